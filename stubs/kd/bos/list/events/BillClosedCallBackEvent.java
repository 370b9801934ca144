// Stand-in for the host platform's BillClosedCallBackEvent.
package kd.bos.list.events;

public class BillClosedCallBackEvent {
}
