// Stand-in for the host platform's SetFilterContainerBaseDataSearchClosedEvent.
package kd.bos.filter.events;

public class SetFilterContainerBaseDataSearchClosedEvent {
}
