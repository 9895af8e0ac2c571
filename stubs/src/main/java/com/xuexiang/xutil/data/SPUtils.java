/* Stand-in for XUtil's SPUtils (com.xuexiang.xutil), which no registry serves: typed reads and writes on a SharedPreferences; the default one is the app's "<package>_preferences" file. */
package com.xuexiang.xutil.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

import java.util.Set;

public final class SPUtils {

    private SPUtils() {
    }

    /** The default preferences of the context given to XUtil.init. */
    public static SharedPreferences getDefaultSharedPreferences() {
        Context context = XUtil.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(SharedPreferences sp, String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(SharedPreferences sp, String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static boolean putString(SharedPreferences sp, String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public static boolean putInt(SharedPreferences sp, String key, int value) {
        return sp.edit().putInt(key, value).commit();
    }

    /** Reads the value stored under key, typed like defValue; defValue when absent. */
    @SuppressWarnings("unchecked")
    public static <T> T get(SharedPreferences sp, String key, T defValue) {
        if (!sp.contains(key)) {
            return defValue;
        }
        if (defValue instanceof String) {
            return (T) sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defValue));
        } else if (defValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defValue));
        } else if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defValue));
        } else if (defValue instanceof Set) {
            return (T) sp.getStringSet(key, (Set<String>) defValue);
        }
        return (T) sp.getAll().get(key);
    }

    public static boolean remove(SharedPreferences sp, String key) {
        return sp.edit().remove(key).commit();
    }

    public static boolean clear(SharedPreferences sp) {
        return sp.edit().clear().commit();
    }
}
