package cn.lorvedex.jhshop.fragment.advideo.bdfile;

/**
 * 百度广告设置项。The app has no ad settings page, so nothing is ever set and every read gives its
 * default.
 */
public class AdSettingHelper {

    private static final AdSettingHelper INSTANCE = new AdSettingHelper();

    private AdSettingHelper() {
    }

    public static AdSettingHelper getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanFromSetting(String key, boolean defValue) {
        return defValue;
    }
}
