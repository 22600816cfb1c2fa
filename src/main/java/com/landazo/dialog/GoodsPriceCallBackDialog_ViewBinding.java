/*
 * Connects GoodsPriceCallBackDialog to its layout. The constructor looks up each required view by
 * id under source and assigns it to the dialog's public field. It also attaches a debounced click
 * listener to the submit view that calls the dialog's onClick(). unbind reverses this by clearing
 * every field and detaching the listener. After unbind, target is null, so a second call throws.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class GoodsPriceCallBackDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    private GoodsPriceCallBackDialog target;

    /**
     * Kept only so unbind can remove the listener it attached.
     */
    private View commintClickView;

    @UiThread
    public GoodsPriceCallBackDialog_ViewBinding(final GoodsPriceCallBackDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
        target.vEtCallbackCount = Utils.findRequiredViewAsType(source, R.id.et_callback_count, "field 'vEtCallbackCount'", EditText.class);
        target.vEtCallbackPrice = Utils.findRequiredViewAsType(source, R.id.et_callback_price, "field 'vEtCallbackPrice'", EditText.class);
        target.vEtCallbackName = Utils.findRequiredViewAsType(source, R.id.et_callback_name, "field 'vEtCallbackName'", EditText.class);
        target.vEtCallbackPhone = Utils.findRequiredViewAsType(source, R.id.et_callback_phone, "field 'vEtCallbackPhone'", EditText.class);
        target.vTvCallbackPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_callback_phone_tip, "field 'vTvCallbackPhoneTip'", TextView.class);
        target.vTvTipOne = Utils.findRequiredViewAsType(source, R.id.tv_tip_one, "field 'vTvTipOne'", TextView.class);
        target.vTvTipTwo = Utils.findRequiredViewAsType(source, R.id.tv_tip_two, "field 'vTvTipTwo'", TextView.class);
        target.vRvPriceCallback = Utils.findRequiredViewAsType(source, R.id.rv_price_callback, "field 'vRvPriceCallback'", RecyclerView.class);

        View view;
        // One lookup serves both the field cast and the click listener, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_commint, "field 'vTvCommint' and method 'onClick'");
        target.vTvCommint = Utils.castView(view, R.id.tv_commint, "field 'vTvCommint'", TextView.class);
        commintClickView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // one has been handled, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsPriceCallBackDialog target = this.target;
        // Read into a local first so the field can be nulled before the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTopBar = null;
        target.vEtCallbackCount = null;
        target.vEtCallbackPrice = null;
        target.vEtCallbackName = null;
        target.vEtCallbackPhone = null;
        target.vTvCallbackPhoneTip = null;
        target.vTvTipOne = null;
        target.vTvTipTwo = null;
        target.vRvPriceCallback = null;
        target.vTvCommint = null;

        // Detaches the listener so the view no longer holds a reference back to the dialog.
        commintClickView.setOnClickListener(null);
        commintClickView = null;

    }
}
