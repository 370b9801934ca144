// Stand-in for the host platform's OnCreateDynamicUIMetasArgs.
package kd.bos.form.events;

public class OnCreateDynamicUIMetasArgs {
}
