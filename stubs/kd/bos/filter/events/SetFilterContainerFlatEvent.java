// Stand-in for the host platform's SetFilterContainerFlatEvent.
package kd.bos.filter.events;

public class SetFilterContainerFlatEvent {
}
