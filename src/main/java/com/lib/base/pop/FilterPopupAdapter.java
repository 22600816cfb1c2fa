/*
 * Lists IPopBean items one text row each, showing the item name with its icon on the start side
 * and applying a gravity that starts as START and can be changed through setGravity.
 */
package com.lib.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;

import java.util.List;

/**
 * 选择列表
 * 左对齐
 */

public class FilterPopupAdapter extends BaseSimpleAdapt<FilterPopupAdapter.IPopBean> {
    
    /**
     * Read on every bind, so setGravity affects rows bound after it; rows already shown keep the
     * old gravity until they are rebound.
     */
    private int gravity = Gravity.START;
    
    public FilterPopupAdapter(Context context, List<IPopBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int layoutId) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_filter_popup, parent, false);
        return new FilterPopupAdapter.ViewHolder(v);
    }
    
    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vw = (ViewHolder) holder;
        vw.vTvName.setText(mData.get(position).getName());
        // An icon of 0 puts no drawable at the start, and the other three sides are always
        // cleared.
        vw.vTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(mData.get(position).getIcon(), 0, 0, 0);
        vw.vTvName.setGravity(gravity);
    }
    
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.tvName)
        public TextView vTvName;
        
        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
    
    /**
     * Triggers no refresh, so callers such as FilterTbarPopup set it before attaching the adapter.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
    
    /**
     * 选择列表选项
     */
    public interface IPopBean {
        
        /**
         * This adapter reads only getName and getIcon; the bottom popup's adapter reads getValue
         * and isBold.
         */
        CharSequence getName();
        
        CharSequence getValue();
        
        int getIcon();
        
        boolean isBold();
        
    }
}
