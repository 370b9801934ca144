/*
 * Turns a filter row holding a day count N into a QFilter that matches field values at or before N
 * days ago. It gives no script form.
 */
package kd.bos.plugin.sample.bill.list.bizcase;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kd.bos.entity.filter.AbstractFilterContantParser;
import kd.bos.entity.filter.FilterContantParserArgs;
import kd.bos.orm.query.QFilter;

public class CustomFilterNDaysAgoPlugin extends AbstractFilterContantParser {

    protected QFilter getQFilter(
        FilterContantParserArgs filterContantParserArgs) {
        Calendar cal = Calendar.getInstance();
        Date endDate = cal.getTime();
        List<String> value = filterContantParserArgs.getFilterRow().getValue();
        int n = 0;
        if (value != null && !value.isEmpty()) {
            n = Integer.parseInt(value.get(0));
        }
        // n天前
        cal.add(Calendar.DATE, -n);
        // endDate is replaced by the shifted time. For n = 3 the filter keeps values up to three
        // days before now, and for n = 0 up to now.
        endDate = cal.getTime();
        QFilter qFilter = new QFilter(filterContantParserArgs.getFieldName(), "<=", endDate);

        return qFilter;
    }


    protected String getScriptFilter(FilterContantParserArgs filterContantParserArgs) {
        // No script filter is built for this constant.
        return null;
    }
}
