/*
 * Fills RefreshHead's four view fields by finding each child by id in a source view and casting it
 * to the field's type, and sets them back to null in unbind. The one-argument constructor uses the
 * header itself as the source. The stored target marks whether the bindings are still live, so
 * unbind can succeed only once.
 */
package com.lib.base.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class RefreshHead_ViewBinding implements Unbinder {
    private RefreshHead target;

    @UiThread
    public RefreshHead_ViewBinding(RefreshHead target) {
        this(target, target);
    }

    @UiThread
    public RefreshHead_ViewBinding(RefreshHead target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into that message.
        target.vTvRefreshStatus = Utils.findRequiredViewAsType(source, R.id.xlistview_header_hint_textview, "field 'vTvRefreshStatus'", TextView.class);
        target.vTvRefreshTime = Utils.findRequiredViewAsType(source, R.id.xlistview_header_time, "field 'vTvRefreshTime'", TextView.class);
        target.vIvHeaderArrow = Utils.findRequiredViewAsType(source, R.id.xlistview_header_arrow, "field 'vIvHeaderArrow'", ImageView.class);
        target.vPbAnim = Utils.findRequiredViewAsType(source, R.id.xlistview_header_progressbar, "field 'vPbAnim'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefreshHead target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind hit the exception above.
        this.target = null;

        target.vTvRefreshStatus = null;
        target.vTvRefreshTime = null;
        target.vIvHeaderArrow = null;
        target.vPbAnim = null;
    }
}
