/*
 * Adds list columns at runtime from a page parameter and from the last search's bill-status
 * filter. filterContainerSearchClick records the chosen status in a field, and
 * beforeCreateListColumns reads that field later to choose a column. Before any search click the
 * field is null, so the creator column is used.
 */
package kd.bos.plugin.sample.bill.list.bizcase;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.FilterContainerSearchClickArgs;
import kd.bos.list.IListColumn;
import kd.bos.list.ListColumn;
import kd.bos.list.plugin.AbstractListPlugin;

/**
 * 创建列表模型前创建列表列示例。根据业务参数动态创建列表的列。
 * 
 */
public class BeforeCreateListColumnsSample extends AbstractListPlugin {
    /**
     * Holds the status read on the last search click, "A" when none was chosen. It is null until
     * the first search click.
     */
    private String billStateFilterValue;

    @Override
    public void filterContainerSearchClick(FilterContainerSearchClickArgs args) {
        // 每次查询，单据状态都获取一次,默认为暂存中
        billStateFilterValue = "A";

        // Filter values are grouped by filter kind. Each "customfilter" row is a map whose
        // "FieldName" and "Value" entries are lists.
        Map<String, List<Map<String, List<Object>>>> filterValues =
                args.getSearchClickEvent().getFilterValues();
        List<Map<String, List<Object>>> customFilterList = filterValues.get("customfilter");
        if (customFilterList == null) {
            return;
        }
        // 获取状态字段值
        for (int i = customFilterList.size() - 1; i >= 0; i--) {
            // Rows are scanned from the end and the scan stops at the first billstatus row, so the
            // last such row in the list decides the value.
            Map<String, List<Object>> customFilter = customFilterList.get(i);
            List<Object> fieldNames = customFilter.get("FieldName");
            if (fieldNames == null || fieldNames.isEmpty()
                    || !StringUtils.equals("billstatus", (String) fieldNames.get(0))) {
                continue;
            }

            List<Object> values = customFilter.get("Value");
            if (values != null && !values.isEmpty()) {
                billStateFilterValue = (String) values.get(0);
            }
            // The scan stops on a billstatus row even when its value list is empty, which keeps
            // "A" and skips any earlier billstatus rows.
            break;
        }
    }

    /**
     * 根据业务参数创建列表列
     */
    @Override
    public void beforeCreateListColumns(BeforeCreateListColumnsArgs args) {
        // Columns are added by changing this list in place.
        List<IListColumn> columns = args.getListColumns();
        // 获取业务参数,若没有则为默认值
        int state = 2;
        String stateParamValue =
                (String) this.getView().getFormShowParameter().getCustomParam("state");
        if (StringUtils.isNotBlank(stateParamValue)) {
            // A value that is not a number makes parseInt throw NumberFormatException.
            state = Integer.parseInt(stateParamValue);
        }
        // Only "1" gives textfield1. Any other number, including the default 2, gives textfield2.
        switch (state) {
            case 1:
                ListColumn colText1 = createListColumn("textfield1", "文本1", 1);
                columns.add(colText1);
                break;
            default:
                ListColumn colText2 = createListColumn("textfield2", "文本2", 1);
                columns.add(colText2);
        }

        // Status "C" adds the auditor column at seq 2. Any other status, or null, adds the creator
        // column at seq 1, the same seq as the text column.
        if (StringUtils.equals(billStateFilterValue, "C")) { // 已审核
            ListColumn colUser = createListColumn("auditor.name", "审核人", 2);
            columns.add(colUser);
        } else { // 暂存，已提交
            ListColumn colUser = createListColumn("creator.name", "创建人", 1);
            columns.add(colUser);
        }
    }

    /**
     * 根据参数创建列表列
     */
    private ListColumn createListColumn(String key, String caption, int colIndex) {
        // The one key is used for key, list field key and field name, so the column shows the
        // field of that name.
        ListColumn col = new ListColumn();
        col.setCaption(new LocaleString(caption));
        col.setKey(key);
        col.setListFieldKey(key);
        col.setFieldName(key);
        // 设置列的顺序，从1开始
        col.setSeq(colIndex);
        col.setVisible(11);
        return col;
    }
}
