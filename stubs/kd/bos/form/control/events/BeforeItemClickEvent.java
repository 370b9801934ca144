// Stand-in for the host platform's BeforeItemClickEvent.
package kd.bos.form.control.events;

public class BeforeItemClickEvent {
}
