/*
 * Binds the single-banner holder's image view by id when constructed and clears it in unbind(),
 * which throws on a second call.
 */
package com.landazo.element;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeElement$SingleBannerViewHolder_ViewBinding implements Unbinder {
  private HomeElement.SingleBannerViewHolder target;

  @UiThread
  public HomeElement$SingleBannerViewHolder_ViewBinding(HomeElement.SingleBannerViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_single_banner is missing from the layout or is not an ImageView.
    target.vIvSingleBanner = Utils.findRequiredViewAsType(source, R.id.iv_single_banner, "field 'vIvSingleBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeElement.SingleBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvSingleBanner = null;
  }
}
