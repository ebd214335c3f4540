/*
 * Static helpers that read device, display, locale, memory and storage details for the running
 * app. Most return a value straight from Build, Locale, Runtime or the system services. Only the
 * UUID is kept between runs: getCachedUuid stores a random UUID in private SharedPreferences on
 * first call, and getUniqueDeviceId joins it with the Android ID.
 */
package cn.lorvedex.jhshop.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfoUtil {

    // SharedPreferences 名称和键名
    private static final String PREFS_NAME = "device_info";
    /**
     * Key in the device_info preferences that holds the UUID generated on first use.
     */
    private static final String KEY_UUID = "device_uuid";

    /**
     * 获取并缓存 UUID
     */
    public static String getCachedUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        // A UUID is generated only when none is stored, so the value stays the same until the
        // app's preferences are cleared.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background, and the new value is returned at once.
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * 获取 Android ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    /**
     * 获取手机品牌 (Build.BRAND)
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号 (Build.MODEL)
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机分辨率 (屏幕分辨率)
     */
    @SuppressWarnings("deprecation")
    public static String getResolution(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // getRealMetrics reports the full display size including system bars, e.g.
            // "1080x2400".
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            return metrics.widthPixels + "x" + metrics.heightPixels;
        }
        return "Unknown";
    }

    /**
     * 获取 Android 系统版本 (Build.VERSION.RELEASE)
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取 API 级别
     */
    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取 UUID 和 AndroidID 拼接
     */
    public static String getUniqueDeviceId(Context context) {
        String androidId = getAndroidId(context);
        String uuid = getCachedUuid(context);
        // Concatenation turns a null Android ID into the text "null", giving "null-<uuid>".
        return androidId + "-" + uuid;
    }

    /**
     * 获取设备的默认语言和地区
     */
    public static String getDeviceLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * 获取设备的默认语言
     */
    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取设备的默认国家/地区
     */
    public static String getDeviceCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * 获取应用可使用的最大内存
     */
    public static String getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        // Reports Runtime.maxMemory, the most heap the VM will try to use; integer division
        // truncates, e.g. 536870912 bytes gives 512 MB.
        return "总内存: " + maxMemory / 1024 / 1024 + " MB";
    }

    /**
     * 获取设备存储情况
     */
    public static String getStorageInfo() {
        File dataDir = Environment.getDataDirectory();
        long totalSpace = dataDir.getTotalSpace();
        long freeSpace = dataDir.getFreeSpace();
        // Both figures are for the data partition, truncated to whole megabytes.
        return "总存储: " + totalSpace / 1024 / 1024 + " MB, 可用存储: " + freeSpace / 1024 / 1024 + " MB";
    }

    /**
     * 获取设备是否有折叠屏
     */
    public static boolean isFoldable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The foldable feature is only queried on Android Q and later; older versions always
            // report false.
            return context.getPackageManager().hasSystemFeature("android.hardware.type.foldable");
        }
        return false;
    }

    /**
     * 获取设备是否是平板
     */
    public static boolean isTablet(Context context) {
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        // Tablet means smallest width of at least 600dp, e.g. 600 gives true and 411 gives false.
        return smallestWidthDp >= 600;
    }
}
