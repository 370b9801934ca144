// The host's part: opens each sample plug-in on the stand-in host, fires its events and prints what came back.
package kd.bos.plugin.example;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import kd.bos.bizextplugin.sample.XXXBizFormPlugin;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.events.BeforeBatchFillEntryArgs;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.datamodel.events.RowItem;
import kd.bos.entity.filter.FilterContantParserArgs;
import kd.bos.entity.filter.FilterRow;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.OperationServiceRunner;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.FieldProp;
import kd.bos.entity.property.MuliLangTextProp;
import kd.bos.entity.tree.TreeNode;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.SearchClickEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.FilterContainerSearchClickArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.TextEdit;
import kd.bos.form.field.events.AddFuzzySearchEvent;
import kd.bos.form.field.events.ListExpandEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.IListColumn;
import kd.bos.list.ListView;
import kd.bos.list.column.ListTemplateTextColumnDesc;
import kd.bos.list.column.TemplateTextItem;
import kd.bos.list.events.BuildTreeListFilterEvent;
import kd.bos.list.events.ListHyperLinkClickEvent;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.bos.plugin.sample.bill.billtype.bizcase.BillTypeParmeterSamplePlugin;
import kd.bos.plugin.sample.bill.bizoperation.bizcase.BeforeExecuteOperationTransactionSample;
import kd.bos.plugin.sample.bill.bizoperation.bizcase.BeginOperationTransactionTwoSample;
import kd.bos.plugin.sample.bill.bizoperation.bizcase.SwitchAsynSampleOpPlugin;
import kd.bos.plugin.sample.bill.list.bizcase.BeforeCreateListColumnsSample;
import kd.bos.plugin.sample.bill.list.bizcase.CustomFilterLastNDaysPlugin;
import kd.bos.plugin.sample.bill.list.bizcase.CustomFilterNDaysAgoPlugin;
import kd.bos.plugin.sample.bill.list.bizcase.ListEventSample;
import kd.bos.plugin.sample.bill.list.bizcase.ListExpandTestPlugin;
import kd.bos.plugin.sample.bill.list.bizcase.RefreshNodeSample;
import kd.bos.plugin.test.devportal.OEMTestPlugin;
import kd.bos.plugin.test.dynplugin.BillDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.DynPluginBatchSaveDataPlugin;
import kd.bos.plugin.test.dynplugin.DynPluginBindInterfaceServiceTestPlugin;
import kd.bos.plugin.test.dynplugin.DynPluginInterfaceServiceTestPlugin;
import kd.bos.plugin.test.dynplugin.DynamicProxyPluginCommonTestPlugin;
import kd.bos.plugin.test.dynplugin.FormDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.ListDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.MobBillDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.MobFormDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.MobListDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.OperationDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.form.BatchFillEntryPlugin;
import kd.bos.plugin.test.form.DataEntityTestPlugin;
import kd.bos.plugin.test.form.OrgBillTestPlugin;
import kd.bos.plugin.test.form.OrgTestPlugin;
import kd.bos.plugin.test.form.TestTextHyperLinkPlugin;

/**
 * Each section builds its own views from fresh parameters and models, attaches one plug-in, drives
 * it by firing named events or clicking buttons, and prints what ended up in the model, the event
 * arguments or the returned values. The public helpers open, buttons, click, entity and rows are
 * also called by the tests, so changing their signatures or defaults changes what those tests
 * exercise.
 */
public class Example {

    /**
     * Sections run one after another and share the database: filtersAndTree stores the application
     * row with id 1001 before dynamicPluginService sets bizapp to an entity with that same primary
     * key, so reordering the sections changes which rows exist when each one runs.
     */
    public static void main(String[] args) {
        // SimpleFormatter fills %4$s with the record's level and %5$s with its message, so each
        // record prints as one line such as log INFO: text; it is set first, before any section
        // can log, since the formatter takes its pattern from this property.
        System.setProperty("java.util.logging.SimpleFormatter.format", "log %4$s: %5$s%n");
        extensionPoint();
        lists();
        filtersAndTree();
        operations();
        forms();
        eventTraces();
        oem();
        dynamicPluginService();
    }

    static void title(String text) {
        System.out.println();
        System.out.println("== " + text);
    }

