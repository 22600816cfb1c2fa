/*
 * Adds grid gaps like GridSpacingItemDecoration, but can take a GridLayoutManager.SpanSizeLookup
 * so that items spanning several columns, such as headers, do not throw off column and row
 * counting. With a lookup, the column is the item's span index and the row is its span group;
 * without one, both come from position and spanCount. In the mode without edges, it puts the whole
 * horizontal gap on one side of each item.
 */
package com.lib.base.view.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

/**
 * Description: 网格布局的间隔
 */
public class MyGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int rowSpacing;
    /**
     * Optional: null keeps the plain position and spanCount arithmetic. Only the six-argument
     * constructor sets it.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    private boolean includeEdge;

    public MyGridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = AppUtils.dpToPx(context, spacing);
        this.rowSpacing = AppUtils.dpToPx(context, spacing);
        this.includeEdge = includeEdge;
    }

    public MyGridSpacingItemDecoration(Context context, int spanCount, int spacingLeft, int spacingTop, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = AppUtils.dpToPx(context, spacingLeft);
        this.rowSpacing = AppUtils.dpToPx(context, spacingTop);
        this.includeEdge = includeEdge;
    }

    public MyGridSpacingItemDecoration(Context context, int spanCount, int spacingLeft, int spacingTop, boolean includeEdge, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanCount = spanCount;
        this.spacing = AppUtils.dpToPx(context, spacingLeft);
        this.rowSpacing = AppUtils.dpToPx(context, spacingTop);
        this.includeEdge = includeEdge;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Example with a header spanning all 3 columns at position 0: this modulo puts position 4
        // in column 1, but the lookup gives it span index 0.
        int column = position % spanCount; // item column

        // The column comes from the lookup's span index, which wraps items the same way the layout
        // does.
        if (spanSizeLookup != null) {
            column = spanSizeLookup.getSpanIndex(position, spanCount);
        }

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            // The first span group is the top row. With that header, only position 0 gets the top
            // gap, while position < spanCount would also pick positions 1 and 2.
            if (spanSizeLookup != null ? spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0 : position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = rowSpacing; // item bottom
        } else {
            // The whole gap goes on the left of each non-first column, and the right offset stays
            // 0. So with 2 columns and spacing 20, the second cell's content is 20 narrower than
            // the first's.
            outRect.left = column > 0 ? spacing : 0; // no left gap in the first column
            if (spanSizeLookup != null ? spanSizeLookup.getSpanGroupIndex(position, spanCount) > 0 : position >= spanCount) {
                outRect.top = rowSpacing; // item top
            }
        }
    }
}
