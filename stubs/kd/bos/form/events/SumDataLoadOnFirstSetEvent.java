// Stand-in for the host platform's SumDataLoadOnFirstSetEvent.
package kd.bos.form.events;

public class SumDataLoadOnFirstSetEvent {
}
