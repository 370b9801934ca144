// Stand-in for the host platform's MobFilterSortSearchClickArgs.
package kd.bos.form.events;

public class MobFilterSortSearchClickArgs {
}
