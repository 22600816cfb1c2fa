/*
 * Drags the current screen right from the left edge to reveal the previous activity. One
 * ActivityTracker is shared by all activities, and onPostCreate builds a SlideBackHelper;
 * dispatchTouchEvent then drives that helper's fields (slideEnabled, dragging, offsetX, views)
 * through each gesture. A down near the edge arms the slide, and a rightward move past touchSlop
 * starts it by placing a snapshot and a shadow under the content. Later moves shift all three
 * views, and up or cancel hands the result to helper.onRelease, which sets animating while touches
 * are swallowed.
 */
package app.common.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.slideback.ActivityTracker;
import app.slideback.ShadowView;
import app.slideback.SlideBackCallback;
import app.slideback.SlideBackHelper;
import app.slideback.SnapshotView;

/**
 * 滑动返回：从屏幕左边缘向右拖动，当前界面跟手右移，下层露出上一个Activity的快照，松手后由
 * SlideBackHelper决定返回或复位。
 */
public class SlideBackActivity extends AppCompatActivity implements SlideBackCallback {

    /**
     * Width in px of the shadow strip left of the sliding content.
     */
    private static final int SHADOW_WIDTH = 50;

    public SlideBackHelper slideBackHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so this activity is already recorded by the tracker.
        if (ActivityTracker.instance == null) {
            // ActivityTracker.instance is static, so the first activity creates and registers it
            // and later activities find it set and skip registering again.
            ActivityTracker.instance = new ActivityTracker();
            getApplication().registerActivityLifecycleCallbacks(ActivityTracker.instance);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The helper is made after the subclass has set its content view.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Until this line slideBackHelper is null and dispatchTouchEvent passes every event
        // straight through.
        slideBackHelper = new SlideBackHelper(this);
    }

    @Override
    public boolean canBeSlideBack() {
        // True only when the tracker lists an activity before this one.
        return getPreviousActivity() != null;
    }

    @Override
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public Activity getSlideActivity() {
        return this;
    }

    /**
     * 上一个未销毁的Activity，没有时为null
     */
    private Activity getPreviousActivity() {
        // The tracker's list is shared, so indexOf and get run under the same lock and see one
        // consistent list.
        synchronized (ActivityTracker.lock) {
            List<Activity> activities = ActivityTracker.Activities;
            if (activities == null) {
                return null;
            }
            int index = activities.indexOf(this);
            // Index 0 (this is the first activity) or -1 (not tracked) both give null, so no slide
            // can start.
            return index > 0 ? activities.get(index - 1) : null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        SlideBackHelper helper = slideBackHelper;
        if (helper == null || !helper.slideBackSupported) {
            return super.dispatchTouchEvent(ev);
        }
        // Touches are swallowed while the release animation runs.
        if (helper.animating) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                helper.touchStartX = ev.getRawX();
                // Raw x is in screen coordinates, so with an edgeWidth of 30 a down at x 20 arms
                // the slide and a down at 40 does not.
                helper.slideEnabled = helper.touchStartX <= helper.edgeWidth && canBeSlideBack();
                break;
            case MotionEvent.ACTION_MOVE:
                // This runs at most once per gesture, because dragging stays true afterwards.
                // Leftward moves never pass the slop test, and a false from startSlide leaves the
                // move to the children.
                if (!helper.dragging && helper.slideEnabled
                        && ev.getRawX() - helper.touchStartX > helper.touchSlop && startSlide(helper)) {
                    // The children get a cancel, so a press they started is dropped.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (helper.dragging) {
                    // Clamped at 0, so dragging back past the start point (start 10, now 5) leaves
                    // the content at its home position rather than left of it.
                    helper.offsetX = Math.max(0, ev.getRawX() - helper.touchStartX);
                    moveTo(helper);
                    // Consumed, so the children see no moves during the drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next gesture must start with a new down at the edge.
                helper.slideEnabled = false;
                if (helper.dragging) {
                    helper.dragging = false;
                    helper.onRelease();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Puts the snapshot of the previous activity and the shadow under the content.
     *
     * @return false when there is no previous activity to show
     */
    private boolean startSlide(SlideBackHelper helper) {
        Activity previous = getPreviousActivity();
        if (previous == null) {
            return false;
        }
        // The snapshot draws the previous window's content view; without it there is nothing to
        // reveal.
        View previousContent = previous.findViewById(Window.ID_ANDROID_CONTENT);
        if (previousContent == null) {
            return false;
        }
        helper.dragging = true;
        helper.views.activity = previous;
        SnapshotView snapshot = new SnapshotView(this);
        snapshot.snapshot = previousContent;
        helper.views.snapshot = snapshot;
        // Index 0 puts the snapshot below everything, the shadow goes at index 1 above it, and the
        // original content moves up to index 2.
        helper.contentView.addView(snapshot, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ShadowView shadow = new ShadowView(this);
        helper.views.shadow = shadow;
        helper.contentView.addView(shadow, 1, new FrameLayout.LayoutParams(SHADOW_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    /**
     * Same positions as SlideBackHelper.settle uses at its start: the snapshot at a third of the
     * content's speed, the shadow just left of the content's edge.
     */
    private void moveTo(SlideBackHelper helper) {
        int width = getResources().getDisplayMetrics().widthPixels;
        if (helper.views.snapshot != null) {
            // Worked example with width 1080: offsetX 0 gives -360, offsetX 540 gives -180, and
            // offsetX 1080 gives 0, so the snapshot reaches its place just as the content leaves
            // the screen.
            helper.views.snapshot.setTranslationX(helper.offsetX / 3 - width / 3);
        }
        if (helper.views.shadow != null) {
            helper.views.shadow.setTranslationX(helper.offsetX - SHADOW_WIDTH);
        }
        // The content's index is the number of added views below it, so with both the snapshot and
        // the shadow present it is child 2.
        View top = helper.contentView.getChildAt((helper.views.snapshot != null ? 1 : 0) + (helper.views.shadow != null ? 1 : 0));
        if (top != null) {
            top.setTranslationX(helper.offsetX);
        }
    }
}
