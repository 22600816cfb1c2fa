/*
 * Connects a ClassifyFragment to its inflated view. The two lists and the top bar are found by id
 * and stored in the fragment, and the search, setting and message views each get a click listener
 * that forwards to the fragment's onClick. unbind reverses all of this and can run only once.
 */
package com.landazo.ui.classify.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
    private ClassifyFragment target;
    /**
     * These views are kept so that unbind can remove the listeners set on them.
     */
    private View viewSearch;
    private View viewSetting;
    private View viewMessage;

    @UiThread
    public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
        this.target = target;
        target.vRvGoodsType = Utils.findRequiredViewAsType(source, R.id.rv_goodsType, "field 'vRvGoodsType'", RecyclerView.class);
        target.vRvGoodsTypeInfo = Utils.findRequiredViewAsType(source, R.id.rv_goodsTypeInfo, "field 'vRvGoodsTypeInfo'", RecyclerView.class);
        target.layout_topBar = Utils.findRequiredViewAsType(source, R.id.layout_topBar, "field 'layout_topBar'", LinearLayout.class);
        viewSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        // A debouncing listener, so rapid repeated taps are not all passed on to onClick.
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        viewSetting = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        viewSetting.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        viewMessage = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
        viewMessage.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call. Otherwise it clears the fragment's view fields and removes each
        // click listener before dropping the view, so the views no longer hold a listener that
        // reaches the fragment.
        ClassifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vRvGoodsType = null;
        target.vRvGoodsTypeInfo = null;
        target.layout_topBar = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
    }
}
