/*
 * Reports mobile bill events as they fire, mostly by tip notification. loadCustomControlMetas and
 * preOpenForm only write to the log, and pageRelease does both. It covers the same hooks as the
 * desktop form tracer plus beforeAddRow, onCreateDynamicUIMetas, afterLoadData and loadData. Here
 * beforeClosed only notifies, so this plugin never cancels a close. No handler changes its event
 * argument or the model, and the only shared state is the static log and class name used in every
 * message.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;

import kd.bos.bill.AbstractMobBillPlugIn;
import kd.bos.entity.datamodel.events.AfterAddRowEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteEntryEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteRowEventArgs;
import kd.bos.entity.datamodel.events.AfterMoveEntryEventArgs;
import kd.bos.entity.datamodel.events.BeforeAddRowEventArgs;
import kd.bos.entity.datamodel.events.BeforeDeleteEntryEventArgs;
import kd.bos.entity.datamodel.events.BeforeDeleteRowEventArgs;
import kd.bos.entity.datamodel.events.BizDataEventArgs;
import kd.bos.entity.datamodel.events.LoadDataEventArgs;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeClosedEvent;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.BeforeFieldPostBackEvent;
import kd.bos.form.events.ClientCallBackEvent;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.CustomEventArgs;
import kd.bos.form.events.LoadCustomControlMetasArgs;
import kd.bos.form.events.MessageBoxClosedEvent;
import kd.bos.form.events.OnCreateDynamicUIMetasArgs;
import kd.bos.form.events.OnGetControlArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * 插件Common事件列表
 */
public class MobBillDynamicProxyPluginTestPlugin extends AbstractMobBillPlugIn {

    private static Log log = LogFactory.getLog(MobBillDynamicProxyPluginTestPlugin.class);
    /**
     * getName gives the fully qualified name, so a tip reads like
     * "kd.bos.plugin.test.dynplugin.MobBillDynamicProxyPluginTestPlugin afterLoadData".
     */
    private static String name = MobBillDynamicProxyPluginTestPlugin.class.getName();

    public void afterAddRow(AfterAddRowEventArgs e) {
        this.getView().showTipNotification(name+" afterAddRow");
    }

    public void afterCreateNewData(EventObject e) {
        this.getView().showTipNotification(name+" afterCreateNewData");
    }

    public void afterDeleteEntry(AfterDeleteEntryEventArgs e) {
        this.getView().showTipNotification(name+" afterDeleteEntry");
    }

    public void afterDeleteRow(AfterDeleteRowEventArgs e) {
        this.getView().showTipNotification(name+" afterDeleteRow");
    }

    public void afterMoveEntryDown(AfterMoveEntryEventArgs e) {
        this.getView().showTipNotification(name+" afterMoveEntryDown");
    }

    /**
     * The add-row event is not cancelled here, so the row is still added after the tip.
     */
    public void beforeAddRow(BeforeAddRowEventArgs e) {
        this.getView().showTipNotification(name+" beforeAddRow");
    }

    public void beforeDeleteEntry(BeforeDeleteEntryEventArgs e) {
        this.getView().showTipNotification(name+" beforeDeleteEntry");
    }

    public void beforeDeleteRow(BeforeDeleteRowEventArgs e) {
        this.getView().showTipNotification(name+" beforeDeleteRow");
    }

    public void createNewData(BizDataEventArgs e) {
        this.getView().showTipNotification(name+" createNewData");
    }

    public void propertyChanged(PropertyChangedArgs e) {
        this.getView().showTipNotification(name+" propertyChanged");
    }

    public void afterBindData(EventObject e) {
        this.getView().showTipNotification(name+" afterBindData");
    }

    public void afterDoOperation(AfterDoOperationEventArgs e) {
        this.getView().showTipNotification(name+" afterDoOperation");
    }

    public void beforeBindData(EventObject e) {
        this.getView().showTipNotification(name+" beforeBindData");
    }

    /**
     * Unlike the desktop form tracer's beforeClosed, this one never calls setCancel, so the bill
     * closes whatever the field values are.
     */
    public void beforeClosed(BeforeClosedEvent e) {
        this.getView().showTipNotification(name+" beforeClosed");
    }

    public void loadCustomControlMetas(LoadCustomControlMetasArgs e) {
        // Reported to the log alone; nothing is shown on the view for this event.
        log.info(name+" loadCustomControlMetas");
    }

    public void messageBoxClosed(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name+" messageBoxClosed");
    }

    /**
     * The args are not filled in, so this plugin adds no dynamic UI metadata.
     */
    public void onCreateDynamicUIMetas(OnCreateDynamicUIMetasArgs e) {
        this.getView().showTipNotification(name+" onCreateDynamicUIMetas");
    }

    public void onGetControl(OnGetControlArgs e) {
        this.getView().showTipNotification(name+" onGetControl");
    }

    public void preOpenForm(PreOpenFormEventArgs e) {
        // Like loadCustomControlMetas, this writes only to the log and shows no tip.
        log.info(name+" preOpenForm");
    }

    public void confirmCallBack(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name+" confirmCallBack");
    }

    public void closedCallBack(ClosedCallBackEvent e) {
        this.getView().showTipNotification(name+" closedCallBack");
    }

    public void beforeDoOperation(BeforeDoOperationEventArgs e) {
        this.getView().showTipNotification(name+" beforeDoOperation");
    }

    public void customEvent(CustomEventArgs e) {
        this.getView().showTipNotification(name+" customEvent");
    }

    public void beforeFieldPostBack(BeforeFieldPostBackEvent e) {
        this.getView().showTipNotification(name+" beforeFieldPostBack");
    }

    public void pageRelease(EventObject e) {
        // pageRelease both notifies and logs, so the log keeps a record of it whether or not the
        // tip is displayed.
        this.getView().showTipNotification(name+" pageRelease");
        log.info(name+" pageRelease");
    }

    public void clientCallBack(ClientCallBackEvent e) {
        this.getView().showTipNotification(name+" clientCallBack");
    }

    public void afterCopyData(EventObject e) {
        this.getView().showTipNotification(name+" afterCopyData");
    }

    /**
     * afterLoadData and loadData use distinct tip texts, so when both fire during one load, the
     * order they arrive in can be read from the messages.
     */
    public void afterLoadData(EventObject e) {
        this.getView().showTipNotification(name+" afterLoadData");
    }

    /**
     * The load arguments are left unchanged; only a tip is shown.
     */
    public void loadData(LoadDataEventArgs e) {
        this.getView().showTipNotification(name+" loadData");
    }
}
