/* Stand-in for XUI's KeyboardUtils: the back-key switch used by the splash screen. */
package com.xuexiang.xui.utils;

import android.view.KeyEvent;

public class KeyboardUtils {

    /**
     * @return false for the back key (so it is swallowed), true for every other key
     */
    public static boolean onDisableBackKeyDown(int keyCode) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
