/*
 * Validator registered by SwitchAsynSampleOpPlugin that switches the operation to asynchronous
 * execution, then reports ten progress steps half a second apart, about 5 seconds in all. It
 * records no validation errors.
 */
package kd.bos.plugin.sample.bill.bizoperation.bizcase;

import kd.bos.entity.validate.AbstractValidator;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

class SwitchAsynValidatorSample extends AbstractValidator {
    private static final Log log = LogFactory.getLog(SwitchAsynValidatorSample.class);

    @Override
    public void validate() {
        log.debug("validator.swithToAsyn");
        validateContext.getOperateProgress().swithToAsyn();
        log.debug("validator.sleep(5000)");
        int count = 0;
        int cycleTime = 10;
        // 添加自定义业务校验，
        try {
            // Steps are numbered 0 to 9 in the messages; an interrupt during a sleep ends the loop
            // early and is swallowed.
            while (count < cycleTime) {
                String desc = String.format("自定义校验器，进行第  %s / %s 批数据检查",count, cycleTime);
                validateContext.getOperateProgress().feedbackProgress(desc);
                Thread.sleep(500);
                count++;
            }
        } catch (InterruptedException ex) {
        }

    }
}
