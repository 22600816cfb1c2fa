/*
 * Connects a HomeActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields, and sends clicks on the middle button to the activity's onClick.
 * unbind reverses all of this, and it may run only once per binding.
 */
package com.landazo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.landazo.view.PointTipRadioButton;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View layoutMidBtnView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting its description string if the id is missing or the
    // view has another type, so a layout that drops one of these ids breaks construction.
    target.vRgNavigation = Utils.findRequiredViewAsType(source, R.id.rgNavigation, "field 'vRgNavigation'", RadioGroup.class);
    target.vRgCard = Utils.findRequiredViewAsType(source, R.id.rbShoppingCart, "field 'vRgCard'", PointTipRadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", PointTipRadioButton.class);
    target.rbClassify = Utils.findRequiredViewAsType(source, R.id.rbClassify, "field 'rbClassify'", PointTipRadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rbMessage, "field 'rbMessage'", PointTipRadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'rbMine'", PointTipRadioButton.class);
    target.vIvActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'vIvActivityIcon'", ImageView.class);
    target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.layout_mid_btn, "field 'vLayoutMidBtn' and method 'onClick'");
    target.vLayoutMidBtn = Utils.castView(view, R.id.layout_mid_btn, "field 'vLayoutMidBtn'", LinearLayout.class);
    // The view is held here as well as in the activity field, so unbind can still detach the
    // listener after that field has been cleared.
    layoutMidBtnView = view;
    // The debouncing wrapper drops clicks that come in quick succession before forwarding one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call hits the check above and throws.
    this.target = null;

    target.vRgNavigation = null;
    target.vRgCard = null;
    target.rbHome = null;
    target.rbClassify = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.vIvActivityIcon = null;
    target.vTvActivityName = null;
    target.vLayoutMidBtn = null;

    layoutMidBtnView.setOnClickListener(null);
    layoutMidBtnView = null;
  }
}
