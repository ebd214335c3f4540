/* Stand-in for XUtil's ActivityUtils: starts activities from the top activity, or from the application with NEW_TASK. */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

import java.io.Serializable;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        Activity top = XUtil.getActivityLifecycleHelper().getCurrentActivity();
        Context context = top != null ? top : XUtil.getContext();
        Intent intent = new Intent(context, clazz);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 带一个参数（基本类型、String等可序列化的值）跳转页面并等待结果
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode, String key, Object value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(key, (Serializable) value);
        activity.startActivityForResult(intent, requestCode);
    }
}
