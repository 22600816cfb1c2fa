/*
 * Typed get and put wrappers over the private SharedPreferences file "other", opened again by each
 * call through sp. Puts use apply, so they return before the value reaches disk, while later reads
 * in the same process already see it. A key read with a getter of another type throws
 * ClassCastException.
 */
package com.landazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 其它杂项设置的 SharedPreferences 读写
 */
public class SpOtherUtils {

    private static final String NAME = "other";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
