/*
 * Shows a read-only list of name and value rows in a dimmed popup above an anchor view, with a
 * close button that dismisses it. Rows come from IPopBean items handed to the constructor and are
 * drawn by the nested adapter, which sets each value's weight from isBold. showRx also hands out a
 * new PublishSubject that is completed on dismiss; no row click handler is set here, so that
 * subject emits no items, only completion.
 */
package com.lib.base.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.landazo.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.common.view.popup.BasePopup;
import com.common.view.popup.XGravity;
import com.common.view.popup.YGravity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Describe : 筛选弹窗
 */
public class FilterBottomPopup extends BasePopup<FilterBottomPopup> {
    
    /**
     * The list constructor keeps the caller's list itself, so later changes to it appear in rows
     * bound afterwards; the array constructor copies into a new ArrayList.
     */
    private final List<FilterPopupAdapter.IPopBean> mData;
    
    /**
     * Null until showRx runs; show() does not create it, so dismissing after show() completes
     * nothing.
     */
    private PublishSubject<FilterPopupAdapter.IPopBean> mCallback;
    
    public FilterBottomPopup(Context context, List<FilterPopupAdapter.IPopBean> data) {
        this.setContext(context);
        mData = data;
    }
    
    public FilterBottomPopup(Context context, FilterPopupAdapter.IPopBean[] data) {
        this.setContext(context);
        mData = new ArrayList<>(Arrays.asList(data));
    }
    
    
    public PublishSubject<FilterPopupAdapter.IPopBean> getCallback() {
        return mCallback;
    }
    
    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_filter_popup);
        setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(-1);
        setAnimationStyle(R.style.AnimationDialogRight);
    }
    
    @Override
    public void initViews(View conentView) {
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView vRecyclerView = conentView.findViewById(R.id.recyclerView);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(conentView.getContext()));
        // 1000 is passed on as the adapter's layoutId, but onCreateDataViewHolder ignores it and
        // inflates rv_popup_order_detail.
        PopupOrderAdapter mAdapter = new PopupOrderAdapter(conentView.getContext(), mData, 1000);
        vRecyclerView.setAdapter(mAdapter);
    }
    
    @Override
    public void onPopupWindowDismiss() {
        if (mCallback != null) {
            // onComplete ends the Observable returned by showRx, and clearing the field afterwards
            // makes a repeated dismiss do nothing more.
            mCallback.onComplete();
        }
        mCallback = null;
    }
    
    public void show(View anchor) {
        // The y offset is 1 dp converted to pixels for the current screen density.
        showAtAnchorView(anchor, YGravity.ABOVE, XGravity.ALIGN_CENTER, 0, AndroidUtil.dip2px(this.getContext(), 1));
    }
    
    public Observable<FilterPopupAdapter.IPopBean> showRx(View anchor) {
        // Unlike show(), the x gravity here is XGravity.CENTER rather than XGravity.ALIGN_CENTER.
        showAtAnchorView(anchor, YGravity.ABOVE, XGravity.CENTER, 0, AndroidUtil.dip2px(this.getContext(), 1));
        // The subject is created after the popup is placed, and each call replaces any earlier
        // one.
        mCallback = PublishSubject.create();
        return mCallback;
    }
    
    public static class PopupOrderAdapter extends BaseSimpleAdapt<FilterPopupAdapter.IPopBean> {
        
        public PopupOrderAdapter(Context context, List<FilterPopupAdapter.IPopBean> data, int layoutId) {
            super(context, data, layoutId);
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int layoutId) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_popup_order_detail, parent, false);
            return new PopupOrderAdapter.ViewHolder(v);
        }
        
        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vw = (ViewHolder) holder;
            vw.vTvName.setText(mData.get(position).getName());
            vw.vTvValue.setText(mData.get(position).getValue());
            // A true isBold gives Typeface.BOLD, otherwise NORMAL; setting it on every bind keeps
            // a recycled row from carrying over an earlier bold value.
            vw.vTvValue.setTypeface(Typeface.defaultFromStyle(mData.get(position).isBold() ? Typeface.BOLD : Typeface.NORMAL));
        }
        
        public static class ViewHolder extends RecyclerView.ViewHolder {
            
            @BindView(R.id.tvName)
            public TextView vTvName;
            
            @BindView(R.id.tvValue)
            public TextView vTvValue;
            
            public ViewHolder(View item) {
                super(item);
                // ButterKnife.bind fills vTvName and vTvValue through the generated binding class.
                ButterKnife.bind(this, item);
            }
        }
    }
}
