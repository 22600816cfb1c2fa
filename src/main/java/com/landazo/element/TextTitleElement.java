/*
 * Shows a text title row using an ImageAndTextViewHolder over the element_text_title layout. After
 * the base bind runs, binding writes the row bean's value into the holder's vTvName view.
 */
package com.landazo.element;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.landazo.adapter.ImageAndTextViewHolder;

public class TextTitleElement extends BaseCommonElement {

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return new ImageAndTextViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean data, int position) {
        super.onBindDataViewHolder(adapt, holder, data, position);
        // This cast holds because onCreateDataViewHolder always returns an ImageAndTextViewHolder
        // for this element.
        ImageAndTextViewHolder viewHolder = (ImageAndTextViewHolder) holder;
        viewHolder.vTvName.setText(data.getValue());
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.element_text_title;
    }
}
