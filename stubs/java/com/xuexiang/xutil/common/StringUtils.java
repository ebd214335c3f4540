/* Stand-in for XUtil's StringUtils: empty check and joining a list. */
package com.xuexiang.xutil.common;

import android.text.TextUtils;

import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String listToString(List<?> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }
}
