/*
 * Turns a filter row holding a day count N into a range from N days before now up to now.
 * getQFilter gives the range as a QFilter and getScriptFilter as a script string. The two methods
 * work out the same bounds separately, each from the current time.
 */
package kd.bos.plugin.sample.bill.list.bizcase;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kd.bos.entity.filter.AbstractFilterContantParser;
import kd.bos.entity.filter.FilterContantParserArgs;
import kd.bos.orm.query.QFilter;
import kd.bos.service.KDDateFormatUtils;

/**
 * 自定义常量解析器Demo
 */
public class CustomFilterLastNDaysPlugin extends AbstractFilterContantParser {

    protected QFilter getQFilter(FilterContantParserArgs filterContantParserArgs) {
        Calendar cal = Calendar.getInstance();
        // endDate has to be taken before cal.add changes the calendar, because cal.add alters it
        // in place.
        Date endDate = cal.getTime();
        List<String> value = filterContantParserArgs.getFilterRow().getValue();
        // With no value, n stays 0 and the range runs from now to now. A value that is not a
        // number makes parseInt throw.
        int n = 0;
        if (value != null && !value.isEmpty()) {
            n = Integer.parseInt(value.get(0));
        }

        // For n = 7, startDate is exactly seven days before the current moment, time of day
        // included.
        cal.add(Calendar.DATE, -n);
        Date startDate = cal.getTime();
        QFilter qFilter =
                new QFilter(filterContantParserArgs.getFieldName(), ">=", startDate);
        // Both bounds are inclusive, joined with and.
        qFilter.and(new QFilter(filterContantParserArgs.getFieldName(), "<=", endDate));
        return qFilter;
    }

    protected String getScriptFilter(FilterContantParserArgs filterContantParserArgs) {
        final Calendar cal = Calendar.getInstance();
        final Date endDate = cal.getTime();
        final List<String> value = filterContantParserArgs.getFilterRow().getValue();
        int n = 0;
        if (value != null && !value.isEmpty()) {
            n = Integer.parseInt(value.get(0));
        }
        // Same shift as in getQFilter: the calendar is moved after endDate has been taken.
        cal.add(Calendar.DATE, -n);
        final Date startDate = cal.getTime();

        // Yields "field >= DATE(start) and field <= DATE(end) ", with both dates formatted by
        // KDDateFormatUtils.
        return String.format("%s >= DATE(%s) and %s <= DATE(%s) ",
                filterContantParserArgs.getFieldName(),
                KDDateFormatUtils.getDateFormat().format(startDate),
                filterContantParserArgs.getFieldName(),
                KDDateFormatUtils.getDateFormat().format(endDate));
    }


}
