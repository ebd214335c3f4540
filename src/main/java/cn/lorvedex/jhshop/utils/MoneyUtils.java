/*
 * Compares and formats money amounts passed as arbitrary objects. One shared helper converts each
 * value to BigDecimal, so comparisons use compareTo and formatting rounds half up to a fixed
 * scale.
 */
package cn.lorvedex.jhshop.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {

    /**
     * 两数比较-等于
     */
    public static boolean equal(Object val1, Object val2) {
        // compareTo ignores scale, so 1.0 and 1.00 count as equal here, unlike BigDecimal.equals.
        return toBigDecimal(val1).compareTo(toBigDecimal(val2)) == 0;
    }

    /**
     * 两数比较-大于等于
     */
    public static boolean greaterOrEqual(Object val1, Object val2) {
        return toBigDecimal(val1).compareTo(toBigDecimal(val2)) >= 0;
    }

    /**
     * 两数比较-大于
     */
    public static boolean greaterThan(Object val1, Object val2) {
        return toBigDecimal(val1).compareTo(toBigDecimal(val2)) > 0;
    }

    /**
     * 两数比较-小于等于
     */
    public static boolean lessOrEqual(Object val1, Object val2) {
        return toBigDecimal(val1).compareTo(toBigDecimal(val2)) <= 0;
    }

    /**
     * 两数比较-小于
     */
    public static boolean lessThan(Object val1, Object val2) {
        return toBigDecimal(val1).compareTo(toBigDecimal(val2)) < 0;
    }
    /**
     * null becomes zero and a BigDecimal passes through unchanged. Anything else goes through its
     * string form, so a Double 0.1 yields exactly 0.1, while a non-numeric string throws
     * NumberFormatException.
     */
    private static BigDecimal toBigDecimal(Object val) {
        return val instanceof BigDecimal ? (BigDecimal) val : (val == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(val)));
    }


    public static String format(Object aNum) {
        return format(aNum,2);
    }

    public static String format(Object aNum, int aNewScale) {
         BigDecimal bigDecimal             = toBigDecimal(aNum);
         // Example: 2.345 at scale 2 rounds to 2.35, and 7 becomes 7.00.
         BigDecimal aNewScaleBigDecimal    = bigDecimal.setScale(aNewScale, RoundingMode.HALF_UP);
        return aNewScaleBigDecimal.toPlainString();//去掉科学计数法
    }
}
