/*
 * Stand-in for the ViewHolder of zhpan's BannerViewPager library (com.zhpan.bannerview),
 * which Maven Central does not serve. Written from the app's banner adapters: they look up the
 * page's views by id and read itemView.
 */
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Finds a view of this page by id; each id is looked up once and then cached. */
    public View findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
