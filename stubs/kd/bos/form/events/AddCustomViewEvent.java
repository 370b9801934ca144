// Stand-in for the host platform's AddCustomViewEvent.
package kd.bos.form.events;

public class AddCustomViewEvent {
}
