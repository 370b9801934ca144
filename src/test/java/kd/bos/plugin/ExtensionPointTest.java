/*
 * Opens a form with the sample bill plug-in, clicks its button and checks the log text the plug-in
 * writes to execlogs. For each of four calling modes the log holds a header and the fully
 * qualified methods that ran, in order.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.bizextplugin.sample.XXXBizFormPlugin;
import kd.bos.form.FormView;

class ExtensionPointTest {

    @Test
    void clickRunsTheRegisteredExtensionsAroundTheDefault() {
        FormView view = Example.open(new XXXBizFormPlugin(), Example.buttons("buttonap"));
        Example.click(view, "buttonap");
        String isv1 = "kd.bos.bizextplugin.sample.isv1.Isv1XXXSubPlugin";
        String isv2 = "kd.bos.bizextplugin.sample.isv2.Isv2XXXSubPlugin";
        String def = "kd.bos.bizextplugin.sample.DefXXXSubPlugin";
        // Parts are joined with a space and CRLF, and each later header also starts with CRLF, so
        // the sections are set apart by blank lines. Both replace modes list only the two
        // extension classes and never the default.
        String expected = String.join(" \r\n", "调用callBefore ：扩展插件、默认实现，二者依次执行",
                isv1 + ".beforeXXX()", isv2 + ".beforeXXX()", def + ".beforeXXX()",
                "\r\n调用callReplace: 仅执行扩展插件", isv1 + ".doXXX()", isv2 + ".doXXX()",
                "\r\n调用callReplaceIfPresent: 优先执行扩展插件，无扩展则执行默认实现", isv1 + ".doXXX()", isv2 + ".doXXX()",
                "\r\n调用callAfter: 默认实现，扩展插件，依次执行", def + ".afterXXX()", isv1 + ".afterXXX()", isv2 + ".afterXXX()");
        assertEquals(expected, view.getModel().getValue("execlogs"));
    }
}
