// Stand-in for the host platform's CustomEventArgs.
package kd.bos.form.events;

public class CustomEventArgs {
}
