package app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes shared by the screens (also imported as app.screen.ScreenMetrics). Zero means not
 * measured yet; BaseBottomSheetDialog measures and stores them, and init(context) measures them
 * again.
 */
public class ScreenMetrics {

    public static int screenWidth;
    public static int screenHeight;
    /** Height of the soft navigation bar, 0 when there is none. */
    public static int navigationBarHeight;

    /**
     * Measures the screen from the context's display; with an activity, the navigation bar is the
     * difference between the real and the usable display height.
     */
    public static void init(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            navigationBarHeight = metrics.heightPixels > usableHeight ? metrics.heightPixels - usableHeight : 0;
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }
}
