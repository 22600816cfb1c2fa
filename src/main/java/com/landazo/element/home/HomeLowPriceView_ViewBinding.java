/*
 * Binds HomeLowPriceView's fields to the views in its layout and routes clicks on the three price
 * cards to its onClick. The constructor looks up each required view by id and fails if one is
 * missing or of the wrong type. It keeps the three card views so that unbind can later remove
 * their click listeners. unbind clears every bound field and listener, and it may run only once
 * per binding.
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

public class HomeLowPriceView_ViewBinding implements Unbinder {
  private HomeLowPriceView target;

  /**
   * Kept only so unbind can detach the click listener set on this card.
   */
  private View cvPrice1View;

  private View cvPrice2View;

  private View cvPrice3View;

  @UiThread
  public HomeLowPriceView_ViewBinding(HomeLowPriceView target) {
    // Searches the target's own view hierarchy for all the bound ids.
    this(target, target);
  }

  @UiThread
  public HomeLowPriceView_ViewBinding(final HomeLowPriceView target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class fails here rather than
    // leaving a null field.
    target.ivLowPriceLogo = Utils.findRequiredViewAsType(source, R.id.iv_low_price_logo, "field 'ivLowPriceLogo'", AppCompatImageView.class);
    target.tvLowGoodsNameOne = Utils.findRequiredViewAsType(source, R.id.tv_lowGoods_name_one, "field 'tvLowGoodsNameOne'", TextView.class);
    target.tvLowGoodsNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_lowGoods_name_two, "field 'tvLowGoodsNameTwo'", TextView.class);
    target.tvLowGoodsNameThree = Utils.findRequiredViewAsType(source, R.id.tv_lowGoods_name_three, "field 'tvLowGoodsNameThree'", TextView.class);
    target.tv_adv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_adv_title_1, "field 'tv_adv_title_1'", TextView.class);
    target.tv_adv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_adv_title_2, "field 'tv_adv_title_2'", TextView.class);
    target.tv_adv_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_adv_title_3, "field 'tv_adv_title_3'", TextView.class);
    // Found as a plain View first, because the same reference is cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.cv_price_1, "field 'cvPrice1' and method 'onClick'");
    target.cvPrice1 = Utils.castView(view, R.id.cv_price_1, "field 'cvPrice1'", CardView.class);
    cvPrice1View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_price_2, "field 'cvPrice2' and method 'onClick'");
    target.cvPrice2 = Utils.castView(view, R.id.cv_price_2, "field 'cvPrice2'", CardView.class);
    cvPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_price_3, "field 'cvPrice3' and method 'onClick'");
    target.cvPrice3 = Utils.castView(view, R.id.cv_price_3, "field 'cvPrice3'", CardView.class);
    cvPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_ad_3 = Utils.findRequiredViewAsType(source, R.id.iv_ad_3, "field 'iv_ad_3'", ImageView.class);
    target.iv_ad_2 = Utils.findRequiredViewAsType(source, R.id.iv_ad_2, "field 'iv_ad_2'", ImageView.class);
    target.iv_ad_1 = Utils.findRequiredViewAsType(source, R.id.iv_ad_1, "field 'iv_ad_1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLowPriceView target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches a repeated call.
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

    // Removing the listeners drops the anonymous classes' references to target, so the cards no
    // longer hold on to it.
    cvPrice1View.setOnClickListener(null);
    cvPrice1View = null;
    cvPrice2View.setOnClickListener(null);
    cvPrice2View = null;
    cvPrice3View.setOnClickListener(null);
    cvPrice3View = null;
  }
}
