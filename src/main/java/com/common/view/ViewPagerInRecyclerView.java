/*
 * A RecyclerView that lets horizontally swiping children such as pagers receive the gesture. It
 * sums the absolute x and y movement of each move since ACTION_DOWN. While the horizontal sum
 * exceeds the vertical sum it does not intercept; otherwise RecyclerView's own interception
 * applies.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerInRecyclerView extends RecyclerView {
    public float totalDx, totalDy, lastX, lastY;

    public ViewPagerInRecyclerView(Context context, @Nullable AttributeSet attrs) {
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

                totalDx += Math.abs(curX - lastX);//记录横向滑动的距离
                totalDy += Math.abs(curY - lastY);//记录纵向滑动的距离

                lastX = curX;
                lastY = curY;
                // For example, a move of (4, 1) after down gives totals 4 and 1, so the event
                // passes through; a later move of (0, 6) makes them 4 and 7, and the RecyclerView
                // may then intercept.
                if (totalDx > totalDy) {//如果横向滑动的距离大于纵向滑动的距离，则不拦截
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
