// Stand-in for the host platform's TextEdit: a text field that keeps hyperlink listeners.
package kd.bos.form.field;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.control.Control;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;

public class TextEdit extends Control {

    private final List<HyperLinkClickListener> hyperLinkListeners = new ArrayList<>();

    public TextEdit(String key) {
        super(key);
    }

    public void addHyperClickListener(HyperLinkClickListener listener) {
        hyperLinkListeners.add(listener);
    }

    /** The host's hyperlink click on the named field. */
    public void clickHyperLink(String fieldName) {
        HyperLinkClickEvent evt = new HyperLinkClickEvent(fieldName);
        for (HyperLinkClickListener listener : hyperLinkListeners) {
            listener.hyperLinkClick(evt);
        }
    }
}
