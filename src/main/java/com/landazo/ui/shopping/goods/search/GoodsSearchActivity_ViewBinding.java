/*
 * Binds GoodsSearchActivity's recycler view and search box, and routes taps on the cancel view to
 * its onClick. The cancel view is kept in a field so unbind can detach its listener. Each required
 * lookup fails at once when the id is missing or the view has the wrong type. unbind clears the
 * target first, so a second call throws.
 */
package com.landazo.ui.shopping.goods.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    private GoodsSearchActivity target;

    private View cancelView;

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
        this.target = target;

        target.vRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_search_goods, "field 'vRecycleView'", RecyclerView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRecycleView = null;
        target.tv_search = null;

        // Detaching the listener drops the reference to the activity that the anonymous listener
        // holds.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
