/*
 * Watches touches passing through this frame, and once a drag is mainly vertical and beyond the
 * touch slop, asks the parent not to intercept so children keep the vertical gesture. ACTION_DOWN
 * stores the start point and a later move makes the decision. Up or cancel lifts the request
 * again. Interception itself is left to FrameLayout, since the superclass result is always
 * returned.
 */
package com.landazo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FixDragLayout extends FrameLayout {
    /**
     * 是否已经消费事件
     */
    public boolean isDragged = false;
    /**
     * System touch slop in pixels, read once at construction from the view's context.
     */
    private final float touchSlop;

    public float downX;

    public float downY;

    public FixDragLayout(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public FixDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public FixDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public FixDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Compares the raw getAction, so secondary-pointer down and up actions carry index bits
        // and match no case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The check runs once per gesture: after a vertical drag is found, later moves
                // skip it until up or cancel.
                if (!isDragged) {
                    /**
                     * 计算当前位置和最初位置的坐标差
                     */
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    /**
                     * 这里绝对值Y大于绝对值X,绝对值Y大于系统认为的最小滑动值就禁止父布局拦截
                     */
                    isDragged = dy > touchSlop && dy > dx;
                    getParent().requestDisallowInterceptTouchEvent(isDragged);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragged = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // This layout only changes the parent's interception; it never takes events for itself
        // beyond FrameLayout's own choice.
        return super.onInterceptTouchEvent(ev);
    }
}
