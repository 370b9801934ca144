// Stand-in for the host platform's SetFilterEvent.
package kd.bos.form.events;

public class SetFilterEvent {
}
