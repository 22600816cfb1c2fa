/*
 * Implements the element interface for IModule list items with fixed results: every item reports
 * view type 0, layout id 0 is requested, no view holder is created, and binding a holder does
 * nothing.
 */
package com.landazo.ui.goods.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;

public class GoodsAttrElement implements IBaseElement<IModule> {

    private final int Type_Image=201;

    @Override
    public int getItemViewType(IModule module, int position) {
        return 0;
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return null;
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> baseSimpleAdapt, RecyclerView.ViewHolder viewHolder, IModule module, int position) {


    }
}
