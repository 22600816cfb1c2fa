/*
 * Stand-in for the application-context holder of outside code (vendor.pay.sdk.global, also
 * imported as util.AppContextHolder by HomePresenter.kt; one class for both). Written from its
 * callers: HomePresenter stores the application context when it is attached, DataUtils and the
 * update check read it.
 */
package vendor.pay.sdk.global;

import android.content.Context;

public class AppContextHolder {

    /** The application context, or null until it is set. */
    public static volatile Context context;
}
