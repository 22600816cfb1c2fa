/*
 * Finds the WebViewDialog's annotated views in the inflated layout and assigns them to its fields.
 * Clicks on the no, yes and close views go to its single onClick method through debouncing
 * listeners. The binding keeps its own references to those three clickable views so unbind can
 * remove their listeners. unbind also nulls the dialog's fields and may run only once.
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

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  private View tvNoView;

  private View tvYesView;

  private View ivCloseView;

  @UiThread
  public WebViewDialog_ViewBinding(final WebViewDialog target, View source) {
    this.target = target;

    View view;
    // The no and yes views each need a typed field on the dialog and a raw View kept here, because
    // the listener must be removed later.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'vTvNo' and method 'onClick'");
    // castView fails if the view found under tv_no is not a TextView.
    target.vTvNo = Utils.castView(view, R.id.tv_no, "field 'vTvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'vTvYes' and method 'onClick'");
    target.vTvYes = Utils.castView(view, R.id.tv_yes, "field 'vTvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The WebView and the title get no listener, so no raw reference is kept for them.
    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'vTvContent'", WebView.class);

    target.vTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'vTvTitle'", TextView.class);

    // ivClose is bound only for clicks, since the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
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
    // Copies target to a local before clearing the member, so the dialog's view fields can still
    // be nulled below.
    WebViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvNo = null;
    target.vTvYes = null;

    target.vTvContent = null;

    target.vTvTitle = null;

    // Removing each listener stops later clicks from calling onClick on a dialog whose bindings
    // have been cleared.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
