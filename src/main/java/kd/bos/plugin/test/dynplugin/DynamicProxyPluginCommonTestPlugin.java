/*
 * Wires five buttons, desktop and mobile variants, to one click handler that clears the
 * entryentity rows, shows a yes/no confirm box, or closes the view. Each desktop key and its _mob
 * twin take the same branch, so both layouts behave alike. The confirm box is tagged with the
 * desktop confirm key as its callback id whichever of the two buttons opened it.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;

import kd.bos.form.ConfirmCallBackListener;
import kd.bos.form.MessageBoxOptions;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * 插件Common事件列表
 */
public class DynamicProxyPluginCommonTestPlugin extends AbstractFormPlugin {

    private static Log log = LogFactory.getLog(DynamicProxyPluginCommonTestPlugin.class);
    private static String name = DynamicProxyPluginCommonTestPlugin.class.getName();



    private static final String KDTEST_DELENTRY = "kdtest_delentry";
    private static final String KDTEST_SHOWCONFIRM = "kdtest_showconfirm";

    /**
     * Mobile twins of the two keys above; click treats each pair as one action.
     */
    private static final String KDTEST_DELENTRY_MOB = "kdtest_delentry_mob";
    private static final String KDTEST_SHOWCONFIRM_MOB = "kdtest_showconfirm_mob";

    private static final String KDTEST_CLOSEBT = "kdtest_closebt";


    @Override
    public void registerListener(EventObject e) {
		super.registerListener(e);
        // Each lookup is guarded by instanceof, so a key missing from the form, or bound to a
        // control that is not a Button, is skipped instead of failing.
        Control delentry = getControl(KDTEST_DELENTRY);
        if(delentry instanceof Button) {
            ((Button) delentry).addClickListener(this);
        }
        Control showconfirm = getControl(KDTEST_SHOWCONFIRM);
        if(showconfirm instanceof Button) {
            ((Button) showconfirm).addClickListener(this);
        }
        Control delentrymob = getControl(KDTEST_DELENTRY_MOB);
        if(delentrymob instanceof Button) {
            ((Button) delentrymob).addClickListener(this);
        }
        Control showconfirmmob = getControl(KDTEST_SHOWCONFIRM_MOB);
        if(showconfirmmob instanceof Button) {
            ((Button) showconfirmmob).addClickListener(this);
        }
        Control closebt = getControl(KDTEST_CLOSEBT);
        if(closebt instanceof Button) {
            ((Button) closebt).addClickListener(this);
        }
	}

    /**
     * 处理点击事件
     *
     * @param evt 事件对象
     */
    @Override
    public void click(EventObject evt) {
        // Casting to Control rather than Button is enough here, since only getKey is needed.
        String key = ((Control) evt.getSource()).getKey();

        if(KDTEST_DELENTRY.equals(key) || KDTEST_DELENTRY_MOB.equals(key)){
            this.getModel().deleteEntryData("entryentity");
        }else if(KDTEST_SHOWCONFIRM.equals(key) || KDTEST_SHOWCONFIRM_MOB.equals(key)) {
            // The callback id is KDTEST_SHOWCONFIRM even when the mobile button was clicked, so
            // code answering the confirm needs to match only that one id.
            this.getView().showConfirm("确认框测试？",MessageBoxOptions.YesNo,new ConfirmCallBackListener(KDTEST_SHOWCONFIRM));
        }else if(KDTEST_CLOSEBT.equals(key)) {
            // The close happens at once; no confirm box comes before it.
            this.getView().close();
        }
    }


	/**
	 * 弹出页面关闭时触发该事件
	 * 
	 * @param closedCallBackEvent 属性：<br/>
	 * string actionId-动作标识<br/>
	 * object returnData-返回值<br/>
	 */
	@Override
    public void closedCallBack(final ClosedCallBackEvent closedCallBackEvent) {
		// Only hands the event to the base class; no action id is checked here.
		super.closedCallBack(closedCallBackEvent);
	}
}