    /**
     * Every call gets a new show parameter and a new data model over an entity type named
     * kdtest_form, so no two views share model values; the controls are handed to the view before
     * the plug-in is attached, and the opened view is returned so callers can set values and fire
     * events on it.
     */
    public static FormView open(AbstractFormPlugin plugin, Control... controls) {
        FormView view = new FormView(new FormShowParameter(), new DataModel(new MainEntityType("kdtest_form")), controls);
        view.open(plugin);
        return view;
    }

    /**
     * Builds one Button per key, in the order given; these keys are the names click looks up
     * later.
     */
    public static Button[] buttons(String... keys) {
        return Arrays.stream(keys).map(Button::new).toArray(Button[]::new);
    }

    /**
     * Clicks run one at a time in argument order, so a later key sees the effects of the earlier
     * ones; each key is expected to name a button passed to open.
     */
    public static void click(FormView view, String... keys) {
        for (String key : keys) {
            view.<Button>getControl(key).click();
        }
    }

    /**
     * Keys and values alternate: entity(1L, "billno", "A1") sets billno to A1 on an entity with
     * primary key 1. An odd number of trailing arguments throws ArrayIndexOutOfBoundsException on
     * the last key, and a non-String key throws ClassCastException; the entity is built with a
     * null type.
     */
    public static DynamicObject entity(Object pk, Object... keysAndValues) {
        DynamicObject entity = new DynamicObject(null);
        entity.setPkValue(pk);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entity.set((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return entity;
    }

    /**
     * Rows keep argument order; called with no rows it returns an empty collection.
     */
    public static DynamicObjectCollection rows(DynamicObject... rows) {
        DynamicObjectCollection collection = new DynamicObjectCollection();
        collection.addAll(Arrays.asList(rows));
        return collection;
    }

    static void extensionPoint() {
        title("XXXBizFormPlugin: business extension point");
        FormView view = open(new XXXBizFormPlugin(), new Button("buttonap"));
        click(view, "buttonap");
        System.out.println("execlogs = " + view.getModel().getValue("execlogs"));
    }

    static void lists() {
        title("BeforeCreateListColumnsSample: dynamic columns");
        FormShowParameter parameter = new FormShowParameter();
        // The custom parameter goes on the show parameter before the ListView is built from it.
        parameter.setCustomParam("state", "1");
        ListView list = new ListView(parameter);
        list.open(new BeforeCreateListColumnsSample());
        // A custom filter row maps FieldName and Value to single-element lists, here billstatus
        // and C, and it is the only row under the customfilter key of the search click.
        Map<String, List<Object>> row = new HashMap<>();
        row.put("FieldName", Collections.singletonList("billstatus"));
        row.put("Value", Collections.singletonList("C"));
        list.fire("filterContainerSearchClick", new FilterContainerSearchClickArgs(
                new SearchClickEvent(Collections.singletonMap("customfilter", Collections.singletonList(row)))));
        // The args start empty and are read back after the event, so the printed columns are
        // whatever the args hold once the plug-in's handler has run on this list, which has
        // already received the search click.
        BeforeCreateListColumnsArgs columns = new BeforeCreateListColumnsArgs();
        list.fire("beforeCreateListColumns", columns);
        for (IListColumn column : columns.getListColumns()) {
            System.out.println("column " + column.getKey() + " " + column.getCaption() + " seq " + column.getSeq());
        }

        title("ListEventSample: event trace");
        list = new ListView(new FormShowParameter());
        list.open(new ListEventSample());
        for (String event : new String[] {"createTreeListView", "filterContainerInit", "beforeCreateListColumns",
            "beforeCreateListDataProvider", "setFilter", "listRowClick", "billListHyperLinkClick"}) {
            // Each event is fired with a null argument, so these calls show which handlers run and
            // what they print, not how they treat real event data.
            list.fire(event, null);
        }
        list.getListModel().registerProperties();

        title("ListExpandTestPlugin: expand, hyperlink, template text");
        list = new ListView(new FormShowParameter());
        // Both rows exist before open; row 0 is X001 with status A and row 1 is X002 with status
        // C.
        list.getRows().add(entity(1L, "billstatus", "A", "billno", "X001"));
        list.getRows().add(entity(2L, "billstatus", "C", "billno", "X002"));
        list.open(new ListExpandTestPlugin());
        // The cell pairs a template text column with row 1, the X002 row, and its format value is
        // read back after packageData; the cast throws ClassCastException if the value left there
        // is not a TemplateTextItem.
        PackageDataEvent cell = new PackageDataEvent(new ListTemplateTextColumnDesc(), list.getRows().get(1));
        list.fire("packageData", cell);
        TemplateTextItem item = (TemplateTextItem) cell.getFormatValue();
        System.out.println("template text " + item.getTem() + " " + item.getData());
        // Expanding row 1 is followed by printing billstatus of both rows, so the output shows
        // whether the expand changed row 1, row 0, or neither.
        list.fire("expandClick", new ListExpandEvent(1));
        System.out.println("billstatus after expanding row 1: " + list.getRows().get(0).get("billstatus") + ", "
                + list.getRows().get(1).get("billstatus"));
        list.fire("hyperLinkClick", new ListHyperLinkClickEvent("billno"));
        columns = new BeforeCreateListColumnsArgs();
        list.fire("beforeCreateListColumns", columns);
        // Only the first column is printed, and get(0) throws IndexOutOfBoundsException if the
        // event left the list empty.
        System.out.println("column " + columns.getListColumns().get(0).getKey() + " "
                + columns.getListColumns().get(0).getCaption());

        // Both list proxy plug-ins get a fresh ListView and the same six events, each with a null
        // argument.
        for (AbstractListPlugin plugin : new AbstractListPlugin[] {new ListDynamicProxyPluginTestPlugin(),
            new MobListDynamicProxyPluginTestPlugin()}) {
            title(plugin.getClass().getSimpleName() + ": list event tips");
            list = new ListView(new FormShowParameter());
            list.open(plugin);
            for (String event : new String[] {"beforeCreateListColumns", "setFilter", "billListHyperLinkClick",
                "filterContainerInit", "mobileSearchFocus", "mobFilterSortInit"}) {
                list.fire(event, null);
            }
        }
    }

    static void filtersAndTree() {
        title("CustomFilterLastNDaysPlugin and CustomFilterNDaysAgoPlugin: filter constants");
        // The filter row holds the single value 3 as a string; the same args go to both parsers so
        // the query filter and the script filter can be compared for one input.
        FilterContantParserArgs three = new FilterContantParserArgs("createtime", new FilterRow(Arrays.asList("3")));
        CustomFilterLastNDaysPlugin lastNDays = new CustomFilterLastNDaysPlugin();
        System.out.println("last 3 days: " + lastNDays.parseQFilter(three));
        System.out.println("last 3 days script: " + lastNDays.parseScriptFilter(three));
        // A FilterRow built from null shows each parser's output when no value was chosen.
        System.out.println("no value: " + lastNDays.parseQFilter(new FilterContantParserArgs("createtime", new FilterRow(null))));
        FilterContantParserArgs seven = new FilterContantParserArgs("createtime", new FilterRow(Arrays.asList("7")));
        CustomFilterNDaysAgoPlugin nDaysAgo = new CustomFilterNDaysAgoPlugin();
        System.out.println("7 days ago: " + nDaysAgo.parseQFilter(seven) + ", script: " + nDaysAgo.parseScriptFilter(seven));

        title("RefreshNodeSample: tree list of clouds and applications");
        ListView tree = openCloudTree();
        // The toolbar event carries the tree itself as its source, and visibility is read after
        // it.
        tree.fire("initTreeToolbar", new EventObject(tree));
        System.out.println("flexpanel_treebtn visible: " + tree.isVisible("flexpanel_treebtn"));
        // Node 0 is refreshed twice in a row to show whether a second refresh of the root returns
        // the same nodes; cloud/fi uses the stored cloud number fi, and 1001 is a stored
        // application id.
        for (String nodeId : new String[] {"0", "0", "cloud/fi", "1001"}) {
            System.out.println("refresh " + nodeId + ": " + describe(tree.refreshNode(nodeId)));
        }
        // These ids cover a cloud, an application of the second cloud and 9999, which matches no
        // stored cloud or application id.
        for (String nodeId : new String[] {"cloud/fi", "2001", "9999"}) {
            BuildTreeListFilterEvent filter = new BuildTreeListFilterEvent(nodeId);
            tree.fire("buildTreeListFilter", filter);
            System.out.println("filter " + nodeId + ": " + filter.getQFilters() + " cancel " + filter.isCancel());
        }
    }

    /** Stores two clouds and three applications, then opens the tree list on a root node with id 0. */
    public static ListView openCloudTree() {
        // The ids are fixed, so each call inserts the same keys again; applications 1001 and 1002
        // point at cloud 1 and 2001 at cloud 2 through their bizcloud column.
        String cloudSql = "insert into t_devportal_bizcloud(id, number, name) values(?, ?, ?)";
        DB.execute(DBRoute.basedata, cloudSql, new Object[] {1L, "fi", "财务云"});
        DB.execute(DBRoute.basedata, cloudSql, new Object[] {2L, "hr", "人力云"});
        String appSql = "insert into t_devportal_bizapp(id, number, name, bizcloud) values(?, ?, ?, ?)";
        DB.execute(DBRoute.basedata, appSql, new Object[] {1001L, "gl", "总账", 1L});
        DB.execute(DBRoute.basedata, appSql, new Object[] {1002L, "ap", "应付", 1L});
        DB.execute(DBRoute.basedata, appSql, new Object[] {2001L, "hrpi", "人员信息", 2L});
        ListView tree = new ListView(new FormShowParameter());
        TreeNode root = new TreeNode();
        root.setId("0");
        tree.getTreeModel().setRoot(root);
        tree.open(new RefreshNodeSample());
        return tree;
    }

    /**
     * Recurses into children: a node with null children prints as its id and text, otherwise its
     * children's own bracketed list follows. For A with one child B that has no children, the
     * result is [A textA [B textB]]; a null list prints as null.
     */
    static String describe(List<TreeNode> nodes) {
        return nodes == null ? "null" : nodes.stream().map(node -> node.getId() + " " + node.getText()
                + (node.getChildren() == null ? "" : " " + describe(node.getChildren()))).collect(Collectors.toList()).toString();
    }

    /**
     * Each bill has one entryentity row that holds one subentryentity row with the two dates; both
     * inner rows have no primary key and a null type.
     */
    static DynamicObject bill(MainEntityType type, Object pk, Date delivery, Date last) {
        DynamicObject bill = new DynamicObject(type);
        bill.setPkValue(pk);
        bill.set("entryentity", rows(entity(null, "subentryentity", rows(entity(null, "deliverydate", delivery, "lastdate", last)))));
        return bill;
    }

    static void operations() {
        title("BeforeExecuteOperationTransactionSample: delivery dates");
        MainEntityType type = new MainEntityType("kdtest_bill");
        // The first bill's delivery date is earlier than its last date, the second bill's is
        // later, and the third has no delivery date, so one run covers all three comparisons.
        System.out.println(OperationServiceRunner.run(new BeforeExecuteOperationTransactionSample(),
                bill(type, 100L, new GregorianCalendar(2026, 11, 10).getTime(), new GregorianCalendar(2026, 11, 15).getTime()),
                bill(type, 101L, new GregorianCalendar(2026, 11, 20).getTime(), new GregorianCalendar(2026, 11, 15).getTime()),
                bill(type, 102L, null, new GregorianCalendar(2026, 11, 15).getTime())));

        title("BeginOperationTransactionTwoSample: bill number check");
        // Two bills go through one run and a third through a separate run, so the output shows the
        // result both for a batch and for a single bill.
        System.out.println(OperationServiceRunner.run(new BeginOperationTransactionTwoSample(),
                entity(1L, "billno", "A123"), entity(2L, "billno", "B456")));
        System.out.println(OperationServiceRunner.run(new BeginOperationTransactionTwoSample(), entity(3L, "billno", "A102")));

        title("SwitchAsynSampleOpPlugin: switch to asynchronous (about 15 seconds)");
        AbstractOperationServicePlugIn asyn = new SwitchAsynSampleOpPlugin();
        System.out.println(OperationServiceRunner.run(asyn, entity(1L, "billno", "A1")));

        title("OperationDynamicProxyPluginTestPlugin: operation trace");
        System.out.println(OperationServiceRunner.run(new OperationDynamicProxyPluginTestPlugin(), entity(1L, "billno", "A1")));
        // The same plug-in runs once with a billno starting with a letter and once with the
        // all-digit 123.
        System.out.println(OperationServiceRunner.run(new OperationDynamicProxyPluginTestPlugin(), entity(2L, "billno", "123")));
    }

    static void forms() {
        title("BillTypeParmeterSamplePlugin: bill type parameters");
        // The view is built here instead of through open because the model has to use
        // billParameterType, not kdtest_form.
        FormView view = new FormView(new FormShowParameter(), new DataModel(billParameterType()));
        BillTypeParmeterSamplePlugin check = new BillTypeParmeterSamplePlugin();
        view.open(check);
        // Row 1 has text and a date but no name; row 2 has empty text and neither date nor name.
        // All three fields are must-input, and only the date allows null.
        view.getModel().setValue("kdtest_entryentity", rows(entity(null, "kdtest_text", "a", "kdtest_date", new Date()),
                entity(null, "kdtest_text", "")));
        StringBuilder messages = new StringBuilder();
        // check is called directly on the plug-in after open; its messages go into the builder and
        // are printed after its return value.
        System.out.println("check: " + check.check(messages) + "\n" + messages);

        title("BatchFillEntryPlugin: batch fill");
        view = open(new BatchFillEntryPlugin());
        // The args start with a predicate that rejects row 4. The printed list tests rows 0 to 4
        // with whatever predicate the args hold after the event, so with the starting predicate it
        // prints [0, 1, 2, 3].
        BeforeBatchFillEntryArgs fill = new BeforeBatchFillEntryArgs(row -> row.getRow() != 4);
        view.fire("beforeBatchFillEntry", fill);
        System.out.println("rows filled: " + IntStream.range(0, 5).filter(i -> fill.getPredicate().test(new RowItem(i)))
                .boxed().collect(Collectors.toList()));

        title("DataEntityTestPlugin: copy a field definition into a clone of an entity type");
        MainEntityType source = new MainEntityType("kdtest_src");
        source.addProperty(new FieldProp("billno", "单据编号"));
        // Both types are registered under the numbers that srcnum and targetnum name below, before
        // any click.
        EntityMetadataCache.register("kdtest_src", source);
        EntityMetadataCache.register("kdtest_target", targetType());
        view = open(new DataEntityTestPlugin(), new Button("changedt"));
        // Each lookup is target field, entry and base data field: a header field, number inside
        // the header base data, an entry field, and number inside the entry base data, all keys
        // that targetType defines.
        String[][] lookups = {{"textfield", null, null}, {"number", null, "basedatafield"},
            {"entryfield", "entryentity", null}, {"number", "entryentity", "entrybasedata"}};
        for (String[] lookup : lookups) {
            // All five values are set on every pass, nulls included, so no lookup keeps the entry
            // or base data field of the previous one.
            view.getModel().setValue("srcnum", "kdtest_src");
            view.getModel().setValue("targetnum", "kdtest_target");
            view.getModel().setValue("targetfield", lookup[0]);
            view.getModel().setValue("targetentry", lookup[1]);
            view.getModel().setValue("targetbasefield", lookup[2]);
            click(view, "changedt");
            // After each copy the cached source type's keys are printed, showing whether it still
            // holds only billno.
            System.out.println("copied " + Arrays.toString(lookup) + "; cached source keeps "
                    + EntityMetadataCache.getDataEntityType("kdtest_src").getProperties().keySet());
        }

        title("OrgBillTestPlugin and OrgTestPlugin: fuzzy search columns");
        BasedataEdit org = new BasedataEdit("entrycostdept_orgrule");
        open(new OrgBillTestPlugin(), org);
        System.out.println("fuzzy search items: " + org.fuzzySearch().getItems());
        AddFuzzySearchEvent fields = new AddFuzzySearchEvent();
        // OrgTestPlugin's handler is called directly on a new event, with no view or control.
        new OrgTestPlugin().addFuzzySearchField(fields);
        System.out.println("controller fuzzy search fields: " + fields.getItems());

        title("TestTextHyperLinkPlugin: hyperlink tip");
        TextEdit textEdit = new TextEdit("textfield");
        open(new TestTextHyperLinkPlugin(), textEdit);
        textEdit.clickHyperLink("textfield");
        // The second click passes a field key that differs from the control's own key.
        textEdit.clickHyperLink("otherfield");

        title("DynamicProxyPluginCommonTestPlugin: common buttons");
        view = open(new DynamicProxyPluginCommonTestPlugin(), buttons("kdtest_delentry", "kdtest_showconfirm",
                "kdtest_delentry_mob", "kdtest_showconfirm_mob", "kdtest_closebt"));
        // Two empty rows are set before the delete button is clicked, and the size is read from
        // the data entity afterwards.
        view.getModel().setValue("entryentity", rows(entity(null), entity(null)));
        click(view, "kdtest_delentry");
        System.out.println("entry rows after kdtest_delentry: " + view.getModel().getDataEntity(true).getDynamicObjectCollection("entryentity").size());
        // Three more clicks run in order, and isClosed is read only after all of them.
        click(view, "kdtest_showconfirm", "kdtest_showconfirm_mob", "kdtest_closebt");
        System.out.println("closed: " + view.isClosed());
    }

    /** A bill type whose entry has a must-input text, a nullable date and a multilingual name. */
    public static MainEntityType billParameterType() {
        DynamicObjectType entry = new DynamicObjectType("kdtest_entryentity");
        FieldProp date = new FieldProp("kdtest_date", "日期");
        // The date is made nullable before the loop, and the loop then marks all three fields as
        // must-input, the multilingual name included.
        date.setEnableNull(true);
        for (FieldProp field : new FieldProp[] {new FieldProp("kdtest_text", "文本"), date,
            new MuliLangTextProp("kdtest_name", "名称")}) {
            field.setMustInput(true);
            entry.addProperty(field);
        }
        MainEntityType billType = new MainEntityType("kdtest_billtype");
        // The collection property uses the entry type's name as its key, which is the key forms()
        // sets rows under.
        billType.addProperty(new DynamicCollectionProperty("kdtest_entryentity", entry));
        return billType;
    }

    /** The target of DataEntityTestPlugin: header and entry fields, directly and inside base data. */
    public static MainEntityType targetType() {
        // One bos_org type with a number field backs both base data properties, so number is found
        // inside either of them.
        DynamicObjectType org = new DynamicObjectType("bos_org");
        org.addProperty(new FieldProp("number", "编码"));
        DynamicObjectType entry = new DynamicObjectType("entryentity");
        entry.addProperty(new FieldProp("entryfield", "分录字段"));
        entry.addProperty(new BasedataProp("entrybasedata", "分录基础资料", org));
        MainEntityType target = new MainEntityType("kdtest_target");
        target.addProperty(new FieldProp("textfield", "文本"));
        target.addProperty(new BasedataProp("basedatafield", "基础资料", org));
        target.addProperty(new DynamicCollectionProperty("entryentity", entry));
        return target;
    }

    static void eventTraces() {
        // All four form plug-ins get a fresh view and the same eight events with null arguments.
        for (AbstractFormPlugin plugin : new AbstractFormPlugin[] {new FormDynamicProxyPluginTestPlugin(),
            new BillDynamicProxyPluginTestPlugin(), new MobFormDynamicProxyPluginTestPlugin(),
            new MobBillDynamicProxyPluginTestPlugin()}) {
            title(plugin.getClass().getSimpleName() + ": event trace and close guard");
            FormView view = open(plugin);
            for (String event : new String[] {"preOpenForm", "loadCustomControlMetas", "createNewData",
                "afterCreateNewData", "beforeBindData", "afterBindData", "propertyChanged", "pageRelease"}) {
                view.fire(event, null);
            }
            // Both kdtest_textfield and billno are set before each close, so the same steps fit
            // plug-ins that watch either field; EventTraceTest pairs the form plug-ins with
            // kdtest_textfield and the bill plug-ins with billno. Closing with 123 and then with
            // 456 shows whether 123 keeps the view open.
            view.getModel().setValue("kdtest_textfield", "123");
            view.getModel().setValue("billno", "123");
            view.close();
            System.out.println("closed with 123: " + view.isClosed());
            view.getModel().setValue("kdtest_textfield", "456");
            view.getModel().setValue("billno", "456");
            view.close();
            System.out.println("closed with 456: " + view.isClosed());
        }
    }

    static void oem() {
        title("OEMTestPlugin: OEM environment switch");
        FormView view = open(new OEMTestPlugin(), buttons("insertoemenv", "deleteoemenv", "clearoemcache", "isoemenv"));
        // isoemenv runs between changes, so it reports the state at the start, after an insert,
        // after clearing the cache, and after an insert followed by a delete.
        click(view, "isoemenv", "insertoemenv", "isoemenv", "clearoemcache", "isoemenv", "insertoemenv",
                "deleteoemenv", "isoemenv");
    }

    static void dynamicPluginService() {
        title("DynPluginInterfaceServiceTestPlugin: plug-in records");
        FormView view = open(new DynPluginInterfaceServiceTestPlugin(),
                buttons("btnok", "button_update", "button_del", "button_query"));
        // All record fields are set before btnok; bizapp uses primary key 1001, the application
        // stored by openCloudTree.
        view.getModel().setValue("interfacetype", "kd.bos.bizextplugin.sample.IXXXSubPlugin");
        view.getModel().setValue("client", "pc");
        view.getModel().setValue("eventmethod", "afterBindData");
        view.getModel().setValue("classname", FormDynamicProxyPluginTestPlugin.class.getName());
        view.getModel().setValue("codeType", "java");
        view.getModel().setValue("bizapp", entity(1001L));
        view.getModel().setValue("plugindesc_tag", "demo");
        click(view, "btnok", "button_query");
        view.getModel().setValue("classname", BillDynamicProxyPluginTestPlugin.class.getName());
        // The class name changes before update; the final update runs after the delete and query,
        // and DynPluginServiceTest expects such an update to report status false.
        click(view, "button_update", "button_del", "button_query", "button_update");

        title("DynPluginBindInterfaceServiceTestPlugin: bind records");
        view = open(new DynPluginBindInterfaceServiceTestPlugin(),
                buttons("btnok", "button_update", "button_del", "button_query", "operationkey"));
        // operationkey is clicked before objecttype has a value; the test of this form expects
        // that click to end in a tip rather than a chooser.
        view.getModel().setValue("dynplugin", "1");
        view.getModel().setValue("operationkey", "save");
        click(view, "operationkey");
        // objecttype's primary key and number are both kdtest_bill, the value the chooser later
        // carries as its entityId parameter.
        view.getModel().setValue("objecttype", entity("kdtest_bill", "number", "kdtest_bill"));
        click(view, "btnok", "button_query", "button_update", "operationkey");
        System.out.println("shown form " + view.getShownForm().getFormId() + " entityId "
                + view.getShownForm().getCustomParam("entityId"));
        // Closing the chooser with returnDataSelectedOperation set to submit returns that choice;
        // the print shows whether operationkey now holds submit instead of save.
        view.closeShownForm(Collections.singletonMap("returnDataSelectedOperation", "submit"));
        System.out.println("operationkey = " + view.getModel().getValue("operationkey"));
        click(view, "button_del");

        title("DynPluginBatchSaveDataPlugin: batch generate and delete");
        view = open(new DynPluginBatchSaveDataPlugin(), buttons("btnok", "button_del", "operationkey"));
        view.getModel().setValue("interfacetype", "kd.bos.bizextplugin.sample.IXXXSubPlugin");
        view.getModel().setValue("client", "pc");
        view.getModel().setValue("classname", "kd.bos.bizextplugin.sample.DefXXXSubPlugin");
        view.getModel().setValue("objecttype", entity("kdtest_bill", "number", "kdtest_bill"));
        view.getModel().setValue("operationkey", "save");
        // btnok twice before button_del shows whether generating again adds records; the unknown
        // interface type then makes btnok find no events, matching the zero count the batch test
        // expects.
        click(view, "btnok", "btnok", "button_del");
        view.getModel().setValue("interfacetype", "kd.bos.NoSuchType");
        click(view, "btnok");
    }
}
