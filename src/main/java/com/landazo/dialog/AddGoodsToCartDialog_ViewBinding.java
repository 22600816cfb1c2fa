/*
 * Connects an AddGoodsToCartDialog to its inflated layout and later disconnects it. The
 * constructor looks up each view by id, casts it and assigns it to the dialog's public field. For
 * the five clickable views it also installs a DebouncingOnClickListener that forwards to the
 * dialog's onClick, and it keeps each view so the listener can be removed later. unbind nulls
 * every field on the dialog and clears those listeners, and it may run only once per binding.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class AddGoodsToCartDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private AddGoodsToCartDialog target;

  /**
   * Held only so unbind can detach the click listener; the dialog's field points to the same view.
   */
  private View tvGoodsNumAddView;

  private View tvGoodsNumInputView;

  private View tvGoodsNumSubView;

  private View ivCloseView;

  private View tvToHandleGoodsView;

  @UiThread
  public AddGoodsToCartDialog_ViewBinding(AddGoodsToCartDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so the error raised for a missing id says
    // what needed it; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_goodsNum_add, "field 'tv_goodsNum_add' and method 'onClick'");
    target.tv_goodsNum_add = Utils.castView(view, R.id.tv_goodsNum_add, "field 'tv_goodsNum_add'", TextView.class);
    tvGoodsNumAddView = view;
    // Every listener forwards to the single onClick, which tells the views apart by id, and the
    // debouncing wrapper filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsNum_input, "field 'tv_goodsNum_input' and method 'onClick'");
    target.tv_goodsNum_input = Utils.castView(view, R.id.tv_goodsNum_input, "field 'tv_goodsNum_input'", TextView.class);
    tvGoodsNumInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsNum_sub, "field 'tv_goodsNum_sub' and method 'onClick'");
    target.tv_goodsNum_sub = Utils.castView(view, R.id.tv_goodsNum_sub, "field 'tv_goodsNum_sub'", TextView.class);
    tvGoodsNumSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'vIvClose' and method 'onClick'");
    target.vIvClose = Utils.castView(view, R.id.iv_close, "field 'vIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views need only a field, so each is found and cast in one call with no listener.
    target.vIvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'vIvGoodsIcon'", ImageView.class);
    target.vTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsName'", TextView.class);
    target.vTvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'vTvGoodsBrand'", TextView.class);
    target.vTvGoodsValidData = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_data, "field 'vTvGoodsValidData'", TextView.class);
    target.vTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'vTvGoodsCount'", TextView.class);
    target.vTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'vTvTypeName'", TextView.class);
    target.vRgSpect = Utils.findRequiredViewAsType(source, R.id.rg_spect, "field 'vRgSpect'", RadioGroup.class);
    target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
    target.vLayoutGoodNumber = Utils.findRequiredViewAsType(source, R.id.layout_good_number, "field 'vLayoutGoodNumber'", LinearLayout.class);
    target.vTvGoodsLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_limit_count, "field 'vTvGoodsLimitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_handleGoods, "field 'vTvToHandleGoods' and method 'onClick'");
    target.vTvToHandleGoods = Utils.castView(view, R.id.tv_to_handleGoods, "field 'vTvToHandleGoods'", TextView.class);
    tvToHandleGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout must contain this view even for goods without a deposit price, where getView only
    // hides it.
    target.tv_goods_pre_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_pre_price, "field 'tv_goods_pre_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second call throw instead of
    // touching the views again.
    AddGoodsToCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so any later access from the dialog sees null.
    target.tv_goodsNum_add = null;
    target.tv_goodsNum_input = null;
    target.tv_goodsNum_sub = null;
    target.vIvClose = null;
    target.vIvGoodsIcon = null;
    target.vTvGoodsName = null;
    target.vTvGoodsBrand = null;
    target.vTvGoodsValidData = null;
    target.vTvGoodsCount = null;
    target.vTvTypeName = null;
    target.vRgSpect = null;
    target.vTvGoodsPrice = null;
    target.vLayoutGoodNumber = null;
    target.vTvGoodsLimitCount = null;
    target.vTvToHandleGoods = null;
    target.tv_goods_pre_price = null;

    // Removing the listeners before releasing the held views stops clicks from calling back into
    // the dialog.
    tvGoodsNumAddView.setOnClickListener(null);
    tvGoodsNumAddView = null;
    tvGoodsNumInputView.setOnClickListener(null);
    tvGoodsNumInputView = null;
    tvGoodsNumSubView.setOnClickListener(null);
    tvGoodsNumSubView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvToHandleGoodsView.setOnClickListener(null);
    tvToHandleGoodsView = null;
  }
}
