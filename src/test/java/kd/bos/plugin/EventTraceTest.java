/*
 * Checks, for four proxy form plug-ins, which of five fired events are logged and which produce
 * tips, and whether a guarded field holding 123 keeps close from taking effect. trace does the
 * common steps and returns the view, so a test can make further checks on its messages.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.form.FormView;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.plugin.test.dynplugin.BillDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.FormDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.MobBillDynamicProxyPluginTestPlugin;
import kd.bos.plugin.test.dynplugin.MobFormDynamicProxyPluginTestPlugin;

class EventTraceTest {

    /** Fires a few events, then closes with 123 and with another value in the guarded field. */
    private static FormView trace(AbstractFormPlugin plugin, String guardedField, boolean guarded) {
        // The class name and a space prefix every expected log line and tip.
        String name = plugin.getClass().getName() + " ";
        FormView view = Example.open(plugin);
        List<String> logs = Host.logged(plugin.getClass(), () -> {
            for (String event : new String[] {"preOpenForm", "loadCustomControlMetas", "afterCreateNewData",
                "propertyChanged", "pageRelease"}) {
                view.fire(event, null);
            }
        });
        // preOpenForm and loadCustomControlMetas only log, afterCreateNewData and propertyChanged
        // only tip, and pageRelease does both, each in firing order.
        assertEquals(Arrays.asList(name + "preOpenForm", name + "loadCustomControlMetas", name + "pageRelease"), logs);
        assertEquals(Arrays.asList("tip: " + name + "afterCreateNewData", "tip: " + name + "propertyChanged",
                "tip: " + name + "pageRelease"), view.getMessages().subList(0, 3));

        view.getModel().setValue(guardedField, "123");
        view.close();
        // guarded true means the view stays open with 123; false means it closes.
        assertEquals(guarded, !view.isClosed());
        // Any other value, here 124, has to let close go through.
        view.getModel().setValue(guardedField, "124");
        view.close();
        assertTrue(view.isClosed());
        return view;
    }

    @Test
    void formTraceAndCloseGuard() {
        trace(new FormDynamicProxyPluginTestPlugin(), "kdtest_textfield", true);
    }

    @Test
    void billTraceAndCloseGuard() {
        trace(new BillDynamicProxyPluginTestPlugin(), "billno", true);
    }

    @Test
    void mobileFormTraceAndCloseGuard() {
        trace(new MobFormDynamicProxyPluginTestPlugin(), "kdtest_textfield", true);
    }

    @Test
    void mobileBillNeverCancelsTheClose() {
        FormView view = trace(new MobBillDynamicProxyPluginTestPlugin(), "billno", false);
        // The view's last message is the plug-in's beforeClosed tip.
        assertEquals("tip: " + MobBillDynamicProxyPluginTestPlugin.class.getName() + " beforeClosed",
                view.getMessages().get(view.getMessages().size() - 1));
    }
}
