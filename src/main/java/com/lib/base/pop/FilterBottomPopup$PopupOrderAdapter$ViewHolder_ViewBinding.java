/*
 * Binds the two text views of a bottom-popup row holder: the constructor looks each one up by id
 * in the row view and stores it on the holder, and unbind clears both.
 */
package com.lib.base.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class FilterBottomPopup$PopupOrderAdapter$ViewHolder_ViewBinding implements Unbinder {

  private FilterBottomPopup.PopupOrderAdapter.ViewHolder target;

  @UiThread
  public FilterBottomPopup$PopupOrderAdapter$ViewHolder_ViewBinding(FilterBottomPopup.PopupOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so the
    // row layout must provide both.
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'vTvName'", TextView.class);
    target.vTvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'vTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBottomPopup.PopupOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvName = null;
    target.vTvValue = null;
  }
}
