/*
 * Operation plugin that, at transaction start, throws a KDBizException at the first bill whose
 * billno contains the character 0; a null billno is treated as empty and passes.
 */
package kd.bos.plugin.sample.bill.bizoperation.bizcase;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;

/**
 * 事务开始时检查单据编号，编号中含有“0”时抛出异常。
 * 
 */
public class BeginOperationTransactionTwoSample extends AbstractOperationServicePlugIn {

    @Override
    public void beginOperationTransaction(BeginOperationTransactionArgs e) {
        DynamicObject[] dataEntities = e.getDataEntities();
        // Example: billno A1003 throws and A123 passes. Bills after the first match are never
        // examined, because the exception leaves the loop.
        if (dataEntities != null) {
            // 在数据不为空的情况下，调用getDataEntities方法可以得到需要操作的数据
            for (DynamicObject obj : e.getDataEntities()) {
                // 根据操作数据，获取数据编号的值
                String billno = obj.get("billno") == null ? "" : (String) obj.get("billno");
                // 判断字符串中是否包含字符串"0"
                if (billno.indexOf("0") >= 0) {
                    // 符合条件后抛出异常
                    throw new KDBizException(
                            new ErrorCode("beginOperationTransaction_ErrorInfo", "单据编号中含有‘0’时抛异常"), new Object[0]);
                }
            }
        }
    }

}
