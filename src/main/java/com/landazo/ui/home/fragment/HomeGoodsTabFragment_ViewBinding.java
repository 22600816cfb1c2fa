/*
 * ButterKnife binding for HomeGoodsTabFragment. The constructor finds the required view with id
 * recycleView under source and stores it in vRecycleView, and unbind() clears that field again.
 */
package com.landazo.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeGoodsTabFragment_ViewBinding implements Unbinder {
    private HomeGoodsTabFragment target;

    @UiThread
    public HomeGoodsTabFragment_ViewBinding(HomeGoodsTabFragment target, View source) {
        this.target = target;

        target.vRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGoodsTabFragment target = this.target;
        // A second unbind() throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRecycleView = null;
    }
}
