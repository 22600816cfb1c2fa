/*
 * Connects RadioGroupDialog to its layout, filling vRecyclerView and vBtnEscSelectRadio. The
 * button's click calls onViewClicked. unbind nulls both fields and removes the listener, so the
 * binding can be cleared once only.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class RadioGroupDialog_ViewBinding implements Unbinder {
  private RadioGroupDialog target;

  private View vBtnEscSelectRadioView;

  @UiThread
  public RadioGroupDialog_ViewBinding(final RadioGroupDialog target, View source) {
    this.target = target;

    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button and throws otherwise.
    view = Utils.findRequiredView(source, R.id.btn_esc_select_radio, "field 'vBtnEscSelectRadio' and method 'onViewClicked'");
    target.vBtnEscSelectRadio = Utils.castView(view, R.id.btn_esc_select_radio, "field 'vBtnEscSelectRadio'", Button.class);
    vBtnEscSelectRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vBtnEscSelectRadio = null;

    // The listener is removed through the stored view, since the target's field has already been
    // nulled above.
    vBtnEscSelectRadioView.setOnClickListener(null);
    vBtnEscSelectRadioView = null;
  }
}
