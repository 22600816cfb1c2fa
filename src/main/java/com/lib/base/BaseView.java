package com.lib.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.landazo.utils.AndroidUtil;

/**
 * 抽象出的FrameLayout类，与BaseCardView同一用法
 */
public abstract class BaseView extends FrameLayout {
    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated and bound first, so initAttributeValue can write to bound views;
     * bindView runs last. These calls run inside the base constructor, before subclass field
     * initializers.
     */
    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributeSet(context, attrs);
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
    public int getBgColor() {
        return 0;
    }

    /**
     * 圆角
     *
     * @return dp
     */
    public int getRadiusWithDip() {
        return 0;
    }

    /**
     * attrs is null when the view is built from code; then no custom attributes are read.
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] styleable = getAttributeSetStyleable();
        if (styleable != null && styleable.length > 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, styleable);
            initAttributeValue(ta);
            ta.recycle();
        }
    }

    public void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, contentView);

        // The background is a rounded rectangle of the colour; the outline clips the children to it.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, getBgColor() == 0 ? R.color.white : getBgColor()));
        background.setCornerRadius(AndroidUtil.dip2px(context, getRadiusWithDip()));
        setBackground(background);
        setClipToOutline(getRadiusWithDip() > 0);
    }
}
