/*
 * Binds the cart activity's fields to views found by id under a root view and routes clicks on the
 * middle button to the activity's onClick. The one-argument constructor uses the window's decor
 * view as the root. unbind nulls every bound field and removes the click listener. It may run only
 * once: it clears target first and throws when target is already null.
 */
package com.landazo.ui.goods.cart;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.landazo.view.PointTipRadioButton;

public class GoodsCartActivity_ViewBinding implements Unbinder {
  private GoodsCartActivity target;

  /**
   * This keeps the clickable view so unbind can remove its listener even after the activity's
   * field has been cleared.
   */
  private View layoutMidBtnView;

  @UiThread
  public GoodsCartActivity_ViewBinding(GoodsCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCartActivity_ViewBinding(final GoodsCartActivity target, View source) {
    this.target = target;

    View view;
    target.vWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'vWebView'", WebView.class);
    target.vPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'vPb'", ProgressBar.class);
    target.vRgNavigation = Utils.findRequiredViewAsType(source, R.id.rgNavigation, "field 'vRgNavigation'", RadioGroup.class);
    target.vRgCard = Utils.findRequiredViewAsType(source, R.id.rbShoppingCart, "field 'vRgCard'", PointTipRadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", PointTipRadioButton.class);
    target.rbClassify = Utils.findRequiredViewAsType(source, R.id.rbClassify, "field 'rbClassify'", PointTipRadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rbMessage, "field 'rbMessage'", PointTipRadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'rbMine'", PointTipRadioButton.class);
    target.vIvActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'vIvActivityIcon'", ImageView.class);
    target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
    // The view is looked up as a plain View and cast afterwards, because the same view fills
    // vLayoutMidBtn and also takes the click listener. The description names both uses for the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_mid_btn, "field 'vLayoutMidBtn' and method 'onClick'");
    target.vLayoutMidBtn = Utils.castView(view, R.id.layout_mid_btn, "field 'vLayoutMidBtn'", LinearLayout.class);
    layoutMidBtnView = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so one fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vWebView = null;
    target.vPb = null;
    target.vRgNavigation = null;
    target.vRgCard = null;
    target.rbHome = null;
    target.rbClassify = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.vIvActivityIcon = null;
    target.vTvActivityName = null;
    target.vLayoutMidBtn = null;

    // The listener is removed so the view no longer holds a listener that refers to the activity.
    layoutMidBtnView.setOnClickListener(null);
    layoutMidBtnView = null;
  }
}
