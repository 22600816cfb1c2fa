/*
 * Supplies the error, empty and loading rows for BaseLoadMoreAdapter subclasses, each with its own
 * layout and holder; the empty row shows mEmptyContent and the error row calls the reload listener
 * when clicked. Data rows are left to subclasses.
 */
package com.lib.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;

import java.util.List;

import app.adapter.BaseLoadMoreAdapter;

public abstract class BaseSimpleAdapt<T> extends BaseLoadMoreAdapter<T> {

    /**
     * Read at bind time, so setEmptyContent affects empty rows bound afterwards; a row already
     * shown keeps the old text until it is bound again.
     */
    private CharSequence mEmptyContent = "暂无数据";

    public BaseSimpleAdapt(Context mContext, List<T> datas, List headers, List footers, int mEmptyViewItemCount) {
        super(mContext, datas, headers, footers, mEmptyViewItemCount);
    }

    public BaseSimpleAdapt(Context mContext, List<T> datas, int mEmptyViewItemCount) {
        super(mContext, datas, mEmptyViewItemCount);
    }

    public BaseSimpleAdapt(Context mContext, List<T> datas) {
        super(mContext, datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateErrorViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_base_error, parent, false);
        return new ErrorHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_base_empty, parent, false);
        // rv_base_empty must contain a TextView tv_nodeta, because ViewHolder binds it as
        // required.
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_rv_loading, parent, false);
        return new SimpleHolder(view);
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder coming from onCreateEmptyViewHolder above; a subclass that
        // changes that method must change this one too.
        ViewHolder mHolter = (ViewHolder) holder;
        mHolter.vTvNodeta.setText(mEmptyContent);
    }


    @Override
    public void onBindErrorViewHolder(RecyclerView.ViewHolder holderNew, int position) {
        ErrorHolder holder = (ErrorHolder) holderNew;
        // When errorText exists only it is clickable, otherwise the whole row is.
        // mErrorNetListener is read at click time, so a listener set after binding still works and
        // a null one makes the click do nothing.
        if (holder.errorText != null) {
            holder.errorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mErrorNetListener != null) {
                        mErrorNetListener.onClickReload();
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mErrorNetListener != null) {
                        mErrorNetListener.onClickReload();
                    }
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nodeta)
        public TextView vTvNodeta;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setEmptyContent(CharSequence emptyContent) {
        mEmptyContent = emptyContent;
    }
}
