package com.lib.base.element;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.IModule;

/**
 * @Description 通用基础View的定义
 */
public interface IBaseElement<T extends IModule> {
    /**
     * 返回布局ID
     */
    int onBindLayoutId(int itemType);

    /**
     * 返回ItemViewType
     */
    int getItemViewType(T data, int position);

    /**
     * 返回ViewHolder
     */
    RecyclerView.ViewHolder onCreateDataViewHolder(View view, int itemType);

    /**
     * 变更ViewHolder
     */
    void onBindDataViewHolder(BaseSimpleAdapt<T> adapter, RecyclerView.ViewHolder holder, T item, int position);
}
