// Stand-in for the host platform's BasedataEdit: a base-data field that keeps fuzzy-search listeners.
package kd.bos.form.field;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.control.Control;
import kd.bos.form.field.events.FuzzySearchEvent;
import kd.bos.form.field.events.FuzzySearchsListener;

public class BasedataEdit extends Control {

    private final List<FuzzySearchsListener> fuzzySearchListeners = new ArrayList<>();

    public BasedataEdit(String key) {
        super(key);
    }

    public void addFuzzzySearchListeners(FuzzySearchsListener listener) {
        fuzzySearchListeners.add(listener);
    }

    /** The host's fuzzy search: each listener fills the dropdown's columns. */
    public FuzzySearchEvent fuzzySearch() {
        FuzzySearchEvent evt = new FuzzySearchEvent();
        for (FuzzySearchsListener listener : fuzzySearchListeners) {
            listener.handleFuzzySearchParam(evt);
        }
        return evt;
    }
}
