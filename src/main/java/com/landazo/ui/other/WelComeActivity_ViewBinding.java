/*
 * Binds WelComeActivity's views by ID. The constructor finds banner_view, tv_jump_to_home and
 * layout_ad in the given root, stores them in the activity's fields, and wires the skip label's
 * click to onClick through a debouncing listener. unbind reverses this by clearing those fields
 * and the listener, and it works only once.
 */
package com.landazo.ui.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class WelComeActivity_ViewBinding implements Unbinder {
    private WelComeActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the activity's field is
     * cleared.
     */
    private View tvJumpToHomeView;

    @UiThread
    public WelComeActivity_ViewBinding(WelComeActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelComeActivity_ViewBinding(final WelComeActivity target, View source) {
        this.target = target;

        View view;
        target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_jump_to_home, "field 'tvJumpToHome' and method 'onClick'");
        target.tvJumpToHome = Utils.castView(view, R.id.tv_jump_to_home, "field 'tvJumpToHome'", TextView.class);
        tvJumpToHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelComeActivity target = this.target;
        // target is nulled on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBannerView = null;
        target.tvJumpToHome = null;
        target.layoutAd = null;

        tvJumpToHomeView.setOnClickListener(null);
        tvJumpToHomeView = null;
    }
}
