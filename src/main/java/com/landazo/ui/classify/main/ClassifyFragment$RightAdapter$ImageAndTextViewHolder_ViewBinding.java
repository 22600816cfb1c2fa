/*
 * Binds an ImageAndTextViewHolder to its item view: the image and name views are found by id and
 * written into the holder's fields, and unbind nulls both. The target is cleared first, so unbind
 * can run only once and throws after that.
 */
package com.landazo.ui.classify.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ClassifyFragment$RightAdapter$ImageAndTextViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.RightAdapter.ImageAndTextViewHolder target;

  @UiThread
  public ClassifyFragment$RightAdapter$ImageAndTextViewHolder_ViewBinding(
      ClassifyFragment.RightAdapter.ImageAndTextViewHolder target, View source) {
    this.target = target;
    // Both views are required; a layout that lacks either id makes the constructor throw.
    target.vIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'vIvImage'", ImageView.class);
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'vTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.RightAdapter.ImageAndTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vIvImage = null;
    target.vTvName = null;
  }
}
