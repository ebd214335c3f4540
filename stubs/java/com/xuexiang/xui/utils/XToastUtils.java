/* Stand-in for XUI's XToastUtils: shows the message as a short Android Toast. */
package com.xuexiang.xui.utils;

import android.widget.Toast;

import com.xuexiang.xui.XUI;

public class XToastUtils {

    public static void toast(CharSequence message) {
        Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void info(CharSequence message) {
        toast(message);
    }

    public static void error(CharSequence message) {
        toast(message);
    }
}
