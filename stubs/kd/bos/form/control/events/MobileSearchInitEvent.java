// Stand-in for the host platform's MobileSearchInitEvent.
package kd.bos.form.control.events;

public class MobileSearchInitEvent {
}
