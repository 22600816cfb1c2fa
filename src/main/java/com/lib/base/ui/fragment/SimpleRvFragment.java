/*
 * List fragment with a linear layout and a paged loader. initView creates the adapter and a
 * RecycleViewUtil that ties together refresh, load-more and the subclass's load listener, and
 * bindView starts the first load. BaseMvpFragment runs initView before initPresenter, so
 * createAdapter and loadDataListener are called while mPresenter is still null.
 */
package com.lib.base.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BasePresenter;
import com.lib.base.utils.RecycleViewUtil;

import app.widget.common.decoration.AppItemDecoration;
import app.adapter.BaseLoadMoreAdapter;
import app.list.paging.PageListLoader;

public abstract class SimpleRvFragment<T, P extends BasePresenter> extends BaseMvpFragment<P> {
    @BindView(R.id.recyclerView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout vPtrClassicFrameLayout;
    public BaseLoadMoreAdapter<T> mAdapter;
    public RecycleViewUtil<T> mRvUtils;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_ptr_rv;
    }

    @Override
    public void initView() {
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = createAdapter();
        // The load-more flag and the listener are read once here, so values returned after
        // initView do not reach this util.
        mRvUtils = new RecycleViewUtil<>(vPtrClassicFrameLayout, vRecyclerView, mAdapter, isCanLoadMore(), loadDataListener());
        if (isAddLine()) {
            vRecyclerView.addItemDecoration(new AppItemDecoration(getActivity()));
        }
    }

    public boolean isAddLine() {
        return true;
    }


    public boolean isCanLoadMore() {
        return true;
    }


    public abstract PageListLoader.LoadDataListener loadDataListener();

    public abstract BaseLoadMoreAdapter<T> createAdapter();


    @Override
    public void bindView(Bundle savedInstanceState) {
        // Runs after initView and initPresenter, so mRvUtils is ready and any presenter exists for
        // the first load.
        mRvUtils.refreshData();
    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }
}
