/*
 * Assigns the coupon list activity's three view fields by id and clears them again on unbind.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. The single-argument
 * constructor searches the window's decor view. unbind works once; a second call throws because
 * the target has already been cleared.
 */
package com.landazo.ui.coupon.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.tablayout.TabLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        target.vTbar = Utils.findRequiredViewAsType(source, R.id.tbar, "field 'vTbar'", TopBar.class);
        target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayout.class);
        target.vVpgAddTravels = Utils.findRequiredViewAsType(source, R.id.vpg_add_travels, "field 'vVpgAddTravels'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call fails the check above.
        this.target = null;

        target.vTbar = null;
        target.vTabLayout = null;
        target.vVpgAddTravels = null;
    }
}
