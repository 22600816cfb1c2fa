/*
 * ButterKnife Unbinder that assigns PersonalInfoActivity's nine view fields from the layout and
 * sends clicks on four of them to target.onClick. The constructor looks up each id under the given
 * source view; the required-view helpers throw if an id is missing or its view has the wrong type.
 * unbind undoes the binding by nulling the target's fields and detaching the four listeners. Each
 * clickable view is kept in its own field so its listener can still be detached after the target's
 * references are cleared.
 */
package com.landazo.ui.mine.account.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.SettingView;
import com.qualeno.lingyaotong.R;
import com.landazo.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View tvCommitView;
  private View svPersonGenderView;
  private View svPersonBirthdayView;
  private View layoutUserIconView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when binding runs.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks; all four listeners call the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_person_gender, "field 'sv_person_gender' and method 'onClick'");
    target.sv_person_gender = Utils.castView(view, R.id.sv_person_gender, "field 'sv_person_gender'", SettingView.class);
    svPersonGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.sv_person_phone = Utils.findRequiredViewAsType(source, R.id.sv_person_phone, "field 'sv_person_phone'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.sv_person_birthday, "field 'sv_person_birthday' and method 'onClick'");
    target.sv_person_birthday = Utils.castView(view, R.id.sv_person_birthday, "field 'sv_person_birthday'", SettingView.class);
    svPersonBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv_person_email = Utils.findRequiredViewAsType(source, R.id.sv_person_email, "field 'sv_person_email'", SettingView.class);
    target.vTvUserIcon = Utils.findRequiredViewAsType(source, R.id.tv_user_icon, "field 'vTvUserIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon' and method 'onClick'");
    target.layoutUserIcon = Utils.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'", LinearLayout.class);
    layoutUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svPersonAccount = Utils.findRequiredViewAsType(source, R.id.sv_person_account, "field 'svPersonAccount'", SettingView.class);
    target.svPersonUsername = Utils.findRequiredViewAsType(source, R.id.sv_person_username, "field 'svPersonUsername'", SettingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws; target is nulled right after this check, so the check also guards
    // later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.sv_person_gender = null;
    target.sv_person_phone = null;
    target.sv_person_birthday = null;
    target.sv_person_email = null;
    target.vTvUserIcon = null;
    target.layoutUserIcon = null;
    target.svPersonAccount = null;
    target.svPersonUsername = null;

    // Removing the listeners stops these views from holding the activity through the click
    // callbacks.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    svPersonGenderView.setOnClickListener(null);
    svPersonGenderView = null;
    svPersonBirthdayView.setOnClickListener(null);
    svPersonBirthdayView = null;
    layoutUserIconView.setOnClickListener(null);
    layoutUserIconView = null;
  }
}
