/*
 * Binds a TitleViewHolder to its item view by finding the title text by id and storing it in the
 * holder; unbind clears that field.
 */
package com.landazo.ui.classify.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ClassifyFragment$RightAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.RightAdapter.TitleViewHolder target;

  @UiThread
  public ClassifyFragment$RightAdapter$TitleViewHolder_ViewBinding(
      ClassifyFragment.RightAdapter.TitleViewHolder target, View source) {
    this.target = target;
    target.vTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.RightAdapter.TitleViewHolder target = this.target;
    // Clearing target before the holder's field makes a second unbind throw instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vTvTitle = null;
  }
}
