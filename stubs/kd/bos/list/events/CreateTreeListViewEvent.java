// Stand-in for the host platform's CreateTreeListViewEvent.
package kd.bos.list.events;

public class CreateTreeListViewEvent {
}
