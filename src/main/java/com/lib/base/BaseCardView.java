/*
 * Abstract CardView that builds itself in its constructor: it reads custom attributes, inflates
 * the subclass layout into itself and binds ButterKnife fields, styles the card, then calls
 * bindView. The layout id, styleable array, colour resource and radius all come from subclass
 * hooks called during construction, so their results must not rely on subclass instance fields.
 */
package com.lib.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.landazo.utils.AndroidUtil;

/**
 * 抽象出的CardView类
 */
public abstract class BaseCardView extends CardView {
    public BaseCardView(Context context) {
        this(context, null);
    }

    public BaseCardView(Context context,
                        @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * bindView runs last, after inflation and ButterKnife binding, so the bound views are ready
     * when it runs.
     */
    public BaseCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(context, attrs);
        initView(context);
        bindView(context);
    }

    public abstract int getLayoutId();

    public abstract void bindView(Context context);

    public abstract int[] getAttributeSetStyleable();

    /**
     * 初始化自定义 属性 values
     *
     * @param ta 属性值
     */
    public void initAttributeValue(TypedArray ta) {

    }

    /**
     * 背景色
     *
     * @return 颜色资源id，为0时使用白色
     */
    public abstract int getBgColor();

    /**
     * 圆角
     *
     * @return dp
     */
    public abstract int getRadiusWithDip();

    /**
     * Views built in code with no AttributeSet skip this step, as do subclasses giving a null or
     * empty styleable array; initAttributeValue is then never called.
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] styleable = getAttributeSetStyleable();
        if (styleable != null && styleable.length > 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, styleable);
            initAttributeValue(ta);
            // The TypedArray is recycled as soon as the hook returns, so initAttributeValue must
            // copy values out rather than keep ta.
            ta.recycle();
        }
    }

    public void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, contentView);

        // getBgColor is a colour resource id, not a colour; 0 falls back to R.color.white.
        setCardBackgroundColor(ContextCompat.getColor(context, getBgColor() == 0 ? R.color.white : getBgColor()));
        setRadius(AndroidUtil.dip2px(context, getRadiusWithDip()));
        // Both the View elevation and CardView's own elevation are zeroed, so the card draws no
        // shadow.
        setElevation(0);
        setCardElevation(0);
    }
}
