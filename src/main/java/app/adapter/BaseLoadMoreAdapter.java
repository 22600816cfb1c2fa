/*
 * Supplies the view holders for the error, empty, loading and load-more rows of an AdapterBase
 * list, and binds a LoadFooter row according to its numeric state. The footer bind shows the row
 * at 62dp first. It then sets the text, dividers and spinner for states 1 to 4. In state 3 the row
 * collapses unless isShowNotMore is set. Tapping the error row forwards to mErrorNetListener when
 * one is set.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;

import app.list.footer.LoadFooter;
import app.utils.AppUtils;
import common.ui.view.util.ViewInflater;

import java.util.List;

public abstract class BaseLoadMoreAdapter<T> extends AdapterBase<T> {

    /**
     * Read only while a state-3 footer is bound, so a change shows on footers bound after it; rows
     * already on screen keep their look until they are rebound.
     */
    public boolean isShowNotMore = false;

    public BaseLoadMoreAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    public BaseLoadMoreAdapter(Context context, List<T> datas, List emptyData, List loadingData, int type) {
        super(context, datas, emptyData, loadingData, type);
    }

    public BaseLoadMoreAdapter(Context context, List<T> datas, int type) {
        super(context, datas, type);
    }

    @Override
    public void onBindErrorViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimpleHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mErrorNetListener != null) {
                    mErrorNetListener.onClickReload();
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes mFooters directly, and footers that are not LoadFooter are left
        // untouched.
        if (mFooters.get(position) instanceof LoadFooter) {
            final LoadFooter footer = (LoadFooter) mFooters.get(position);
            // The cast requires this row's holder to be a LoadMoreHolder, as
            // onCreateLoadMoreViewHolder returns.
            final LoadMoreHolder h = (LoadMoreHolder) holder;
            // Visibility and height are reset on every bind because holders are recycled; a holder
            // that state 3 collapsed to height 0 would otherwise stay hidden when reused for
            // loading.
            h.itemView.setVisibility(View.VISIBLE);
            h.itemView.getLayoutParams().height = AppUtils.dpToPx(getContext(), 62.0f);
            // For a state outside 1 to 4, text, dividers and icon keep whatever a previous bind
            // left on this holder.
            switch (footer.state) {
                // loading
                case 1:
                    h.topDivider.setVisibility(View.GONE);
                    h.bottomDivider.setVisibility(View.GONE);
                    h.loadingText.setText("正在加载...");
                    h.loadingIcon.setVisibility(View.VISIBLE);
                    // Setting the background again each bind gives a drawable that is then cast to
                    // AnimationDrawable and started.
                    h.loadingIcon.setBackgroundResource(R.drawable.anim_loading_black);
                    AnimationDrawable animationDrawable = (AnimationDrawable) h.loadingIcon.getBackground();
                    animationDrawable.start();
                    break;

                // network error
                case 2:
                    h.loadingText.setText("网络异常");
                    h.topDivider.setVisibility(View.GONE);
                    h.bottomDivider.setVisibility(View.GONE);
                    h.loadingIcon.setVisibility(View.GONE);
                    break;

                // no more data; hidden and collapsed unless isShowNotMore is set
                case 3:
                    h.loadingText.setText("无更多数据");
                    h.topDivider.setVisibility(View.VISIBLE);
                    h.bottomDivider.setVisibility(View.VISIBLE);
                    h.loadingIcon.setVisibility(View.GONE);
                    h.itemView.setVisibility(isShowNotMore ? View.VISIBLE : View.GONE);
                    // Height 0 here is undone by the 62dp reset at the top of the next bind.
                    if (!isShowNotMore) {
                        h.itemView.getLayoutParams().height = 0;
                    }
                    break;

                // connection timeout
                case 4:
                    h.loadingText.setText("网络连接超时");
                    h.topDivider.setVisibility(View.GONE);
                    h.bottomDivider.setVisibility(View.GONE);
                    h.loadingIcon.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup) {
        // Footer holder creation is left entirely to AdapterBase.
        return super.onCreateFooterViewHolder(viewGroup);
    }

    @Override
    public RecyclerView.ViewHolder onCreateErrorViewHolder(ViewGroup parent) {
        // The inflated error, empty and loading layouts are wrapped in SimpleHolder, which keeps
        // no child references, so their binds can touch only itemView.
        View v = ViewInflater.inflate(parent, R.layout.base_simple_error, parent, false);
        return new SimpleHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View v = ViewInflater.inflate(parent, R.layout.base_simple_empty, parent, false);
        return new SimpleHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateLoadingViewHolder(ViewGroup parent) {
        View v = ViewInflater.inflate(parent, R.layout.base_simple_loading, parent, false);
        return new SimpleHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateLoadMoreViewHolder(ViewGroup parent) {
        View v = ViewInflater.inflate(parent, R.layout.item_loadmore, parent, false);
        // Child views are looked up once here, so footer binds do not search the layout again.
        return new LoadMoreHolder(v);
    }

    public static class LoadMoreHolder extends RecyclerView.ViewHolder {
        public TextView loadingText;
        public ImageView loadingIcon;
        public View topDivider;
        public View bottomDivider;

        public LoadMoreHolder(View view) {
            super(view);
            // findViewById gives null for an id missing from item_loadmore, and the footer bind
            // would then throw when it touches that view.
            loadingIcon = (ImageView) view.findViewById(R.id.ivLoading);
            loadingText = (TextView) view.findViewById(R.id.load_more);
            topDivider = view.findViewById(R.id.line1);
            bottomDivider = view.findViewById(R.id.line2);
        }
    }

    public static class ErrorHolder extends RecyclerView.ViewHolder {

        /**
         * Marked nullable because the inflated layout may lack tv_error.
         */
        @Nullable
        public TextView errorText;

        public ErrorHolder(View view) {
            super(view);
            errorText = view.findViewById(R.id.tv_error);
        }
    }

    /**
     * Wraps a view whose children are never accessed through the holder.
     */
    public static class SimpleHolder extends RecyclerView.ViewHolder {

        public SimpleHolder(View view) {
            super(view);
        }
    }


    public void setShowNotMore(boolean showNotMore) {
        // Same effect as writing the public field; it applies from the next footer bind.
        isShowNotMore = showNotMore;
    }
}
