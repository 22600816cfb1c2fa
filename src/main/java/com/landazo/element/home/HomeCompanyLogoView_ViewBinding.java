/*
 * Attaches and releases the logo list of a HomeCompanyLogoView: the constructor looks up
 * R.id.rv_company under a source view and assigns it to rvCompany, and unbind nulls that field and
 * the stored target, making any second unbind throw.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeCompanyLogoView_ViewBinding implements Unbinder {
    private HomeCompanyLogoView target;

    @UiThread
    public HomeCompanyLogoView_ViewBinding(HomeCompanyLogoView target) {
        this(target, target);
    }

    @UiThread
    public HomeCompanyLogoView_ViewBinding(HomeCompanyLogoView target, View source) {
        this.target = target;

        // Throws if the id is absent or the view found is not a RecyclerView.
        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCompanyLogoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompany = null;
    }
}
