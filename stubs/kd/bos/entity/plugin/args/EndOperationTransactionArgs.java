// Stand-in for the host platform's EndOperationTransactionArgs.
package kd.bos.entity.plugin.args;

public class EndOperationTransactionArgs {
}
