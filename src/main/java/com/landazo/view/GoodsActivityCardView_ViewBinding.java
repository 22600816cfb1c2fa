/*
 * Binds GoodsActivityCardView's two annotated fields to views found by id in a source view, and
 * clears them again on unbind. Both lookups are required, so a missing id or a wrong type fails
 * with the quoted field name.
 */
package com.landazo.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsActivityCardView_ViewBinding implements Unbinder {
  private GoodsActivityCardView target;

  @UiThread
  public GoodsActivityCardView_ViewBinding(GoodsActivityCardView target) {
    // With one argument, the card is both the target and the view searched.
    this(target, target);
  }

  @UiThread
  public GoodsActivityCardView_ViewBinding(GoodsActivityCardView target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.iv_image_1, "field 'picture'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivityCardView target = this.target;
    // Because target is cleared at the end, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picture = null;
    target.layout = null;

    this.target = null;
  }
}
