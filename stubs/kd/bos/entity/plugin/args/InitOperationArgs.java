// Stand-in for the host platform's InitOperationArgs.
package kd.bos.entity.plugin.args;

public class InitOperationArgs {
}
