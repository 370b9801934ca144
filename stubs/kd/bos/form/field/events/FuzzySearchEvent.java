// Stand-in for the host platform's FuzzySearchEvent: the columns of a fuzzy-search dropdown.
package kd.bos.form.field.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FuzzySearchEvent {

    private final List<List<Object>> items = new ArrayList<>();

    public void addItem(String fieldName, String caption, float width, boolean flag) {
        items.add(Arrays.asList(fieldName, caption, width, flag));
    }

    public List<List<Object>> getItems() {
        return items;
    }
}
