/*
 * Shows a name on the left and a value on the right, with a divider line, configured from XML
 * attributes. The layout id and the styleable array are handed to BaseView through overrides.
 * initAttributeValue reads the text, the hint and the line margins from the typed array. setOnly
 * and setTvValue change the value view at run time.
 */
package com.landazo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;

/**
 * 类描述：左右结构，左边名称，右边值
 */
public class NameValueTextView extends BaseView {
    @BindView(R.id.tv_name)
    public TextView tvName;//名称
    @BindView(R.id.tv_value)
    public TextView tvValue;//值
    @BindView(R.id.view_line)
    public View viewLine;

    public boolean isOnly;
    public String name;
    public String value;

    public NameValueTextView(Context context) {
        super(context);
    }

    public NameValueTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public NameValueTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_name_and_value;
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return R.styleable.NameValueTextView;
    }

    /**
     * The R.styleable.NameValueTextView_* indexes are positions in the array from
     * getAttributeSetStyleable. tvName, tvValue and viewLine must already be bound here.
     */
    @Override
    public void initAttributeValue(TypedArray ta) {
        super.initAttributeValue(ta);
        // Missing string attributes come back null, which leaves the text or hint empty.
        String name = ta.getString(R.styleable.NameValueTextView_nvName);
        String value = ta.getString(R.styleable.NameValueTextView_nvValue);
        String hint = ta.getString(R.styleable.NameValueTextView_nvHint);
        // getDimension returns pixels and defaults to 0; the int casts below drop any fraction, so
        // 12.75 becomes 12.
        float marginLeft = ta.getDimension(R.styleable.NameValueTextView_nvLineMarginLeft, 0);
        float marginRight = ta.getDimension(R.styleable.NameValueTextView_nvLineMarginRight, 0);
        tvName.setText(name);
        tvValue.setText(value);
        tvValue.setHint(hint);
        // The cast requires the divider's parent to be a ConstraintLayout, and setting the params
        // again applies the new margins.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewLine.getLayoutParams();
        layoutParams.rightMargin = (int) marginRight;
        layoutParams.leftMargin = (int) marginLeft;
        viewLine.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(Context c) {
    }

    public void setOnly(boolean only) {
        isOnly = only;
        // When only is true no start drawable is shown; otherwise the gray arrow appears at the
        // start of the value, before its text.
        tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(only ? 0 : R.mipmap.ic_arrow_gray, 0, 0, 0);
    }

    public void setTvValue(CharSequence text) {
        tvValue.setText(text);
    }
}
