/*
 * A card view that only inflates the view_floor layout, with no styleable attributes, no binding
 * work, a background value of 0 and a corner radius of 0.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;

public class HomeElementFloor extends BaseCardView {

  public HomeElementFloor(Context context) {
    super(context);
  }

  public HomeElementFloor(Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public HomeElementFloor(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_floor;
  }

  @Override
  public int[] getAttributeSetStyleable() {
    // An empty array means the card declares no custom XML attributes.
    return new int[0];
  }

  @Override
  public void bindView(Context context) {

  }

  @Override
  public int getBgColor() {
    return 0;
  }

  @Override
  public int getRadiusWithDip() {
    return 0;
  }
}
