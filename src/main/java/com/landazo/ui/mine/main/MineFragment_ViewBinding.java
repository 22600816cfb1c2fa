/*
 * Finds the fragment's required views by id, stores them in its fields, and routes clicks on the
 * sign-in, settings and message views to MineFragment.onClick. unbind undoes this in reverse: it
 * clears the fields and listeners, then the base bindings. A second unbind throws.
 */
package com.landazo.ui.mine.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseRecycleViewFragment_ViewBinding;

public class MineFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {
  private MineFragment target;

  /**
   * These three views are kept so unbind can remove the click listeners it set.
   */
  private View signInView;
  private View settingView;
  private View messageView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base class binds its own fields first, which include the recycler view that initView
    // uses.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_signIn, "field 'vTvSignIn' and method 'onClick'");
    target.vTvSignIn = Utils.castView(view, R.id.tv_signIn, "field 'vTvSignIn'", TextView.class);
    signInView = view;
    // A DebouncingOnClickListener collapses a rapid second tap into one, so a double tap does not
    // open a screen or send a sign-in request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'vIvSetting' and method 'onClick'");
    target.vIvSetting = Utils.castView(view, R.id.iv_setting, "field 'vIvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'vIvMessage' and method 'onClick'");
    target.vIvMessage = Utils.castView(view, R.id.iv_message, "field 'vIvMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vTvTitle'", TextView.class);
    target.vLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_topBar, "field 'vLayoutTopBar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared next, so a repeated unbind reaches this check and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvSignIn = null;
    target.vIvSetting = null;
    target.vIvMessage = null;
    target.vTvTitle = null;
    target.vLayoutTopBar = null;

    signInView.setOnClickListener(null);
    signInView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;

    // The base bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
