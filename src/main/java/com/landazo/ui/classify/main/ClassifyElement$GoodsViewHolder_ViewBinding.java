/*
 * Butter Knife binding for ClassifyElement.GoodsViewHolder. The constructor looks up six views in
 * the item view and stores them in the holder's fields, and unbind sets them back to null. Unlike
 * the activity binding, it has no base class and sets no click listeners.
 */
package com.landazo.ui.classify.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ClassifyElement$GoodsViewHolder_ViewBinding implements Unbinder {
  private ClassifyElement.GoodsViewHolder target;

  @UiThread
  public ClassifyElement$GoodsViewHolder_ViewBinding(ClassifyElement.GoodsViewHolder target,
      View source) {
    // target is kept so that unbind can clear the same holder later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.vIvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'vIvGoodsIcon'", AppCompatImageView.class);
    target.vCvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.cv_goods_icon, "field 'vCvGoodsIcon'", CardView.class);
    target.vTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsName'", TextView.class);
    // The field name and the id differ: vTvGoodsIntro is bound to tv_goods_valid_data.
    target.vTvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_data, "field 'vTvGoodsIntro'", TextView.class);
    target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
    target.vLayoutGoodsFlags = Utils.findRequiredViewAsType(source, R.id.layout_goods_flags, "field 'vLayoutGoodsFlags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyElement.GoodsViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvGoodsIcon = null;
    target.vCvGoodsIcon = null;
    target.vTvGoodsName = null;
    target.vTvGoodsIntro = null;
    target.vTvGoodsPrice = null;
    target.vLayoutGoodsFlags = null;
  }
}
