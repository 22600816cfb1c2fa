/*
 * Shows IPopBean names in a popup below an anchor and aligned to its right edge, and reports the
 * clicked name through a PublishSubject made in the constructor. A click emits the item's name and
 * dismisses, and dismissing completes the subject and clears the field. show and showRx place the
 * popup alike except for the vertical offset, and only showRx returns the subject.
 */
package com.lib.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;

import java.util.List;

import com.common.view.popup.BasePopup;
import com.common.view.popup.XGravity;
import com.common.view.popup.YGravity;
import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 选择列表
 */
public class FilterTbarPopup extends BasePopup<FilterTbarPopup> {
    
    private FilterPopupAdapter mAdapter;
    
    private RecyclerView vRecyclerView;
    private List<FilterPopupAdapter.IPopBean> mData;
    
    private PublishSubject<CharSequence> mCallback;
    
    /**
     * Horizontal offset in dp; the two-argument constructor keeps this default of 10.
     */
    private int mOffsetX = 10;

    public FilterTbarPopup(Context context, List<FilterPopupAdapter.IPopBean> data,int offsetX) {
        this.setContext(context);
        mData = data;
        mOffsetX = offsetX;
        mCallback = PublishSubject.create();
    }
    
    public FilterTbarPopup(Context context, List<FilterPopupAdapter.IPopBean> data) {
        this.setContext(context);
        mData = data;
        mCallback = PublishSubject.create();
    }
    
    public PublishSubject<CharSequence> getCallback() {
        return mCallback;
    }
    
    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_filter_tbar);
        setFocusAndOutsideEnable(true);
        setAnimationStyle(R.style.RightTopPopAnim);
    }
    
    @Override
    public void initViews(View conentView) {
        vRecyclerView = conentView.findViewById(R.id.recyclerView);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(conentView.getContext()));
        mAdapter = new FilterPopupAdapter(conentView.getContext(), mData, 1000);
        // Replaces the adapter's START default so names sit centered vertically in their rows.
        mAdapter.setGravity(Gravity.CENTER_VERTICAL);
        vRecyclerView.setAdapter(mAdapter);
        
        mAdapter.setOnItemClickListener(itemClicked);
    }
    
    private final app.adapter.OnItemClickListener itemClicked = new app.adapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only the name is sent, not the IPopBean, and onNext runs before dismiss so the value
            // arrives ahead of completion.
            mCallback.onNext(mData.get(position).getName());
            dismiss();
        }
    };
    
    @Override
    public void onPopupWindowDismiss() {
        mCallback.onComplete();
        // After this, getCallback returns null.
        mCallback = null;
    }
    
    public void show(View anchor) {
        // Both offsets go through AppUtils.dpToPx; the vertical one is -10.
        showAtAnchorView(anchor, YGravity.BELOW, XGravity.ALIGN_RIGHT, AppUtils.dpToPx(this.getContext(), mOffsetX), AppUtils.dpToPx(this.getContext(), -10));
    }
    
    public Observable<CharSequence> showRx(View anchor) {
        // Unlike show(), the vertical offset -5 is passed as it is, without AppUtils.dpToPx.
        showAtAnchorView(anchor, YGravity.BELOW, XGravity.ALIGN_RIGHT, AppUtils.dpToPx(this.getContext(), mOffsetX), -5);
        // Returns the constructor's subject, or null once a dismissal has cleared it.
        return mCallback;
    }
}
