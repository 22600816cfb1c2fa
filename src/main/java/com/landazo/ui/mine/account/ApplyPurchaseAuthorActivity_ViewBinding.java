/*
 * ButterKnife binding for ApplyPurchaseAuthorActivity. The constructor finds the four EditTexts,
 * the commit TextView and the TopBar under the root view, assigns them to the activity's fields
 * and routes clicks on the commit view to onClick(). unbind() nulls those fields and removes the
 * click listener.
 */
package com.landazo.ui.mine.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class ApplyPurchaseAuthorActivity_ViewBinding implements Unbinder {
    private ApplyPurchaseAuthorActivity target;

    /**
     * Kept so unbind() can still remove the click listener after the activity's tv_commit field is
     * nulled.
     */
    private View viewTvCommit;

    @UiThread
    public ApplyPurchaseAuthorActivity_ViewBinding(ApplyPurchaseAuthorActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyPurchaseAuthorActivity_ViewBinding(final ApplyPurchaseAuthorActivity target, View source) {
        this.target = target;

        View view;
        target.et_callback_count = Utils.findRequiredViewAsType(source, R.id.et_callback_count, "field 'et_callback_count'", EditText.class);
        target.et_callback_name = Utils.findRequiredViewAsType(source, R.id.et_callback_name, "field 'et_callback_name'", EditText.class);
        target.et_callback_phone = Utils.findRequiredViewAsType(source, R.id.et_callback_phone, "field 'et_callback_phone'", EditText.class);
        target.et_callback_mark = Utils.findRequiredViewAsType(source, R.id.et_callback_mark, "field 'et_callback_mark'", EditText.class);
        // Found as a plain View first because it serves both as the field, cast just below, and as
        // the click target.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks and calls the no-argument
        // onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyPurchaseAuthorActivity target = this.target;
        // A second unbind() throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_callback_count = null;
        target.et_callback_name = null;
        target.et_callback_phone = null;
        target.et_callback_mark = null;
        target.tv_commit = null;
        target.vTopBar = null;

        // Removing the listener drops the view's reference to the activity held through the
        // anonymous listener.
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
