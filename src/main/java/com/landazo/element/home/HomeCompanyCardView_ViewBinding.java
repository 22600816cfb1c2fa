/*
 * Attaches and releases the banner of a HomeCompanyCardView: the constructor finds
 * R.id.banner_view under a source view and stores it in the target's vBannerView, while unbind
 * nulls that field and drops the target, so only the first unbind call succeeds.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class HomeCompanyCardView_ViewBinding implements Unbinder {
    private HomeCompanyCardView target;

    @UiThread
    public HomeCompanyCardView_ViewBinding(HomeCompanyCardView target) {
        this(target, target);
    }

    @UiThread
    public HomeCompanyCardView_ViewBinding(HomeCompanyCardView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view found is not a BannerViewPager; the quoted field
        // name is used in that error.
        target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCompanyCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBannerView = null;
    }
}
