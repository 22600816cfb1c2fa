/*
 * Supplies a row that shows the fixed rv_recommend layout in a plain SimpleHolder. It adds no
 * binding of its own, so any binding comes from BaseCommonElement.
 */
package com.landazo.element;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.element.BaseCommonElement;

import app.adapter.BaseLoadMoreAdapter.SimpleHolder;

public class RecommendElement extends BaseCommonElement {

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return new SimpleHolder(itemView);
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_recommend;
    }
}
