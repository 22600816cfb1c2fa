/*
 * Hosts a pull-to-refresh recycler view inside a toolbar layout, with a gradient drawable as the
 * status bar background. The recycler view and refresh layout fields are filled by the generated
 * `ShoppingCartActivity_ViewBinding` from the ids in that layout. The activity is typed to
 * `ShoppingCartListPresenter` and also acts as an `IDataEngine`. `isLoadData` answers true to the
 * base class.
 */
package com.landazo.ui.shopping.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.module.IModule;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.module.adapter.IDataEngine;

@SuppressLint("NonConstantResourceId")
public class ShoppingCartActivity extends BaseMvpActivity<ShoppingCartListPresenter> implements ShoppingCartContract, IDataEngine {

    @BindView(R.id.recycleView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout vPtrClassicFrameLayout;

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbar_ptr_recyclerview;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Runs after `super.initStatusBar`, so the gradient drawable is applied on top of whatever
        // status bar styling the base class sets.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData(int mPage, int mPageSize) {

    }

    @Override
    public boolean isLoadData() {
        return true;
    }

    @Override
    public void onItemClick(android.view.View view, IModule baseModule, int pos) {

    }
}
