/* Stand-in for XUI's ResUtils: reads resources through the context given to XUI.init. */
package com.xuexiang.xui.utils;

import com.xuexiang.xui.XUI;

public class ResUtils {

    public static String getString(int resId) {
        return XUI.getContext().getString(resId);
    }
}
