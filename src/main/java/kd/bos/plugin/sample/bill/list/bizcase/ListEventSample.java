/*
 * Prints the name of each list-plugin event it receives to standard output. It also adds itself to
 * the list model's property listeners, so property registration calls are printed too. No handler
 * changes the view, the model or the event arguments.
 */
package kd.bos.plugin.sample.bill.list.bizcase;

import kd.bos.entity.datamodel.IRegisterPropertyListener;
import kd.bos.entity.datamodel.events.RegisterPropertyArgs;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.BeforeCreateListDataProviderArgs;
import kd.bos.form.events.FilterContainerInitArgs;
import kd.bos.form.events.FilterContainerSearchClickArgs;
import kd.bos.form.events.HyperLinkClickArgs;
import kd.bos.form.events.SetFilterEvent;
import kd.bos.list.IListView;
import kd.bos.list.events.BeforeShowBillFormEvent;
import kd.bos.list.events.BillClosedCallBackEvent;
import kd.bos.list.events.CreateTreeListViewEvent;
import kd.bos.list.events.ListRowClickEvent;
import kd.bos.list.plugin.AbstractListPlugin;

/**
 * 该插件通过打印语句显示标准提供的列表插件的各个事件被触发
 *
 */
public class ListEventSample extends AbstractListPlugin implements IRegisterPropertyListener {

    @Override
    public void initialize() {
        // The superclass is set up before getView is used.
        super.initialize();
        // 注册属性监听器
        IListView listView = (IListView) getView();
        // Adding this object to the model's listeners routes registerComplexProperty and
        // registerSimpleProperty calls to the methods below.
        listView.getListModel().getRegisterPropertyListeners().add(this);
        printEventInfo("initialize", "");
    }

    public void createTreeListView(CreateTreeListViewEvent e) {
        printEventInfo("createTreeListView", "");
    }

    public void filterContainerInit(FilterContainerInitArgs args) {
        printEventInfo("filterContainerInit", "");
    }

    @Override
    public void beforeCreateListColumns(BeforeCreateListColumnsArgs args) {
        printEventInfo("beforeCreateListColumns", "");
    }

    public void beforeCreateListDataProvider(BeforeCreateListDataProviderArgs args) {
        printEventInfo("beforeCreateListDataProvider", "");
    }

    @Override
    public void setFilter(SetFilterEvent e) {
        printEventInfo("setFilter", "");
    }

    @Override
    public void filterContainerSearchClick(FilterContainerSearchClickArgs args) {
        printEventInfo("filterContainerSearchClick", "");
    }

    public void beforeItemClick(BeforeItemClickEvent evt) {
        printEventInfo("beforeItemClick", "");
    }

    @Override
    public void itemClick(ItemClickEvent evt) {
        printEventInfo("itemClick", "");
    }

    public void billListHyperLinkClick(HyperLinkClickArgs args) {
        printEventInfo("billListHyperLinkClick", "");
    }

    public void beforeShowBill(BeforeShowBillFormEvent e) {
        printEventInfo("beforeShowBill", "");
    }

    public void billClosedCallBack(BillClosedCallBackEvent e) {
        printEventInfo("billClosedCallBack", "");
    }

    public void listRowClick(ListRowClickEvent evt) {
        printEventInfo("listRowClick", "");
    }

    public void listRowDoubleClick(ListRowClickEvent evt) {
        printEventInfo("listRowDoubleClick", "");
    }

    /**
     * Prints the event and returns null without reading args.
     */
    public RegisterPropertyArgs registerComplexProperty(RegisterPropertyArgs args) {
        printEventInfo("registerComplexProperty", "");
        return null;
    }

    /**
     * Same as registerComplexProperty: prints the event, then returns null.
     */
    public RegisterPropertyArgs registerSimpleProperty(RegisterPropertyArgs args) {
        printEventInfo("registerSimpleProperty", "");
        return null;
    }

    /**
     * Writes "name : arg". Each call here passes an empty arg, so the output looks like "setFilter
     * : ".
     */
    private void printEventInfo(String eventName, String argString) {
        String msg = String.format("%s : %s", eventName, argString);
        System.out.println(msg);
    }
}
