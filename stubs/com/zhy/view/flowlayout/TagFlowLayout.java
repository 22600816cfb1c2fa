/*
 * Stand-in for TagFlowLayout of hongyang's flowlayout library (com.zhy.view.flowlayout), which
 * Maven Central does not serve. Written from its callers (HistorySearchElement, FilterSearchDialog):
 * shows an adapter's tags in rows, reports tag clicks, and lets a click select or unselect a tag
 * while keeping the selected set within the maximum count.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    /** -1: no limit; 0: tags cannot be selected by clicking. */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs go only to FlowLayout, so a max_select set in XML has no effect and the maximum
     * stays at -1 (no limit) until setMaxSelectCount is called. The library reads that attribute.
     * This stub also keeps no selection in saved instance state, unlike the library, which
     * restores the selected tags.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** Drops the selected tags that go beyond the new maximum, the latest ones first. */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
        if (count >= 0) {
            ArrayList<Integer> selected = new ArrayList<>(mSelectedView);
            for (int i = selected.size() - 1; i >= count; i--) {
                setChildChecked(selected.get(i), false);
            }
        }
    }

    /** The positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
            if (tagParams instanceof MarginLayoutParams) {
                tagViewContainer.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) tagParams));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagViewContainer.setLayoutParams(lp);
            }
            tagViewContainer.addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagViewContainer);
            if (preChecked.contains(i) && (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax)) {
                tagViewContainer.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect((TagView) v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        if (mSelectedMax == 0) {
            return;
        }
        if (child.isChecked()) {
            setChildChecked(position, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            // With a single choice a new pick replaces the old one.
            Iterator<Integer> it = mSelectedView.iterator();
            setChildChecked(it.next(), false);
            setChildChecked(position, true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            setChildChecked(position, true);
        }
    }

    private void setChildChecked(int position, boolean checked) {
        View child = getChildAt(position);
        if (child instanceof TagView) {
            ((TagView) child).setChecked(checked);
        }
        if (checked) {
            mSelectedView.add(position);
        } else {
            mSelectedView.remove(position);
        }
    }
}
