// Stand-in for the host platform's ClientCallBackEvent.
package kd.bos.form.events;

public class ClientCallBackEvent {
}
