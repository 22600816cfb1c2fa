/*
 * Connects a row holder of the price-detail list to its name and value TextViews, found by id
 * under the row's root when the holder is constructed. unbind nulls both fields and releases the
 * holder, so a second unbind on the same binding throws an IllegalStateException.
 */
package com.landazo.ui.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BillActivity$PriceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillActivity.PriceInfoAdapter.ViewHolder target;

  @UiThread
  public BillActivity$PriceInfoAdapter$ViewHolder_ViewBinding(
      BillActivity.PriceInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'vTvName'", TextView.class);
    target.vTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'vTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity.PriceInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvName = null;
    target.vTvValue = null;
  }
}
