// Stand-in for the host platform's BeforeShowBillFormEvent.
package kd.bos.list.events;

public class BeforeShowBillFormEvent {
}
