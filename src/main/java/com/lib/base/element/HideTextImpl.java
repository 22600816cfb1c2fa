/*
 * Element that names the text row layout but binds nothing to it, reporting simple type,
 * non-standalone, no remark and view type 0.
 */
package com.lib.base.element;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.BaseElementBean;

public class HideTextImpl implements ICommElement<BaseElementBean> {

    @Override
    public void initElement(Context context, BaseElementBean data) {
    }

    @Override
    public ElementType getElementType() {
        return ElementType.SIMPLE;
    }

    @Override
    public boolean isOnly() {
        return false;
    }

    @Override
    public String getRemark() {
        return null;
    }

    @Override
    public int onBindLayoutId(int itemType) {
        return R.layout.rv_text;
    }

    @Override
    public int getItemViewType(BaseElementBean baseElementBean, int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int itemType) {
        // Returns null instead of a holder for the inflated view.
        return null;
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, BaseElementBean item, int position) {
    }


}
