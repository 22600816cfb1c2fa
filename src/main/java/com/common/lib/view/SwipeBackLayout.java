/*
 * Lets the user drag the topmost child from the left edge and then either slides it out and
 * finishes the host activity or springs it back. A ViewDragHelper receives every touch; only an
 * edge drag captures a view, and movement is clamped to the horizontal range 0 to width. On
 * release the callback picks the target and sets finishing, and computeScroll steps the settle
 * animation and finishes the activity once a closing settle ends.
 */
package com.common.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 滑动返回布局：从设定的边缘拖动内容，松手时超过宽度三分之一（或快速甩动）就滑出并结束所在的Activity，
 * 否则回弹。
 */
public class SwipeBackLayout extends FrameLayout {

    public enum DragEdge {
        LEFT
    }

    private DragEdge dragEdge = DragEdge.LEFT;
    private final ViewDragHelper dragHelper;
    private boolean finishing;

    public SwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
        // The helper always tracks the left edge, whatever value is passed in.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout after the down.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle one frame; it returns true while the view is still moving.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (finishing) {
            // Reset before finishing, so a later computeScroll cannot finish the activity a second
            // time.
            finishing = false;
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
                // The content has already slid off, so the system exit animation is turned off.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps nested context wrappers; an application context or a non-wrapper context gives
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Returning false means a plain touch never captures a view; only onEdgeDragStarted
            // does.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (dragEdge == DragEdge.LEFT && getChildCount() > 0) {
                // The last child is drawn on top, so that is the one that moves.
                dragHelper.captureChildView(getChildAt(getChildCount() - 1), pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // With width 1080, a left of -20 becomes 0 and a left of 1200 becomes 1080.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Integer division gives a threshold of 360 for width 1080: a release at left 400
            // closes, while one at 300 closes only when flung faster than eight times the helper's
            // minimum velocity.
            boolean close = releasedChild.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 8;
            finishing = close;
            // The settle animation runs over later frames through computeScroll, which is
            // triggered by the invalidate below.
            dragHelper.settleCapturedViewAt(close ? getWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
        }
    }
}
