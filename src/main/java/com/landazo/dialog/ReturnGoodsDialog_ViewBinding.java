/*
 * Binds ReturnGoodsDialog's seven view fields to the inflated layout and routes clicks from six of
 * them to the dialog's single onClick method, which tells them apart by view id. The constructor
 * looks up each view by id and keeps a private reference to every clickable one, so unbind can
 * later remove its listener. Unbind clears the dialog's fields and those listeners, and the
 * binding cannot be used after that.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class ReturnGoodsDialog_ViewBinding implements Unbinder {
  private ReturnGoodsDialog target;

  private View ivCloseView;
  private View etReturnGoodsAmountView;
  private View etReturnGoodsCaseView;
  private View etReturnGoodsIntroView;
  private View tvCancelView;
  private View tvCommitView;

  @UiThread
  public ReturnGoodsDialog_ViewBinding(ReturnGoodsDialog target, View source) {
    this.target = target;

    // topBar is only looked up and gets no click listener.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the field's type, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks until it re-enables after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same steps of lookup, cast, store and listener repeat for each remaining clickable view,
    // and each listener calls the same target.onClick.
    view = Utils.findRequiredView(source, R.id.et_return_goods_amount, "field 'etReturnGoodsAmount' and method 'onClick'");
    target.etReturnGoodsAmount = Utils.castView(view, R.id.et_return_goods_amount, "field 'etReturnGoodsAmount'", TextView.class);
    etReturnGoodsAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_return_goods_case, "field 'etReturnGoodsCase' and method 'onClick'");
    target.etReturnGoodsCase = Utils.castView(view, R.id.et_return_goods_case, "field 'etReturnGoodsCase'", TextView.class);
    etReturnGoodsCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_return_goods_intro, "field 'etReturnGoodsIntro' and method 'onClick'");
    target.etReturnGoodsIntro = Utils.castView(view, R.id.et_return_goods_intro, "field 'etReturnGoodsIntro'", TextView.class);
    etReturnGoodsIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    ReturnGoodsDialog target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivClose = null;
    target.etReturnGoodsAmount = null;
    target.etReturnGoodsCase = null;
    target.etReturnGoodsIntro = null;
    target.tvCancel = null;
    target.tvCommit = null;

    // Removing the listeners stops them from holding on to the dialog they captured through the
    // views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    etReturnGoodsAmountView.setOnClickListener(null);
    etReturnGoodsAmountView = null;
    etReturnGoodsCaseView.setOnClickListener(null);
    etReturnGoodsCaseView = null;
    etReturnGoodsIntroView.setOnClickListener(null);
    etReturnGoodsIntroView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
