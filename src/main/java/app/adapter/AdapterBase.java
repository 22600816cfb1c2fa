package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters. The adapter shows one of four modes: 1000 a loading row (an adapter
 * made in mode 1000 with its rows, as the pickers and popups are, shows them), 1001 the data
 * rows, 1002 a network-error row (its click reloads through mErrorNetListener), 1003 an empty row.
 * Headers come before every mode; footers (such as LoadFooter) follow the data rows in mode 1001
 * only. Data rows have view type 1000 unless a subclass picks another one; the position passed to
 * onBindDataViewHolder and to the item click listener is the index in mData.
 */
public abstract class AdapterBase<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LOADING = -1;
    private static final int TYPE_EMPTY = -2;
    private static final int TYPE_ERROR = -3;
    private static final int TYPE_FOOTER = -4;
    /**
     * Header i has view type TYPE_HEADER - i.
     */
    private static final int TYPE_HEADER = -100;

    public Context mContext;
    public List<T> mData;
    public List mHeaders;
    public List mFooters;
    public int mMode;
    public OnReloadListener mErrorNetListener;
    public OnItemClickListener mOnItemClickListener;

    public AdapterBase(Context context, List<T> datas) {
        this(context, datas, null, null, 1001);
    }

    public AdapterBase(Context context, List<T> datas, int mode) {
        this(context, datas, null, null, mode);
    }

    public AdapterBase(Context context, List<T> datas, List headers, List footers, int mode) {
        mContext = context;
        mData = datas != null ? datas : new ArrayList<T>();
        mHeaders = headers != null ? headers : new ArrayList();
        mFooters = footers != null ? footers : new ArrayList();
        mMode = mode == 1000 && !mData.isEmpty() ? 1001 : mode;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the rows with a copy of data (null gives no rows) and shows them (mode 1001).
     */
    public void setData(List<T> data) {
        setData(data, 1001);
    }

    public void setData(List<T> data, int mode) {
        mData = data != null ? new ArrayList<T>(data) : new ArrayList<T>();
        mMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Appends rows and shows the data mode.
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        if (isDataMode()) {
            notifyItemRangeInserted(mHeaders.size() + start, data.size());
        } else {
            changeMode(1001);
        }
    }

    public void addData(T item) {
        addData(mData.size(), item);
    }

    public void addData(int index, T item) {
        mData.add(index, item);
        if (isDataMode()) {
            notifyItemInserted(mHeaders.size() + index);
        } else {
            changeMode(1001);
        }
    }

    /**
     * Removes the row at this data index; an index outside the rows (such as -1 from indexOf) is
     * ignored.
     */
    public void removeData(int index) {
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        if (isDataMode()) {
            notifyItemRemoved(mHeaders.size() + index);
        }
    }

    public void changeMode(int mode) {
        mMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Adds the footer after the data rows; a footer already added is rebound, so a changed state
     * shows.
     */
    public void addFooter(Object footer) {
        int index = mFooters.indexOf(footer);
        if (index < 0) {
            mFooters.add(footer);
            if (isDataMode()) {
                notifyItemInserted(mHeaders.size() + mData.size() + mFooters.size() - 1);
            }
        } else if (isDataMode()) {
            notifyItemChanged(mHeaders.size() + mData.size() + index);
        }
    }

    public void removeFooter(Object footer) {
        int index = mFooters.indexOf(footer);
        if (index >= 0) {
            mFooters.remove(index);
            if (isDataMode()) {
                notifyItemRemoved(mHeaders.size() + mData.size() + index);
            }
        }
    }

    public void setOnErrorNetClickListener(OnReloadListener listener) {
        mErrorNetListener = listener;
    }

    /**
     * Applies to data rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private boolean isDataMode() {
        return mMode != 1000 && mMode != 1002 && mMode != 1003;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + (isDataMode() ? mData.size() + mFooters.size() : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER - position;
        }
        if (mMode == 1000) {
            return TYPE_LOADING;
        } else if (mMode == 1002) {
            return TYPE_ERROR;
        } else if (mMode == 1003) {
            return TYPE_EMPTY;
        }
        return position - mHeaders.size() < mData.size() ? 1000 : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOADING:
                return onCreateLoadingViewHolder(parent);
            case TYPE_EMPTY:
                return onCreateEmptyViewHolder(parent);
            case TYPE_ERROR:
                return onCreateErrorViewHolder(parent);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent);
        }
        int header = TYPE_HEADER - viewType;
        if (header >= 0 && header < mHeaders.size()) {
            return new RecyclerView.ViewHolder((View) mHeaders.get(header)) {
            };
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int index = position - mHeaders.size();
        if (index < 0) {
            return;
        }
        if (mMode == 1002) {
            onBindErrorViewHolder(holder, position);
        } else if (mMode == 1003) {
            onBindEmptyViewHolder(holder, position);
        } else if (isDataMode()) {
            if (index < mData.size()) {
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read at click time, so rows moved by later inserts report their
                            // current index.
                            int dataIndex = holder.getAdapterPosition() - mHeaders.size();
                            if (mOnItemClickListener != null && dataIndex >= 0 && dataIndex < mData.size()) {
                                mOnItemClickListener.onItemClick(v, dataIndex);
                            }
                        }
                    });
                }
                onBindDataViewHolder(holder, index);
            } else {
                onBindFooterViewHolder(holder, index - mData.size());
            }
        }
    }

    public abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLoadingViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateErrorViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateLoadMoreViewHolder(ViewGroup parent);

    /**
     * Every footer row uses the load-more holder.
     */
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        return onCreateLoadMoreViewHolder(parent);
    }

    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindErrorViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * position is the index in mFooters.
     */
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
