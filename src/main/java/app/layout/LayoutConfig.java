/*
 * Mutable bag of layout and gesture state whose public fields callers read and write directly.
 * resolveSize chooses between fixedSize and defaultSize, and the pointer helpers test
 * pointerCount.
 */
package app.layout;

import android.graphics.PointF;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutConfig {

    public float offsetX;
    public float offsetY;

    public int defaultSize;

    public int gravity = 0;

    public PointF origin = new PointF();

    public int pointerCount = 0;

    public int activeCount = 0;
    public int maxCount = 0;

    public float minScale = 1.2f;
    public float maxScale = 1.7f;

    public boolean locked = false;

    /**
     * Negative means unset; {@link #resolveSize()} then falls back to {@link #defaultSize}.
     */
    public int fixedSize = -1;

    /**
     * Uses RecyclerView's scroll-state constants, starting idle.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public int resolveSize() {
        // With fixedSize -1 and defaultSize 48 the result is 48; a fixedSize of 0 counts as set
        // and gives 0.
        return fixedSize < 0 ? defaultSize : fixedSize;
    }

    public boolean hasPointers() {
        return pointerCount > 0;
    }

    public boolean hasNoPointers() {
        // With a negative pointerCount, both this and hasPointers return false.
        return pointerCount == 0;
    }
}
