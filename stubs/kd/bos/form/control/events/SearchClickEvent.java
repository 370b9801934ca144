// Stand-in for the host platform's search click of a filter container: the filter values.
package kd.bos.form.control.events;

import java.util.List;
import java.util.Map;

public class SearchClickEvent {

    private final Map<String, List<Map<String, List<Object>>>> filterValues;

    public SearchClickEvent(Map<String, List<Map<String, List<Object>>>> filterValues) {
        this.filterValues = filterValues;
    }

    public Map<String, List<Map<String, List<Object>>>> getFilterValues() {
        return filterValues;
    }
}
