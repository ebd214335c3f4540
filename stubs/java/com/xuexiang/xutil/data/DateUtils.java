/* Stand-in for XUtil's DateUtils: the current time in milliseconds (used to name files). */
package com.xuexiang.xutil.data;

public final class DateUtils {

    private DateUtils() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
