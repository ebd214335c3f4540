/*
 * Plain settings holder for ad-failure throttling; defaultConfig returns limiting off, three
 * failures allowed, five minutes.
 */
package cn.lorvedex.jhshop.utils.adlimitconfig;

public class AdLimitConfig {

    public boolean enable;           // 是否启用频繁限制
    public int maxFailCount;          // 最大失败次数
    public long limitDurationMs;      // 限制时长(毫秒)

    public static AdLimitConfig defaultConfig() {
        AdLimitConfig config = new AdLimitConfig();
        config.enable = false;
        config.maxFailCount = 3;
        // 5 * 60 * 1000 = 300000 ms.
        config.limitDurationMs = 5 * 60 * 1000;
        return config;
    }
}
