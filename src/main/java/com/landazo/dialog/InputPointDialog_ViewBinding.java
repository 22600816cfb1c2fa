/*
 * Connects InputPointDialog to its layout. The constructor binds the amount field and both buttons
 * from source. Each button gets a debounced listener that forwards the clicked view to the
 * dialog's single onClick(View), which tells the buttons apart by id. unbind clears the three
 * fields and removes both listeners. A second unbind throws, because target is already null.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class InputPointDialog_ViewBinding implements Unbinder {
    private InputPointDialog target;

    /**
     * The two click views are kept so unbind can detach each listener.
     */
    private View btnCancelClickView;
    private View btnEnterClickView;

    @UiThread
    public InputPointDialog_ViewBinding(final InputPointDialog target, View source) {
        this.target = target;

        target.vEtBuyAmount = Utils.findRequiredViewAsType(source, R.id.et_buy_amount, "field 'vEtBuyAmount'", EditText.class);

        View view;
        // Throws if the button is missing, and the description names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'vBtnCancel' and method 'onClick'");
        target.vBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'vBtnCancel'", Button.class);
        btnCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the dialog's switch can tell Cancel from
                // Enter.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnEnter, "field 'vBtnEnter' and method 'onClick'");
        target.vBtnEnter = Utils.castView(view, R.id.btnEnter, "field 'vBtnEnter'", Button.class);
        btnEnterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InputPointDialog target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vEtBuyAmount = null;
        target.vBtnCancel = null;
        target.vBtnEnter = null;

        btnCancelClickView.setOnClickListener(null);
        btnCancelClickView = null;

        btnEnterClickView.setOnClickListener(null);
        btnEnterClickView = null;

    }
}
