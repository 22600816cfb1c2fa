package com.common.lib.util.systemutil;

/**
 * Debug log of view lifecycle and layout steps, under the tag "lifecycle".
 */
public class Log {

    private static final String TAG = "lifecycle";

    public static void lifecycle(String message) {
        android.util.Log.d(TAG, message);
    }
}
