/*
 * Stand-in for the preference helper of the app-update library HomePresenter.kt drives (not
 * served by Maven Central). Values go to the SharedPreferences file named after the package, the
 * one HomePresenter reads the offered-update flag from, through the context AppContextHolder holds.
 */
package util;

import android.content.Context;

import vendor.pay.sdk.global.AppContextHolder;

public class PreferenceStore {

    /** Does nothing until AppContextHolder has a context. */
    public static void put(String key, boolean value) {
        Context context = AppContextHolder.context;
        if (context == null) {
            return;
        }
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
