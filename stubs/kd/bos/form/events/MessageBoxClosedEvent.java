// Stand-in for the host platform's MessageBoxClosedEvent.
package kd.bos.form.events;

public class MessageBoxClosedEvent {
}
