// Stand-in for the host platform's FilterContantParserArgs: the field and row of a filter constant.
package kd.bos.entity.filter;

public class FilterContantParserArgs {

    private final String fieldName;
    private final FilterRow filterRow;

    public FilterContantParserArgs(String fieldName, FilterRow filterRow) {
        this.fieldName = fieldName;
        this.filterRow = filterRow;
    }

    public String getFieldName() {
        return fieldName;
    }

    public FilterRow getFilterRow() {
        return filterRow;
    }
}
