// Stand-in for the host platform's QFilter: a field, an operator and a value, joined by and.
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.service.KDDateFormatUtils;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(property + " " + cp + " " + format(value));
        for (QFilter filter : ands) {
            text.append(" and ").append(filter);
        }
        return text.toString();
    }

    private static String format(Object value) {
        if (value instanceof Object[]) {
            return Arrays.stream((Object[]) value).map(QFilter::format).collect(Collectors.joining(", ", "(", ")"));
        }
        return value instanceof Date ? KDDateFormatUtils.getDateFormat().format((Date) value) : String.valueOf(value);
    }
}
