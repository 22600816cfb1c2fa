/*
 * Connects the two-button dialog to its inflated layout. The constructor looks up each required
 * view by id, stores it in the dialog's field, and hooks both buttons to the dialog's click
 * handlers; unbind reverses all of this. A missing id or a wrong view type fails at binding time,
 * using the descriptive strings passed in.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class CommonTwoBtnDialog_ViewBinding implements Unbinder {
  private CommonTwoBtnDialog target;

  private View viewBtnCancel;

  private View viewBtnEnter;

  @UiThread
  public CommonTwoBtnDialog_ViewBinding(CommonTwoBtnDialog target, View source) {
    this.target = target;

    View view;
    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'vTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'vBtnCancel' and method 'onBtnCancelClicked'");
    target.vBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'vBtnCancel'", Button.class);
    viewBtnCancel = view;
    // A debouncing listener drops rapid repeat clicks, so one tap calls onBtnCancelClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnter, "field 'vBtnEnter' and method 'onBtnEnterClicked'");
    target.vBtnEnter = Utils.castView(view, R.id.btnEnter, "field 'vBtnEnter'", Button.class);
    viewBtnEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEnterClicked();
      }
    });
    target.vTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vTvTitle'", TextView.class);
    target.vTvIncludeLine = Utils.findRequiredViewAsType(source, R.id.tv_include_line, "field 'vTvIncludeLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTwoBtnDialog target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvContent = null;
    target.vBtnCancel = null;
    target.vBtnEnter = null;
    target.vTvTitle = null;
    target.vTvIncludeLine = null;

    // Removing the listeners stops the button views from keeping a reference to the dialog after
    // unbinding.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnEnter.setOnClickListener(null);
    viewBtnEnter = null;
  }
}
