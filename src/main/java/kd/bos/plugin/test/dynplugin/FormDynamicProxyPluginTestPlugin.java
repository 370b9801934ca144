/*
 * Traces which form lifecycle and model events reach a form plugin by reporting each one as it
 * fires. Most handlers show a tip notification naming this class and the event, while
 * loadCustomControlMetas, preOpenForm and beforeClosed only write to the log, and pageRelease does
 * both. beforeClosed is the one handler that changes behavior: it cancels closing while the
 * kdtest_textfield value reads "123". Handlers share nothing but the static log and class name
 * used in every message, so they can fire in any order.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;

import kd.bos.entity.datamodel.events.AfterAddRowEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteEntryEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteRowEventArgs;
import kd.bos.entity.datamodel.events.AfterMoveEntryEventArgs;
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
import kd.bos.form.events.OnGetControlArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * 插件Common事件列表
 */
public class FormDynamicProxyPluginTestPlugin extends AbstractFormPlugin {

    private static Log log = LogFactory.getLog(FormDynamicProxyPluginTestPlugin.class);
    /**
     * getName gives the fully qualified name, so a tip reads like
     * "kd.bos.plugin.test.dynplugin.FormDynamicProxyPluginTestPlugin afterAddRow".
     */
    private static String name = FormDynamicProxyPluginTestPlugin.class.getName();


    @Override
    public void registerListener(EventObject e) {
		// No control listeners are added; only the base registration runs.
		super.registerListener(e);

	}

    public void afterAddRow(AfterAddRowEventArgs e) {
        this.getView().showTipNotification(name+" afterAddRow");
    }

    @Override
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

    public void beforeDeleteEntry(BeforeDeleteEntryEventArgs e) {
        this.getView().showTipNotification(name+" beforeDeleteEntry");
    }

    public void beforeDeleteRow(BeforeDeleteRowEventArgs e) {
        this.getView().showTipNotification(name+" beforeDeleteRow");
    }

    @Override
    public void createNewData(BizDataEventArgs e) {
        this.getView().showTipNotification(name+" createNewData");
    }

    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        this.getView().showTipNotification(name+" propertyChanged");
    }

    @Override
    public void afterBindData(EventObject e) {
        this.getView().showTipNotification(name+" afterBindData");
    }

    @Override
    public void afterDoOperation(AfterDoOperationEventArgs e) {
        this.getView().showTipNotification(name+" afterDoOperation");
    }

    @Override
    public void beforeBindData(EventObject e) {
        this.getView().showTipNotification(name+" beforeBindData");
    }

    @Override
    public void beforeClosed(BeforeClosedEvent e) {
        log.info(name+" beforeClosed");
        // The value is compared through toString, so a text field holding "123" or a numeric field
        // holding 123 both match; null or any other value lets the close go ahead.
        Object billno = this.getModel().getValue("kdtest_textfield");
        if(billno != null && billno.toString().equals("123")) {
            // Cancelling keeps the form open; with kdtest_textfield set to "123", every close
            // attempt is refused until the value changes.
            e.setCancel(true);
        }
    }

    @Override
    public void loadCustomControlMetas(LoadCustomControlMetasArgs e) {
        log.info(name+" loadCustomControlMetas");
    }

    public void messageBoxClosed(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name+" messageBoxClosed");
    }

    @Override
    public void onGetControl(OnGetControlArgs e) {
        this.getView().showTipNotification(name+" onGetControl");
    }

    @Override
    public void preOpenForm(PreOpenFormEventArgs e) {
        log.info(name+" preOpenForm");
    }

    @Override
    public void confirmCallBack(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name+" confirmCallBack");
    }

    @Override
    public void closedCallBack(ClosedCallBackEvent e) {
        this.getView().showTipNotification(name+" closedCallBack");
    }

    @Override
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
        // pageRelease both notifies and logs, so the log keeps a record of the event whether or
        // not the tip is displayed.
        this.getView().showTipNotification(name+" pageRelease");
        log.info(name+" pageRelease");
    }

    public void clientCallBack(ClientCallBackEvent e) {
        this.getView().showTipNotification(name+" clientCallBack");
    }

    public void afterCopyData(EventObject e) {
        this.getView().showTipNotification(name+" afterCopyData");
    }
}
