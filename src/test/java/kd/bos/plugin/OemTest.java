/*
 * Clicks the OEM buttons in sequence and checks each message. The check stays false after an
 * insert until the cache is cleared, a second insert fails, and a delete makes the check false
 * again.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.form.FormView;
import kd.bos.plugin.test.devportal.OEMTestPlugin;

class OemTest {

    @Test
    void insertClearAndDeleteSwitchTheCachedOemAnswer() {
        FormView view = Example.open(new OEMTestPlugin(), Example.buttons("insertoemenv", "deleteoemenv", "clearoemcache",
                "isoemenv"));
        Example.click(view, "isoemenv", "insertoemenv", "isoemenv", "clearoemcache", "isoemenv", "insertoemenv",
                "deleteoemenv", "isoemenv");
        assertEquals(Arrays.asList("success: 不是 OEM", "success: 插入成功", "success: 不是 OEM", "success: 是 OEM",
                "error: 插入失败，当前环境功能已是oem环境", "success: 删除成功", "success: 不是 OEM"), view.getMessages());
    }
}
