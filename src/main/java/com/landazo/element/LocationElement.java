/*
 * Supplies the fixed rv_location row with a plain holder and no bind override, so the row shows
 * only what that layout itself contains.
 */
package com.landazo.element;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.element.BaseCommonElement;

import app.adapter.BaseLoadMoreAdapter;

public class LocationElement extends BaseCommonElement {
    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_location;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        return new BaseLoadMoreAdapter.SimpleHolder(view);
    }
}
