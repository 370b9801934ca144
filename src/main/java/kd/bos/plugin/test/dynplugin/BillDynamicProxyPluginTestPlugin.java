/*
 * Bill plugin whose handlers each show a tip notification of this class name plus the event name,
 * so the order in which the form raises events can be watched on screen. preOpenForm and
 * loadCustomControlMetas write only to the log, and pageRelease both notifies and logs.
 * beforeClosed is the only handler that changes behavior, by cancelling the close for one bill
 * number; all others just report.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.entity.datamodel.events.AfterAddRowEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteEntryEventArgs;
import kd.bos.entity.datamodel.events.AfterDeleteRowEventArgs;
import kd.bos.entity.datamodel.events.AfterMoveEntryEventArgs;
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
import kd.bos.form.events.OnGetControlArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class BillDynamicProxyPluginTestPlugin extends AbstractBillPlugIn {

    /**
     * Logger for the handlers that log, either instead of a notification or alongside one.
     */
    private static Log log = LogFactory.getLog(BillDynamicProxyPluginTestPlugin.class);
    /**
     * Fully qualified class name, used as the prefix of every notification and log line so
     * messages from this plugin are easy to pick out.
     */
    private static String name = BillDynamicProxyPluginTestPlugin.class.getName();

    @Override
    public void registerListener(EventObject e) {
        // Only delegates to the base class; no extra listeners are added.
        super.registerListener(e);
    }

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


    /**
     * Overridden base handlers and the plain public methods below differ only in the annotation;
     * every one reports its own event name.
     */
    @Override
    public void afterBindData(EventObject e) {
        this.getView().showTipNotification(name+" afterBindData");
    }

    public void afterDoOperation(AfterDoOperationEventArgs e) {
        this.getView().showTipNotification(name+" afterDoOperation");
    }

    @Override
    public void beforeBindData(EventObject e) {
        this.getView().showTipNotification(name+" beforeBindData");
    }

    @Override
    public void beforeClosed(BeforeClosedEvent e) {
        this.getView().showTipNotification(name+" beforeClosed");
        // Logged as well as notified, so the event is recorded even if the notification is not
        // seen while the form closes.
        log.info(name+" beforeClosed");
        // Reads the header field billno from the model; it may be null on a new bill.
        Object billno = this.getModel().getValue("billno");
        // Closing is cancelled only when the text is exactly "123"; null, "0123" or any other
        // value lets the form close as usual.
        if(billno!=null && billno.toString().equals("123")){
            e.setCancel(true);
        }
    }

    /**
     * Writes only to the log and shows no notification.
     */
    public void loadCustomControlMetas(LoadCustomControlMetasArgs e) {
        log.info(name+" loadCustomControlMetas");
    }

    public void messageBoxClosed(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name+" messageBoxClosed");
    }

    public void onGetControl(OnGetControlArgs e) {
        this.getView().showTipNotification(name+" onGetControl");
    }

    public void preOpenForm(PreOpenFormEventArgs e) {
        // Log only, like loadCustomControlMetas; no view notification is shown for this event.
        log.info(name+" preOpenForm");
    }

    /**
     * Takes the same event type as messageBoxClosed but reports under its own name, so the two can
     * be told apart.
     */
    public void confirmCallBack(MessageBoxClosedEvent e) {
        this.getView().showTipNotification(name+" confirmCallBack");
    }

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
        // Both notifies and logs, so the release is recorded in the log too.
        this.getView().showTipNotification(name+" pageRelease");
        log.info(name+" pageRelease");
    }

    public void clientCallBack(ClientCallBackEvent e) {
        this.getView().showTipNotification(name+" clientCallBack");
    }

    public void afterCopyData(EventObject e) {
        this.getView().showTipNotification(name+" afterCopyData");
    }

    public void afterLoadData(EventObject e) {
        this.getView().showTipNotification(name+" afterLoadData");
    }

    public void loadData(LoadDataEventArgs e) {
        this.getView().showTipNotification(name+" loadData");
    }
}
