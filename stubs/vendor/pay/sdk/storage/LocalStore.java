/*
 * Stand-in for the local key-value store inside the pay SDK (vendor.pay.*), whose internals no
 * registry serves in readable form. Written from app/util/DataUtils: strings kept in a
 * SharedPreferences file, the named one or the store's own when the name is null.
 */
package vendor.pay.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalStore {

    private static final String DEFAULT_STORE = "vendor_pay_local_store";

    public static String getString(String storeName, Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        return prefs(storeName, context).getString(key, defValue);
    }

    public static void putString(String storeName, Context context, String key, String value) {
        if (context == null) {
            return;
        }
        prefs(storeName, context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(String storeName, Context context) {
        return context.getSharedPreferences(storeName == null ? DEFAULT_STORE : storeName, Context.MODE_PRIVATE);
    }
}
