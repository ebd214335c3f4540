/* Stand-in for XUI's ColorUtils: tells dark colours from light ones by luminance. */
package com.xuexiang.xui.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * @return true when the colour's darkness (1 - luminance) is at least darkFactor
     */
    public static boolean isColorDark(int color, double darkFactor) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= darkFactor;
    }
}
