// Stand-in for the host platform's AbstractFilterContantParser: the base of filter-constant parsers.
package kd.bos.entity.filter;

import kd.bos.orm.query.QFilter;

public abstract class AbstractFilterContantParser {

    protected abstract QFilter getQFilter(FilterContantParserArgs args);

    protected abstract String getScriptFilter(FilterContantParserArgs args);

    /** The host's way to the filter of the constant. */
    public QFilter parseQFilter(FilterContantParserArgs args) {
        return getQFilter(args);
    }

    /** The host's way to the script form of the constant. */
    public String parseScriptFilter(FilterContantParserArgs args) {
        return getScriptFilter(args);
    }
}
