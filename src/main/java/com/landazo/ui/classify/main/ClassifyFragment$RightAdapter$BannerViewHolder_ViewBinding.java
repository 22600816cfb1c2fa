/*
 * Binds a BannerViewHolder to its item view by finding the banner pager by id and storing it in
 * the holder; unbind drops that reference and can run only once.
 */
package com.landazo.ui.classify.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class ClassifyFragment$RightAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.RightAdapter.BannerViewHolder target;

  @UiThread
  public ClassifyFragment$RightAdapter$BannerViewHolder_ViewBinding(
      ClassifyFragment.RightAdapter.BannerViewHolder target, View source) {
    this.target = target;
    // Throws if the layout has no banner_view or it is not a BannerViewPager, so a mismatched
    // layout fails as soon as the holder is bound.
    target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.RightAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vBannerView = null;
  }
}
