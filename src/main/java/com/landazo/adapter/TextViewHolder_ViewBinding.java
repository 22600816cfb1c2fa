/*
 * Fills a TextViewHolder's two view fields from a row view when constructed, and clears them again
 * on unbind, which may run only once per binding.
 */
package com.landazo.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class TextViewHolder_ViewBinding implements Unbinder {
    private TextViewHolder target;

    @UiThread
    public TextViewHolder_ViewBinding(TextViewHolder target, View source) {
        this.target = target;
        // The optional lookup yields null instead of failing when the layout has no such id, which
        // is why both holder fields are Nullable.
        target.vIvImage = Utils.findOptionalViewAsType(source, R.id.iv_image, "field 'vIvImage'", ImageView.class);
        target.vTvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'vTvName'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TextViewHolder target = this.target;
        // Nulling target below makes any second unbind reach this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vIvImage = null;
        target.vTvName = null;
    }
}
