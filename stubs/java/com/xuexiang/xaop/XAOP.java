/* Stand-in for XAOP's XAOP: keeps its settings; no aspects are woven on this build, so the listener is never called. */
package com.xuexiang.xaop;

import android.app.Application;

import java.util.List;

public final class XAOP {

    private static Application sContext;
    private static boolean sDebug;
    private static OnPermissionDeniedListener sOnPermissionDeniedListener;

    private XAOP() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static void setOnPermissionDeniedListener(OnPermissionDeniedListener listener) {
        sOnPermissionDeniedListener = listener;
    }

    /**
     * 权限被拒绝的监听
     */
    public interface OnPermissionDeniedListener {

        void onDenied(List<String> permissionsDenied);
    }
}
