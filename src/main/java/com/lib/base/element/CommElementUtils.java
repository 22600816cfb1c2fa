/*
 * Shows or collapses a list row by rewriting its layout height, 0 when hidden and otherwise the
 * given default, then reapplying the params so the change takes effect.
 */
package com.lib.base.element;

import android.view.View;
import android.view.ViewGroup;

public class CommElementUtils {

    public static void hideViewWithBool(View itemView, boolean hide, int def) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (hide) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = def;
        }
        itemView.setLayoutParams(layoutParams);
    }

}
