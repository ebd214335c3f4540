/*
 * Holds app-wide settings as public static, non-final fields: location values kept as strings, a
 * numeric code, and a set of app ids and keys for outside SDKs. Any code can reassign them at
 * runtime, and later readers see the latest value.
 */
package cn.lorvedex.jhshop.constant;

public class MyConstants {

    /**
     * 经度
     */
    public static String LONGITUDE = "0";
    /**
     * 纬度
     */
    public static String LATITUDE = "0";
    /**
     * 经纬度精度信息
     */
    public static String ACCURACY = "20";
    public static int MX_CODE = 0;

    /**
     * WXAPPID
     */
    public static String WX_APPID = "YOUR_WX_APPID";

    /**
     * bd adid
     */
    public static String BD_APPID = "YOUR_BD_APPID";
    public static String KS_APPID = "YOUR_KS_APPID";
    public static String GDT_APPID = "YOUR_GDT_APPID";
    public static String TK_APPID = "YOUR_TK_APPID";
    public static String CSJ_APPID = "YOUR_CSJ_APPID";
    public static String TOBID_APPID = "YOUR_TOBID_APPID";
    public static String TOBID_CODE_ID = "YOUR_TOBID_CODE_ID";
    /**
     * Unlike the string ids, this one is a boxed Long.
     */
    public static Long TAPAD_APPID = 0L;
    public static String TAPAD_KEY = "YOUR_TAPAD_KEY";
    public static String TK_APPKEY = "YOUR_TK_APPKEY";
    public static String SIGMOB_APPID = "YOUR_SIGMOB_APPID";
    public static String SIGMOB_KEY = "YOUR_SIGMOB_KEY";

    public static String APP_KEY = "YOUR_APP_KEY";
}
