/*
 * Fills and releases the grid image and the delete icon of the photo adapter's ViewHolder. Both
 * lookups are required, so the item layout must contain both ids as ImageViews or binding throws.
 * unbind nulls the fields and the stored holder, and throws if it is called again.
 */
package com.landazo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MultiplePhotoAdpater$ViewHolder_ViewBinding implements Unbinder {
    private MultiplePhotoAdpater.ViewHolder target;

    @UiThread
    public MultiplePhotoAdpater$ViewHolder_ViewBinding(MultiplePhotoAdpater.ViewHolder target, View source) {
        this.target = target;

        target.vIvGridItem = Utils.findRequiredViewAsType(source, R.id.iv_grid_item, "field 'vIvGridItem'", ImageView.class);
        target.vIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'vIvDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiplePhotoAdpater.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vIvGridItem = null;
        target.vIvDelete = null;
    }
}
