// Stand-in for the host platform's HyperLinkClickArgs.
package kd.bos.form.events;

public class HyperLinkClickArgs {
}
