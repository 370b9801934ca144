/*
 * check collects every field of the entity type that is marked must-input and tests each row of
 * kdtest_entryentity against those fields. It appends one message line to the caller's builder for
 * each missing value. It returns true when the collection is null or empty, when no must-input
 * field exists, or when nothing ends up in the builder.
 */
package kd.bos.plugin.sample.bill.billtype.bizcase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.bill.IBillTypeParameterPlugin;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.FieldProp;
import kd.bos.entity.property.MuliLangTextProp;
import kd.bos.form.events.BeforeDoOperationEventArgs;

/**
 * <p>
 * 单据类型参数检查插件示例：检查“参数设置”单据体各行的必录字段是否已填写。
 * </p>
 */
public class BillTypeParmeterSamplePlugin extends AbstractBillPlugIn implements IBillTypeParameterPlugin {

    /**表单数据检查处理
     * 
     * 返回true表示检查通过；返回false表示检查不通过，错误消息写入传入的stringBuilder。
     * */
    @Override
    public boolean check(StringBuilder stringBuilder) {
        // 1.获取表单数据
        DynamicObject dataEntity = this.getModel().getDataEntity(true);
        // 2.获取单据体数据
        DynamicObjectCollection entryentity = (DynamicObjectCollection) dataEntity.get("kdtest_entryentity");
        if (entryentity != null && entryentity.size() > 0) {
            MainEntityType dataEntityType = this.getModel().getDataEntityType();
            // 3.获取所有必录字段
            Map<String, IDataEntityProperty> props = dataEntityType.getAllFields();
            List<String> fields = new ArrayList<String>();
            IDataEntityProperty prop = null;
            for (Map.Entry<String, IDataEntityProperty> item : props.entrySet()) {
                prop = item.getValue();
                // Only a FieldProp carries the must-input flag, so other property kinds are
                // ignored.
                if (prop instanceof FieldProp && ((FieldProp) prop).isMustInput()) {
                    fields.add(item.getKey());
                }
            }
            // 4. 逐行检查必录字段
            if (fields != null && fields.size() > 0) {
                // Row number for messages, starting at 1. It advances once per row after all
                // fields are tested, so every missing field of the second row reports row 2.
                int count = 1;
                for (DynamicObject entity : entryentity) {
                    for (String field : fields) {
                        IDataEntityProperty property = props.get(field);
                        Object value = property.getValue(entity);
                        boolean enableNull = property.isEnableNull();
                        if (property instanceof MuliLangTextProp) {
                            // 多语言字段不在此检查
                            continue;
                        }
                        // A field that disallows null counts as missing when its value
                        // comparator's compareValue returns true for the value; a field that
                        // allows null counts as missing only when the value is null. Example: a
                        // blank must-input field on the third row appends a line naming row 3 and
                        // the field's display name, ending with CRLF.
                        if (!enableNull && ((FieldProp) property).getValueComparator().compareValue(value)
                                || (enableNull && value == null)) {
                            stringBuilder.append("请填写“参数设置”第");
                            stringBuilder.append(count);
                            stringBuilder.append("行“");
                            stringBuilder.append(property.getDisplayName());
                            stringBuilder.append("”字段\r\n");
                        }
                    }
                    count++;
                }
                // The result depends on the builder's total length, so any text the caller already
                // put in it also makes the check fail; pass an empty builder.
                if (stringBuilder.length() > 0) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        super.beforeDoOperation(args);
    }
}
