/*
 * Binds the six views of a GoodsElement.GoodsActivityViewHolder. The constructor looks each one up
 * by resource id inside the source view and stores it in the holder's public field. unbind later
 * sets those same fields back to null. The constructor must run before unbind, and unbind can
 * succeed only once.
 */
package com.landazo.element;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsElement$GoodsActivityViewHolder_ViewBinding implements Unbinder {
  private GoodsElement.GoodsActivityViewHolder target;

  @UiThread
  public GoodsElement$GoodsActivityViewHolder_ViewBinding(
      GoodsElement.GoodsActivityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // class. The quoted field name is used in that error message.
    target.vTvGoodsActivityName = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_name, "field 'vTvGoodsActivityName'", TextView.class);
    target.vTvGoodsActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_content, "field 'vTvGoodsActivityContent'", TextView.class);
    target.layout_activity_intro = Utils.findRequiredViewAsType(source, R.id.layout_activity_intro, "field 'layout_activity_intro'", LinearLayout.class);
    target.tv_goods_activity_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_info, "field 'tv_goods_activity_info'", TextView.class);
    target.vTvGoodsActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_time, "field 'vTvGoodsActivityTime'", TextView.class);
    target.tv_limit_content = Utils.findRequiredViewAsType(source, R.id.tv_limit_content, "field 'tv_limit_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and this.target is cleared before the fields are nulled,
    // so a second unbind call hits the null check and throws instead of silently repeating.
    GoodsElement.GoodsActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvGoodsActivityName = null;
    target.vTvGoodsActivityContent = null;
    target.layout_activity_intro = null;
    target.tv_goods_activity_info = null;
    target.vTvGoodsActivityTime = null;
    target.tv_limit_content = null;
  }
}
