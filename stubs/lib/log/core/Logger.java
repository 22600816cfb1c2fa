/*
 * Stand-in for the log helper of the app-update library HomePresenter.kt drives (not served by
 * Maven Central): one debug line to logcat.
 */
package lib.log.core;

import android.util.Log;

public class Logger {

    private static final String TAG = "UpdateDialog";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
