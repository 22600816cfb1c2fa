/*
 * Fills the name TextView and the check ImageView of a search-popup row holder by id from the row
 * view, and nulls both on unbind.
 */
package com.lib.base.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class FilterSearchPopup$PopupSearchAdapter$ViewHolder_ViewBinding implements Unbinder {

  private FilterSearchPopup.PopupSearchAdapter.ViewHolder target;

  @UiThread
  public FilterSearchPopup$PopupSearchAdapter$ViewHolder_ViewBinding(
      FilterSearchPopup.PopupSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'vTvName'", TextView.class);
    // A missing ivValue view, or one that is not an ImageView, makes binding throw.
    target.vIvValue = Utils.findRequiredViewAsType(source, R.id.ivValue, "field 'vIvValue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSearchPopup.PopupSearchAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvName = null;
    target.vIvValue = null;
  }
}
