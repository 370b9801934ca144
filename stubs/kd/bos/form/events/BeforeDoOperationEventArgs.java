// Stand-in for the host platform's BeforeDoOperationEventArgs.
package kd.bos.form.events;

public class BeforeDoOperationEventArgs {
}
