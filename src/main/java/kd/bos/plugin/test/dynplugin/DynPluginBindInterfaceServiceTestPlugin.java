/*
 * Form plugin that tests DynamicPluginService's bind calls one at a time, with a button each for
 * save, update, delete and query. Every click first builds one DynPluginBind from the form fields;
 * the button key then picks which service call runs, and the result is shown as serialized
 * ApiResult JSON. The operationkey field opens the same modal operation selector as the batch
 * form.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.Control;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.mservice.result.ApiResult;
import kd.bos.service.ServiceFactory;
import kd.bos.service.dynplugin.DynPluginBind;
import kd.bos.service.dynplugin.DynamicPluginService;
import kd.bos.util.StringUtils;

/**
 * 动态注册插件bind绑定 服务插件
 */

public class DynPluginBindInterfaceServiceTestPlugin extends AbstractFormPlugin {

    /**
     * Field holding the bind record's id; a successful query writes the found id here, so a later
     * update or delete targets that record.
     */
    public static final String KEY_ID = "id";

    private static final String SELOPERATEPAGE_FORMID = "bos_seloperatepage";
    private static final String KEY_OPERATIONKEY = "operationkey";

    public static final String KEY_DYNPLUGINBIND_DYNPLUGIN = "dynplugin";
    public static final String KEY_DYNPLUGINBIND_OBJECTTYPE = "objecttype";
    public static final String KEY_DYNPLUGINBIND_OPERATIONKEY = "operationkey";
    public static final String KEY_DYNPLUGINBIND_RUNCONDITION = "runcondition";

    @Override
    public void registerListener(EventObject e) {
        this.addClickListeners("btnok", "button_update", "button_del", "button_query","operationkey");
    }

    @Override
    public void click(EventObject evt) {
        DynamicPluginService dynamicPluginService = ServiceFactory.getService(DynamicPluginService.class);

        Control source = (Control) evt.getSource();
        String key = source.getKey();
        // Every field is read and the bind object built before the button is known; an empty id or
        // dynplugin is left unset on the bind object.
        String dynPluginBindId = (String)getModel().getValue(KEY_ID);
        String dynpluginId = (String) getModel().getValue(KEY_DYNPLUGINBIND_DYNPLUGIN);
        String operationkey = (String)getModel().getValue(KEY_DYNPLUGINBIND_OPERATIONKEY);
        String runcondition = (String)getModel().getValue(KEY_DYNPLUGINBIND_RUNCONDITION);

        DynPluginBind dynPluginbind = new DynPluginBind();
        // Long.parseLong throws NumberFormatException on text that is not a whole number, such as
        // "abc", before any button branch runs.
        if(StringUtils.isNotEmpty(dynPluginBindId)){
            dynPluginbind.setFid(Long.parseLong(dynPluginBindId));
        }
        if(StringUtils.isNotEmpty(dynpluginId)){
            dynPluginbind.setDynpluginId(Long.parseLong(dynpluginId));
        }
        Object objecttypeid = getModel().getValue(KEY_DYNPLUGINBIND_OBJECTTYPE); // 动态表单
        if (objecttypeid instanceof DynamicObject) {
            dynPluginbind.setObjecttype(((DynamicObject) objecttypeid).getPkValue().toString());
        }
        dynPluginbind.setOperationkey(operationkey);
        dynPluginbind.setRuncondition(runcondition);

        // A fresh result that the query branch never replaces, so its notification shows this
        // object rather than what the lookup returned.
        ApiResult apiResult = new ApiResult();
        if ("btnok".equals(key)) {
            // Forces fid to 0 even when the id field is filled, so this button always saves a new
            // bind.
            dynPluginbind.setFid(0);
            apiResult = dynamicPluginService.saveDynPluginBind(dynPluginbind);
            this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
        } else if ("button_update".equals(key)) {
            // Updates under the id read from the field; with the field empty the fid is never set.
            apiResult = dynamicPluginService.updateDynPluginBind(dynPluginbind);
            this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
        } else if ("button_del".equals(key)) {
            // An empty id field leaves the fid at 0, so the service's answer for id 0 is shown.
            apiResult = dynamicPluginService.deleteDynPluginBind(dynPluginbind.getFid());
            this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
        } else if ("button_query".equals(key)) {
            // 先查询是否存在
            dynPluginbind.setFid(0);
            List<Object> list = dynamicPluginService.loadDynPluginBindID(dynPluginbind);
            if(!list.isEmpty()){
                // Only the first matching id is written back, even if several binds match.
                getModel().setValue(KEY_ID, list.get(0));
                this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
            }else{
                this.getView().showTipNotification(key + "未找到数据，" + SerializationUtils.toJsonString(apiResult));
            }
        }
        //选择表单标识
        else if(KEY_OPERATIONKEY.equals(key)){
            // Reuses the value read before the button check; a form must be chosen first, and its
            // number is passed as entityId.
            if (objecttypeid instanceof DynamicObject) {
                //打开选择标识界面
                FormShowParameter parameter = new FormShowParameter();
                parameter.getOpenStyle().setShowType(ShowType.Modal);
                parameter.setFormId(SELOPERATEPAGE_FORMID);
                parameter.setCustomParam("entityId",((DynamicObject) objecttypeid).get("number"));
                parameter.setCloseCallBack(new CloseCallBack(this,SELOPERATEPAGE_FORMID));
                this.getView().showForm(parameter);
            }else{
                getView().showTipNotification("请先选择表单。");
            }
        }
    }
    /**
     * 操作标识选择窗闭时调用
     */
    @Override
    public void closedCallBack(ClosedCallBackEvent e) {
        // A selector closed without a choice returns null, and the field keeps its old value.
        if (e.getReturnData()==null){
            return;
        }
        if(SELOPERATEPAGE_FORMID.equals(e.getActionId())){
            Map<String,Object> ruleMap =(Map)e.getReturnData();
            //设置标识
            if(ruleMap.get("returnDataSelectedOperation")!=null){
                getModel().setValue(KEY_OPERATIONKEY,ruleMap.get("returnDataSelectedOperation"));
            }
        }
    }
}
