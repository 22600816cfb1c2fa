/*
 * Attaches and releases the logo list of a HomeCompanyLogoCardView: the constructor finds
 * R.id.rv_company under a source view and stores it in rvCompany, and unbind nulls that field and
 * clears the target so a repeated unbind throws IllegalStateException.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeCompanyLogoCardView_ViewBinding implements Unbinder {
    private HomeCompanyLogoCardView target;

    @UiThread
    public HomeCompanyLogoCardView_ViewBinding(HomeCompanyLogoCardView target) {
        // With one argument the card itself is the root searched for its views.
        this(target, target);
    }

    @UiThread
    public HomeCompanyLogoCardView_ViewBinding(HomeCompanyLogoCardView target, View source) {
        this.target = target;

        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCompanyLogoCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompany = null;
    }
}
