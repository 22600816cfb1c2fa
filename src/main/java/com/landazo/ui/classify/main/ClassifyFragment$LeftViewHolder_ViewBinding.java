/*
 * Binds a LeftViewHolder to its item view: the constructor finds the type-name text and the
 * selection flag by id and stores them in the holder, and unbind clears them again. Unbinding
 * works once; a second call throws.
 */
package com.landazo.ui.classify.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ClassifyFragment$LeftViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.LeftViewHolder target;

  @UiThread
  public ClassifyFragment$LeftViewHolder_ViewBinding(ClassifyFragment.LeftViewHolder target,
      View source) {
    this.target = target;
    target.vTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'vTvTypeName'", TextView.class);
    target.vViewFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'vViewFlag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.LeftViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vTvTypeName = null;
    target.vViewFlag = null;
  }
}
