// Stand-in for the host platform's MultiFieldsSortEvent.
package kd.bos.list.events;

public class MultiFieldsSortEvent {
}
