/*
 * Converts dp to pixels with the context's display density and truncates toward zero; at density
 * 2.75, 10 dp gives 27 px.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸转换工具类
 */
public final class DimensionUtils {

    private DimensionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
