/*
 * Sets up the paged list loader for a pull-to-refresh RecyclerView. Every loader built from it
 * uses a RefreshHead as its pull header and a page size of 10, and it keeps the footer view shown
 * once loading is over.
 */
package com.lib.base.utils;

import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import app.adapter.BaseLoadMoreAdapter;
import app.list.paging.PageListLoader;
import in.srain.cube.views.ptr.PtrUIHandler;

public class RecycleViewUtil<V> extends PageListLoader<V> {

    public RecycleViewUtil(PtrClassicFrameLayout ptrFrameLayout, RecyclerView recyclerView, BaseLoadMoreAdapter adapter, boolean canPull, boolean canPullUp, PageListLoader.LoadDataListener loadDataListener) {
        super(ptrFrameLayout, recyclerView, adapter, canPull, canPullUp, loadDataListener);
    }

    @Override
    public PtrUIHandler getPtrUIHandler() {
        // A new header is built on each call, using the context of the list's own view.
        return new RefreshHead(recyclerView.getContext());
    }

    /**
     * Same as the first constructor, but passes no canPullUp flag to the base class.
     */
    public RecycleViewUtil(PtrClassicFrameLayout ptrFrameLayout, RecyclerView recyclerView, BaseLoadMoreAdapter adapter, boolean canPull, PageListLoader.LoadDataListener loadDataListener) {
        super(ptrFrameLayout, recyclerView, adapter, canPull, loadDataListener);
    }

    @Override
    public int getPageSize() {
        return 10;
    }


    @Override
    public boolean isShowFootViewWhenLoadOver() {
        return true;
    }
}
