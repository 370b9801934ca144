/*
 * Traces mobile list events by showing a tip on the list view for each callback. The tip text is
 * the fully qualified class name plus the callback name. No handler reads or changes its event
 * argument, so filters, columns, data providers and bill opening get nothing from this plugin
 * beyond the tip. The handlers share only the static name prefix and keep no state between calls.
 */
package kd.bos.plugin.test.dynplugin;

import kd.bos.entity.datamodel.events.BeforePackageDataEvent;
import kd.bos.entity.datamodel.events.GetEntityTypeEventArgs;
import kd.bos.form.control.events.MobileSearchInitEvent;
import kd.bos.form.control.events.MobileSearchTextChangeEvent;
import kd.bos.form.events.AfterMobileListPushDownRefreshEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.BeforeCreateListDataProviderArgs;
import kd.bos.form.events.HyperLinkClickArgs;
import kd.bos.form.events.MobFilterSortInitArgs;
import kd.bos.form.events.MobFilterSortSearchClickArgs;
import kd.bos.form.events.SetFilterEvent;
import kd.bos.form.field.events.BeforeFilterF7SelectEvent;
import kd.bos.list.events.BeforeShowBillFormEvent;
import kd.bos.list.events.BillClosedCallBackEvent;
import kd.bos.list.plugin.AbstractMobListPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class MobListDynamicProxyPluginTestPlugin extends AbstractMobListPlugin {

    private static Log log = LogFactory.getLog(MobListDynamicProxyPluginTestPlugin.class);
    
    /**
     * Fully qualified class name used as the prefix of each tip, so the message shows which plugin
     * fired.
     */
    private static String name = MobListDynamicProxyPluginTestPlugin.class.getName();
    
    public void beforeCreateListColumns(BeforeCreateListColumnsArgs e) {
        this.getView().showTipNotification(name + " beforeCreateListColumns");
    }

    public void beforeCreateListDataProvider(BeforeCreateListDataProviderArgs e) {
        this.getView().showTipNotification(name + " beforeCreateListDataProvider");
    }

    public void beforePackageData(BeforePackageDataEvent e) {
        this.getView().showTipNotification(name + " beforePackageData");
    }

    public void beforeShowBill(BeforeShowBillFormEvent e) {
        this.getView().showTipNotification(name + " beforeShowBill");
    }

    public void billClosedCallBack(BillClosedCallBackEvent e) {
        this.getView().showTipNotification(name + " billClosedCallBack");
    }

    public void billListHyperLinkClick(HyperLinkClickArgs e) {
        this.getView().showTipNotification(name + " billListHyperLinkClick");
    }

    /**
     * Adds no filter conditions; showing the tip is its only effect.
     */
    public void setFilter(SetFilterEvent e) {
        this.getView().showTipNotification(name + " setFilter");
    }

    public void billListGetEntityType(GetEntityTypeEventArgs e) {
        this.getView().showTipNotification(name + " billListGetEntityType");
    }

    public void afterPushDownRefresh(AfterMobileListPushDownRefreshEvent e) {
        this.getView().showTipNotification(name + " afterPushDownRefresh");
    }

    public void mobileSearchInit(MobileSearchInitEvent e) {
        this.getView().showTipNotification(name + " mobileSearchInit");
    }

    /**
     * Takes no event argument, unlike the other search callbacks; the tip is all it does.
     */
    public void mobileSearchFocus() {
        this.getView().showTipNotification(name + " mobileSearchFocus");
    }

    public void mobileSearchTextChange(MobileSearchTextChangeEvent e) {
        this.getView().showTipNotification(name + " mobileSearchTextChange");
    }

    public void mobFilterSortInit(MobFilterSortInitArgs e) {
        this.getView().showTipNotification(name + " mobFilterSortInit");
    }

    /**
     * Takes the same argument type as mobFilterSortAfterSearchClick; the tip text is the only way
     * to tell which of the two fired.
     */
    public void mobFilterSortSearchClick(MobFilterSortSearchClickArgs e) {
        this.getView().showTipNotification(name + " mobFilterSortSearchClick");
    }

    public void mobFilterSortAfterSearchClick(MobFilterSortSearchClickArgs e) {
        this.getView().showTipNotification(name + " mobFilterSortAfterSearchClick");
    }

    public void mobFilterSortBeforeF7Select(BeforeFilterF7SelectEvent e) {
        this.getView().showTipNotification(name + " mobFilterSortBeforeF7Select");
    }
    
    
}
