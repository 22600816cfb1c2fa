/*
 * Butter Knife binding for GoodsPackageToCartDialog. The constructor binds six display views as
 * plain fields, then binds five clickable views, stores a copy of each and gives each a debouncing
 * listener that calls target.onClick. unbind nulls the ten target fields, then uses the stored
 * copies to remove the five listeners; it may run only once.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

/**
 * Binds the package sheet's views by id and routes its five clickable ones (close, −, +, the
 * quantity and add-to-cart) to target.onClick. unbind reverses all of it.
 */
public class GoodsPackageToCartDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private GoodsPackageToCartDialog target;

  /**
   * The close icon has no field on the dialog, so this is the only reference unbind has to it.
   */
  private View ivCloseView;

  /**
   * unbind nulls the target's fields for these views first, so these copies are what it uses to
   * clear the listeners.
   */
  private View tvGoodsNumSubView;

  private View tvGoodsNumInputView;

  private View tvGoodsNumAddView;

  private View tvAddToCartView;

  @UiThread
  public GoodsPackageToCartDialog_ViewBinding(final GoodsPackageToCartDialog target, View source) {
    this.target = target;

    View view;
    // These six views get no listeners. A view of the wrong type, such as a layout_package that is
    // not a RadioGroup, fails the cast with an error naming the field.
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    target.layoutPackage = Utils.findRequiredViewAsType(source, R.id.layout_package, "field 'layoutPackage'", RadioGroup.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tv_package_price = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tv_package_price'", TextView.class);
    target.tvPackagePriceName = Utils.findRequiredViewAsType(source, R.id.tv_package_price_name, "field 'tvPackagePriceName'", TextView.class);
    target.tvPackageRule = Utils.findRequiredViewAsType(source, R.id.tv_package_rule, "field 'tvPackageRule'", TextView.class);
    // The description names only the method, because no field is bound for the close icon.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share target.onClick, which must tell them apart by the view's
        // id.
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
    // The quantity view itself is clickable as well as the − and + controls around it.
    view = Utils.findRequiredView(source, R.id.tv_goodsNum_input, "field 'tv_goodsNum_input' and method 'onClick'");
    target.tv_goodsNum_input = Utils.castView(view, R.id.tv_goodsNum_input, "field 'tv_goodsNum_input'", TextView.class);
    tvGoodsNumInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsNum_add, "field 'tv_goodsNum_add' and method 'onClick'");
    target.tv_goodsNum_add = Utils.castView(view, R.id.tv_goodsNum_add, "field 'tv_goodsNum_add'", TextView.class);
    tvGoodsNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onClick'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    tvAddToCartView = view;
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
    GoodsPackageToCartDialog target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, including the four that were also given listeners.
    target.tvNameTip = null;
    target.layoutPackage = null;
    target.rvPackage = null;
    target.tv_package_price = null;
    target.tvPackagePriceName = null;
    target.tvPackageRule = null;
    target.tv_goodsNum_sub = null;
    target.tv_goodsNum_input = null;
    target.tv_goodsNum_add = null;
    target.tvAddToCart = null;

    // The listeners are removed in the same order they were set, so no view calls into the
    // released target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGoodsNumSubView.setOnClickListener(null);
    tvGoodsNumSubView = null;
    tvGoodsNumInputView.setOnClickListener(null);
    tvGoodsNumInputView = null;
    tvGoodsNumAddView.setOnClickListener(null);
    tvGoodsNumAddView = null;
    tvAddToCartView.setOnClickListener(null);
    tvAddToCartView = null;
  }
}
