/*
 * Static helpers for converting sp and dp to pixels, formatting timestamps, reading the physical
 * screen height, splitting a duration into display parts and mapping a value linearly between
 * ranges. The methods are independent of each other and keep no state.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppUtils {
    public static int spToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, for example
        // 10 at scale 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd");
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTimestamp(long timestamp, String formatPattern) {
        // A zero timestamp is shown as a dash instead of the epoch date.
        if (timestamp == 0) return "-";
        // A fresh formatter per call uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern);
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static int getScreenHeight(Context c){
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system decoration areas such as the navigation bar.
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    // Splits a duration in milliseconds into days, hours, minutes and seconds (the last three zero-padded).
    public static String[] toTimeParts(long delta) {

        // The sign is dropped through Math.abs, so for 90061000 or -90061000 ms the result is 1,
        // 01, 01, 01.
        String[] parts = new String[4];
        parts[0] = "" + Math.max((int) (Math.abs(delta) / 1000 / 60 / 60 / 24), 0);
        parts[1] = (Math.abs(delta) / 1000 / 60 / 60 % 24 < 10 ? "0" : "") + (int) (Math.abs(delta) / 1000 / 60 / 60 % 24);
        parts[2] = (Math.abs(delta) / 1000 / 60 % 60 < 10 ? "0" : "") + (int) (Math.abs(delta) / 1000 / 60 % 60);
        parts[3] = (Math.abs(delta) / 1000 % 60 < 10 ? "0" : "") + (int) (Math.abs(delta) / 1000 % 60);
        return parts;
    }

    /**
     * Linear interpolation, so mapRange(5, 0, 10, 100, 200) lies halfway and gives 150. Inputs
     * outside a1..a2 extrapolate, and equal a1 and a2 divide by zero, giving infinity or NaN.
     */
    public static double mapRange(double a, double a1, double a2, double b1, double b2) {
        // calculate the distance of v in range a
        double aR = a2 - a1;
        double aV = a - a1;
        // actual distance
        double aD = aV / aR;
        // apply the same distance in range b
        double bR = b2 - b1;
        double bV = aD * bR;
        // final number
        double b = bV + b1;

        return b;
    }
}
