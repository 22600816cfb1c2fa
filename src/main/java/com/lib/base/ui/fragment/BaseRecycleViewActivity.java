/*
 * Activity base that shows a list through CommonModuleHelp. bindView creates the helper and gets
 * its adapter by binding the refresh layout, the recycler view, this activity as the IDataEngine,
 * and the optional item element. setData and notifyItem go through that helper and adapter, so
 * they must not run before bindView. Clicks on goods items open the goods detail screen.
 */
package com.lib.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.ui.BasePresenter;
import com.landazo.module.adapter.IDataEngine;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.GoodsCartBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;

import java.util.List;

/**
 * 一个RecycleView 基于CommonModuleHelp
 */
public abstract class BaseRecycleViewActivity<T extends BasePresenter, Y extends IModule>
        extends BaseMvpActivity<T> implements IDataEngine {

    @BindView(R.id.ptrClassicFrameLayout)
    @Nullable
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recyclerView)
    @Nullable
    public RecyclerView vRecyclerView;
    @BindView(R.id.tbar)
    @Nullable
    public TopBar vTbar;
    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;
    public BaseCommAdapter<IModule> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbar_recyclerview;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        // A non-null getRecyclerView result wins; null falls back to the view bound from
        // R.id.recyclerView. The refresh layout may be null when the layout lacks it.
        mAdapter = mIModuleCommonModuleHelp.bind(ptrClassicFrameLayout, getRecyclerView() == null ? vRecyclerView : getRecyclerView(), this, getElement());
    }

    public abstract RecyclerView getRecyclerView();

    @Override
    public boolean isLoadData() {
        return true;
    }

    public void setData(List<IModule> ts) {
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(ts);
    }

    /**
     * The default null is passed straight to bind.
     */
    public IBaseElement<IModule> getElement() {
        return null;
    }

    public void notifyItem(int position) {
        // Adapters that implement the payload form of onBindViewHolder receive false in the
        // payload list.
        mAdapter.notifyItemChanged(position, false);
    }

    @Override
    public void onItemClick(View v, IModule o, int position) {
        // Only GoodsCartBean and GoodsBean react, opening the detail screen by goods id; any other
        // item type is ignored.
        if (o instanceof GoodsCartBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsCartBean) o).getGoodsId(), null);
        } else if (o instanceof GoodsBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsBean) o).getGoodsId(), null);
        }
    }


}
