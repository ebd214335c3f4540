/* Stand-in for XUtil's AppUtils: the app's package name and version name from the PackageManager. */
package com.xuexiang.xutil.app;

import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return XUtil.getContext().getPackageName();
    }

    public static String getAppVersionName() {
        try {
            return XUtil.getContext().getPackageManager().getPackageInfo(getAppPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
