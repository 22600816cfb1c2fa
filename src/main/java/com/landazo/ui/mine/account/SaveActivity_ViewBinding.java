/*
 * ButterKnife binding for SaveActivity. It finds the TopBar and the two NameValueTextView rows
 * under the root, stores them in the activity's fields and sends clicks on both rows to
 * onClick(View), which switches on the view id. unbind() nulls the fields and removes both click
 * listeners.
 */
package com.landazo.ui.mine.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.landazo.view.NameValueTextView;

public class SaveActivity_ViewBinding implements Unbinder {
    private SaveActivity target;

    /**
     * Held so unbind() can detach the click listeners from the two rows after the activity's
     * fields are nulled.
     */
    private View viewNnvPhone;
    private View viewNnvChangePwd;

    @UiThread
    public SaveActivity_ViewBinding(SaveActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveActivity_ViewBinding(final SaveActivity target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        view = Utils.findRequiredView(source, R.id.nnv_phone, "field 'nnvPhone' and method 'onClick'");
        target.nnvPhone = Utils.castView(view, R.id.nnv_phone, "field 'nnvPhone'", NameValueTextView.class);
        viewNnvPhone = view;
        // Passes the clicked view on, so SaveActivity.onClick(View) can tell the rows apart by id;
        // rapid repeat clicks are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nnv_changePwd, "field 'nnvChangePwd' and method 'onClick'");
        target.nnvChangePwd = Utils.castView(view, R.id.nnv_changePwd, "field 'nnvChangePwd'", NameValueTextView.class);
        viewNnvChangePwd = view;
        // Same wiring as the phone row; both rows share one onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveActivity target = this.target;
        // A second unbind() throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.nnvPhone = null;
        target.nnvChangePwd = null;

        // Detaching the listeners stops the rows from keeping the activity reachable.
        viewNnvPhone.setOnClickListener(null);
        viewNnvPhone = null;
        viewNnvChangePwd.setOnClickListener(null);
        viewNnvChangePwd = null;
    }
}
