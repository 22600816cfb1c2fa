package com.landazo.element.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

/**
 * Wires TradeFairAdView's five tappable slots to its fields and to its onClick method, and binds
 * ad_go as a field only. The five views are kept in private fields so that unbind can remove their
 * click listeners.
 */
public class TradeFairAdView_ViewBinding implements Unbinder {
  private TradeFairAdView target;

  /**
   * Local references to the views that got listeners, kept so unbind can detach each listener.
   */
  private View adLeftView;
  private View adRightView;
  private View adTopView;
  private View adMiddleView;
  private View adBottomView;
  @UiThread
  public TradeFairAdView_ViewBinding(TradeFairAdView target) {
    this(target, target);
  }

  @UiThread
  public TradeFairAdView_ViewBinding(final TradeFairAdView target, View source) {
    this.target = target;

    // One local variable is reused for each lookup, in turn.
    View view;
    // findRequiredView throws when the id is missing, and its message names both the field and the
    // click method that need this view.
    view = Utils.findRequiredView(source, R.id.ad_left, "field 'ad_left' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with the field name in the
    // message if it is not.
    target.ad_left = Utils.castView(view, R.id.ad_left, "field 'ad_left'", ImageView.class);
    adLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops taps that come too soon after one it has just
    // handled, then forwards the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the target captured from the constructor parameter, not this.target, so the
        // listener keeps working until unbind removes it.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_right, "field 'ad_right' and method 'onClick'");
    target.ad_right = Utils.castView(view, R.id.ad_right, "field 'ad_right'", ImageView.class);
    adRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_top, "field 'ad_top' and method 'onClick'");
    target.ad_top = Utils.castView(view, R.id.ad_top, "field 'ad_top'", TextView.class);
    adTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_middle, "field 'ad_middle' and method 'onClick'");
    target.ad_middle = Utils.castView(view, R.id.ad_middle, "field 'ad_middle'", TextView.class);
    adMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_bottom, "field 'ad_bottom' and method 'onClick'");
    target.ad_bottom = Utils.castView(view, R.id.ad_bottom, "field 'ad_bottom'", TextView.class);
    adBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Found only as a field, with no click listener, because no method is bound to ad_go.
    target.ad_go = Utils.findRequiredViewAsType(source, R.id.ad_go, "field 'ad_go'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFairAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.ad_left = null;
    target.ad_right = null;
    target.ad_top = null;
    target.ad_middle = null;
    target.ad_bottom = null;
    target.ad_go = null;

    // Listeners are removed because each one holds the target through the constructor parameter
    // even after the fields are nulled.
    adLeftView.setOnClickListener(null);
    adLeftView = null;
    adRightView.setOnClickListener(null);
    adRightView = null;
    adTopView.setOnClickListener(null);
    adTopView = null;
    adMiddleView.setOnClickListener(null);
    adMiddleView = null;
    adBottomView.setOnClickListener(null);
    adBottomView = null;
  }
}
