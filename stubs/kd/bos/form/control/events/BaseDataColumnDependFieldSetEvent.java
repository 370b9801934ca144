// Stand-in for the host platform's BaseDataColumnDependFieldSetEvent.
package kd.bos.form.control.events;

public class BaseDataColumnDependFieldSetEvent {
}
