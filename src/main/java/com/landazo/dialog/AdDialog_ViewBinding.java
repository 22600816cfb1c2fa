/*
 * Wires the dialog's views in the constructor and releases them in unbind, which can run only
 * once. Views are looked up under source, so the layout must already be inflated when the binding
 * is built.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

/**
 * Binds AdDialog's advert image and close button from its layout; both clicks go to onClick.
 * unbind() undoes each step.
 */
public class AdDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind tests it to tell a first call from a repeat.
   */
  private AdDialog target;

  /**
   * Kept so unbind can still detach the click listener after the dialog's own field is cleared.
   */
  private View viewIvAd;

  private View viewIvClose;

  @UiThread
  public AdDialog_ViewBinding(final AdDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in its message, if the layout has no iv_ad, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'vIvAd' and method 'onClick'");
    target.vIvAd = Utils.castView(view, R.id.iv_ad, "field 'vIvAd'", ImageView.class);
    viewIvAd = view;
    // Debounced, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'vIvClose' and method 'onClick'");
    target.vIvClose = Utils.castView(view, R.id.iv_close, "field 'vIvClose'", ImageView.class);
    viewIvClose = view;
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
    AdDialog target = this.target;
    // Checking before clearing makes a second unbind fail at once instead of hitting views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvAd = null;
    target.vIvClose = null;

    // Removing the listener also drops its hold on the dialog, which the anonymous class captured.
    viewIvAd.setOnClickListener(null);
    viewIvAd = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
