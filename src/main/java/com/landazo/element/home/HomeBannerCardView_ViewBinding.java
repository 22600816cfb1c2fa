/*
 * ButterKnife binder for HomeBannerCardView: on construction it finds the pager by id, casts it
 * and assigns it to the card's field, and unbind clears that field once, throwing on a second
 * call.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class HomeBannerCardView_ViewBinding implements Unbinder {
  private HomeBannerCardView target;

  @UiThread
  public HomeBannerCardView_ViewBinding(HomeBannerCardView target) {
    this(target, target);
  }

  @UiThread
  public HomeBannerCardView_ViewBinding(HomeBannerCardView target, View source) {
    this.target = target;

    // Throws when the layout has no banner_view id, so the field is never left unset after
    // construction.
    target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBannerView = null;
  }
}
