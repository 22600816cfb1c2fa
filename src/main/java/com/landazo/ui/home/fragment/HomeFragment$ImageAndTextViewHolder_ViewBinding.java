/*
 * Fills the image and name fields of a HomeFragment.ImageAndTextViewHolder from its item view, and
 * clears them again on unbind.
 */
package com.landazo.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeFragment$ImageAndTextViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.ImageAndTextViewHolder target;

  @UiThread
  public HomeFragment$ImageAndTextViewHolder_ViewBinding(HomeFragment.ImageAndTextViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the item layout with these widget types, otherwise binding throws and
    // the holder cannot be built.
    target.vIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'vIvImage'", ImageView.class);
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'vTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ImageAndTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.vIvImage = null;
    target.vTvName = null;
  }
}
