/*
 * Default list element: simple type, not standalone, one view type and no remark. Binding applies
 * the bean's height, where mHeight above zero becomes a minimum height in dp and -1 collapses the
 * row to zero height. Subclasses supply the layout and holder.
 */
package com.lib.base.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.BaseElementBean;

import app.utils.AppUtils;

/**
 * @Description 元素项目基类
 */
public abstract class BaseCommonElement implements ICommElement<BaseElementBean> {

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
    public int getItemViewType(BaseElementBean baseElementBean, int position) {
        return 0;
    }

    @Override
    public void initElement(Context context, BaseElementBean data) {
    }

    public void setElementHeight(Context context, RecyclerView.ViewHolder holder, BaseElementBean module) {
        // Example: mHeight 48 gives a minimum of 48dp converted to pixels, while 0 or a negative
        // value resets the minimum to 0.
        int minHeight = module.mHeight > 0 ? AppUtils.dpToPx(context, module.mHeight) : 0;
        View itemView = holder.itemView;
        // ConstraintLayout gets its own setMinHeight, and any other view gets the View minimum.
        if (itemView instanceof ConstraintLayout) {
            ((ConstraintLayout) itemView).setMinHeight(minHeight);
        } else {
            itemView.setMinimumHeight(minHeight);
        }
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, BaseElementBean item, int position) {
        setElementHeight(adapter.getContext(), holder, item);
        // Runs after the minimum is set: mHeight -1 sets the layout height to 0, and any other
        // value restores getDefaultHeight.
        CommElementUtils.hideViewWithBool(holder.itemView, item.mHeight == -1, getDefaultHeight());
    }

    /**
     * Height restored for visible rows; override it to use a fixed size instead of wrap content.
     */
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
