/*
 * Draws adapter items as seven vertical rows, marks the middle row between two divider lines, and
 * lets the user drag or fling the list. Its state is initPosition plus a pixel offset,
 * totalScrollY. getCurrentItem and onDraw both turn that pair into item indices, wrapping when
 * isLoop is set and clamping otherwise. A drag changes totalScrollY on the UI thread. A release
 * without a fling calls smoothScroll, which schedules a task every 10 ms on the one-thread
 * executor. The task moves totalScrollY and sends a redraw message to the handler, then a
 * selection message. future holds that task, so a new touch, setCurrentItem or another snap
 * cancels it first.
 */
package com.common.view.pickerview.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ui.wheel.adapter.WheelAdapter;
import app.ui.wheel.listener.OnItemSelectedListener;
import app.ui.wheel.listener.WheelFlingListener;
import app.ui.wheel.task.WheelHandler;

/**
 * 滚轮选择器：竖直排列的选项，中间一行为选中项。拖动跟手，甩动交给SmoothScrollTask减速，
 * 停下后吸附到最近的一行并通知onItemSelectedListener。
 * Scrolling runs on executor; its tasks talk to the view through getHandler() (a WheelHandler):
 * 1000 redraw, 2000 snap, 3000 report the selection.
 */
public class WheelView extends View {

    /**
     * Rows drawn, the middle one selected.
     */
    private static final int VISIBLE_ITEMS = 7;

    public final ScheduledExecutorService executor = newExecutor();
    public ScheduledFuture<?> future;
    public boolean isLoop;
    public OnItemSelectedListener onItemSelectedListener;

    private final WheelHandler handler;
    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private WheelAdapter<?> adapter;
    private int initPosition;
    /**
     * Volatile because the snap task writes it on the executor thread while drawing and touch
     * handling read it on the UI thread.
     */
    private volatile int totalScrollY;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the text follow the user's font scale; rows are 2.5 text sizes tall,
        // so 16sp at scale 3 gives 48 px text and 120 px rows.
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        itemHeight = textSize * 2.5f;
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        // Cancelling first stops a running snap from adding its steps onto the reset offset.
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The item on the middle row.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Math.round picks the row whose centre is nearest; with itemHeight 120 and totalScrollY
        // 250, round(2.08) = 2, so the result is initPosition + 2.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // The double modulo keeps negative indices in range: -1 with count 5 gives ((-1 % 5) +
            // 5) % 5 = 4.
            return ((index % count) + count) % count;
        }
        // Without looping, scrolling past either end still reports the first or last item.
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    private static ScheduledExecutorService newExecutor() {
        // A single thread that may time out after one idle second, so no thread stays alive while
        // the wheel is at rest.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        pool.setKeepAliveTime(1, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) may interrupt the task in mid-run; setting future to null marks the
            // wheel as having no snap in progress.
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Moves to the nearest row in steps of at most a tenth of the remaining distance, then reports
     * the selection (message 3000). action tells what ended (a fling passes 2); every action snaps
     * the same way.
     */
    public void smoothScroll(int action) {
        cancelFuture();
        // The double modulo gives the distance past the previous row boundary even when
        // totalScrollY is negative: -30 with rows of 120 gives 90.
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // Picks the nearer boundary: an offset of 90 moves +30 forward, and an offset of 40 moves
        // -40 back.
        final int distance = (int) (offset > itemHeight / 2 ? itemHeight - offset : -offset);
        future = executor.scheduleWithFixedDelay(new TimerTask() {
            // Each task owns its own remaining count, so a cancelled snap's leftover never carries
            // into the next one.
            private int remaining = distance;

            @Override
            public void run() {
                // Reached on the tick after the last step, so the final redraw (1000) is queued
                // before the selection report (3000).
                if (remaining == 0) {
                    cancelFuture();
                    handler.sendEmptyMessage(3000);
                    return;
                }
                // Taking a truncated tenth of what remains gives an ease-out: 30 moves 3, then 2,
                // 2, 2, 2, then 1. Once the tenth truncates to 0 (under 10 px left), it moves one
                // pixel per tick so remaining ends at exactly 0.
                int step = (int) (remaining * 0.1f);
                if (step == 0) {
                    step = remaining < 0 ? -1 : 1;
                }
                totalScrollY += step;
                remaining -= step;
                handler.sendEmptyMessage(1000);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken as given; the height asks for seven rows.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerTop = centerY - itemHeight / 2;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
        if (count == 0) {
            return;
        }
        // floor rather than a cast, so a negative scroll lands on the row above: -30 gives -1 rows
        // and an offset of 90.
        int scrolledRows = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - scrolledRows * itemHeight;
        // half is 4, one more than the three rows on each side of the centre, so partly scrolled
        // rows at the edges are drawn too.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + scrolledRows + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowTop = centerTop + i * itemHeight - offset;
            // A row counts as the centre row when its middle falls in the half-open divider band,
            // so at most one drawn row uses centerPaint at any offset.
            boolean center = rowTop + itemHeight / 2 > centerTop && rowTop + itemHeight / 2 <= centerTop + itemHeight;
            Paint paint = center ? centerPaint : outerPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on the row's middle.
            float baseline = rowTop + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; its result on release decides whether the snap is
        // skipped.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which raises totalScrollY and brings
                // later items to the centre.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // Up to a quarter row past either end while dragging.
                    float top = (-initPosition - 0.25f) * itemHeight;
                    // With initPosition 2, count 10 and rows of 120, the limits are (-2.25 × 120)
                    // = -270 and (7.25 × 120) = 870.
                    float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                    totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling) {
                    // When the detector reports a fling, no snap starts here.
                    smoothScroll(2);
                }
                break;
        }
        // Consuming every event keeps the whole gesture coming to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the snap task so it no longer sends messages for a detached view.
        cancelFuture();
    }
}
