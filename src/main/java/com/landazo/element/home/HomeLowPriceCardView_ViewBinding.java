/*
 * Finds each view of HomeLowPriceCardView by id in a source view, casts it to its field's type and
 * stores it in the target's fields. For the logo and the three price cards it also attaches click
 * listeners that forward to target.onClick, and keeps those four views so unbind can remove the
 * listeners. unbind nulls the target's view fields and listeners, and a second call throws.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeLowPriceCardView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HomeLowPriceCardView target;

  /**
   * Kept only so unbind can detach click listeners from the same views.
   */
  private View ivLowPriceLogoView;
  private View cvPrice1View;
  private View cvPrice2View;
  private View cvPrice3View;

  /**
   * Searches the card's own view hierarchy for every id.
   */
  @UiThread
  public HomeLowPriceCardView_ViewBinding(HomeLowPriceCardView target) {
    this(target, target);
  }

  @UiThread
  public HomeLowPriceCardView_ViewBinding(final HomeLowPriceCardView target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and goes into the exception thrown when source
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_low_price_logo, "field 'ivLowPriceLogo' and method 'onClick'");
    target.ivLowPriceLogo = Utils.castView(view, R.id.iv_low_price_logo, "field 'ivLowPriceLogo'", AppCompatImageView.class);
    ivLowPriceLogoView = view;
    // The debouncing listener drops clicks until it is re-enabled after a click, so a quick double
    // tap reaches onClick once and doesn't open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvLowGoodsNameOne = Utils.findRequiredViewAsType(source, R.id.tv_lowGoods_name_one, "field 'tvLowGoodsNameOne'", TextView.class);
    target.tvLowGoodsNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_lowGoods_name_two, "field 'tvLowGoodsNameTwo'", TextView.class);
    target.tvLowGoodsNameThree = Utils.findRequiredViewAsType(source, R.id.tv_lowGoods_name_three, "field 'tvLowGoodsNameThree'", TextView.class);
    target.tv_adv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_adv_title_1, "field 'tv_adv_title_1'", TextView.class);
    target.tv_adv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_adv_title_2, "field 'tv_adv_title_2'", TextView.class);
    target.tv_adv_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_adv_title_3, "field 'tv_adv_title_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_price_1, "field 'cvPrice1' and method 'onClick'");
    target.cvPrice1 = Utils.castView(view, R.id.cv_price_1, "field 'cvPrice1'", CardView.class);
    cvPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_price_2, "field 'cvPrice2' and method 'onClick'");
    target.cvPrice2 = Utils.castView(view, R.id.cv_price_2, "field 'cvPrice2'", CardView.class);
    cvPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_price_3, "field 'cvPrice3' and method 'onClick'");
    target.cvPrice3 = Utils.castView(view, R.id.cv_price_3, "field 'cvPrice3'", CardView.class);
    cvPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_ad_3 = Utils.findRequiredViewAsType(source, R.id.iv_ad_3, "field 'iv_ad_3'", ImageView.class);
    target.iv_ad_2 = Utils.findRequiredViewAsType(source, R.id.iv_ad_2, "field 'iv_ad_2'", ImageView.class);
    target.iv_ad_1 = Utils.findRequiredViewAsType(source, R.id.iv_ad_1, "field 'iv_ad_1'", ImageView.class);
  }

  /**
   * The target reference is cleared first, so a second call fails the null check and throws
   * IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    HomeLowPriceCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLowPriceLogo = null;
    target.tvLowGoodsNameOne = null;
    target.tvLowGoodsNameTwo = null;
    target.tvLowGoodsNameThree = null;
    target.tv_adv_title_1 = null;
    target.tv_adv_title_2 = null;
    target.tv_adv_title_3 = null;
    target.cvPrice1 = null;
    target.cvPrice2 = null;
    target.cvPrice3 = null;
    target.iv_ad_3 = null;
    target.iv_ad_2 = null;
    target.iv_ad_1 = null;

    // Listeners are removed through the kept views, because the matching target fields are already
    // null at this point.
    ivLowPriceLogoView.setOnClickListener(null);
    ivLowPriceLogoView = null;
    cvPrice1View.setOnClickListener(null);
    cvPrice1View = null;
    cvPrice2View.setOnClickListener(null);
    cvPrice2View = null;
    cvPrice3View.setOnClickListener(null);
    cvPrice3View = null;
  }
}
