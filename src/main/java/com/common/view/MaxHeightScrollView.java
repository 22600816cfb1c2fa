/*
 * A ScrollView whose height is capped by a pixel limit read from a layout attribute, which
 * replaces the parent's height spec with an AT_MOST spec when measuring.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.qualeno.lingyaotong.R;

/**
 * <pre>
 *     desc   : 最大高度的 ScrollView
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * Height cap in pixels; zero or less means no cap.
     */
    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // When the attribute is absent, the field's current value of 0 is kept, so no cap applies.
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_svMaxHeight, mMaxHeight);
        a.recycle();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a 200 px cap, the parent's height mode and size are both discarded and the view
        // measures up to 200 px.
        int heightMeasureSpec2 = (mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
    }

}
