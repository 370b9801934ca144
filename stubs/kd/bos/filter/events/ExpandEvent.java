// Stand-in for the host platform's ExpandEvent.
package kd.bos.filter.events;

public class ExpandEvent {
}
