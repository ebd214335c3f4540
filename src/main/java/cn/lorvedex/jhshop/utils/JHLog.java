/*
 * Logging and toast wrappers that do nothing unless the static DEBUG flag is set.
 */
package cn.lorvedex.jhshop.utils;

import android.util.Log;

import com.xuexiang.xui.utils.XToastUtils;

/**
 * 日志
 */
public class JHLog {
    /**
     * Public and unset, so it starts false and nothing is logged until some caller sets it.
     */
    public static boolean DEBUG;
    private static final String DEFAULT_TAG = "JHLog";

    /**
     * Shows a toast through XToastUtils rather than writing to logcat.
     */
    public static void t(String msg) {
        if (DEBUG) {
            XToastUtils.info(msg);
        }
    }

    // 重载方法：默认标签
    public static void d(String message) {
        if (DEBUG) {
            Log.d(DEFAULT_TAG, message);
        }
    }

    public static void e(String message) {
        if (DEBUG) {
            Log.e(DEFAULT_TAG, message);
        }
    }

    public static void i(String message) {
        if (DEBUG) {
            Log.i(DEFAULT_TAG, message);
        }
    }

    public static void w(String message) {
        if (DEBUG) {
            Log.w(DEFAULT_TAG, message);
        }
    }

    /**
     * The tagged overloads log under the caller's tag instead of "JHLog".
     */
    public static void d(String tag, String message) {
        if (DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (DEBUG) {
            Log.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (DEBUG) {
            Log.w(tag, message);
        }
    }
}
