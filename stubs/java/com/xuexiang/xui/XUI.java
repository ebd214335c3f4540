/* Stand-in for XUI's XUI: keeps the application context for the other XUI stand-ins. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public class XUI {

    private static Application sContext;
    private static boolean sIsDebug;

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
        sIsDebug = isDebug;
    }

    public static Context getContext() {
        return sContext;
    }
}
