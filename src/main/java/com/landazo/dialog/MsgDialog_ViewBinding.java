/*
 * Connects a MsgDialog to its inflated layout in the ButterKnife way. The constructor finds the
 * title TextView, the content WebView and the cancel and submit TextViews in source and stores
 * them in the dialog's fields. It also sends clicks on both buttons to the dialog's single
 * onClick(View). unbind() undoes all of this once. The two button views are kept here only so
 * their listeners can be removed then.
 */
package com.landazo.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MsgDialog_ViewBinding implements Unbinder {
  private MsgDialog target;

  private View viewTvCancel;

  private View viewTvSubmit;

  @UiThread
  public MsgDialog_ViewBinding(final MsgDialog target, View source) {
    this.target = target;

    View view;
    target.vtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vtvTitle'", TextView.class);
    target.vtvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'vtvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'vtvCancel' and method 'onClick'");
    target.vtvCancel = Utils.castView(view, R.id.tv_cancel, "field 'vtvCancel'", TextView.class);
    viewTvCancel = view;
    // Clicks that arrive before the debouncer re-enables itself are dropped, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'vtvSubmit' and method 'onClick'");
    target.vtvSubmit = Utils.castView(view, R.id.tv_submit, "field 'vtvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDialog target = this.target;
    // target is nulled on the first call, so a second unbind() fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtvTitle = null;
    target.vtvContent = null;
    target.vtvCancel = null;
    target.vtvSubmit = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
