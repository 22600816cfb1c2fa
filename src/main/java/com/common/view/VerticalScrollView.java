/*
 * A NestedScrollView that lets horizontal gestures reach its children. From ACTION_DOWN it adds up
 * the absolute x and y movement of each move event. Once the horizontal total exceeds the vertical
 * total it declines to intercept; otherwise NestedScrollView decides as usual.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 带冲突处理的二级联动
 */
public class VerticalScrollView extends NestedScrollView {
    public float totalDx, totalDy, lastX, lastY;

    public VerticalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();

                // The totals add up path length, not net displacement. For example, moves of (5,
                // 2) and then (3, 4) give totalDx 8 and totalDy 6, so the second move is not
                // intercepted.
                totalDx += Math.abs(curX - lastX);//记录横向滑动的距离
                totalDy += Math.abs(curY - lastY);//记录纵向滑动的距离

                lastX = curX;
                lastY = curY;
                if (totalDx > totalDy) {//如果横向滑动的距离大于纵向滑动的距离，则不拦截
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
