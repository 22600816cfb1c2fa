/*
 * Butter Knife binding for BillResultActivity. The constructor fills layoutBack and vRecycleView
 * and routes iv_back clicks to onClick. unbind clears those references and the listener, then
 * calls the base unbind.
 */
package com.landazo.ui.bill.result;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseRecycleViewActivity_ViewBinding;

public class BillResultActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private BillResultActivity target;

  private View viewIvBack;

  @UiThread
  public BillResultActivity_ViewBinding(BillResultActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillResultActivity_ViewBinding(final BillResultActivity target, View source) {
    // The base binding runs first, so base-class fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", FrameLayout.class);
    target.vRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BillResultActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.vRecycleView = null;

    // Removes the listener so the view no longer holds the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    super.unbind();
  }
}
