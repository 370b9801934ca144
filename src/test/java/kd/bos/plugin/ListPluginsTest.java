/*
 * Tests list plug-ins by opening each in a ListView, firing events by name and reading the
 * columns, cell values, row data, printed lines or messages that result. Events that carry no data
 * are fired with null arguments. The columns helper shows that the order matters: a filter-panel
 * search fired before the column event changes which columns the plug-in builds.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.form.FormShowParameter;
import kd.bos.form.control.events.SearchClickEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.FilterContainerSearchClickArgs;
import kd.bos.form.field.events.ListExpandEvent;
import kd.bos.list.ListView;
import kd.bos.list.TemplateTextListColumn;
import kd.bos.list.column.ListTemplateTextColumnDesc;
import kd.bos.list.column.TemplateTextItem;
import kd.bos.list.events.ListHyperLinkClickEvent;
import kd.bos.plugin.sample.bill.list.bizcase.BeforeCreateListColumnsSample;
import kd.bos.plugin.sample.bill.list.bizcase.ListEventSample;
import kd.bos.plugin.sample.bill.list.bizcase.ListExpandTestPlugin;
import kd.bos.plugin.test.dynplugin.ListDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.MobListDynamicProxyPluginTestPlugin;

class ListPluginsTest {

    /**
     * Opens a list with the "state" custom parameter and, if a row is given, fires a filter-panel
     * search with that row under customfilter. It then asks the plug-in to build columns and
     * renders each column as key, caption and sequence.
     */
    private static List<String> columns(String state, Map<String, List<Object>> searchRow) {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setCustomParam("state", state);
        ListView list = new ListView(parameter);
        list.open(new BeforeCreateListColumnsSample());
        if (searchRow != null) {
            list.fire("filterContainerSearchClick", new FilterContainerSearchClickArgs(new SearchClickEvent(
                    Collections.singletonMap("customfilter", Collections.singletonList(searchRow)))));
        }
        BeforeCreateListColumnsArgs args = new BeforeCreateListColumnsArgs();
        list.fire("beforeCreateListColumns", args);
        return args.getListColumns().stream().map(c -> c.getKey() + " " + c.getCaption() + " " + c.getSeq())
                .collect(Collectors.toList());
    }

    /**
     * One filter row in the shape the search event carries: FieldName and Value each hold a
     * one-element list.
     */
    private static Map<String, List<Object>> searchRow(String field, String value) {
        Map<String, List<Object>> row = new HashMap<>();
        row.put("FieldName", Collections.singletonList(field));
        row.put("Value", Collections.singletonList(value));
        return row;
    }

    @Test
    void columnsFollowTheStateParameterAndTheSearchedBillStatus() {
        // State 1 gives textfield1. Searching billstatus C swaps the creator column for an auditor
        // column at sequence 2.
        assertEquals(Arrays.asList("textfield1 文本1 1", "auditor.name 审核人 2"),
                columns("1", searchRow("billstatus", "C")));
        // Without a state or a search, the list shows textfield2 and the creator column.
        assertEquals(Arrays.asList("textfield2 文本2 1", "creator.name 创建人 1"), columns(null, null));
        // Searching another field with the same value keeps the creator column, so only a
        // billstatus search changes it.
        assertEquals(Arrays.asList("textfield1 文本1 1", "creator.name 创建人 1"),
                columns("1", searchRow("billno", "C")));
    }

    @Test
    void listEventsAndPropertyRegistrationArePrintedInOrder() {
        // The output is split into lines. Each handler prints one line, and registering properties
        // prints two more, in the order they ran.
        List<String> lines = Host.printed(() -> {
            ListView list = new ListView(new FormShowParameter());
            list.open(new ListEventSample());
            list.fire("setFilter", null);
            list.fire("listRowClick", null);
            list.getListModel().registerProperties();
        });
        assertEquals(Arrays.asList("initialize : ", "setFilter : ", "listRowClick : ", "registerSimpleProperty : ",
                "registerComplexProperty : "), lines);
    }

    @Test
    void expandHyperlinkAndTemplateText() {
        ListView list = new ListView(new FormShowParameter());
        DynamicObject first = Example.entity(1L, "billstatus", "A", "billno", "X001");
        DynamicObject second = Example.entity(2L, "billstatus", "C", "billno", "X002");
        // Rows are added before opening so they are already present when the plug-in opens.
        list.getRows().addAll(Arrays.asList(first, second));
        list.open(new ListExpandTestPlugin());

        // A template-text column on the second row gets a template item whose three placeholders
        // are filled from that row.
        PackageDataEvent cell = new PackageDataEvent(new ListTemplateTextColumnDesc(), second);
        list.fire("packageData", cell);
        TemplateTextItem item = (TemplateTextItem) cell.getFormatValue();
        assertEquals("#{A}+#{B}=#{C}", item.getTem());
        // Each placeholder renders as key and text: A carries billstatus C, and B and C both carry
        // billno X002.
        assertEquals(Arrays.asList("A C", "B X002", "C X002"),
                item.getData().stream().map(d -> d.get("key") + " " + d.get("text")).collect(Collectors.toList()));
        PackageDataEvent other = new PackageDataEvent(new TemplateTextListColumn(), second);
        list.fire("packageData", other);
        // Any other column type leaves the format value null.
        assertNull(other.getFormatValue());

        // Expanding index 1 sets the second row's status to B and leaves the first at A.
        list.fire("expandClick", new ListExpandEvent(1));
        assertEquals("A", first.get("billstatus"));
        assertEquals("B", second.get("billstatus"));

        // The hyperlink click adds one message naming the field. The column event fired afterwards
        // puts the template-text column first.
        list.fire("hyperLinkClick", new ListHyperLinkClickEvent("billno"));
        BeforeCreateListColumnsArgs args = new BeforeCreateListColumnsArgs();
        list.fire("beforeCreateListColumns", args);
        assertEquals("templatetext 模式文本列", args.getListColumns().get(0).getKey() + " "
                + args.getListColumns().get(0).getCaption());
        assertEquals(Collections.singletonList("message: 你点击了billno"), list.getMessages());
    }

    @Test
    void listAndMobileListShowATipForEachEvent() {
        // Each proxy plug-in shows a tip made of its class name and the event name, in the order
        // the events were fired.
        ListView list = new ListView(new FormShowParameter());
        list.open(new ListDynamicProxyPluginTestPlugin());
        list.fire("setFilter", null);
        list.fire("billListGetEntityType", null);
        String name = ListDynamicProxyPluginTestPlugin.class.getName();
        assertEquals(Arrays.asList("tip: " + name + " setFilter", "tip: " + name + " billListGetEntityType"),
                list.getMessages());

        // The mobile list plug-in follows the same pattern for the mobile-only events.
        ListView mobile = new ListView(new FormShowParameter());
        mobile.open(new MobListDynamicProxyPluginTestPlugin());
        mobile.fire("mobileSearchFocus", null);
        mobile.fire("mobFilterSortAfterSearchClick", null);
        String mobName = MobListDynamicProxyPluginTestPlugin.class.getName();
        assertEquals(Arrays.asList("tip: " + mobName + " mobileSearchFocus",
                "tip: " + mobName + " mobFilterSortAfterSearchClick"), mobile.getMessages());
    }
}
