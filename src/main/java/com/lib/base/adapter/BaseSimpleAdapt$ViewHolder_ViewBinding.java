/*
 * Binds and clears BaseSimpleAdapt.ViewHolder's vTvNodeta: the constructor finds R.id.tv_nodeta
 * under the source view as a TextView, and unbind nulls that field and drops the holder reference.
 */
package com.lib.base.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BaseSimpleAdapt$ViewHolder_ViewBinding implements Unbinder {
  private BaseSimpleAdapt.ViewHolder target;

  @UiThread
  public BaseSimpleAdapt$ViewHolder_ViewBinding(BaseSimpleAdapt.ViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView; the quoted field name goes into that
    // error message.
    target.vTvNodeta = Utils.findRequiredViewAsType(source, R.id.tv_nodeta, "field 'vTvNodeta'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSimpleAdapt.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvNodeta = null;
  }
}
