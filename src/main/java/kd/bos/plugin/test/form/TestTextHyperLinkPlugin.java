/*
 * Shows a tip when the hyperlink on the textfield text control is clicked; the plugin registers
 * itself as that control's listener in registerListener.
 */
package kd.bos.plugin.test.form;

import java.util.EventObject;

import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.form.field.TextEdit;
import kd.bos.form.plugin.AbstractFormPlugin;

public class TestTextHyperLinkPlugin extends AbstractFormPlugin implements HyperLinkClickListener{
    
    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        TextEdit text = (TextEdit)this.getView().getControl("textfield");
        text.addHyperClickListener(this);
    }

    public void hyperLinkClick(HyperLinkClickEvent evt) {
        String fieldName = evt.getFieldName();
        // Clicks that report any other field name are ignored.
        if ("textfield".equals(fieldName)) {
            this.getView().showTipNotification("点击了textfield的超链接");
        }
    }
}
