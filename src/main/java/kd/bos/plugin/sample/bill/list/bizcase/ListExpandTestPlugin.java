/*
 * Adds a template-text column to the list and fills each of its cells with the template
 * "#{A}+#{B}=#{C}", taking the parts from the row's billstatus and billno. An expand click sets
 * the clicked row's billstatus to "B". A hyperlink click shows a message with the clicked key.
 */
package kd.bos.plugin.sample.bill.list.bizcase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.field.events.ListExpandEvent;
import kd.bos.list.TemplateTextListColumn;
import kd.bos.list.column.ListTemplateTextColumnDesc;
import kd.bos.list.column.TemplateTextItem;
import kd.bos.list.events.ListHyperLinkClickEvent;
import kd.bos.list.plugin.AbstractListPlugin;

/**
 * list描述
 * 
 *
 */
public class ListExpandTestPlugin extends AbstractListPlugin {

    public void expandClick(ListExpandEvent evt) {
        // Writes "B" into the billstatus cell of the row whose expand control was clicked.
        setCellFieldValue("billstatus", evt.getRowIndex(), "B");
    }

    @Override
    public void hyperLinkClick(ListHyperLinkClickEvent e) {
        // The message is a localized prefix followed by the clicked field key. Default handling
        // then runs through super.
        this.getView().showMessage(
            ResManager.loadKDString("你点击了", "ListExpandTestPlugin_0", "bos-form-business") + e.getKey());
        super.hyperLinkClick(e);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void beforeCreateListColumns(BeforeCreateListColumnsArgs args) {
        // Key and list field key are both "templatetext". The column is added before super runs.
        TemplateTextListColumn templateTextListColumn = new TemplateTextListColumn();
        templateTextListColumn.setListFieldKey("templatetext");
        templateTextListColumn.setKey("templatetext");
        templateTextListColumn.setCaption(
            new LocaleString(ResManager.loadKDString("模式文本列", "ListExpandTestPlugin_1", "bos-form-business")));
        args.addListColumn(templateTextListColumn);
        super.beforeCreateListColumns(args);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void packageData(PackageDataEvent e) {
        // Only cells of template-text columns get a custom value. Every other source reaches super
        // unchanged.
        if (e.getSource() instanceof ListTemplateTextColumnDesc) {
            TemplateTextItem templateTextItem = new TemplateTextItem();
            // Each placeholder is matched by a map with "key" and "text". B and C both take
            // billno, so a row with billstatus A and billno X-1 gives parts A, X-1 and X-1.
            templateTextItem.setTem("#{A}+#{B}=#{C}");
            List<Map<String, Object>> data = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("key", "A");
            map.put("text", e.getRowData().get("billstatus"));
            data.add(map);
            map = new HashMap<>();
            map.put("key", "B");
            map.put("text", e.getRowData().get("billno"));
            data.add(map);
            map = new HashMap<>();
            map.put("key", "C");
            map.put("text", e.getRowData().get("billno"));
            data.add(map);
            templateTextItem.setData(data);
            e.setFormatValue(templateTextItem);
        }
        // super runs for every source, after any format value has been set.
        super.packageData(e);
    }

}
