/*
 * Keeps the privacy-agreement flag in MMKVUtils under one key. Until it is set, isAgreePrivacy
 * returns false.
 */
package cn.lorvedex.jhshop.utils;

/**
 * 设置工具类
 */
public final class SettingUtils {

    private static final String KEY_AGREE_PRIVACY = "key_agree_privacy";

    private SettingUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @return 是否同意隐私政策
     */
    public static boolean isAgreePrivacy() {
        // The Boolean default makes MMKVUtils.get read the value with getBoolean.
        return (Boolean) MMKVUtils.get(KEY_AGREE_PRIVACY, false);
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        MMKVUtils.put(KEY_AGREE_PRIVACY, isAgreePrivacy);
    }
}
