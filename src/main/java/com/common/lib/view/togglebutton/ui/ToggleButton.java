/*
 * Draws a two-state switch as a rounded track with a white round thumb, and flips its state on
 * each click. Clicks and the two public setters set toggleOn and pass a target of 0 or 1 to
 * moveTo. moveTo either jumps there at once or runs a 200 ms ValueAnimator whose frames store
 * position and redraw. onDraw works out the track colour and the thumb centre from position alone.
 */
package com.common.lib.view.togglebutton.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.qualeno.lingyaotong.R;

/**
 * 开关按钮：圆角轨道加白色圆形滑块，开为主题色、关为灰色；点击切换。
 */
public class ToggleButton extends View {

    /**
     * Shared by both shapes in onDraw, so its colour is set again before each one is drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int onColor;
    private final int offColor = 0xFFE5E5E5;
    /**
     * Changes as soon as a setter runs, while position may still be animating toward it; the click
     * listener reads this flag, not position.
     */
    private boolean toggleOn;
    /**
     * 0 is the off position of the thumb, 1 the on position.
     */
    private float position;
    private ValueAnimator animator;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onColor = ContextCompat.getColor(context, R.color.ui_main);
        // Because the branch uses toggleOn, a click during an animation reverses it from wherever
        // the thumb is at that moment.
        setOnClickListener(v -> {
            if (toggleOn) {
                setToggleOff(true);
            } else {
                setToggleOn(true);
            }
        });
    }

    public void setToggleOn(boolean animate) {
        toggleOn = true;
        moveTo(1f, animate);
    }

    public void setToggleOff(boolean animate) {
        toggleOn = false;
        moveTo(0f, animate);
    }

    private void moveTo(float target, boolean animate) {
        // Cancelling first stops an earlier animator's frames from overwriting position after the
        // new target is chosen.
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            position = target;
            invalidate();
            return;
        }
        // Starts from the current position rather than an end, so a reversal stays smooth; going
        // from 0.4 back to 0 still takes 200 ms over the shorter distance.
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * wrap_content gives 44dp x 24dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 3, 44dp becomes (int)(132 + 0.5) = 132 px; resolveSize still gives way to an
        // exact or smaller at-most spec.
        setMeasuredDimension(resolveSize((int) (44 * density + 0.5f), widthMeasureSpec),
                resolveSize((int) (24 * density + 0.5f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2f;
        // The colour snaps at the middle of the travel instead of blending.
        paint.setColor(position >= 0.5f ? onColor : offColor);
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Shrinking the thumb by 8% of the height leaves a ring of track around it; for a height
        // of 72 the inset is 5.76, so thumbRadius is 30.24.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        // The centre moves from left + radius at 0 to left + width - radius at 1; with width 132
        // and height 72 it goes from 36 to 96 past left.
        float cx = left + radius + (width - 2 * radius) * position;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}
