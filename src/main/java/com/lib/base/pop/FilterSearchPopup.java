/*
 * Shows the sort options from the goods_sort string array in a popup below an anchor, marks the
 * option equal to the value given at construction with a check icon, and reports the choice
 * through a PublishSubject made in the constructor and returned by showRx. A click records its
 * position, emits that option and dismisses. Dismissing with no click recorded emits a CommPopBean
 * named "-1" and completes the subject. mPosition is not reset, so after one click later
 * dismissals send nothing.
 */
package com.lib.base.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.landazo.module.CommPopBean;

import java.util.ArrayList;
import java.util.List;

import com.common.view.popup.BasePopup;
import com.common.view.popup.XGravity;
import com.common.view.popup.YGravity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 排序选项列表
 */
public class FilterSearchPopup extends BasePopup<FilterSearchPopup> {
    
    private PopupSearchAdapter mAdapter;
    
    private RecyclerView vRecyclerView;
    
    private List<FilterPopupAdapter.IPopBean> mData;
    
    /**
     * Must be non-null, because String.contentEquals throws on a null argument when initAttributes
     * compares names.
     */
    private CharSequence selectValue;
    private PublishSubject<FilterPopupAdapter.IPopBean> mCallback;
    /**
     * Stays -1 when no option equals selectValue; with duplicate names the last match wins, since
     * the loop does not stop early.
     */
    private int selectPosition = -1;
    /**
     * -1 means no row has been clicked yet.
     */
    private int mPosition = -1;
    
    public FilterSearchPopup(Context context, CharSequence selectValue) {
        this.setContext(context);
        this.selectValue = selectValue;
        mCallback = PublishSubject.create();
    }
    
    
    public PublishSubject<FilterPopupAdapter.IPopBean> getCallback() {
        return mCallback;
    }
    
    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_filter_search);
        setFocusAndOutsideEnable(true)
                .setWidth(-1);

        mData = new ArrayList<>();
        String[] strs = getContext().getResources().getStringArray(R.array.goods_sort);
        for (int i = 0; i < strs.length; i++) {
            String name = strs[i];
            CommPopBean temp = new CommPopBean(name);
            mData.add(temp);
            // Example: with options A, B, C and selectValue "B", selectPosition becomes 1.
            if (name.contentEquals(selectValue)) {
                selectPosition = i;
            }
        }
    }
    
    
    @Override
    public void initViews(View conentView) {
        
        vRecyclerView = conentView.findViewById(R.id.recyclerView);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(conentView.getContext()));
        // selectPosition is copied into the adapter once, so later changes to this field do not
        // reach it.
        mAdapter = new PopupSearchAdapter(conentView.getContext(), mData, 1000, selectPosition);
        vRecyclerView.setAdapter(mAdapter);
        
        mAdapter.setOnItemClickListener(itemClicked);
    }
    
    @Override
    public void onDismiss() {
        // Only forwards to BasePopup; result handling lives in onPopupWindowDismiss.
        super.onDismiss();
    }
    
    /**
     * 防止关闭 取消选择了排序。
     */
    @Override
    public void onPopupWindowDismiss() {
        if (mCallback != null) {
            // The "-1" marker is sent whenever nothing was clicked.
            if (mPosition == -1) {
                mCallback.onNext(new CommPopBean("-1"));
                // Completion happens only in this branch, so a subject that delivered a clicked
                // option is not completed here.
                mCallback.onComplete();
                mCallback = null;
            }
        }
    }
    
    
    public Observable<FilterPopupAdapter.IPopBean> showRx(View anchor) {
        showAtAnchorView(anchor, YGravity.BELOW, XGravity.ALIGN_RIGHT, 0, 0);
        // Returns the subject created in the constructor; it is null once the "-1" marker has been
        // sent.
        return mCallback;
    }
    
    private final app.adapter.OnItemClickListener itemClicked = new app.adapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Recording the position keeps the dismiss handling from sending the "-1" marker.
            mPosition = position;
            // The option is emitted before dismiss runs, so subscribers get the choice ahead of
            // any dismiss handling.
            mCallback.onNext(mData.get(position));
            dismiss();
        }
    };
    
    /**
     * 搜索列表
     */
    public static class PopupSearchAdapter extends BaseSimpleAdapt<FilterPopupAdapter.IPopBean> {
        
        /**
         * Public and read only during binding, so assigning it needs the rows to be rebound before
         * the new check shows.
         */
        public int selectPosition = -1;
        
        public PopupSearchAdapter(Context context, List<FilterPopupAdapter.IPopBean> data, int layoutId, int selectPosition) {
            super(context, data, layoutId);
            this.selectPosition = selectPosition;
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int layoutId) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_popup_search, parent, false);
            return new ViewHolder(v);
        }
        
        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vw = (ViewHolder) holder;
            vw.vTvName.setText(mData.get(position).getName());
            // Binding 0 on other rows clears an icon left on a recycled holder; with
            // selectPosition 2, only the third row shows ic_search_check.
            int icon = position == selectPosition ? R.mipmap.ic_search_check : 0;
            vw.vIvValue.setImageResource(icon);
        }
        
        public static class ViewHolder extends RecyclerView.ViewHolder {
            
            @BindView(R.id.tvName)
            public TextView vTvName;
            
            @BindView(R.id.ivValue)
            public ImageView vIvValue;
            
            public ViewHolder(View item) {
                super(item);
                ButterKnife.bind(this, item);
            }
        }
    }
}
