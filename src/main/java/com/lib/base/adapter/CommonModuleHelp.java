/*
 * Wires a RecyclerView to a BaseCommAdapter, a RecycleViewUtil and an IDataEngine in one call.
 * bind sets the layout manager, builds an empty adapter, lets RecycleViewUtil drive
 * pull-to-refresh and load-more, sends page requests to the engine, attaches the module click
 * listener and, if the engine asks for it, starts the first load. The overloads differ only in a
 * default LinearLayoutManager and a fixed page size.
 */
package com.lib.base.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.module.adapter.IDataEngine;

import java.util.ArrayList;

import org.items.adapter.listener.ModuleItemClickListener;

/**
 * 封装adapter 解决adapter 默认提供的bean 、 与element 模式
 *
 */
public class CommonModuleHelp<Y extends IModule> {
    /**
     * Replaced on each bind; getRecycleViewUtil returns the one from the latest call, or null
     * before any call.
     */
    private RecycleViewUtil<Y> mRecycleViewUtil;
    /**
     * Read by the page loader at call time, so a later bind on the same helper sends the page
     * loads of every earlier adapter to the newest engine.
     */
    private IDataEngine mDataEngine;

    /**
     * Uses a vertical LinearLayoutManager built from the RecyclerView's context.
     */
    public BaseCommAdapter<Y> bind(PtrClassicFrameLayout ptrClassicFrameLayout, RecyclerView recyclerView, IDataEngine iDataEngine, IBaseElement<Y> modulemIBaseElement) {
        return bind(ptrClassicFrameLayout, recyclerView, new LinearLayoutManager(recyclerView.getContext()), iDataEngine, modulemIBaseElement);
    }

    public RecycleViewUtil<Y> getRecycleViewUtil() {
        return mRecycleViewUtil;
    }

    public BaseCommAdapter<Y> bind(PtrClassicFrameLayout ptrClassicFrameLayout, RecyclerView recyclerView, IDataEngine iDataEngine, IBaseElement<Y> modulemIBaseElement, int loadSize) {
        return bind(ptrClassicFrameLayout, recyclerView, new LinearLayoutManager(recyclerView.getContext()), iDataEngine, modulemIBaseElement, loadSize);
    }

    public BaseCommAdapter<Y> bind(PtrClassicFrameLayout ptrClassicFrameLayout, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, IDataEngine iDataEngine, IBaseElement<Y> modulemIBaseElement) {
        this.mDataEngine = iDataEngine;
        recyclerView.setLayoutManager(layoutManager);
        BaseCommAdapter<Y> adapter = new BaseCommAdapter<>(recyclerView.getContext(), new ArrayList<>(), modulemIBaseElement, 1001);
        // Pull-to-refresh is on only when a PtrClassicFrameLayout is given, and load-more only
        // when the engine exists and allows it; the loader ignores requests while no engine is
        // set.
        mRecycleViewUtil = new RecycleViewUtil<Y>(ptrClassicFrameLayout
                , recyclerView
                , adapter
                , ptrClassicFrameLayout != null
                , iDataEngine != null && iDataEngine.isCanLoadMore()
                , (page, pageSize) -> {
            if (mDataEngine != null) {
                mDataEngine.loadData(page, pageSize);
            }
        });
        // The click listener is given the engine even when it is null.
        adapter.setOnItemClickListener(new ModuleItemClickListener(iDataEngine, adapter));
        // The first load starts here only when the engine asks for it.
        if (iDataEngine != null && iDataEngine.isLoadData()) {
            mRecycleViewUtil.refreshData(false);
        }
        return adapter;
    }

    public BaseCommAdapter<Y> bind(PtrClassicFrameLayout ptrClassicFrameLayout, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, IDataEngine iDataEngine, IBaseElement<Y> modulemIBaseElement, int loadSize) {
        this.mDataEngine = iDataEngine;
        recyclerView.setLayoutManager(layoutManager);
        BaseCommAdapter<Y> adapter = new BaseCommAdapter<Y>(recyclerView.getContext(), new ArrayList<Y>(), modulemIBaseElement, 1001);
        mRecycleViewUtil = new RecycleViewUtil<Y>(ptrClassicFrameLayout
                , recyclerView
                , adapter
                , ptrClassicFrameLayout != null
                , iDataEngine != null && iDataEngine.isCanLoadMore()
                , (page, pageSize) -> {
            if (mDataEngine != null) {
                mDataEngine.loadData(page, pageSize);
            }
        }) {
            // The anonymous subclass fixes the page size to loadSize in place of RecycleViewUtil's
            // own getPageSize.
            @Override
            public int getPageSize() {
                return loadSize;
            }
        };
        adapter.setOnItemClickListener(new ModuleItemClickListener(iDataEngine, adapter));
        if (iDataEngine != null && iDataEngine.isLoadData()) {
            mRecycleViewUtil.refreshData(false);
        }
        return adapter;
    }
}
