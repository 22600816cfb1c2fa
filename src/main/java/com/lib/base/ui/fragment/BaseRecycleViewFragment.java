/*
 * Fragment counterpart of the list base. bindView builds a CommonModuleHelp over the refresh
 * layout and the recycler view, registers this fragment as the IDataEngine, and keeps the returned
 * adapter. BaseMvpFragment calls bindView after initPresenter, so the presenter, if one was
 * created, already exists when binding starts. setData and notifyItem depend on that helper and
 * adapter.
 */
package com.lib.base.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.landazo.module.adapter.IDataEngine;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.GoodsCartBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;

import java.util.List;

/**
 * 基类，以CommonModuleHelp为核心
 */
public abstract class BaseRecycleViewFragment<T extends BasePresenter, Y extends IModule>
        extends BaseMvpFragment<T> implements IDataEngine {

    @BindView(R.id.ptrClassicFrameLayout)
    @Nullable
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Required binding on R.id.recycleView, not the R.id.recyclerView used by the activity base,
     * so layouts must use this id.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recycleView)
    public RecyclerView vRecyclerView;

    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;
    public BaseCommAdapter<IModule> mAdapter;

    /**
     * Override to bind a different recycler view; by default the bound one is used.
     */
    public RecyclerView getRecyclerView() {
        return vRecyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_in_cardview;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        mAdapter = mIModuleCommonModuleHelp.bind(ptrClassicFrameLayout, getRecyclerView(), this, getElement());
    }

    @Override
    public boolean isLoadData() {
        return true;
    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }

    public void setData(List<IModule> ts) {
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(ts);
    }

    public IBaseElement<IModule> getElement() {
        return null;
    }

    public void notifyItem(int position) {
        mAdapter.notifyItemChanged(position, false);
    }

    @Override
    public void onItemClick(View v, IModule o, int position) {
        // Opens goods detail for GoodsCartBean or GoodsBean by goods id; other items are ignored.
        if (o instanceof GoodsCartBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsCartBean) o).getGoodsId(), null);
        } else if (o instanceof GoodsBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsBean) o).getGoodsId(), null);
        }
    }
}
