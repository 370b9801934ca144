// Stand-in for the host platform's Button: keeps click listeners and calls them on a click.
package kd.bos.form.control;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import kd.bos.form.control.events.ClickListener;

public class Button extends Control {

    private final List<ClickListener> clickListeners = new ArrayList<>();

    public Button(String key) {
        super(key);
    }

    public void addClickListener(ClickListener listener) {
        clickListeners.add(listener);
    }

    /** The host's click: each listener gets an event whose source is this button. */
    public void click() {
        EventObject evt = new EventObject(this);
        for (ClickListener listener : clickListeners) {
            listener.click(evt);
        }
    }
}
