/*
 * Connects the update dialog's btn_update_sure button to UpdateVersionDialog.onBtnEnterClicked
 * through a debouncing click listener, which ignores rapid repeat taps. unbind detaches that
 * listener and drops both references, and it may run only once.
 */
package com.landazo.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  private View btnUpdateSureView;

  @UiThread
  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no btn_update_sure, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_update_sure, "method 'onBtnEnterClicked'");
    btnUpdateSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnEnterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnUpdateSureView.setOnClickListener(null);
    btnUpdateSureView = null;
  }
}
