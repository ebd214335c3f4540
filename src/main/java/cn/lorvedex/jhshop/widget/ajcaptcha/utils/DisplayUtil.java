/*
 * Converts between dp and pixels using the display density from the given context's resources.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, Float dpValue) {
        // Adding 0.5 before the cast rounds positive results to the nearest integer. For example,
        // 10.3 dp at density 2.0 gives 20.6 + 0.5 = 21.1, which truncates to 21. A null Float
        // throws on unboxing.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5);
    }

    public static int px2dip(Context context, Float pxValue) {
        return (int) ((pxValue / context.getResources().getDisplayMetrics().density) + 0.5);
    }
}
