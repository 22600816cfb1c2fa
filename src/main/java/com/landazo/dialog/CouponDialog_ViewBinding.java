/*
 * Connects the coupon dialog to its inflated layout. The constructor fetches each required view by
 * id into the dialog's fields and routes taps on the close icon and the commit text to the
 * dialog's single onClick, which branches on the view id. unbind clears the fields and detaches
 * both listeners.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.tablayout.TabLayout;
import com.qualeno.lingyaotong.R;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  private View viewIvClose;

  private View viewTvCommit;

  @UiThread
  public CouponDialog_ViewBinding(CouponDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'vIvClose' and method 'onClick'");
    target.vIvClose = Utils.castView(view, R.id.iv_close, "field 'vIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can tell close from commit by its id.
        target.onClick(p0);
      }
    });
    // The tab layout and the pager have no click handlers, so they are fetched directly as their
    // expected types.
    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayout.class);
    target.vViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'vTvCommit' and method 'onClick'");
    target.vTvCommit = Utils.castView(view, R.id.tv_commit, "field 'vTvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLayoutCommit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'vLayoutCommit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDialog target = this.target;
    // Bindings can be cleared only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvClose = null;
    target.vTabLayout = null;
    target.vViewpager = null;
    target.vTvCommit = null;
    target.vLayoutCommit = null;

    // Dropping the listeners releases the views' references to the dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
