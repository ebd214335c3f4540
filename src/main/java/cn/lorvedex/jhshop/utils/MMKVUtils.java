/*
 * Stores and reads typed values in one private SharedPreferences file. init must run before any
 * other call, or those calls fail with a NullPointerException. put chooses the editor method by
 * the value's runtime type and writes asynchronously with apply. get returns the default when the
 * key is absent and otherwise reads with the getter that matches the default's type.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 键值存储工具类（以 SharedPreferences 保存）
 */
public final class MMKVUtils {

    private static final String NAME = "mmkv";

    private static SharedPreferences sPreferences;

    private MMKVUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        // Uses the application context, so the preferences do not hold on to an Activity.
        sPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型存放
     *
     * @param key   键
     * @param value 值
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            // Stores a copy, so later changes to the caller's set do not alter what is saved.
            editor.putStringSet(key, new HashSet<>((Set<String>) value));
        } else {
            // Any other type, such as Double, is saved as its toString text. A null value removes
            // the key, because SharedPreferences treats a null string that way.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型读取
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 保存的值，没有时返回默认值
     */
    @SuppressWarnings("unchecked")
    public static Object get(String key, Object defaultValue) {
        // Checked first, so a missing key returns the given default object itself, not a copy of a
        // Set default.
        if (!sPreferences.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            // The stored type must match the default's type; e.g. a value saved as Long but read
            // with an Integer default throws ClassCastException.
            return sPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Set) {
            // 返回副本，调用方可修改后再保存
            return new HashSet<>(sPreferences.getStringSet(key, (Set<String>) defaultValue));
        }
        // Any other default type ends up here. A stored key with a default that is neither a
        // String nor null throws ClassCastException on this cast.
        return sPreferences.getString(key, (String) defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return sPreferences.getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return sPreferences.getLong(key, defaultValue);
    }

    public static boolean containsKey(String key) {
        return sPreferences.contains(key);
    }

    public static void remove(String key) {
        sPreferences.edit().remove(key).apply();
    }
}
