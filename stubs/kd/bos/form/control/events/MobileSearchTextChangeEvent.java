// Stand-in for the host platform's MobileSearchTextChangeEvent.
package kd.bos.form.control.events;

public class MobileSearchTextChangeEvent {
}
