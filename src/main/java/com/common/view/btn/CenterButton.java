/*
 * Centers a button's text together with one compound drawable by setting padding during drawing.
 * onDraw handles a left drawable, then handleRightCanvas a right one, then getTopCanvas a top or
 * bottom one. Each step pads horizontally or vertically so the drawable, the gap and the text sit
 * in the middle. All three share the isSetting flag, so only the first step that applies sets
 * padding, and setText clears the flag so the next draw recomputes.
 */
package com.common.view.btn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.common.lib.util.systemutil.Log;

/**
 * 描述 :居中按钮 仅能同时使用一个
 */
public class CenterButton extends AppCompatButton {

    public CenterButton(Context context) {
        super(context);
    }


    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 是否设置过padding了
    private boolean isSetting = false;

    /**
     * Returns the canvas unchanged; its only effect is the one-time vertical padding, using the
     * top drawable or, failing that, the bottom one.
     */
    private Canvas getTopCanvas(Canvas canvas, Drawable[] drawables) {
        if (drawables == null) return canvas;
        Drawable topDrawable = drawables[1];
        if (topDrawable == null) {
            topDrawable = drawables[3];
        }
        if (topDrawable == null) return canvas;
        Rect bounds = new Rect();
        Paint paint = getPaint();
        String btnText = getText().toString();
        String testStr = btnText;
        paint.getTextBounds(testStr, 0, testStr.length(), bounds);
        // Scales the measured glyph height by 1.4 to approximate the line height.
        float textHeight = (float) (bounds.height() * 1.4);
        float drawableHeight = topDrawable.getIntrinsicHeight();
        float padding = getCompoundDrawablePadding();
        float bodyHeight = textHeight + drawableHeight + padding;
        // Example: height 200, text bounds 20 giving 28, drawable 48 and gap 8 make a body of 84,
        // so with no existing padding top and bottom are both (200-84)/2 = 58.
        int top = (int) (getHeight() - bodyHeight) / 2 + getPaddingTop() - getPaddingBottom();
        int bot = (int) (getHeight() - bodyHeight) / 2 + getPaddingBottom() - getPaddingTop();
        Log.lifecycle("padding:" + top + " " + bot);
        // setPadding requests a new layout, and the flag stops the following draws from padding
        // again.
        if (!isSetting) {
            isSetting = true;
            setPadding(0, top, 0, bot);
        }
        return canvas;
    }

    /**
     * Does nothing when there is no right drawable or when padding was already set for the current
     * text.
     */
    private void handleRightCanvas(Drawable[] drawables) {
        Drawable rightDrawable = drawables[2];
        if (rightDrawable != null) {
            // 获取图片宽度
            int drawableWidth = rightDrawable.getIntrinsicWidth();
            // 获取drawable与文本之间的间距
            int drawablePadding = getCompoundDrawablePadding();
            // 测量文本在控件内的宽度
            int textWidth = (int) getPaint().measureText(getText().toString().trim());
            // 控件的宽度
            int totalWidth = getWidth();
            if (!isSetting) {
                isSetting = true;
                // Example: width 300, drawable 24, gap 8 and text 100 give (300-132)/2 = 84 pixels
                // on each side.
                int space = (totalWidth - (drawableWidth + drawablePadding + textWidth)) / 2;
                // 设置控件的左右Padding
                setPadding(space, 0, space, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // 获取左侧drawable
        Drawable leftDrawable = drawables[0];
        if (leftDrawable != null) {
            // 获取图片宽度
            int drawableWidth = leftDrawable.getIntrinsicWidth();
            // 获取drawable与文本之间的间距
            int drawablePadding = getCompoundDrawablePadding();
            // 测量文本在控件内的宽度
            int textWidth = (int) getPaint().measureText(getText().toString().trim());
            // 控件的宽度
            int totalWidth = getWidth();
            if (!isSetting) {
                isSetting = true;
                int space = (totalWidth - (drawableWidth + drawablePadding + textWidth)) / 2;
                // 设置控件的左右Padding
                setPadding(space, 0, space, 0);
            }
        }
        // Because of the shared flag, a left drawable wins over a right one, and either wins over
        // a top or bottom one.
        handleRightCanvas(drawables);
        super.onDraw(getTopCanvas(canvas, drawables));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // New text changes the measured width, so padding must be recomputed on the next draw.
        isSetting = false;
        super.setText(text, type);
    }
}
