/*
 * Form plugin that creates or removes dynamic plugin registrations in bulk, one for each event
 * method FormDynamicProxyPluginFactory lists for the chosen interface type and client. For each
 * method, btnok saves or updates a DynPlugin record, then saves or updates a DynPluginBind tying
 * its id to the chosen form and operation key. button_del looks up the same records, deletes every
 * matching bind and then the plugin. The operationkey field opens a modal selector, and
 * closedCallBack writes its choice back into the field.
 */
package kd.bos.plugin.test.dynplugin;

import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.Control;
import kd.bos.form.dynplugin.FormDynamicProxyPluginFactory;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.mservice.result.ApiResult;
import kd.bos.service.ServiceFactory;
import kd.bos.service.dynplugin.DynPlugin;
import kd.bos.service.dynplugin.DynPluginBind;
import kd.bos.service.dynplugin.DynamicPluginService;

/**
 * @description 动态插件-批量生成插件
 */

public class DynPluginBatchSaveDataPlugin extends AbstractFormPlugin {

    /**
     * Form id of the operation selector, also used as the callback action id so closedCallBack can
     * recognise the selector's result.
     */
    private static final String SELOPERATEPAGE_FORMID = "bos_seloperatepage";

    private static final String KEY_OBJECTTYPEID = "objecttype";
    private static final String KEY_OPERATIONKEY = "operationkey";

    public static final String KEY_DYNPLUGIN_INTERFACETYPE = "interfacetype";
    public static final String KEY_DYNPLUGIN_CLASSNAME = "classname";
    public static final String KEY_DYNPLUGIN_CODETYPE = "codeType";
    public static final String KEY_DYNPLUGIN_BIZAPP = "bizapp";
    public static final String KEY_DYNPLUGIN_PLUGINDESC = "plugindesc_tag";

    public static final String KEY_DYNPLUGINBIND_CLIENT = "client";

    @Override
    public void registerListener(EventObject e) {
        // operationkey is both a model field and a click target; clicking it opens the selector
        // instead of editing the field directly.
        this.addClickListeners("btnok", "button_del","operationkey");
    }

