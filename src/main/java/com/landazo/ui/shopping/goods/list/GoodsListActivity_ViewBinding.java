/*
 * Connects GoodsListActivity's four @BindView fields to views in its layout and clears them again.
 * The one-argument constructor searches the whole window by using the decor view as the root. Each
 * lookup fails at once if an id is absent or its view has another type. unbind clears the stored
 * target first, so a second call throws instead of touching released fields.
 */
package com.landazo.ui.shopping.goods.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
    private GoodsListActivity target;

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
        this.target = target;

        target.vRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecycleView'", RecyclerView.class);
        target.vPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'vPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
        target.vEtSeach = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'vEtSeach'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.vRecycleView = null;
        target.vPtrClassicFrameLayout = null;
        target.vTopBar = null;
        target.vEtSeach = null;
    }
}
