/*
 * Operation plugin that filters the data packages before the transaction. onPreparePropertys
 * requests the two date fields, and beforeExecuteOperationTransaction runs deliveryDateValidate on
 * each valid package, keeping only those that pass. Each failing package records one error in
 * operationResult through addErrMessage, and the operation is cancelled when no package passes.
 */
package kd.bos.plugin.sample.bill.bizoperation.bizcase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.formula.RowDataModel;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.entity.validate.ValidationErrorInfo;

/**
 * 在事务前校验送货日期，只保留校验通过的数据包继续执行操作。
 * 
 */
public class BeforeExecuteOperationTransactionSample extends AbstractOperationServicePlugIn {
    private static final String KEY_ENTRYENTITY = "entryentity";
    private static final String KEY_SUBENTRYENTITY = "subentryentity";
    private static final String KEY_DELIVERYDATE = "deliverydate"; // 预计送货日期
    private static final String KEY_LASTDATE = "lastdate"; // 最迟送货日期
    /**
     * Formats both dates as year-month-day for the error text; one instance serves every call on
     * this plugin.
     */
    private SimpleDateFormat timesdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 声明校验需要加载的字段
     **/
    @Override
    public void onPreparePropertys(PreparePropertysEventArgs e) {
        // 添加需要的一些字段信息
        e.getFieldKeys().add(KEY_DELIVERYDATE);
        // Both keys are listed because validation reads them from each sub-entry row.
        e.getFieldKeys().add(KEY_LASTDATE);
    }

    /**
     * 对有效数据包进行送货日期校验，校验不通过的数据包被移除。
     * 
     * @param e
     *            -操作事件参数
     */
    @Override
    public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
        // 保存验证通过的数据对象
        List<ExtendedDataEntity> passDataEntitys = new ArrayList<ExtendedDataEntity>();
        // getValidExtDataEntities() - 获取输入的有效记录的数据包
        for (ExtendedDataEntity dataEntity : e.getValidExtDataEntities()) {
            if (this.deliveryDateValidate(dataEntity)) {
                passDataEntitys.add(dataEntity);
            }
        }
        // The valid list is cleared and refilled in place, so the operation keeps the same list
        // object. Example: with three packages where only the second fails, the list ends as the
        // first and third, in their original order.
        e.getValidExtDataEntities().clear();
        // 在没有输入数据可以提交的情况下，提前取消此次处理过程。
        if (passDataEntitys.isEmpty()) {
            // The list stays empty here, and cancel stops the rest of the operation.
            e.cancel = true;
        } else {
            // 有效记录赋值为满足条件的集合
            e.getValidExtDataEntities().addAll(passDataEntitys);
        }
    }

    /**
     * 业务规则校验：Delivery date cannot later than last date
     * */
    private boolean deliveryDateValidate(ExtendedDataEntity dataEntity) {

        MainEntityType mainType = (MainEntityType) dataEntity.getDataEntity().getDataEntityType();
        // One RowDataModel bound to the sub-entry is reused; setRowContext points it at each row
        // before values are read.
        RowDataModel rowDataModel = new RowDataModel(KEY_SUBENTRYENTITY, mainType);

        DynamicObjectCollection entryRows = dataEntity.getDataEntity().getDynamicObjectCollection(KEY_ENTRYENTITY);
        DynamicObjectCollection subEntryRows;

        for (DynamicObject entryRow : entryRows) {

            subEntryRows = entryRow.getDynamicObjectCollection(KEY_SUBENTRYENTITY);

            for (DynamicObject subEntryRow : subEntryRows) {
                rowDataModel.setRowContext(subEntryRow);
                Date deliveryDate = (Date) rowDataModel.getValue(KEY_DELIVERYDATE);
                Date lastDate = (Date) rowDataModel.getValue(KEY_LASTDATE);

                // A row missing either date passes, and equal dates pass because only a strictly
                // later delivery date fails. The first failing row ends the scan, so a package
                // gets at most one error.
                if (deliveryDate != null && lastDate != null && deliveryDate.compareTo(lastDate) > 0) {
                    this.addErrMessage(dataEntity, String.format("预计送货日期(%s)，不能晚于最迟送货日期(%s)！", timesdf.format(deliveryDate),
                            timesdf.format(lastDate)));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 业务校验错误设置
     **/
    private void addErrMessage(ExtendedDataEntity dataEntity, String errMsg) {
        Object pkId = dataEntity.getDataEntity().getPkValue();
        int dataIndex = dataEntity.getDataEntityIndex();// 序号
        // Row index is always 0, so the error identifies the package by its pk and data index
        // rather than the offending sub-entry row.
        int rowIndex = 0;

        ErrorLevel errorLevel = ErrorLevel.Error;
        ValidationErrorInfo errInfo = new ValidationErrorInfo("", pkId, dataIndex, rowIndex,
                BeforeExecuteOperationTransactionSample.class.getSimpleName(), "送货日期检查", errMsg, errorLevel);

        operationResult.addErrorInfo(errInfo);
    }
}
