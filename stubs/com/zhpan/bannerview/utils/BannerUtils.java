/*
 * Stand-in for the utils of zhpan's BannerViewPager library (com.zhpan.bannerview.utils), which
 * Maven Central does not serve. Only dp2px is used (HomeCompanyCardView).
 */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {

    /** dp to pixels with the system display density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
