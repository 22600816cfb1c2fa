/*
 * Binds and releases the two views of an ImageAndTextViewHolder. Both lookups are optional, so a
 * missing id leaves its field null instead of failing. unbind nulls both fields and the stored
 * holder, and throws if called a second time.
 */
package com.landazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ImageAndTextViewHolder_ViewBinding implements Unbinder {
    private ImageAndTextViewHolder target;

    @UiThread
    public ImageAndTextViewHolder_ViewBinding(ImageAndTextViewHolder target, View source) {
        this.target = target;

        // An optional lookup still throws when a view with the id exists but is not of the stated
        // type.
        target.vIvImage = Utils.findOptionalViewAsType(source, R.id.iv_image, "field 'vIvImage'", ImageView.class);
        target.vTvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'vTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAndTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vIvImage = null;
        target.vTvName = null;
    }
}
