// Stand-in for the host platform's RollbackOperationArgs.
package kd.bos.entity.plugin.args;

public class RollbackOperationArgs {
}
