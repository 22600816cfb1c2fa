/*
 * Attaches and releases the banner of a HomeCompanyView: the constructor finds R.id.banner_view
 * under a source view and stores it in vBannerView, and unbind nulls that field and the target, so
 * unbinding a second time throws IllegalStateException.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class HomeCompanyView_ViewBinding implements Unbinder {
    private HomeCompanyView target;

    @UiThread
    public HomeCompanyView_ViewBinding(HomeCompanyView target) {
        // The view itself serves as the root searched for its banner.
        this(target, target);
    }

    @UiThread
    public HomeCompanyView_ViewBinding(HomeCompanyView target, View source) {
        this.target = target;

        target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCompanyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBannerView = null;
    }
}
