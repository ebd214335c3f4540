/* Stand-in for XUtil's XUtil: keeps the application and tracks its activities so they can all be finished. */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xutil.app.ActivityLifecycleHelper;

public final class XUtil {

    private static Application sContext;
    private static boolean sDebug;
    private static final ActivityLifecycleHelper sActivityLifecycleHelper = new ActivityLifecycleHelper();

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application;
        application.registerActivityLifecycleCallbacks(sActivityLifecycleHelper);
    }

    /**
     * Only stores the flag, which nothing here reads; XUtil uses it to turn on its debug logging.
     */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static Context getContext() {
        return sContext;
    }

    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        return sActivityLifecycleHelper;
    }

    /**
     * 退出程序：关闭所有的页面（不结束进程）
     */
    public static void exitApp() {
        sActivityLifecycleHelper.exit();
    }
}
