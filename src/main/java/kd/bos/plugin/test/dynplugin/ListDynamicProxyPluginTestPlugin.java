/*
 * Reports list-form events as they fire, to check which list, filter-panel and column hooks reach
 * a list plugin. Every handler does the same thing: it shows a tip notification made of this
 * class's full name and the event name, and changes neither the event argument nor the list. The
 * handlers read or write no shared state beyond the static class name, so they can fire in any
 * order. Several hooks take the same argument type, such as filterContainerSearchClick and
 * filterContainerAfterSearchClick, or setFilter and filterColumnSetFilter; only the text in each
 * tip tells them apart.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;

import kd.bos.entity.datamodel.events.BeforePackageDataEvent;
import kd.bos.entity.datamodel.events.GetEntityTypeEventArgs;
import kd.bos.filter.events.CloseQueryByOrEvent;
import kd.bos.filter.events.ExpandEvent;
import kd.bos.filter.events.SetFilterContainerBaseDataSearchClosedEvent;
import kd.bos.filter.events.SetFilterContainerFlatEvent;
import kd.bos.form.control.events.BaseDataColumnDependFieldSetEvent;
import kd.bos.form.events.AddCustomViewEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.BeforeCreateListDataProviderArgs;
import kd.bos.form.events.EntryHyperLinkClickEvent;
import kd.bos.form.events.FilterContainerInitArgs;
import kd.bos.form.events.FilterContainerSearchClickArgs;
import kd.bos.form.events.HyperLinkClickArgs;
import kd.bos.form.events.ListColumnCompareTypesSetEvent;
import kd.bos.form.events.SetFilterEvent;
import kd.bos.form.events.SumDataLoadOnFirstSetEvent;
import kd.bos.form.field.events.BeforeFilterF7SelectEvent;
import kd.bos.list.events.BeforeShowBillFormEvent;
import kd.bos.list.events.BillClosedCallBackEvent;
import kd.bos.list.events.CreateTreeListViewEvent;
import kd.bos.list.events.EnableCustomSumEvent;
import kd.bos.list.events.IndexModeSetEvent;
import kd.bos.list.events.MultiFieldsSortEvent;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * 插件Common事件列表
 */
public class ListDynamicProxyPluginTestPlugin extends AbstractListPlugin {

    private static Log log = LogFactory.getLog(ListDynamicProxyPluginTestPlugin.class);
    /**
     * Prefix of every tip; getName gives the fully qualified name, so a tip reads like
     * "kd.bos.plugin.test.dynplugin.ListDynamicProxyPluginTestPlugin setFilter".
     */
    private static String name = ListDynamicProxyPluginTestPlugin.class.getName();


    @Override
    public void registerListener(EventObject e) {
		// Only the base registration runs; no control listeners are added here.
		super.registerListener(e);

	}

	@Override
    public void beforeCreateListColumns(BeforeCreateListColumnsArgs e) {
		// The column arguments are left as received; only a tip is shown.
		this.getView().showTipNotification(name+" beforeCreateListColumns");
    }
 	public void beforeCreateListDataProvider(BeforeCreateListDataProviderArgs e) {
        this.getView().showTipNotification(name+" beforeCreateListDataProvider");
    }
 	public void beforePackageData(BeforePackageDataEvent e) {
        this.getView().showTipNotification(name+" beforePackageData");
    }
 	/**
 	 * The argument is not changed here, so opening the bill goes ahead with its settings as
 	 * received.
 	 */
 	public void beforeShowBill(BeforeShowBillFormEvent e) {
        this.getView().showTipNotification(name+" beforeShowBill");
    }
 	public void billClosedCallBack(BillClosedCallBackEvent e) {
        this.getView().showTipNotification(name+" billClosedCallBack");
    }
 	public void billListHyperLinkClick(HyperLinkClickArgs e) {
        this.getView().showTipNotification(name+" billListHyperLinkClick");
    }
 	public void createTreeListView(CreateTreeListViewEvent e) {
        this.getView().showTipNotification(name+" createTreeListView");
    }
 	public void filterContainerInit(FilterContainerInitArgs e) {
        this.getView().showTipNotification(name+" filterContainerInit");
    }
	@Override
 	public void filterContainerSearchClick(FilterContainerSearchClickArgs e) {
        this.getView().showTipNotification(name+" filterContainerSearchClick");
    }
	@Override
 	public void setFilter(SetFilterEvent e) {
        this.getView().showTipNotification(name+" setFilter");
    }
 	public void filterContainerAfterSearchClick(FilterContainerSearchClickArgs e) {
        this.getView().showTipNotification(name+" filterContainerAfterSearchClick");
    }
 	/**
 	 * The F7 select event is left untouched, so the lookup opens with whatever filter it already
 	 * has.
 	 */
 	public void filterContainerBeforeF7Select(BeforeFilterF7SelectEvent e) {
        this.getView().showTipNotification(name+" filterContainerBeforeF7Select");
    }
 	public void filterColumnSetFilter(SetFilterEvent e) {
        this.getView().showTipNotification(name+" filterColumnSetFilter");
    }
 	public void baseDataColumnDependFieldSet(BaseDataColumnDependFieldSetEvent e) {
        this.getView().showTipNotification(name+" baseDataColumnDependFieldSet");
    }
 	public void listColumnCompareTypesSet(ListColumnCompareTypesSetEvent e) {
        this.getView().showTipNotification(name+" listColumnCompareTypesSet");
    }
 	public void sumDataLoadOnFirstSet(SumDataLoadOnFirstSetEvent e) {
        this.getView().showTipNotification(name+" sumDataLoadOnFirstSet");
    }
 	public void addCustomViews(AddCustomViewEvent e) {
        this.getView().showTipNotification(name+" addCustomViews");
    }
 	/**
 	 * No sort fields are set on the event; the tip only records that the hook fired.
 	 */
 	public void setMultiSortFields(MultiFieldsSortEvent e) {
        this.getView().showTipNotification(name+" setMultiSortFields");
    }
 	public void setIndexMode(IndexModeSetEvent e) {
        this.getView().showTipNotification(name+" setIndexMode");
    }
 	public void setEnableCustomSum(EnableCustomSumEvent e) {
        this.getView().showTipNotification(name+" setEnableCustomSum");
    }
 	public void filterContainerSetFlat(SetFilterContainerFlatEvent e) {
        this.getView().showTipNotification(name+" filterContainerSetFlat");
    }
 	public void filterContainerSetBaseDataSearchClosed(SetFilterContainerBaseDataSearchClosedEvent e) {
        this.getView().showTipNotification(name+" filterContainerSetBaseDataSearchClosed");
    }
 	public void closeQueryByOr(CloseQueryByOrEvent e) {
        this.getView().showTipNotification(name+" closeQueryByOr");
    }
 	public void filterContainerExpand(ExpandEvent e) {
        this.getView().showTipNotification(name+" filterContainerExpand");
    }
 	public void entryHyperLinkClick(EntryHyperLinkClickEvent e) {
        this.getView().showTipNotification(name+" entryHyperLinkClick");
    }
 	/**
 	 * The entity type is not replaced here, so the list keeps the one in the event argument.
 	 */
 	public void billListGetEntityType(GetEntityTypeEventArgs e) {
        this.getView().showTipNotification(name+" billListGetEntityType");
    }
}
