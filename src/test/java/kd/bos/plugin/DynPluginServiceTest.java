/*
 * Exercises the three dynamic plug-in forms through Example's helpers, reading each outcome from
 * the last tip the view recorded. The first two tests run a save, query, update and delete cycle
 * on the record form and on the bind form, and the bind test also opens and closes the operation
 * chooser. The third compares the records returned by DynamicPluginService before and after batch
 * generation and deletion. Ids are never hard-coded: each test takes the id from a tip or from the
 * model after a save.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.form.FormView;
import kd.bos.form.ShowType;
import kd.bos.plugin.test.dynplugin.DynPluginBatchSaveDataPlugin;
import kd.bos.plugin.test.dynplugin.DynPluginBindInterfaceServiceTestPlugin;
import kd.bos.plugin.test.dynplugin.DynPluginInterfaceServiceTestPlugin;
import kd.bos.service.ServiceFactory;
import kd.bos.service.dynplugin.DynPlugin;
import kd.bos.service.dynplugin.DynPluginBind;
import kd.bos.service.dynplugin.DynamicPluginService;

class DynPluginServiceTest {

    /**
     * Throws IndexOutOfBoundsException when the view has no messages yet, so call it only after a
     * click that produces a tip.
     */
    private static String lastTip(FormView view) {
        return view.getMessages().get(view.getMessages().size() - 1);
    }

    @Test
    void pluginRecordsAreSavedQueriedUpdatedAndDeleted() {
        FormView view = Example.open(new DynPluginInterfaceServiceTestPlugin(), Example.buttons("btnok", "button_update",
                "button_del", "button_query"));
        view.getModel().setValue("interfacetype", "kd.bos.form.plugin.AbstractFormPlugin");
        view.getModel().setValue("client", "pc");
        view.getModel().setValue("eventmethod", "afterBindData");
        view.getModel().setValue("classname", "kd.bos.plugin.test.dynplugin.FormDynamicProxyPluginTestPlugin");
        view.getModel().setValue("codeType", "java");
        view.getModel().setValue("bizapp", Example.entity(1001L));
        view.getModel().setValue("plugindesc_tag", "demo");
        Example.click(view, "btnok");
        // The regex keeps the digits after "data": and drops the rest: a tip ending in
        // {"status":true,"data":42} gives 42. If the tip has no such number, replaceAll returns it
        // whole and the next assertion fails.
        String id = lastTip(view).replaceAll(".*\"data\":(\\d+).*", "$1");
        assertEquals("tip: btnok成功，{\"status\":true,\"data\":" + id + "}", lastTip(view));

        Example.click(view, "button_query");
        // The query has to write the id to the model as a String with the same digits, since
        // equals against a Long would fail.
        assertEquals(id, view.getModel().getValue("id"));
        assertTrue(lastTip(view).startsWith("tip: button_query成功，"));
        view.getModel().setValue("classname", "kd.bos.plugin.test.dynplugin.BillDynamicProxyPluginTestPlugin");
        Example.click(view, "button_update");
        assertEquals("tip: button_update成功，{\"status\":true,\"data\":" + id + "}", lastTip(view));
        Example.click(view, "button_del");
        assertEquals("tip: button_del成功，{\"status\":true,\"data\":" + id + "}", lastTip(view));
        Example.click(view, "button_query");
        assertTrue(lastTip(view).startsWith("tip: button_query未找到数据，"));
        // An update after the delete has no record to change, so the tip carries status false.
        Example.click(view, "button_update");
        assertTrue(lastTip(view).contains("{\"status\":false"), lastTip(view));
    }

    @Test
    void bindRecordsAndTheOperationChooser() {
        FormView view = Example.open(new DynPluginBindInterfaceServiceTestPlugin(), Example.buttons("btnok", "button_update",
                "button_del", "button_query", "operationkey"));
        view.getModel().setValue("operationkey", "save");
        // With objecttype still empty the click ends in a tip.
        Example.click(view, "operationkey");
        assertEquals("tip: 请先选择表单。", lastTip(view));
        view.getModel().setValue("dynplugin", "777");

        view.getModel().setValue("objecttype", Example.entity("kdtest_bill", "number", "kdtest_bill"));
        Example.click(view, "btnok", "button_query");
        // The query put the id into the model; the cast throws ClassCastException if it is not a
        // String.
        String id = (String) view.getModel().getValue("id");
        assertTrue(lastTip(view).startsWith("tip: button_query成功，"));
        Example.click(view, "button_update");
        assertEquals("tip: button_update成功，{\"status\":true,\"data\":" + id + "}", lastTip(view));

        Example.click(view, "operationkey");
        assertEquals("bos_seloperatepage", view.getShownForm().getFormId());
        assertEquals(ShowType.Modal, view.getShownForm().getOpenStyle().getShowType());
        assertEquals("kdtest_bill", view.getShownForm().getCustomParam("entityId"));
        // Closing with null keeps save and closing with a returned operation replaces it, so
        // operationkey changes only when the chooser returns a choice.
        view.closeShownForm(null);
        assertEquals("save", view.getModel().getValue("operationkey"));
        Example.click(view, "operationkey");
        view.closeShownForm(Collections.singletonMap("returnDataSelectedOperation", "submit"));
        assertEquals("submit", view.getModel().getValue("operationkey"));

        Example.click(view, "button_del", "button_query");
        assertTrue(lastTip(view).startsWith("tip: button_query未找到数据，"));
    }

    private static List<Object> records(DynamicPluginService service, String classname) {
        DynPlugin query = new DynPlugin();
        query.setClassName(classname);
        List<Object> ids = service.loadDynPluginID(query);
        for (Object id : ids) {
            DynPluginBind bind = new DynPluginBind();
            // Ids come back as Strings of digits; each must have exactly one bind record, so a
            // plug-in record with no bind or with two fails here.
            bind.setDynpluginId(Long.parseLong((String) id));
            assertEquals(1, service.loadDynPluginBindID(bind).size());
        }
        return ids;
    }

    @Test
    void batchGeneratesOneRecordAndBindPerEventAndDeletesThem() {
        DynamicPluginService service = ServiceFactory.getService(DynamicPluginService.class);
        // No other test here saves this class name.
        String classname = "kd.bos.bizextplugin.sample.isv1.Isv1XXXSubPlugin";
        FormView view = Example.open(new DynPluginBatchSaveDataPlugin(), Example.buttons("btnok", "button_del", "operationkey"));
        view.getModel().setValue("interfacetype", "kd.bos.bizextplugin.sample.IXXXSubPlugin");
        view.getModel().setValue("client", "pc");
        view.getModel().setValue("classname", classname);
        view.getModel().setValue("objecttype", Example.entity("kdtest_bill", "number", "kdtest_bill"));
        view.getModel().setValue("operationkey", "save");
        Example.click(view, "btnok");
        assertEquals("tip: 总共有3个事件，生成成功3个。", lastTip(view));
        List<Object> ids = records(service, classname);
        assertEquals(3, ids.size());
        Example.click(view, "btnok");
        assertEquals("tip: 总共有3个事件，生成成功3个。", lastTip(view));
        // A second generation returns the same ids in the same order, so it adds no record and no
        // bind.
        assertEquals(ids, records(service, classname));
        Example.click(view, "button_del");
        assertEquals("tip: 总共有3个事件，删除成功3个。", lastTip(view));
        assertEquals(Collections.emptyList(), records(service, classname));

        view.getModel().setValue("interfacetype", "kd.bos.NoSuchType");
        // An interface type that does not resolve yields zero events and nothing generated.
        Example.click(view, "btnok");
        assertEquals("tip: 总共有0个事件，生成成功0个。", lastTip(view));
    }
}
