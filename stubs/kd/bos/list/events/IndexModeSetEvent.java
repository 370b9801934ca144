// Stand-in for the host platform's IndexModeSetEvent.
package kd.bos.list.events;

public class IndexModeSetEvent {
}
