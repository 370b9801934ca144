// Stand-in for the host platform's MobFilterSortInitArgs.
package kd.bos.form.events;

public class MobFilterSortInitArgs {
}
