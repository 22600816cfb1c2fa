/*
 * Butter Knife binding for HomeSingleAdView. The constructor sets ivAd, keeps a copy of the view
 * and attaches a debouncing listener that calls target.onClick. unbind nulls the field, then
 * removes the listener through that copy; a second unbind throws.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

/**
 * Binds HomeSingleAdView's image to the iv_ad id inside source and routes its clicks to
 * target.onClick.
 */
public class HomeSingleAdView_ViewBinding implements Unbinder {
  private HomeSingleAdView target;

  private View ivAdView;

  @UiThread
  public HomeSingleAdView_ViewBinding(HomeSingleAdView target) {
    // The ad view is itself a View, so it serves as the source and must contain iv_ad.
    this(target, target);
  }

  @UiThread
  public HomeSingleAdView_ViewBinding(final HomeSingleAdView target, View source) {
    this.target = target;

    View view;
    // Throws if iv_ad is missing; castView then fails if the view found there is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    // Debouncing drops a second tap that follows the first too closely, so a quick double tap
    // reaches onClick once.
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
    HomeSingleAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;

    // The listener is removed through ivAdView because target.ivAd was already nulled above.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
  }
}
