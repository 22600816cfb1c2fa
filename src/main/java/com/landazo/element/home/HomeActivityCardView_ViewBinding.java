/*
 * Wires the activity card's annotated fields and its more click to views inside the card, and
 * undoes that wiring in unbind. tv_more is looked up once and serves both its field and a
 * debounced listener that calls the card's onClick. Every other id simply becomes a field.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeActivityCardView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a later call sees null and throws.
   */
  private HomeActivityCardView target;

  private View viewTvMore;

  @UiThread
  public HomeActivityCardView_ViewBinding(HomeActivityCardView target) {
    // The card is itself the view hierarchy, so it is both the target and the root that ids are
    // searched in.
    this(target, target);
  }

  @UiThread
  public HomeActivityCardView_ViewBinding(final HomeActivityCardView target, View source) {
    this.target = target;

    View view;
    target.vViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'vViewBg'");
    // tv_more is looked up once and serves both the field and the click handler. It is kept in
    // viewTvMore so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'vTvMore' and method 'onClick'");
    target.vTvMore = Utils.castView(view, R.id.tv_more, "field 'vTvMore'", TextView.class);
    viewTvMore = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before forwarding
    // the view to onClick, which checks the id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining lookup throws if the id is missing or the view has the wrong type, so
    // rv_goods_activity must contain all of these ids.
    target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
    target.vRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'vRvActivity'", RecyclerView.class);
    target.vTvActivityTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay'", TextView.class);
    target.vTvActivityTimeDayTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day_tip, "field 'vTvActivityTimeDayTip'", TextView.class);
    target.vTvActivityTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour'", TextView.class);
    target.vTvActivityTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute'", TextView.class);
    target.tv_show_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_show_time_tip, "field 'tv_show_time_tip'", TextView.class);
    target.vTvActivityTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vViewBg = null;
    target.vTvMore = null;
    target.vTvActivityName = null;
    target.vRvActivity = null;
    target.vTvActivityTimeDay = null;
    target.vTvActivityTimeDayTip = null;
    target.vTvActivityTimeHour = null;
    target.vTvActivityTimeMinute = null;
    target.tv_show_time_tip = null;
    target.vTvActivityTimeSecond = null;

    // Clearing the listener removes the reference that tv_more held to the card through the
    // anonymous listener.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
