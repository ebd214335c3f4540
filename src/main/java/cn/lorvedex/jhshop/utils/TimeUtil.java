/*
 * Formats epoch timestamps as date or date-time strings with SimpleDateFormat in the device's
 * default time zone and locale. The seconds variants multiply by 1000 and reuse the millisecond
 * methods.
 */
package cn.lorvedex.jhshop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    // 默认只有年月日的格式
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    // 带有时分秒的格式
    public static String formatTimestampH(long timestamp) {
        // HH is the 24-hour clock, so half past one in the afternoon prints as 13:30:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    // 方法用于传入秒级别的时间戳，转换为毫秒后再格式化为只有年月日的格式
    public static String formatTimestampInSeconds(long timestampInSeconds) {
        // Example: 1500 seconds becomes 1500000 milliseconds before formatting.
        long timestampInMillis = timestampInSeconds * 1000; // 将秒转换为毫秒
        return formatTimestamp(timestampInMillis);
    }

    // 方法用于传入秒级别的时间戳，转换为毫秒后再格式化为带有时分秒的格式
    public static String formatTimestampHInSeconds(long timestampInSeconds) {
        long timestampInMillis = timestampInSeconds * 1000; // 将秒转换为毫秒
        return formatTimestampH(timestampInMillis);
    }
}
