/*
 * Adds gaps between cells of a grid RecyclerView. It derives each item's column from its adapter
 * position and splits the horizontal gap between that item's left and right, so cells shrink by
 * about the same width. includeEdge also adds gaps on the outer edges, and rowSpacing sets the
 * vertical gap.
 */
package com.lib.base.view.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

/**
 * Description: 网格布局的间隔
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Has to equal the layout's span count; position % spanCount assumes every item spans one
     * column.
     */
    private int spanCount;
    private int spacing;
    private int rowSpacing;

    private boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = AppUtils.dpToPx(context, spacing);
        this.rowSpacing = AppUtils.dpToPx(context, spacing);
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(Context context, int spanCount, int spacingLeft, int spacingTop, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = AppUtils.dpToPx(context, spacingLeft);
        this.rowSpacing = AppUtils.dpToPx(context, spacingTop);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // With spacing 10 and spanCount 3, integer division gives left/right offsets of 10/3,
            // 7/6 and 4/10, and the inner gaps still add up to 10 (3+7 and 6+4).
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                // The first row's top gap uses spacing, not rowSpacing.
                outRect.top = spacing;
            }
            outRect.bottom = rowSpacing; // item bottom
        } else {
            // Without edges, with spacing 30 and spanCount 3, the columns get 0/20, 10/10 and
            // 20/0, so the outer edges are flush and each inner gap is 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = rowSpacing; // item top
            }
        }
    }

    /**
     * Only later getItemOffsets calls see the new count.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
