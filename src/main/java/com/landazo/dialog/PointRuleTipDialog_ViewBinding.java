/*
 * Connects PointRuleTipDialog to its layout. The content text view goes into vTvContent, and the
 * commit view gets a click listener that calls the dialog's no-argument onClick. unbind clears
 * that field and the listener and may run only once.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class PointRuleTipDialog_ViewBinding implements Unbinder {
  private PointRuleTipDialog target;

  private View vTvCommit;

  @UiThread
  public PointRuleTipDialog_ViewBinding(final PointRuleTipDialog target, View source) {
    this.target = target;

    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'vTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    vTvCommit = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRuleTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvContent = null;

    vTvCommit.setOnClickListener(null);
    vTvCommit = null;
  }
}
