/*
 * Reads the plugin-binding fields of the current form into a DynPlugin and sends it to
 * DynamicPluginService for the button that was clicked: save, update, delete or an id lookup. Each
 * click rebuilds the DynPlugin from the model, so the form fields are the only state carried
 * between clicks. Save and query force fid to 0 before the call, update sends the id from the
 * form, and delete passes only that id. Every outcome is shown as a tip notification carrying an
 * ApiResult as JSON. A query hit writes the first found id back into the id field, so a later
 * update or delete acts on that record.
 */
package kd.bos.plugin.test.dynplugin;

import java.util.EventObject;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.form.control.Button;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.mservice.result.ApiResult;
import kd.bos.service.ServiceFactory;
import kd.bos.service.dynplugin.DynPlugin;
import kd.bos.service.dynplugin.DynamicPluginService;
import kd.bos.util.StringUtils;

/**
 * 感知服务接口 测试
 *
 */
public class DynPluginInterfaceServiceTestPlugin extends AbstractFormPlugin {

    /**
     * Model field keys read in click; KEY_ID is also written back after a successful query.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_DYNPLUGIN_INTERFACETYPE = "interfacetype";
    public static final String KEY_DYNPLUGIN_EVENTMETHOD = "eventmethod";
    public static final String KEY_DYNPLUGIN_CLASSNAME = "classname";
    public static final String KEY_DYNPLUGIN_CODETYPE = "codeType";
    public static final String KEY_DYNPLUGIN_BIZAPP = "bizapp";//bizapp应用
    public static final String KEY_DYNPLUGIN_PLUGINDESC = "plugindesc_tag";

    public static final String KEY_DYNPLUGINBIND_CLIENT = "client";


    @Override
    public void registerListener(EventObject e) {
        // Only these four button keys reach click; each maps to one branch there.
        this.addClickListeners("btnok", "button_update", "button_del", "button_query");
    }


    @Override
    public void click(EventObject evt) {
        DynamicPluginService dynamicPluginService = ServiceFactory.getService(DynamicPluginService.class);
        // The cast to Button holds because only the buttons registered above send this event.
        Button source = (Button) evt.getSource();
        String key = source.getKey();

        // Each of these values is cast to String, so the model must hold text for these keys;
        // bizapp is read separately below because it holds an object.
        String interfacetype = (String) this.getModel().getValue(KEY_DYNPLUGIN_INTERFACETYPE);
        String client = (String) this.getModel().getValue(KEY_DYNPLUGINBIND_CLIENT);
        String eventmethod = (String) this.getModel().getValue(KEY_DYNPLUGIN_EVENTMETHOD);
        String classname = (String) this.getModel().getValue(KEY_DYNPLUGIN_CLASSNAME);
        String codeType = (String) this.getModel().getValue(KEY_DYNPLUGIN_CODETYPE);
        String plugindesc = (String) this.getModel().getValue(KEY_DYNPLUGIN_PLUGINDESC);

        String dynPluginId = (String) this.getModel().getValue(KEY_ID);
        DynPlugin dynPlugin = new DynPlugin();
        // An empty id leaves fid unset on the DynPlugin, so update and query work only from the
        // other fields in that case, and delete asks for fid 0.
        if (StringUtils.isNotEmpty(dynPluginId)) {
            // Long.parseLong throws NumberFormatException on non-numeric text in the id field,
            // before any service call is made.
            dynPlugin.setFid(Long.parseLong(dynPluginId));
        }
        dynPlugin.setInterfacetype(interfacetype);
        dynPlugin.setClient(client);
        dynPlugin.setEventmethod(eventmethod);
        dynPlugin.setClassName(classname);
        dynPlugin.setCodeType(codeType);
        Object bizapp = this.getModel().getValue(KEY_DYNPLUGIN_BIZAPP);
        // Only the primary key of the bizapp object is sent, as text; when the field is empty or
        // not a DynamicObject, setBizapp is not called.
        if (bizapp instanceof DynamicObject) {
            dynPlugin.setBizapp(((DynamicObject) bizapp).getPkValue().toString());
        }
        dynPlugin.setPlugindesc(plugindesc);

        // The query branch does not assign this, so its notifications serialize this freshly built
        // ApiResult rather than a service reply.
        ApiResult apiResult = new ApiResult();
        if ("btnok".equals(key)) {
            // fid is set to 0 whatever the id field shows, so save submits fid 0 every time.
            dynPlugin.setFid(0l);
            apiResult = dynamicPluginService.saveDynPlugin(dynPlugin);
            this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
        }else if ("button_update".equals(key)) {
            apiResult = dynamicPluginService.updateDynPlugin(dynPlugin);
            this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
        } else if ("button_del".equals(key)) {
            // Only fid is sent; the other fields filled above play no part in delete.
            apiResult = dynamicPluginService.deleteDynPlugin(dynPlugin.getFid());
            this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
        }else if ("button_query".equals(key)) {
            // fid is cleared so the id shown on the form is not passed to the lookup, which then
            // gets only the other fields.
            dynPlugin.setFid(0l);
            List<Object> list = dynamicPluginService.loadDynPluginID(dynPlugin);
            // Only the first id is used when several records match; for a result of [101, 205] the
            // id field becomes 101.
            if(!list.isEmpty()) {
                this.getModel().setValue(KEY_ID,list.get(0));
                this.getView().showTipNotification(key + "成功，" + SerializationUtils.toJsonString(apiResult));
            }else{
                this.getView().showTipNotification(key + "未找到数据，" + SerializationUtils.toJsonString(apiResult));
            }
        }

    }
}
