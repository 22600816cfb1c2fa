/*
 * Binds the single name text view of a filter-list row holder from the row view, and clears it
 * again on unbind.
 */
package com.lib.base.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class FilterPopupAdapter$ViewHolder_ViewBinding implements Unbinder {

  private FilterPopupAdapter.ViewHolder target;

  @UiThread
  public FilterPopupAdapter$ViewHolder_ViewBinding(FilterPopupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row has no tvName view of type TextView.
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'vTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPopupAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvName = null;
  }
}
