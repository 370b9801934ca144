/*
 * Operation plugin that logs each lifecycle stage and pauses in most of them with progress
 * feedback. It switches the operation to asynchronous execution in
 * beforeExecuteOperationTransaction and registers SwitchAsynValidatorSample, which switches as
 * well during validation. Every pause goes through sleep, which reports each half-second step to
 * the operation's progress.
 */
package kd.bos.plugin.sample.bill.bizoperation.bizcase;

import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.entity.plugin.args.InitOperationArgs;
import kd.bos.entity.plugin.args.ReturnOperationArgs;
import kd.bos.entity.plugin.args.RollbackOperationArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * 即时转异步处理参考示例：在操作执行过程中切换到异步执行，并反馈进度。
 * 
 */
public class SwitchAsynSampleOpPlugin extends AbstractOperationServicePlugIn {

    private static final Log log = LogFactory.getLog(SwitchAsynSampleOpPlugin.class);

    // 初始化插件
    public void initialize(InitOperationArgs e) {
        log.debug("initialize");
        this.sleep(2);
    }

    // 准备字段
    public void onPreparePropertys(PreparePropertysEventArgs e) {
        log.debug("onPreparePropertys");
        this.sleep(2);
    }

    // 添加校验器。
    public void onAddValidators(AddValidatorsEventArgs e) {
        log.debug("onAddValidators");
        // 自定义校验器，在校验过程中切换到异步执行
        e.addValidator(new SwitchAsynValidatorSample());
    }

    // 事务外处理。
    public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
        log.debug("beforeExecuteOperationTransaction");
        log.debug("swithToAsyn");
        // 切换到异步执行。
        getOperateProgress().swithToAsyn();
        // This ten-step pause runs after the switch to asynchronous execution.
        this.sleep(10);
    }

    // 开启事务
    public void beginOperationTransaction(BeginOperationTransactionArgs e) {
        log.debug("beginOperationTransaction");
        this.sleep(2);
    }

    // 事务结束
    public void endOperationTransaction(EndOperationTransactionArgs e) {
        log.debug("endOperationTransaction");
        this.sleep(2);
    }

    // 事务产生异常，回滚事务。
    public void rollbackOperation(RollbackOperationArgs e) {
        log.debug("rollbackOperation");
    }

    // 事务后处理
    public void afterExecuteOperationTransaction(AfterOperationArgs e) {
        log.debug("afterExecuteOperationTransaction");
        this.sleep(2);
    }

    // 返回处理结果。
    public void onReturnOperation(ReturnOperationArgs e) {
        log.debug("onReturnOperation");
    }

    /**
     * Runs cycleTime steps of 500 ms, sending a progress message before each one; values below 1
     * or above 10 become 10.
     */
    private void sleep(int cycleTime) {
        // Logged before clamping, so sleep(0) logs 0ms yet waits ten steps, about 5000 ms.
        // sleep(2) logs 1000ms and sends the progress messages 0 / 2 and then 1 / 2.
        log.debug("sleep: " + String.valueOf(cycleTime * 500) + "ms");
        int count = 0;
        if (cycleTime < 1 || cycleTime > 10) {
            cycleTime = 10;
        }
        // An interrupt ends the loop early; the exception is swallowed and the method returns
        // normally.
        try {
            while (count < cycleTime) {
                String desc = String.format(" 循环第  %s / %s 次", count, cycleTime);
                getOperateProgress().feedbackProgress(desc);
                Thread.sleep(500);
                count++;
            }
        } catch (InterruptedException ex) {
        }
    }

}
