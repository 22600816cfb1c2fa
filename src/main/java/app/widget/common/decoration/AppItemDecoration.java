package app.widget.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

/**
 * The app's list divider (also imported as ListItemDecoration, ListDividerDecoration,
 * LineDecoration, ItemSpacingDecoration and SpaceItemDecoration): a one-pixel light grey line between
 * the items of a vertical list. horizontalSpace keeps the line that far from both sides (15dp unless
 * set); verticalSpace adds that much room between two items, the line in its middle (none unless
 * set). There is no line after the last item.
 */
public class AppItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFEEEEEE;

    public int horizontalSpace;
    public int verticalSpace;

    private final int lineHeight = 1;
    private final Paint paint = new Paint();

    public AppItemDecoration(Context context) {
        horizontalSpace = AppUtils.dpToPx(context, 15);
        verticalSpace = 0;
        paint.setColor(LINE_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, lineHeight + verticalSpace);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + horizontalSpace;
        int right = parent.getWidth() - parent.getPaddingRight() - horizontalSpace;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY()) + verticalSpace / 2;
            c.drawRect(left, top, right, top + lineHeight, paint);
        }
    }
}
