/*
 * Attaches the four views of a service holder by id from a given root view and clears them again;
 * unbind works once per binding, and a second call throws.
 */
package com.landazo.element.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MineServiceElement$MineServiceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MineServiceElement.MineServiceViewHolder target;

  @UiThread
  public MineServiceElement$MineServiceViewHolder_ViewBinding(
      MineServiceElement.MineServiceViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so a layout
    // mismatch surfaces when the holder is built rather than later as a null field.
    target.vTvSerivceName = Utils.findRequiredViewAsType(source, R.id.tv_serivce_name, "field 'vTvSerivceName'", TextView.class);
    target.vTvServiceMore = Utils.findRequiredViewAsType(source, R.id.tv_service_more, "field 'vTvServiceMore'", TextView.class);
    target.vRvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'vRvMyService'", RecyclerView.class);
    target.vCvMyService = Utils.findRequiredViewAsType(source, R.id.cv_my_service, "field 'vCvMyService'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineServiceElement.MineServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding refers to nothing once unbind returns.
    this.target = null;

    target.vTvSerivceName = null;
    target.vTvServiceMore = null;
    target.vRvMyService = null;
    target.vCvMyService = null;
  }
}
