/*
 * Wires HomeFragment's view fields and click handlers to the views of its inflated layout, and
 * clears them on unbind. The constructor looks up each view by resource id, and a missing id
 * throws with the quoted description. Four views route clicks through a debouncing listener to
 * target.onClick: the search box, the toolbar title, the message icon and the code icon. Those
 * four are kept in fields so unbind can detach their listeners after nulling the fragment's
 * fields. A binding is built once, after the layout exists, and can be unbound only once.
 */
package com.landazo.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null only in unbind, so it also acts as the already-unbound flag.
     */
    private HomeFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners. The message and code
     * icons have no matching fragment field.
     */
    private View etSearchView;
    private View toolbarTvView;
    private View ivMessgeView;
    private View ivCodeView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.vSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'vSwipeLayout'", SwipeRefreshLayout.class);
        target.vVpHomeTab = Utils.findRequiredViewAsType(source, R.id.vp_home_tab, "field 'vVpHomeTab'", ViewPager.class);
        target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // Uses findRequiredView and then castView, because this view fills a field and also takes
        // a click handler. castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", TextView.class);
        etSearchView = view;
        // All four listeners call the same target.onClick, so that method has to tell the views
        // apart through its View argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", ConstraintLayout.class);
        target.layout_views = Utils.findRequiredViewAsType(source, R.id.layout_views, "field 'layout_views'", LinearLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_tv, "field 'tv_company' and method 'onClick'");
        target.tv_company = Utils.castView(view, R.id.toolbar_tv, "field 'tv_company'", TextView.class);
        toolbarTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view_content = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'view_content'", NestedScrollView.class);
        // Only a click handler is bound here, and no fragment field is set.
        view = Utils.findRequiredView(source, R.id.iv_messge, "method 'onClick'");
        ivMessgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_code, "method 'onClick'");
        ivCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is nulled, so the fragment's fields can
        // still be cleared below.
        HomeFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSwipeLayout = null;
        target.vVpHomeTab = null;
        target.vTabLayout = null;
        target.appBarLayout = null;
        target.et_search = null;
        target.layout_toolbar = null;
        target.layout_views = null;
        target.layoutContent = null;
        target.iv_logo = null;
        target.iv_head_bg = null;
        target.tv_company = null;
        target.view_content = null;

        // Each listener is removed before its reference is dropped, so these views no longer point
        // back to the fragment through the listener.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        toolbarTvView.setOnClickListener(null);
        toolbarTvView = null;
        ivMessgeView.setOnClickListener(null);
        ivMessgeView = null;
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
    }
}
