// Stand-in for the host platform's PreOpenFormEventArgs.
package kd.bos.form.events;

public class PreOpenFormEventArgs {
}
