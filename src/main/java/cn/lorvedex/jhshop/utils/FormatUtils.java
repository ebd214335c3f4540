/*
 * Rounds a double to two decimal places by formatting it as text and parsing it back.
 */
package cn.lorvedex.jhshop.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {


    /**
     * 转化两位小数
     */
    public static double format2Double(final double totalPrice) {
        // US symbols force a '.' separator so parseDouble can read the text; DecimalFormat's
        // default half-even rounding applies, e.g. 1.239 gives 1.24.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String format = decimalFormat.format(totalPrice);
        return Double.parseDouble(format);
    }
}
