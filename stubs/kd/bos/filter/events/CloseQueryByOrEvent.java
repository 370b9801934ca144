// Stand-in for the host platform's CloseQueryByOrEvent.
package kd.bos.filter.events;

public class CloseQueryByOrEvent {
}
