/*
 * Variant of BaseSimpleAdapt whose empty state is a bare View, so an empty list shows nothing
 * instead of the inflated no-data row.
 */
package com.lib.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseEmptySimpleAdapt<T> extends BaseSimpleAdapt<T> {


    public BaseEmptySimpleAdapt(Context mContext, List<T> datas, int mHeaderItemCount) {
        super(mContext, datas, mHeaderItemCount);
    }

    public BaseEmptySimpleAdapt(Context mContext, List<T> datas) {
        super(mContext, datas);
    }

    /**
     * Kept empty because the inherited version casts to BaseSimpleAdapt.ViewHolder and sets text
     * on vTvNodeta, and the bare view built below holds no such TextView.
     */
    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup mParent) {
        View appEmptyView = new View(mParent.getContext());
        return new SimpleHolder(appEmptyView);
    }
}
