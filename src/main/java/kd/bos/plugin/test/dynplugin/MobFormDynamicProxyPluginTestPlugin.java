/*
 * Traces the mobile form's lifecycle and data-model events by announcing each callback as it
 * fires. Every overridden handler shows a tip on the view. The tip text is the fully qualified
 * class name followed by the callback name. loadCustomControlMetas and preOpenForm write that text
 * to the log instead, and pageRelease does both. The handlers share only the two static fields and
 * keep no per-form state. beforeClosed is the one handler that changes behaviour: it can stop the
 * form from closing, depending on the value of a model field.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;

import kd.bos.entity.datamodel.events.AfterAddRowEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteEntryEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteRowEventArgs;
import kd.bos.entity.datamodel.events.AfterMoveEntryEventArgs;
import kd.bos.entity.datamodel.events.BeforeAddRowEventArgs;
import kd.bos.entity.datamodel.events.BeforeDeleteEntryEventArgs;
import kd.bos.entity.datamodel.events.BeforeDeleteRowEventArgs;
import kd.bos.entity.datamodel.events.BizDataEventArgs;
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
import kd.bos.form.plugin.AbstractMobFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class MobFormDynamicProxyPluginTestPlugin extends AbstractMobFormPlugin {

    /**
     * Shared by all instances; used by the handlers that log instead of notifying, or as well as
     * notifying.
     */
    private static Log log = LogFactory.getLog(MobFormDynamicProxyPluginTestPlugin.class);

    /**
     * Fully qualified class name, put in front of every message so that tips and log lines show
     * which plugin produced them. For example, beforeAddRow shows
     * kd.bos.plugin.test.dynplugin.MobFormDynamicProxyPluginTestPlugin beforeAddRow.
     */
    private static String name = MobFormDynamicProxyPluginTestPlugin.class.getName();

    @Override
    public void afterAddRow(AfterAddRowEventArgs e) {
        // The event args are ignored here and in every other handler apart from beforeClosed;
        // nothing is cancelled or altered.
        this.getView().showTipNotification(name + " afterAddRow");
    }

    @Override
    public void afterCreateNewData(EventObject e) {
        this.getView().showTipNotification(name + " afterCreateNewData");
    }

    @Override
    public void afterDeleteEntry(AfterDeleteEntryEventArgs e) {
        this.getView().showTipNotification(name + " afterDeleteEntry");
    }

    @Override
    public void afterDeleteRow(AfterDeleteRowEventArgs e) {
        this.getView().showTipNotification(name + " afterDeleteRow");
    }

    @Override
    public void afterMoveEntryDown(AfterMoveEntryEventArgs e) {
        this.getView().showTipNotification(name + " afterMoveEntryDown");
    }

    @Override
    public void beforeAddRow(BeforeAddRowEventArgs e) {
        // Although this is a before-event, it only notifies and never cancels, so adding the row
        // is not blocked.
        this.getView().showTipNotification(name + " beforeAddRow");
    }

    @Override
    public void beforeDeleteEntry(BeforeDeleteEntryEventArgs e) {
        this.getView().showTipNotification(name + " beforeDeleteEntry");
    }

    @Override
    public void beforeDeleteRow(BeforeDeleteRowEventArgs e) {
        this.getView().showTipNotification(name + " beforeDeleteRow");
    }

    @Override
    public void createNewData(BizDataEventArgs e) {
        this.getView().showTipNotification(name + " createNewData");
    }

    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        this.getView().showTipNotification(name + " propertyChanged");
    }

    @Override
    public void afterBindData(EventObject e) {
        this.getView().showTipNotification(name + " afterBindData");
    }

    @Override
    public void afterDoOperation(AfterDoOperationEventArgs e) {
        this.getView().showTipNotification(name + " afterDoOperation");
    }

    @Override
    public void beforeBindData(EventObject e) {
        this.getView().showTipNotification(name + " beforeBindData");
    }

    @Override
    public void beforeClosed(BeforeClosedEvent e) {
        // The tip is shown before the check, so it appears even when closing is then cancelled.
        this.getView().showTipNotification(name + " beforeClosed");
        
        // 这是移动表单插件
        // 通过getModel方法取模型编号==kdtest_textfield的模型值
        // 如果等于==123，就通过传e参数，把关闭命令取消掉
        Object billno = this.getModel().getValue("kdtest_textfield");
        // toString makes the test independent of the value's type: both a String "123" and an
        // Integer 123 cancel the close, while null, "0123" or " 123" let the form close.
        if (billno != null && billno.toString().equals("123")) {
            // 通过这个参数来关闭前取消处理
            e.setCancel(true);

        }
    }

    @Override
    public void loadCustomControlMetas(LoadCustomControlMetasArgs e) {
        // Logged rather than shown as a tip, unlike most handlers here.
        log.info(name + " loadCustomControlMetas");
    }

    @Override
    public void messageBoxClosed(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name + " messageBoxClosed");
    }

    @Override
    public void onCreateDynamicUIMetas(OnCreateDynamicUIMetasArgs e) {
        this.getView().showTipNotification(name + " onCreateDynamicUIMetas");
    }

    @Override
    public void onGetControl(OnGetControlArgs e) {
        this.getView().showTipNotification(name + " onGetControl");
    }

    @Override
    public void preOpenForm(PreOpenFormEventArgs e) {
        // Like loadCustomControlMetas, this only writes to the log and does not call getView().
        log.info(name + " preOpenForm");
    }

    @Override
    public void confirmCallBack(MessageBoxClosedEvent e) {
        // Receives the same MessageBoxClosedEvent type as messageBoxClosed; only the tip text
        // tells the two apart.
        this.getView().showTipNotification(name + " confirmCallBack");
    }

    @Override
    public void closedCallBack(ClosedCallBackEvent e) {
        this.getView().showTipNotification(name + " closedCallBack");
    }

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs e) {
        this.getView().showTipNotification(name + " beforeDoOperation");
    }

    @Override
    public void customEvent(CustomEventArgs e) {
        this.getView().showTipNotification(name + " customEvent");
    }

    @Override
    public void beforeFieldPostBack(BeforeFieldPostBackEvent e) {
        this.getView().showTipNotification(name + " beforeFieldPostBack");
    }

    @Override
    public void pageRelease(EventObject e) {
        this.getView().showTipNotification(name + " pageRelease");
        log.info(name + " pageRelease");
    }

    @Override
    public void clientCallBack(ClientCallBackEvent e) {
        this.getView().showTipNotification(name + " clientCallBack");
    }

    @Override
    public void afterCopyData(EventObject e) {
        this.getView().showTipNotification(name + " afterCopyData");
    }

}
