// Stand-in for the host platform's ListColumnCompareTypesSetEvent.
package kd.bos.form.events;

public class ListColumnCompareTypesSetEvent {
}
