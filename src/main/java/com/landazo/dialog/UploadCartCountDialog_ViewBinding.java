/*
 * Connects UploadCartCountDialog to its layout. It fills the amount input, the two buttons and the
 * title, and sends clicks from both buttons to the dialog's onClick(View). unbind nulls all four
 * fields and detaches both listeners. It throws if the binding was already cleared.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class UploadCartCountDialog_ViewBinding implements Unbinder {
  private UploadCartCountDialog target;

  private View vBtnCancelView;

  private View vBtnEnterView;

  @UiThread
  public UploadCartCountDialog_ViewBinding(final UploadCartCountDialog target, View source) {
    this.target = target;

    target.vEtBuyAmount = Utils.findRequiredViewAsType(source, R.id.et_buy_amount, "field 'vEtBuyAmount'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'vBtnCancel' and method 'onClick'");
    target.vBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'vBtnCancel'", Button.class);
    vBtnCancelView = view;
    // Both buttons route to the same onClick, passing the clicked view so the dialog can tell
    // cancel from enter by its id. The debouncing wrapper lets only one of two rapid clicks
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnter, "field 'vBtnEnter' and method 'onClick'");
    target.vBtnEnter = Utils.castView(view, R.id.btnEnter, "field 'vBtnEnter'", Button.class);
    vBtnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is looked up after the buttons. Like the other lookups, it throws if tv_title is
    // absent or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCartCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEtBuyAmount = null;
    target.vBtnCancel = null;
    target.vBtnEnter = null;
    target.tvTitle = null;

    // Listeners are detached through views kept in this binding, because the target's button
    // fields were nulled just above.
    vBtnCancelView.setOnClickListener(null);
    vBtnCancelView = null;
    vBtnEnterView.setOnClickListener(null);
    vBtnEnterView = null;
  }
}
