/*
 * Binds the views of the password reset screen into the activity's fields and sends clicks on the
 * get-code and finish buttons to its onClick. Each view is looked up once from the window's decor
 * view. A missing id or a wrong view type fails at once, when the binding is built. unbind clears
 * every field and both listeners, and may run only once.
 */
package com.landazo.ui.mine.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View getCodeView;
  private View finishView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // The activity's layout must already be set, since every view is looked up under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the given class, throwing if the id is missing or the type
    // does not match.
    target.vLayoutFindPwdStep = Utils.findRequiredViewAsType(source, R.id.layout_find_pwd_step, "field 'vLayoutFindPwdStep'", LinearLayout.class);
    target.vEtFindAccount = Utils.findRequiredViewAsType(source, R.id.et_find_account, "field 'vEtFindAccount'", EditText.class);
    target.vEtFindCode = Utils.findRequiredViewAsType(source, R.id.et_find_code, "field 'vEtFindCode'", EditText.class);
    // These two views need both a field and a click listener, so each is found once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'vTvGetCode' and method 'onClick'");
    target.vTvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'vTvGetCode'", TextView.class);
    // Kept so unbind can remove this listener later.
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'vTvFinish' and method 'onClick'");
    target.vTvFinish = Utils.castView(view, R.id.tv_finish, "field 'vTvFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTvFindPwdStepOne = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd_step_one, "field 'vTvFindPwdStepOne'", TextView.class);
    target.vTvFindPwdStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd_step_two, "field 'vTvFindPwdStepTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable after the field is nulled, so its view fields can
    // still be cleared.
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no activity code that uses them may run
    // after unbind.
    target.vLayoutFindPwdStep = null;
    target.vEtFindAccount = null;
    target.vEtFindCode = null;
    target.vTvGetCode = null;
    target.vTvFinish = null;
    target.vTvFindPwdStepOne = null;
    target.vTvFindPwdStepTwo = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
