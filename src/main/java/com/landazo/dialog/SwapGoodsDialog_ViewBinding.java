/*
 * Looks up SwapGoodsDialog's four view fields in the inflated layout and sends clicks on the
 * commit and cancel views to the dialog's onClick, which picks the answer by view id. Unbind
 * reverses all of it: it clears the fields, removes both listeners, and rejects any later call.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class SwapGoodsDialog_ViewBinding implements Unbinder {
  private SwapGoodsDialog target;

  private View tvCommitView;
  private View tvCancelView;

  @UiThread
  public SwapGoodsDialog_ViewBinding(SwapGoodsDialog target, View source) {
    this.target = target;

    // The top bar and the content text are bound without listeners, and a missing id or a wrong
    // view type throws here.
    target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'vTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'vTvCommit' and method 'onClick'");
    target.vTvCommit = Utils.castView(view, R.id.tv_commit, "field 'vTvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener ignores further clicks until it re-enables after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'vTvCancel' and method 'onClick'");
    target.vTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'vTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwapGoodsDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopBar = null;
    target.vTvContent = null;
    target.vTvCommit = null;
    target.vTvCancel = null;

    // Clearing the listeners drops the reference to the dialog that they hold through the views.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
