/*
 * Stand-in for the adapter base class of zhpan's BannerViewPager library (com.zhpan.bannerview),
 * which Maven Central does not serve. Written from the app's banner adapters (BannerAdapter,
 * BannerStringAdapter, WelComeActivity.BannerAdapter): a subclass names the page layout and binds
 * one item; this class pages the data, repeats it when the banner loops and reports page clicks.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the data is repeated when the banner loops. */
    static final int LOOP_REPEAT = 500;

    final List<T> mData = new ArrayList<>();
    boolean canLoop;
    BannerViewPager.OnPageClickListener pageClickListener;

    /** The layout of one page. */
    public abstract int getLayoutId(int viewType);

    /** Binds one item; position is the item's index in the data, pageSize the data size. */
    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public List<T> getData() {
        return mData;
    }

    void setData(List<? extends T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The data size. */
    public int getListSize() {
        return mData.size();
    }

    /** Whether the pages repeat: looping is on and there is more than one page. */
    boolean isLooping() {
        return canLoop && mData.size() > 1;
    }

    /** The index into the data for an adapter position. */
    int getRealPosition(int position) {
        int size = mData.size();
        return size == 0 ? 0 : position % size;
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mData.size() * LOOP_REPEAT : mData.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        bindData(holder, mData.get(realPosition), realPosition, mData.size());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, realPosition);
                }
            }
        });
    }
}
