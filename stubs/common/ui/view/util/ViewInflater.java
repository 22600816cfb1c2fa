/*
 * Stand-in for an outside layout-inflate helper that the app uses under two names
 * (common.ui.view.util.ViewInflater, this one, and app.shared.ui.layout.InflateUtils). Written from
 * its callers (BaseLoadMoreAdapter, PayListActivity): inflates a layout with the parent's context.
 */
package common.ui.view.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewInflater {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
