/*
 * A radio button that centres its icon and text through padding and draws a red rounded count
 * badge near the top centre. onDraw sets the padding once. It pads horizontally when there is a
 * left drawable, and otherwise pads vertically through getTopCanvas for a top or bottom drawable;
 * both share one isSetting flag. After normal drawing it paints the badge whenever rightNumber is
 * positive, using the fill paint made in init.
 */
package com.landazo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.utils.AppUtils;

public class PointTipRadioButton extends AppCompatRadioButton {

    private boolean isRedPointShow = false;
    private int rightNumber = 0;
    public Paint paint;
    private int radius;

    public PointTipRadioButton(Context context) {
        super(context);
        init();
    }

    public PointTipRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointTipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null) {
            // Content width is the icon plus the gap plus the trimmed text; a width of 200 and
            // content of 80 give 60 of padding on each side.
            int i = drawables[0].getIntrinsicWidth() + getCompoundDrawablePadding()+ (int) getPaint().measureText(getText().toString().trim());
            int width = getWidth();
            if (!isSetting) {
                isSetting = true;
                setPadding((width - i) / 2, 0, (width - i) / 2, 0);
            }
        }

        // Runs even after horizontal padding was set, but isSetting is then already true, so it
        // only returns the canvas.
        canvas = getTopCanvas(canvas, drawables);

        super.onDraw(canvas);
        if (rightNumber > 0) {
            // Above 99 the badge is 22 dp wide to fit "99+", otherwise 16 dp; with a height of 16
            // and a radius of 8, the ends are fully rounded.
            boolean b = rightNumber > 99;
            // The badge's left edge is 3 dp right of the horizontal centre, using integer
            // half-width.
            float v = getWidth() / 2 + AppUtils.dpToPx(getContext(), 3);
            float sX = v;
            float eX = v + AppUtils.dpToPx(getContext(), b ? 22 : 16);
            float sY = 0;
            float eY = AppUtils.dpToPx(getContext(), 16);
            float radius = AppUtils.dpToPx(getContext(), 8);
            canvas.drawRoundRect(sX, sY, eX, eY, radius, radius, paint);

            // 初始化画笔对象
            Paint textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(AppUtils.spToPx(getContext(), 10));
            String text = rightNumber > 99 ? "99+" : String.valueOf(rightNumber);
            float textWidth = textPaint.measureText(text);
            // (b ? 22 : 16) / 2 is integer division giving 11 or 8 dp, the badge's middle, and the
            // text is shifted left by half its width to centre it there.
            float x = v + AppUtils.dpToPx(getContext(), (b ? 22 : 16) / 2) - (textWidth / 2);
            // 计算文字基线y
            float halfHeight = AppUtils.dpToPx(getContext(), 16) / 2;
            // ascent is negative, so adding half of |ascent + descent| to the 8 dp midline places
            // the glyphs' centre on the badge's centre line.
            float baseline = halfHeight + (Math.abs(textPaint.ascent() + textPaint.descent()) / 2);
            canvas.drawText(text, x, baseline, textPaint);
        }
    }

    /**
     * Set by whichever padding branch runs first and not reset, so padding reflects only the size
     * at the first draw.
     */
    private boolean isSetting = false;

    /**
     * 根据顶部图标和文字高度设置上下内边距，使内容垂直居中
     */
    private Canvas getTopCanvas(Canvas canvas, Drawable[] drawables) {
        if (drawables == null) return canvas;
        // Uses the bottom drawable when there is no top one.
        Drawable top = drawables[1] == null ? drawables[3] : drawables[1];
        if (top == null) return canvas;
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
        // Counts the text height 1.5 times plus the icon and gap. The remaining height is split
        // evenly, with the current top and bottom padding difference added to the top and taken
        // from the bottom.
        float height = (float) (bounds.height() * 1.5) + top.getIntrinsicHeight() + getCompoundDrawablePadding();
        int top_padding = ((int) (getHeight() - height)) / 2 + getPaddingTop() - getPaddingBottom();
        int b_padding = ((int) (getHeight() - height)) / 2 + getPaddingBottom() - getPaddingTop();
        if (!isSetting) {
            isSetting = true;
            setPadding(0, top_padding, 0, b_padding);
        }
        return canvas;
    }

    private void init() {
        paint = new Paint();
        paint.setColor(0xFFFF3838);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        radius = AppUtils.dpToPx(getContext(), 4);
    }

    /**
     * Zero or a negative value hides the badge; invalidate redraws with the new count.
     */
    public void setRightNumber(int rightNumber) {
        this.rightNumber = rightNumber;
        invalidate();
    }

    public void setRedPointShow(boolean redPointShow) {
        isRedPointShow = redPointShow;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

}
