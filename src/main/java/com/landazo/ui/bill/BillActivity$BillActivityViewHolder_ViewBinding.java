/*
 * Connects a header-row holder of the bill list to its views. The constructor finds three
 * TextViews by id under the row's root view and stores them in the holder's public fields. unbind
 * sets those fields back to null and drops the holder reference. The holder's own constructor
 * creates this binding through ButterKnife.bind.
 */
package com.landazo.ui.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BillActivity$BillActivityViewHolder_ViewBinding implements Unbinder {
  private BillActivity.BillActivityViewHolder target;

  @UiThread
  public BillActivity$BillActivityViewHolder_ViewBinding(BillActivity.BillActivityViewHolder target,
      View source) {
    this.target = target;

    target.vTvGoodsActivityName = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_name, "field 'vTvGoodsActivityName'", TextView.class);
    target.vTvGoodsActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_content, "field 'vTvGoodsActivityContent'", TextView.class);
    target.tv_limit_content = Utils.findRequiredViewAsType(source, R.id.tv_limit_content, "field 'tv_limit_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity.BillActivityViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvGoodsActivityName = null;
    target.vTvGoodsActivityContent = null;
    target.tv_limit_content = null;
  }
}
