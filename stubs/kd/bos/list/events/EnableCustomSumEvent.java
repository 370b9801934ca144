// Stand-in for the host platform's EnableCustomSumEvent.
package kd.bos.list.events;

public class EnableCustomSumEvent {
}
