/*
 * Implements the element interface for GoodsClassBean data with every method inert. It supplies no
 * element type, holder, layout or remark, reports view type 0 and is not marked only. Its init and
 * bind do nothing. Unlike the other elements here, it is typed on GoodsClassBean rather than
 * BaseElementBean.
 */
package com.landazo.element;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.ICommElement;
import com.lib.base.net.GoodsClassBean;

public class TitleElement implements ICommElement<GoodsClassBean> {

    @Override
    public ElementType getElementType() {
        return null;
    }

    @Override
    public int getItemViewType(GoodsClassBean data, int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return null;
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<GoodsClassBean> adapt, RecyclerView.ViewHolder holder, GoodsClassBean data, int position) {

    }

    @Override
    public int onBindLayoutId(int viewType) {
        return 0;
    }

    @Override
    public void initElement(Context context, GoodsClassBean data) {

    }

    @Override
    public boolean isOnly() {
        return false;
    }

    @Override
    public String getRemark() {
        return null;
    }
}
