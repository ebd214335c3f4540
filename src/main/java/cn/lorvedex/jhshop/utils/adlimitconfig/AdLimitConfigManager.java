package cn.lorvedex.jhshop.utils.adlimitconfig;

import android.content.Context;

public class AdLimitConfigManager {

    private static AdLimitConfig config;

    // 获取配置
    public static AdLimitConfig get() {
        // get() builds its own lazy default with maxFailCount 2, not defaultConfig()'s 3.
        if (config == null) {
            config = new AdLimitConfig();
            config.enable = false;
            config.maxFailCount = 2;
            config.limitDurationMs = 5 * 60 * 1000;
        }
        return config;
    }

    /**
     * Takes and stores milliseconds, as the server's ad_limit gives them. It overwrites the shared
     * instance, so earlier get() results see the change.
     */
    public static void init(boolean enable, int maxFailCount, long limitDurationMs) {
        if (config == null) {
            config = new AdLimitConfig();
        }
        config.enable = enable;
        config.maxFailCount = maxFailCount;
        config.limitDurationMs = limitDurationMs;
    }

    // 兼容 context 写法
    public static AdLimitConfig get(Context context) {
        return get();
    }
}
