/*
 * Renders one search-history row in a RecyclerView. The element supplies the layout and holder,
 * and each bind puts the item's name in the title and turns the item's extend payload into keyword
 * chips in a TagFlowLayout. Tapping a chip opens the goods search result screen with that chip's
 * keyword.
 */
package com.landazo.element;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.landazo.net.SearchKeyBean;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewResultActivity;
import com.landazo.utils.AndroidUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HistorySearchElement extends BaseCommonElement {
    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_l_history_search;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        return new HistorySearchViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, BaseElementBean itemData, int position) {
        // The base binding runs first, then this row's title and chips are filled.
        super.onBindDataViewHolder(adapter, holder, itemData, position);
        HistorySearchViewHolder searchViewHolder = (HistorySearchViewHolder) holder;
        // The payload returned by getExtend() must be a List<SearchKeyBean>. The cast is
        // unchecked, so a wrong element type only fails once getView reads an element.
        searchViewHolder.setData(adapter.getContext(), (List<SearchKeyBean>) itemData.getExtend());
        // The title comes from the item itself, while the chips come from its extend payload.
        searchViewHolder.tv_search_recommend_title.setText(itemData.getName());
    }

    public static class HistorySearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_recommend_title)
        public TextView tv_search_recommend_title;

        @BindView(R.id.fl_recommend_list)
        public TagFlowLayout fl_recommend_list;

        /**
         * This field is replaced on every setData call. The tag click listener reads it at click
         * time, so positions always resolve against the list from the latest bind.
         */
        public TagAdapter<SearchKeyBean> mTagAdapter;

        public HistorySearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final Context context, List<SearchKeyBean> data) {
            // A new adapter is built on every bind, so a recycled holder shows only the keywords
            // of the row it now displays.
            mTagAdapter = new TagAdapter<SearchKeyBean>(data) {
                @Override
                public View getView(FlowLayout parent, int position, SearchKeyBean searchKeyBean) {
                    // Each chip is a new TextView built in code: centered, in the ui_text2 colour,
                    // on the gray rounded background, padded 14dp left and right and 6dp top and
                    // bottom.
                    TextView tv = new TextView(context);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.ui_text2));
                    tv.setBackgroundResource(R.drawable.shape_bg_gray_radius_24);
                    tv.setPadding(AndroidUtil.dip2px(parent.getContext(), 14f),
                            AndroidUtil.dip2px(parent.getContext(), 6f),
                            AndroidUtil.dip2px(parent.getContext(), 14f),
                            AndroidUtil.dip2px(parent.getContext(), 6f));
                    tv.setText(searchKeyBean.getKeyword());
                    return tv;
                }
            };
            fl_recommend_list.setAdapter(mTagAdapter);
            // The listener is set again on each bind, replacing the one from the previous row.
            fl_recommend_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position is the chip's index in the adapter's list, so the keyword that
                    // opens is the one the chip shows.
                    GoodsSearchNewResultActivity.open(view.getContext(), mTagAdapter.getItem(position).getKeyword());
                    return false;
                }
            });
        }
    }
}
