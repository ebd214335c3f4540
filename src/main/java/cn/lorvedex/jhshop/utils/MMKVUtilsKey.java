package cn.lorvedex.jhshop.utils;

/**
 * mmkv常用key
 */
public final class MMKVUtilsKey {
    /**
     * 广告数据
     */
    public static final String KEY_ADV_SDK = "cn.lorvedex.jhshop.utils.KEY_ADV_SDK";
}
