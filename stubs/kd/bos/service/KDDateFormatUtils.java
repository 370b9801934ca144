// Stand-in for the host platform's KDDateFormatUtils.
package kd.bos.service;

import java.text.SimpleDateFormat;

public class KDDateFormatUtils {

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
