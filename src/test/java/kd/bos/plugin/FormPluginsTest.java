/*
 * Tests several form plug-ins by opening each one in a FormView, then setting model values, firing
 * events or clicking buttons. Each test reads back what the view or event recorded: messages,
 * closed state, model data, predicates or search columns. billTypeForm builds the bill-type
 * parameter form around a given entry collection. The other tests use Example to open a view with
 * the named controls.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.events.BeforeBatchFillEntryArgs;
import kd.bos.entity.datamodel.events.RowItem;
import kd.bos.entity.property.FieldProp;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.TextEdit;
import kd.bos.form.field.events.AddFuzzySearchEvent;
import kd.bos.plugin.sample.bill.billtype.bizcase.BillTypeParmeterSamplePlugin;
import kd.bos.plugin.test.dynplugin.DynamicProxyPluginCommonTestPlugin;
import kd.bos.plugin.test.form.BatchFillEntryPlugin;
import kd.bos.plugin.test.form.DataEntityTestPlugin;
import kd.bos.plugin.test.form.OrgBillTestPlugin;
import kd.bos.plugin.test.form.OrgTestPlugin;
import kd.bos.plugin.test.form.TestTextHyperLinkPlugin;

class FormPluginsTest {

    /**
     * The plug-in is opened first and the entry is set afterwards, so check reads rows set after
     * opening. entryRows may be null.
     */
    private static BillTypeParmeterSamplePlugin billTypeForm(Object entryRows) {
        FormView view = new FormView(new FormShowParameter(), new DataModel(Example.billParameterType()));
        BillTypeParmeterSamplePlugin plugin = new BillTypeParmeterSamplePlugin();
        view.open(plugin);
        view.getModel().setValue("kdtest_entryentity", entryRows);
        return plugin;
    }

    @Test
    void billTypeCheckReportsEachEmptyMustInputFieldByRow() {
        StringBuilder messages = new StringBuilder();
        // Row 1 is complete, while row 2 has an empty text and no date. This gives two messages
        // for row 2, one per field, each ending in CRLF. Row numbers in the messages are
        // one-based.
        assertFalse(billTypeForm(Example.rows(Example.entity(null, "kdtest_text", "a", "kdtest_date", new Date()),
                Example.entity(null, "kdtest_text", ""))).check(messages));
        assertEquals("请填写“参数设置”第2行“文本”字段\r\n请填写“参数设置”第2行“日期”字段\r\n", messages.toString());

        StringBuilder none = new StringBuilder();
        // A complete row, an empty collection and a null entry all pass, and none writes to the
        // shared builder.
        assertTrue(billTypeForm(Example.rows(Example.entity(null, "kdtest_text", "a", "kdtest_date", new Date()))).check(none));
        assertTrue(billTypeForm(Example.rows()).check(none));
        assertTrue(billTypeForm(null).check(none));
        assertEquals("", none.toString());
    }

    @Test
    void batchFillKeepsTheHostsPredicateAndFillsEvenRows() {
        FormView view = Example.open(new BatchFillEntryPlugin());
        // The host's predicate excludes only row 4.
        BeforeBatchFillEntryArgs args = new BeforeBatchFillEntryArgs(row -> row.getRow() != 4);
        view.fire("beforeBatchFillEntry", args);
        // Rows 0 to 4 are tested against the predicate the plug-in left. Only 0 and 2 pass, so the
        // plug-in keeps even rows and still applies the host's exclusion of row 4.
        assertEquals(Arrays.asList(0, 2), IntStream.range(0, 5).filter(i -> args.getPredicate().test(new RowItem(i)))
                .boxed().collect(Collectors.toList()));
    }

    @Test
    void fieldDefinitionIsCopiedForEachLookupAndTheCachedTypeStays() {
        // The source type starts with one field, so the last assertion can detect any property a
        // lookup added to the registered instance.
        MainEntityType source = new MainEntityType("kdtest_source");
        source.addProperty(new FieldProp("billno", "单据编号"));
        EntityMetadataCache.register("kdtest_target", Example.targetType());
        EntityMetadataCache.register("kdtest_source", source);

        FormView view = Example.open(new DataEntityTestPlugin(), Example.buttons("changedt"));
        // Each row gives the field, the entry and the base-data field for one click: a header text
        // field, a header base-data number, an entry field, and an entry base-data number. Null
        // means that key is left empty.
        String[][] lookups = {{"textfield", null, null}, {"number", null, "basedatafield"},
            {"entryfield", "entryentity", null}, {"number", "entryentity", "entrybasedata"}};
        for (String[] lookup : lookups) {
            // All five keys are set on every pass, so the entry and base-data keys from the
            // previous lookup are replaced, by null where the row has none.
            view.getModel().setValue("srcnum", "kdtest_source");
            view.getModel().setValue("targetnum", "kdtest_target");
            view.getModel().setValue("targetfield", lookup[0]);
            view.getModel().setValue("targetentry", lookup[1]);
            view.getModel().setValue("targetbasefield", lookup[2]);
            Example.click(view, "changedt");
        }
        // After four clicks the registered source type still holds only billno.
        assertEquals(Collections.singleton("billno"), source.getProperties().keySet());
    }

    @Test
    void fuzzySearchColumnsOfTheBillFieldAndTheController() {
        BasedataEdit org = new BasedataEdit("entrycostdept_orgrule");
        // Opening the bill plug-in with this control registers the plug-in's fuzzy-search columns
        // on it.
        Example.open(new OrgBillTestPlugin(), org);
        // Each item is property, caption and width. The bill plug-in's items carry a fourth value,
        // true, which the controller's items below lack.
        assertEquals(Arrays.asList(Arrays.asList("structure.fullname", "长名称", 500f, true),
                Arrays.asList("orgpattern.name", "形态", 156f, true)), org.fuzzySearch().getItems());

        AddFuzzySearchEvent fields = new AddFuzzySearchEvent();
        new OrgTestPlugin().addFuzzySearchField(fields);
        assertEquals(Arrays.asList(Arrays.asList("structure.fullname", "长名称", 500f),
                Arrays.asList("orgpattern.name", "形态", 156f)), fields.getItems());
    }

    @Test
    void hyperlinkTipOnlyForTextfield() {
        TextEdit text = new TextEdit("textfield");
        FormView view = Example.open(new TestTextHyperLinkPlugin(), text);
        // A click on another field adds nothing; only textfield produces a tip.
        text.clickHyperLink("otherfield");
        text.clickHyperLink("textfield");
        assertEquals(Collections.singletonList("tip: 点击了textfield的超链接"), view.getMessages());
    }

    @Test
    void commonButtonsDeleteTheEntryConfirmAndClose() {
        // Both the desktop and the mobile variant of each button are registered, together with the
        // close button.
        FormView view = Example.open(new DynamicProxyPluginCommonTestPlugin(), Example.buttons("kdtest_delentry",
                "kdtest_showconfirm", "kdtest_delentry_mob", "kdtest_showconfirm_mob", "kdtest_closebt"));
        // Each delete button is tried on a fresh two-row entry and must leave it empty.
        for (String delete : new String[] {"kdtest_delentry", "kdtest_delentry_mob"}) {
            view.getModel().setValue("entryentity", Example.rows(Example.entity(null), Example.entity(null)));
            Example.click(view, delete);
            assertTrue(view.getModel().getDataEntity(true).getDynamicObjectCollection("entryentity").isEmpty());
        }
        Example.click(view, "kdtest_showconfirm", "kdtest_showconfirm_mob");
        // Both confirm buttons yield the same message, including the same callback id,
        // kdtest_showconfirm.
        List<String> confirm = Collections.nCopies(2, "confirm: 确认框测试？ [YesNo, kdtest_showconfirm]");
        assertEquals(confirm, view.getMessages());
        assertFalse(view.isClosed());
        Example.click(view, "kdtest_closebt");
        assertTrue(view.isClosed());

        // A view holding only the close button must still close, so closing does not depend on the
        // other controls.
        FormView partial = Example.open(new DynamicProxyPluginCommonTestPlugin(), Example.buttons("kdtest_closebt"));
        Example.click(partial, "kdtest_closebt");
        assertTrue(partial.isClosed());
    }
}
