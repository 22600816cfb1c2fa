/*
 * Adapter that gives every data row to one IBaseElement, which picks each item's view type, layout
 * and holder and binds it; headers and other rows keep the view types from BaseSimpleAdapt.
 */
package com.lib.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;

import java.util.List;

public class BaseBindAdapter<Y extends IModule> extends BaseSimpleAdapt<Y> {
    public IBaseElement<Y> mIComElement;

    public BaseBindAdapter(Context mContext, List<Y> datas, IBaseElement<Y> comElement, int mHeaderItemCount) {
        super(mContext, datas, mHeaderItemCount);
        this.mIComElement = comElement;

    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // 1000 为数据项类型，交由 element 决定具体类型
        if (viewType == 1000) {
            // Data rows sit after the headers, so with 2 headers position 5 reads mData index 3.
            return mIComElement.getItemViewType(mData.get(position - mHeaders.size()), position);
        } else {
            return viewType;
        }
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder helper, int position) {
        Y bean = mData.get(position);
        // Binding is handed wholly to the element, along with this adapter, the holder, the item
        // at mData index position and the position.
        mIComElement.onBindDataViewHolder(this, helper, bean, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(mIComElement.onBindLayoutId(viewType), parent, false);
        return mIComElement.onCreateDataViewHolder(view, viewType);
    }


}
