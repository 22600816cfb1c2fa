/*
 * Connects a PurchasingAuthorityDialog to its inflated layout. The constructor fills the four
 * EditText fields and the commit TextView from source. It wires both the commit button and the
 * close icon to the dialog's onClick(View), which tells them apart by view id. unbind() clears
 * those fields and removes both listeners, and it may run only once.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class PurchasingAuthorityDialog_ViewBinding implements Unbinder {
  private PurchasingAuthorityDialog target;

  private View viewTvCommit;

  private View viewIvClose;

  @UiThread
  public PurchasingAuthorityDialog_ViewBinding(final PurchasingAuthorityDialog target,
      View source) {
    this.target = target;

    View view;
    target.et_callback_count = Utils.findRequiredViewAsType(source, R.id.et_callback_count, "field 'et_callback_count'", EditText.class);
    target.et_callback_name = Utils.findRequiredViewAsType(source, R.id.et_callback_name, "field 'et_callback_name'", EditText.class);
    target.et_callback_phone = Utils.findRequiredViewAsType(source, R.id.et_callback_phone, "field 'et_callback_phone'", EditText.class);
    target.et_callback_mark = Utils.findRequiredViewAsType(source, R.id.et_callback_mark, "field 'et_callback_mark'", EditText.class);
    // Looked up as a plain View so one instance serves both the typed field and the click
    // listener. A missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'vTvCommit' and method 'onClick'");
    target.vTvCommit = Utils.castView(view, R.id.tv_commit, "field 'vTvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The close icon has no field in the dialog. It is kept here only so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingAuthorityDialog target = this.target;
    // target is nulled on the first call, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_callback_count = null;
    target.et_callback_name = null;
    target.et_callback_phone = null;
    target.et_callback_mark = null;
    target.vTvCommit = null;

    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
