/*
 * A SwipeRefreshLayout that stops taking over gestures that begin horizontally. It compares each
 * move with the down point, not with the previous event. Once the horizontal distance passes the
 * system touch slop and exceeds the vertical distance, it latches that decision and declines to
 * intercept until up, cancel or the next down.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    public float downY, downX;
    public boolean isDragging;
    public final int touchSlop;

    public VpSwipeRefreshLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // The latch keeps the rest of the gesture with the child even if it later turns
                // vertical.
                if (isDragging) {
                    return false;
                }
                float curY = ev.getY();
                float curX = ev.getX();

                float dx = Math.abs(curX - downX);
                float dy = Math.abs(curY - downY);
                // For example, with a touch slop of 8 px, dx 10 and dy 4 latch the gesture, but dx
                // 6 and dy 1 do not, because 6 is still within the slop.
                if (dx > touchSlop && dx > dy) {
                    isDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
