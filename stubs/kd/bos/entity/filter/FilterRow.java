// Stand-in for the host platform's filter row: the values a user entered for a filter.
package kd.bos.entity.filter;

import java.util.List;

public class FilterRow {

    private final List<String> value;

    public FilterRow(List<String> value) {
        this.value = value;
    }

    public List<String> getValue() {
        return value;
    }
}
