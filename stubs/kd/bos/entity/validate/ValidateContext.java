// Stand-in for the host platform's validate context: gives the operation's progress.
package kd.bos.entity.validate;

import kd.bos.entity.operate.OperateProgress;

public class ValidateContext {

    private final OperateProgress operateProgress;

    public ValidateContext(OperateProgress operateProgress) {
        this.operateProgress = operateProgress;
    }

    public OperateProgress getOperateProgress() {
        return operateProgress;
    }
}
