// Stand-in for the host platform's BaseDataCustomControllerEvent.
package kd.bos.form.field.events;

public class BaseDataCustomControllerEvent {
}
