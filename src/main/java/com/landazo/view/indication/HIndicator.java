/*
 * Draws a pill-shaped track across the whole view and, once a RecyclerView is bound, a thumb sized
 * and placed from that list's horizontal scroll range, extent and offset. bindRecyclerView keeps
 * the list and adds a scroll listener that invalidates on every scroll, so onDraw recomputes the
 * thumb from current values. Before binding, only the track is drawn. The corner radius is half
 * the height, which rounds both ends fully.
 */
package com.landazo.view.indication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;

/**
 * 横向滚动指示器：灰色轨道上的滑块，宽度按可见比例，位置跟随所绑定RecyclerView的横向滚动
 */
public class HIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    public HIndicator(Context context) {
        this(context, null);
    }

    public HIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track color is fixed, while the thumb uses the app's main color.
        trackPaint.setColor(0xFFE5E5E5);
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.ui_main));
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        // One redraw right away, so the thumb appears before any scroll happens.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (recyclerView == null) {
            return;
        }
        // All three values are in the list's own scroll units, so only their ratios matter.
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Content that fits shows a full-width thumb.
        float ratio = range > 0 ? Math.min(1f, extent * 1f / range) : 1f;
        // With range 1000 and extent 250 the ratio is 0.25, so a 200px-wide indicator draws a 50px
        // thumb.
        float thumbWidth = width * ratio;
        // An offset of 375 over 1000 - 250 = 750 scrollable gives progress 0.5. When nothing can
        // scroll, progress stays 0 instead of dividing by zero.
        float progress = range - extent > 0 ? offset * 1f / (range - extent) : 0f;
        // Continuing the example, left = (200 - 50) * 0.5 = 75. The clamp keeps overscroll offsets
        // inside the track.
        float left = (width - thumbWidth) * Math.max(0f, Math.min(1f, progress));
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
