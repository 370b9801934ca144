// Stand-in for the host platform's BeforeFieldPostBackEvent.
package kd.bos.form.events;

public class BeforeFieldPostBackEvent {
}
