/*
 * Same signature as OnItemClickListener, reporting a selected item's view and position.
 */
package app.adapter;

import android.view.View;

public interface OnItemSelectListener {
    void onItemClick(View view, int position);
}
