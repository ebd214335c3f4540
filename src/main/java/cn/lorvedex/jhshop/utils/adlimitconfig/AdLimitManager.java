/*
 * Throttles ad requests after repeated failures, keeping its state in the private "ad_limit_sp"
 * preferences so it survives restarts. recordFail counts failures and, once the count reaches
 * maxFailCount, stores a locked flag and the lock time. canRequestAd then refuses until
 * limitDurationMs has passed, and at that point resets and allows again; recordSuccess clears
 * everything. Settings are fetched from AdLimitConfigManager on every call, so values passed to
 * its init apply at once.
 */
package cn.lorvedex.jhshop.utils.adlimitconfig;

import android.content.Context;
import android.content.SharedPreferences;

public class AdLimitManager {

    private static final String SP_NAME = "ad_limit_sp";

    private static final String KEY_FAIL_COUNT = "ad_fail_count";
    private static final String KEY_IS_LIMITED = "ad_is_limited";
    private static final String KEY_LIMIT_TIME = "ad_limit_time";

    // 获取保存限制状态的 SharedPreferences
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    // 请求广告前调用：是否允许请求
    public static boolean canRequestAd(Context context) {
        AdLimitConfig config = AdLimitConfigManager.get(context);
        // 未启用限制
        if (!config.enable) {
            return true;
        }

        SharedPreferences sp = getSp(context);
        // A missing flag reads as false, so nothing is locked until recordFail has stored one.
        if (!sp.getBoolean(KEY_IS_LIMITED, false)) {
            return true;
        }

        // 限制时间到了 → 自动恢复
        long limitTime = sp.getLong(KEY_LIMIT_TIME, 0);
        long now = System.currentTimeMillis();

        // With 300000 ms and a lock stored at T, a call at T+299999 returns false; at T+300000 it
        // resets, so the failure count starts from zero again.
        if (now - limitTime >= config.limitDurationMs) {
            reset(context);
            return true;
        }

        return false;
    }

    // 广告成功后调用
    public static void recordSuccess(Context ctx) {
        reset(ctx);
    }

    // 广告失败后调用
    public static void recordFail(Context ctx) {
        AdLimitConfig config = AdLimitConfigManager.get(ctx);
        // 未启用限制
        if (!config.enable) {
            return;
        }

        SharedPreferences sp = getSp(ctx);

        // The count is not cleared when the lock is set, so each further failure while locked also
        // meets the threshold and restamps the lock time, restarting the wait.
        int count = sp.getInt(KEY_FAIL_COUNT, 0) + 1;

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(KEY_FAIL_COUNT, count);

        // 达到次数 → 加锁
        if (count >= config.maxFailCount) {
            editor.putBoolean(KEY_IS_LIMITED, true);
            editor.putLong(KEY_LIMIT_TIME, System.currentTimeMillis());
        }

        editor.apply();
    }

    // 重置
    public static void reset(Context ctx) {

        SharedPreferences.Editor editor = getSp(ctx).edit();
        editor.remove(KEY_FAIL_COUNT);
        editor.remove(KEY_LIMIT_TIME);
        editor.putBoolean(KEY_IS_LIMITED, false);
        editor.apply();
    }


    private static String formatTimeChinese(long millis) {

        // Seconds round up: 1 ms shows 1秒, and 225001 ms becomes 226 s, shown as 3分46秒; 0 or
        // negative shows 0秒.
        millis = Math.max(0, millis);
        double secondsDouble = millis / 1000.0;
        long totalSeconds = (long) Math.ceil(secondsDouble);

        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        if (hours > 0) {
            return hours + "小时" + minutes + "分" + seconds + "秒";
        }
        if (minutes > 0) {
            return minutes + "分" + seconds + "秒";
        }
        return seconds + "秒";
    }


    // 返回剩余多少毫秒
    public static long getRemainingTime(Context context) {
        AdLimitConfig config = AdLimitConfigManager.get(context);
        SharedPreferences sp = getSp(context);
        // 未被限制 → 剩余 0
        if (!sp.getBoolean(KEY_IS_LIMITED, false)) {
            return 0;
        }
        long limitTime = sp.getLong(KEY_LIMIT_TIME, 0);
        long now = System.currentTimeMillis();
        long passed = now - limitTime;
        return Math.max(0, config.limitDurationMs - passed);
    }

    // 返回中文格式字符串： 3分45秒
    public static String getRemainingTimeChinese(Context context) {
        long ms = getRemainingTime(context);
        return formatTimeChinese(ms);
    }

}