    @Override
    public void click(EventObject evt) {
        Control source = (Control) evt.getSource();
        String key = source.getKey();

        // Looked up on every click, including the selector branch that never uses it.
        DynamicPluginService dynamicPluginService = ServiceFactory.getService(DynamicPluginService.class);

        if ("btnok".equals(key)) {
            String interfacetype = (String) getModel().getValue(KEY_DYNPLUGIN_INTERFACETYPE);
            String client = (String) getModel().getValue(KEY_DYNPLUGINBIND_CLIENT);
            String classname = (String) getModel().getValue(KEY_DYNPLUGIN_CLASSNAME);
            String codeType = (String) getModel().getValue(KEY_DYNPLUGIN_CODETYPE);
            String plugindesc = (String)getModel().getValue(KEY_DYNPLUGIN_PLUGINDESC);

            int count = 0;
            ApiResult apiResult;
            // An empty method list skips the loop and reports 0 events with 0 generated.
            List<Method> eventmethodList = FormDynamicProxyPluginFactory.getEventmethodList(interfacetype, client);
            for (Method method : eventmethodList) {
                DynPlugin dynPlugin = new DynPlugin();
                dynPlugin.setInterfacetype(interfacetype);
                dynPlugin.setClient(client);
                dynPlugin.setEventmethod(method.getName());
                dynPlugin.setClassName(classname);
                dynPlugin.setCodeType(codeType);
                // Read again on each pass though it is the same for every method; a value that is
                // not a DynamicObject, such as an empty field, leaves bizapp unset.
                Object bizapp = getModel().getValue(KEY_DYNPLUGIN_BIZAPP); // 所属应用
                if (bizapp instanceof DynamicObject) {
                    dynPlugin.setBizapp(((DynamicObject) bizapp).getPkValue().toString());
                }
                dynPlugin.setPlugindesc(plugindesc);

                // 先查询是否存在
                List<Object> list = dynamicPluginService.loadDynPluginID(dynPlugin);
                //1.保存DynPlugin
                if(!list.isEmpty()){
                    // An existing record is updated under its found id, and fid is then replaced
                    // with the id in the result data, so the bind below links to the id the
                    // service returned.
                    dynPlugin.setFid(Long.parseLong(list.get(0).toString()));
                    apiResult = dynamicPluginService.updateDynPlugin(dynPlugin);
                    // A failed update or save has no id to bind, so the event counts as not generated.
                    if (!apiResult.isStatus()) {
                        continue;
                    }
                    dynPlugin.setFid(Long.parseLong(apiResult.getData().toString()));
                }else{
                    // fid 0 marks a new record for saveDynPlugin; the id it assigns comes back in
                    // the result data and is parsed as a long.
                    dynPlugin.setFid(0);
                    apiResult = dynamicPluginService.saveDynPlugin(dynPlugin);
                    if (!apiResult.isStatus()) {
                        continue;
                    }
                    dynPlugin.setFid(Long.parseLong(apiResult.getData().toString()));
                }
                // 2.保存DynPluginBind
                DynPluginBind dynPluginbind = new DynPluginBind();
                Object objecttypeid = getModel().getValue(KEY_OBJECTTYPEID); // 动态表单
                if (objecttypeid instanceof DynamicObject) {
                    dynPluginbind.setObjecttype(((DynamicObject) objecttypeid).getPkValue().toString());
                }
                String operationkey = (String)getModel().getValue(KEY_OPERATIONKEY);

                // Every bind starts with fid 0 and the plugin id from step 1; the lookup then
                // decides between updating the found bind and saving a new one.
                dynPluginbind.setFid(0);
                dynPluginbind.setDynpluginId(dynPlugin.getFid());
                dynPluginbind.setOperationkey(operationkey);

                List<Object> bindlist = dynamicPluginService.loadDynPluginBindID(dynPluginbind);
                if(!bindlist.isEmpty()){
                    dynPluginbind.setFid(Long.parseLong(bindlist.get(0).toString()));
                    apiResult = dynamicPluginService.updateDynPluginBind(dynPluginbind);
                }else{
                    dynPluginbind.setFid(0);
                    apiResult = dynamicPluginService.saveDynPluginBind(dynPluginbind);
                }
                // apiResult holds the bind step's result here, so count is the number of events
                // whose plugin and bind both succeeded; with 10 methods, 2 failed saves and 8 good
                // binds the message reports 10 and 8.
                if (apiResult.isStatus()) {
                    count++;
                }
            }
            this.getView().showTipNotification(String.format("总共有%s个事件，生成成功%s个。", eventmethodList.size(),count));
        } else if ("button_del".equals(key)) {
            String interfacetype = (String) getModel().getValue(KEY_DYNPLUGIN_INTERFACETYPE);
            String client = (String) getModel().getValue(KEY_DYNPLUGINBIND_CLIENT);
            String classname = (String) getModel().getValue(KEY_DYNPLUGIN_CLASSNAME);

            List<Method> eventmethodList = FormDynamicProxyPluginFactory.getEventmethodList(interfacetype, client);
            ApiResult apiResult = null;
            int count = 0;
            for (Method method : eventmethodList) {
                DynPlugin dynPlugin = new DynPlugin();
                dynPlugin.setInterfacetype(interfacetype);
                dynPlugin.setClient(client);
                dynPlugin.setEventmethod(method.getName());
                dynPlugin.setClassName(classname);

                // 先查询是否存在
                List<Object> list = dynamicPluginService.loadDynPluginID(dynPlugin);
                // When no record matches, fid keeps whatever value a new DynPlugin holds, and the
                // bind lookup and deletes below still run with it.
                if(!list.isEmpty()){
                    dynPlugin.setFid(Long.parseLong(list.get(0).toString()));
                }
                // 3.查询DynPluginBind
                String operationkey = (String)getModel().getValue(KEY_OPERATIONKEY);
                DynPluginBind dynPluginbind = new DynPluginBind();
                dynPluginbind.setDynpluginId(dynPlugin.getFid());
                dynPluginbind.setOperationkey(operationkey);

                List<Object> bindlist = dynamicPluginService.loadDynPluginBindID(dynPluginbind);
                // Every matching bind is deleted and each success counted, so count tallies binds,
                // not events; an event with two binds adds 2, and the total can exceed the event
                // count.
                for (Object bindId : bindlist) {
                    apiResult = dynamicPluginService.deleteDynPluginBind(Long.parseLong(bindId.toString()));
                    if (apiResult.isStatus()) {
                        count++;
                    }
                }
                //4.删除DynPlugin
                dynamicPluginService.deleteDynPlugin(dynPlugin.getFid());
            }
            this.getView().showTipNotification(String.format("总共有%s个事件，删除成功%s个。", eventmethodList.size(),count));
        }
        //选择表单标识
        else if(KEY_OPERATIONKEY.equals(key)){
            //获取表单Id
            Object objecttypeid = getModel().getValue(KEY_OBJECTTYPEID);
            // The selector needs a chosen form; its number is passed as entityId so only that
            // form's operations are listed.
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
