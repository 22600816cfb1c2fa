package app.display;

import android.content.res.Resources;

/**
 * Display conversions that need no context: they use the system display density.
 */
public class DisplayUtils {

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
