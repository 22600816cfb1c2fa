/*
 * Connects the tvName TextView of a RadioGroupDialog list row to its ViewHolder field, and clears
 * that field again on unbind.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class RadioGroupDialog$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private RadioGroupDialog.Adapter.ViewHolder target;

  @UiThread
  public RadioGroupDialog$Adapter$ViewHolder_ViewBinding(RadioGroupDialog.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks tvName or it is not a TextView, so every row layout must
    // define it.
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'vTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioGroupDialog.Adapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvName = null;
  }
}
