/*
 * Logs each step of an operation's service lifecycle. In beginOperationTransaction it also aborts
 * the operation when the first data entity's billno is "123". Each handler writes the class name
 * plus the callback name to the log. beginOperationTransaction then inspects the entities and
 * throws an OperationException to fail the transaction. No state is kept between calls.
 */
package kd.bos.plugin.test.dynplugin;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.OperationException;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.entity.plugin.args.RollbackOperationArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;

public class OperationDynamicProxyPluginTestPlugin extends AbstractOperationServicePlugIn {

    private static Log log = LogFactory.getLog(OperationDynamicProxyPluginTestPlugin.class);

    /**
     * Fully qualified class name used as the prefix of every log line.
     */
    private static String name = OperationDynamicProxyPluginTestPlugin.class.getName();
    
    @Override
    public void afterExecuteOperationTransaction(AfterOperationArgs e) {
        log.info(name + " afterExecuteOperationTransaction");
    }

    @Override
    public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
        log.info(name + " beforeExecuteOperationTransaction");
    }

    @Override
    public void beginOperationTransaction(BeginOperationTransactionArgs e) {
        log.info(name + " beginOperationTransaction");
        DynamicObject[] dataEntities = e.getDataEntities();
        // A null or empty entity array ends the check early, with nothing thrown.
        if (dataEntities == null || dataEntities.length == 0) {
            return;
        }
        
        // Only index 0 is checked: a batch with billnos "456" then "123" is not aborted, while
        // "123" then "456" is.
        DynamicObject dataEntity = dataEntities[0];
        if (dataEntity != null) {
            String billno = dataEntity.getString("billno");
            if (StringUtils.isNotEmpty(billno)) {
                // Exact, case-sensitive match, so "123 " or "0123" pass through.
                if ("123".equals(billno)) {
                    // 触发回滚动作
                    OperationException ex = new OperationException(null, null, null);
                    // The exception is built with null arguments and gets its text from setMessage
                    // before it is thrown.
                    ex.setMessage("测试操作失败并回滚。");
                    throw ex;
                }
            }
        }
    }

    @Override
    public void endOperationTransaction(EndOperationTransactionArgs e) {
        log.info(name + " endOperationTransaction");
    }

    @Override
    public void onAddValidators(AddValidatorsEventArgs e) {
        log.info(name + " onAddValidators");
    }

    @Override
    public void onPreparePropertys(PreparePropertysEventArgs e) {
        log.info(name + " onPreparePropertys");
    }

    @Override
    public void rollbackOperation(RollbackOperationArgs e) {
        log.info(name + " rollbackOperation");
    }    
}
