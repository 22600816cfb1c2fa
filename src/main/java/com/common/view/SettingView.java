/*
 * A settings row that inflates view_setting into itself and configures it from svXxx XML
 * attributes: left text, hint and start drawable, a divider colour, and a right side that shows an
 * icon, text, an edit box or a toggle. The constructor looks up the child views and then passes
 * the attributes to setConfig. setConfig reads every value, recycles the TypedArray, and applies
 * the values through the same public setters callers use. onAttachedToWindow fills in a white
 * background and a 45dp height when the layout leaves them open.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.lib.view.togglebutton.ui.ToggleButton;
import com.qualeno.lingyaotong.R;

import app.utils.AppUtils;

public class SettingView extends RelativeLayout {
    /**
     * Each child field is assigned once in the constructor from the inflated layout and is public,
     * so callers can also change the children directly.
     */
    public TextView leftTextView;
    public TextView leftHintView;
    public ImageView rightImageView;
    public TextView rightTextView;
    public EditText editText;
    public ToggleButton toggleButton;
    public View lineView;

    public SettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's children are added to this RelativeLayout and the
        // returned view is this layout itself, so the findViewById calls search the new children.
        final View content = LayoutInflater.from(getContext()).inflate(R.layout.view_setting, this, true);
        leftTextView = content.findViewById(R.id.tvLeftText);
        leftHintView = content.findViewById(R.id.tvLeftTextHint);
        rightImageView = content.findViewById(R.id.ivRight);
        rightTextView = content.findViewById(R.id.tvRightText);
        editText = content.findViewById(R.id.editText);
        toggleButton = content.findViewById(R.id.toggleButton);
        lineView = content.findViewById(R.id.viewLine);
        // Must come after the lookups above, because setConfig writes into those child views.
        setConfig(attrs);

    }

    private void setConfig(AttributeSet attrs) {
        // A view built without attributes keeps the layout's own defaults, and setRightType is
        // never called for it.
        if (attrs == null) return;

        final Context context = getContext();
        // The R.styleable.SettingView_* indexes below are positions in R.styleable.SettingView, so
        // they follow that array's order.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        final String textLeft = ta.getString(R.styleable.SettingView_svLeftText);
        // getDimension returns pixels, and the sp default is also converted to pixels and then
        // truncated to int. The size is applied later with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        final int textLeftSize = (int) ta.getDimension(R.styleable.SettingView_svLeftTextSize, AppUtils.spToPx(context, 14));
        final int textLeftColor = ta.getColor(R.styleable.SettingView_svLeftTextColor, Color.parseColor("#D9000000"));
        final String textLeftHint = ta.getString(R.styleable.SettingView_svLeftHint);
        final int textLeftHintSize = (int) ta.getDimension(R.styleable.SettingView_svLeftHintSize, AppUtils.spToPx(context, 12));
        final int textLeftHintColor = ta.getColor(R.styleable.SettingView_svLeftHintColor, Color.parseColor("#A6000000"));
        // When svRightType is absent the value is 0, which setRightType treats as icon only.
        final int rightType = ta.getInt(R.styleable.SettingView_svRightType, 0);
        final int rightImage = ta.getResourceId(R.styleable.SettingView_svRightImage, 0);
        final boolean rightImageEnable = ta.getBoolean(R.styleable.SettingView_svRightImageEnabled, true);
        final int textLeftDrawable = ta.getResourceId(R.styleable.SettingView_svLeftDrawable, 0);
        // A resource id of 0 sets no drawable; the relative form puts the drawable on the start
        // side, which is the right side in RTL layouts.
        leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(textLeftDrawable, 0, 0, 0);

        final String textRight = ta.getString(R.styleable.SettingView_svRightText);
        final int textRightSize = (int) ta.getDimension(R.styleable.SettingView_svRightTextSize, AppUtils.spToPx(context, 14));
        final int textRightColor = ta.getColor(R.styleable.SettingView_svRightTextColor, Color.parseColor("#333333"));

        final String editTextContent = ta.getString(R.styleable.SettingView_svEditText);
        final String editTextHint = ta.getString(R.styleable.SettingView_svEditHint);
        final int editTextTextSize = (int) ta.getDimension(R.styleable.SettingView_svEditTextSize, AppUtils.spToPx(context, 14));
        final int editTextTextColor = ta.getColor(R.styleable.SettingView_svEditTextColor, Color.parseColor("#333333"));
        final String editTextDigits = ta.getString(R.styleable.SettingView_svEditDigits);

        ta.getDimension(R.styleable.SettingView_svLineHeight, 0);
        // When svLineColor is absent the value is 0. Since setLine only skips -1, the divider's
        // background is then set to colour 0, which is fully transparent.
        final int lineColor = ta.getColor(R.styleable.SettingView_svLineColor, 0);
        // Recycling returns the array for reuse, so every attribute has to be read before this
        // call; the later steps use only the locals.
        ta.recycle();
        leftTextView.setText(textLeft);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textLeftSize);
        leftTextView.setTextColor(textLeftColor);

        leftHintView.setText(textLeftHint);
        leftHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textLeftHintSize);
        leftHintView.setTextColor(textLeftHintColor);

        rightTextView.setText(textRight);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textRightSize);
        rightTextView.setTextColor(textRightColor);

        editText.setText(editTextContent);
        editText.setHint(editTextHint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextTextSize);
        editText.setTextColor(editTextTextColor);
        // An empty or missing svEditDigits keeps the EditText's current key listener; otherwise
        // only the listed characters can be typed.
        if (!TextUtils.isEmpty(editTextDigits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(editTextDigits));
        }

        // setRightImageEnabled also enables or disables this whole row. setRightType comes last so
        // it alone decides which right-side views are shown.
        setRightImage(rightImage);
        setRightImageEnabled(rightImageEnable);
        setRightType(rightType);
        setLine(lineColor);

    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Reads the live text, so it includes whatever the user has typed since svEditText was
     * applied.
     */
    public String getRightEditTextStr() {
        return editText.getText().toString();
    }

    public TextView getRightText() {
        return rightTextView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // White is applied only when no background was set by XML or code before the view was
        // attached.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        //高度默认45DP
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Only WRAP_CONTENT is replaced; fixed heights and MATCH_PARENT are kept. This check runs
        // again on every attach.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = AppUtils.dpToPx(getContext(), 45);
        }
        setLayoutParams(layoutParams);

    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    public void setLeftTextHint(String content) {
        leftHintView.setText(content);
    }

    public void setLine(int color) {
        // -1 means leave the line unchanged. Color.WHITE is also -1 as an int, so passing it does
        // not change the line either.
        if(color != -1){
            lineView.setBackgroundColor(color);
        }
    }

    public void setRightEditText(String text) {
        editText.setText(text);
    }

    public void setRightImage(int rightImage) {
        rightImageView.setImageResource(rightImage);
    }

    public void setRightImageEnabled(boolean isEnable) {
        // This enables or disables the SettingView itself as well as the icon, not just the image.
        rightImageView.setEnabled(isEnable);
        this.setEnabled(isEnable);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    /**
     * 设置右边文字和图标，编辑理 等的显示
     *
     * @param rightType 0 右边一个图标（默认）, 1 图标和文字, 2 toggleButton开关, 3 编辑框, 4 只有文字
     */
    public void setRightType(int rightType) {
        // Each case sets all four right-side views. Values other than 0 to 4 match no case and
        // leave the current visibilities unchanged.
        switch (rightType) {
            case 0: //右边一个图标（默认）
                rightImageView.setVisibility(VISIBLE);
                rightTextView.setVisibility(GONE);
                editText.setVisibility(GONE);
                toggleButton.setVisibility(GONE);
                break;

            case 1: //右边文字和后面的图标
                rightImageView.setVisibility(VISIBLE);
                rightTextView.setVisibility(VISIBLE);
                editText.setVisibility(GONE);
                toggleButton.setVisibility(GONE);
                break;

            case 3: //右边编辑框
                rightImageView.setVisibility(GONE);
                rightTextView.setVisibility(GONE);
                editText.setVisibility(VISIBLE);
                toggleButton.setVisibility(GONE);
                break;

            case 2: //右边toggleButton开关
                rightImageView.setVisibility(GONE);
                rightTextView.setVisibility(GONE);
                editText.setVisibility(GONE);
                toggleButton.setVisibility(VISIBLE);
                editText.setSingleLine();
                break;

            case 4: //图标隐藏但占位，只显示文字
                // INVISIBLE keeps the icon's space, unlike GONE, so the text stays where it sits
                // in rows that show the icon.
                rightImageView.setVisibility(View.INVISIBLE);
                rightTextView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                toggleButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @param isToggle true on  false off
     */
    public void setToggleButton(boolean isToggle) {
        // The flag is mapped onto the ToggleButton's two separate setters, and each is called with
        // true.
        if (isToggle) {
            toggleButton.setToggleOn(true);
        } else {
            toggleButton.setToggleOff(true);
        }
    }
}
