// Stand-in for the host platform's AddFuzzySearchEvent: fields a base-data controller adds to fuzzy search.
package kd.bos.form.field.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddFuzzySearchEvent {

    private final List<List<Object>> items = new ArrayList<>();

    public void addItem(String fieldName, String caption, float width) {
        items.add(Arrays.asList(fieldName, caption, width));
    }

    public List<List<Object>> getItems() {
        return items;
    }
}
