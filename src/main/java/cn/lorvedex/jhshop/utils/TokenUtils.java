/*
 * Keeps the login token, its expiry time and the user profile. The token and time are cached in
 * static fields, and all three are persisted through MMKVUtils, with the profile stored as Gson
 * JSON. init must run first, because it initializes MMKV and loads the cached values. Login stores
 * the token, setsUserInfo stores the profile and reports sign-in through MobclickAgent, and logout
 * clears both and opens LoginActivity.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;

import cn.lorvedex.jhshop.activity.LoginActivity;
import cn.lorvedex.jhshop.entity.UserInfoType;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Objects;

/**
 * Token工具类
 *
 */
public final class TokenUtils {

    private static final String KEY_TOKEN = "cn.lorvedex.jhshop.utils.KEY_TOKEN";
    private static final String KEY_TOKEN_TIME = "cn.lorvedex.jhshop.utils.KEY_TOKEN_TIME";
    private static final String KEY_USER_INFO = "cn.lorvedex.jhshop.utils.KEY_USER_INFO";

    /**
     * Channel name passed to MobclickAgent.onProfileSignIn.
     */
    private static final String KEY_PROFILE_CHANNEL = "me";
    private static String sToken;
    private static String sTokenTime;
    private static UserInfoType sUserInfo;

    private static Gson gson = new Gson();

    private TokenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 清空token
     */
    public static void clearToken() {
        sToken = null;
        // The time is reset to an empty string rather than null, so getExpTokenTime returns ""
        // after a clear.
        sTokenTime = "";
        MMKVUtils.remove(KEY_TOKEN);
        MMKVUtils.remove(KEY_TOKEN_TIME);
    }
    /**
     * 清空userInfo
     */
    public static void clearUserInfo() {
        sUserInfo = null;
        MMKVUtils.remove(KEY_USER_INFO);
    }

    /**
     * @return 获取过期token时间
     */
    public static String getExpTokenTime() {
        return sTokenTime;
    }

    /**
     * 获取对象数据
     *
     * @param key   键
     * @param clazz 存值的type
     * @return T
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = MMKVUtils.getString(key, "");
        if (json.isEmpty()) return null;
        // Returns null when the key is absent or its value is empty; malformed JSON makes Gson
        // throw JsonSyntaxException.
        return gson.fromJson(json, clazz);
    }

    /**
     * @return 获取token
     */
    public static String getToken() {
        return sToken;
    }

    /**
     * Reads the stored JSON on every call instead of the cached sUserInfo, and returns the string
     * "0" when no profile is saved.
     */
    public static String getUserID() {UserInfoType userInfo = getObject(KEY_USER_INFO,UserInfoType.class); return userInfo!=null?userInfo.uid:"0";} //用户ID-uid
    public static UserInfoType getUserInfo(){return getObject(KEY_USER_INFO,UserInfoType.class);} //用户信息
    /**
     * 处理登录成功
     */
    public static boolean handleLoginSuccess(String token,String time) {
        // A null or empty token is rejected and nothing is stored; the time is saved without any
        // check.
        if (!StringUtils.isEmpty(token)) {
            // 保存token
            setToken(token,time);
            return true;
        }
        return false;
    }

    /**
     * 退出登录
     *
     * @param isProfile 为0时弹出提示
     */
    public static void handleLogoutSuccess(int isProfile) {
        // 下报帐号名称（发生在登出模块）
        MobclickAgent.onProfileSignOff();
        // 清除用户缓存信息，清空token
        clearToken();
        clearUserInfo();
        // Storage is cleared before LoginActivity starts, so hasToken already returns false there.
        if (isProfile == 0) {
            ToastUtils.toast("退出登陆成功");
        }
        ActivityUtils.startActivity(LoginActivity.class);
    }

    public static void handleLogoutSuccess() {
        handleLogoutSuccess(0);
    }

    /**
     * @return 是否有token
     */
    public static boolean hasToken() {
        // Checks the stored key, not sToken: after init with nothing stored, sToken is "" while
        // this returns false.
        return MMKVUtils.containsKey(KEY_TOKEN);
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        MMKVUtils.init(context);
        sToken = MMKVUtils.getString(KEY_TOKEN, "");
        sTokenTime = MMKVUtils.getString(KEY_TOKEN_TIME, "");
        sUserInfo = getUserInfo();
    }

    /**
     * 保存对象数据
     *
     * @param key 键
     * @param t   存值
     */
    public static <T> void saveObject(String key, T t) {
        // A null value removes the key, so getObject then returns null.
        if (t == null) {
            MMKVUtils.remove(key);
            return;
        }
        MMKVUtils.put(key, gson.toJson(t));
    }

    /**
     * 设置token
     *
     * @param token token
     * @param time  token过期时间
     */
    public static void setToken(String token,String time) {
        sToken = token;
        sTokenTime = time;
        MMKVUtils.put(KEY_TOKEN, token);
        MMKVUtils.put(KEY_TOKEN_TIME, time);
    }

    /**
     * 设置用户信息
     */
    public static void setsUserInfo(UserInfoType sUserInfo) {//保存userInfo对象
        // 上报帐号ID（登录后第一次保存该帐号的信息时）
        if (sUserInfo != null
                && (TokenUtils.sUserInfo == null || !Objects.equals(sUserInfo.uid, TokenUtils.sUserInfo.uid))) {
            // Reached only when the new profile's uid differs from the cached one. Saving the same
            // user again does not report, while the first save after logout, which nulls the
            // cache, does.
            MobclickAgent.onProfileSignIn(KEY_PROFILE_CHANNEL, sUserInfo.uid);
        }
        TokenUtils.sUserInfo = sUserInfo;
        saveObject(KEY_USER_INFO,sUserInfo);
    }
}
