/*
 * Connects a MineAssetsViewHolder to the six TextViews in its item view and later detaches them.
 * The constructor looks up each view by resource id and stores it in the holder's public field.
 * unbind clears the same six fields and can run only once per instance.
 */
package com.landazo.element.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MineAssetsElement$MineAssetsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind call is caught.
   */
  private MineAssetsElement.MineAssetsViewHolder target;

  @UiThread
  public MineAssetsElement$MineAssetsViewHolder_ViewBinding(MineAssetsElement.MineAssetsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not a TextView, so the layout must contain all six ids.
    target.vTvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'vTvAssetsName'", TextView.class);
    target.vTvAssetsAmount = Utils.findRequiredViewAsType(source, R.id.tv_assets_amount, "field 'vTvAssetsAmount'", TextView.class);
    target.vTvAssetsDays = Utils.findRequiredViewAsType(source, R.id.tv_assets_days, "field 'vTvAssetsDays'", TextView.class);
    target.vTvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'vTvQuota'", TextView.class);
    target.vTvQuotaDue = Utils.findRequiredViewAsType(source, R.id.tv_quota_due, "field 'vTvQuotaDue'", TextView.class);
    target.vTvAssetsOverday = Utils.findRequiredViewAsType(source, R.id.tv_assets_overday, "field 'vTvAssetsOverday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAssetsElement.MineAssetsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvAssetsName = null;
    target.vTvAssetsAmount = null;
    target.vTvAssetsDays = null;
    target.vTvQuota = null;
    target.vTvQuotaDue = null;
    target.vTvAssetsOverday = null;
  }
}
