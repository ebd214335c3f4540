/*
 * Reads screen sizes from the context's display metrics and the system status bar dimension. dp
 * values are pixels divided by density, e.g. 1080 px at density 3 gives 360 dp.
 */
package cn.lorvedex.jhshop.fragment.advideo.csjfile;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具，开屏广告计算尺寸用
 */
public class UIUtils {

    /**
     * 状态栏高度(px)，取不到时为0
     */
    public static float getStatusBarHeight(Context context) {
        // Looks up the status bar height by name in the android package. An id of 0 means the
        // resource was not found, so the result is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float px2dip(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
