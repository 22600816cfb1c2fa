/*
 * Fades a home header in as an AppBarLayout scrolls, while the logo and company name fade out and
 * the search field moves up and narrows. The first callback records the app bar's starting Y, the
 * status bar height and three child views. Every later change is measured against that start as a
 * fraction of the toolbar height, clamped to 0..1.
 */
package com.landazo.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.utils.BarUtils;
import com.landazo.utils.AndroidUtil;

public class HomeHeadBehavior extends CoordinatorLayout.Behavior<View> {


    private float deltaY;
    private boolean deltaYCaptured;
    /**
     * Starts at -1, outside the 0..1 range, so the first computed fraction always differs and the
     * views get updated.
     */
    public float scale = -1;
    public int toolbarHeight;
    public int barHeight;
    public ImageView iv_logo;
    public TextView tv_company;
    public TextView et_search;

    public HomeHeadBehavior() {
    }

    public HomeHeadBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Runs on the first callback only.
        if (!deltaYCaptured) {
            deltaYCaptured = true;
            deltaY = dependency.getY();
            barHeight = BarUtils.getStatusBarHeight();
            iv_logo = child.findViewById(R.id.iv_logo);
            tv_company = child.findViewById(R.id.toolbar_tv);
            et_search = child.findViewById(R.id.et_search);
        }
        // Retried until the header has a nonzero height, and excludes the status bar from it.
        if (toolbarHeight == 0) {
            toolbarHeight = child.getHeight() - barHeight;
        }
        float scrollScale = Math.abs(dependency.getY() - deltaY) / toolbarHeight;
        scrollScale = scrollScale > 1 ? 1f : scrollScale;
        scrollScale = scrollScale < 0 ? 0 : scrollScale;
        // Skips alpha and layout updates when the fraction has not changed since the last
        // callback.
        if (scale == scrollScale) return true;
        scale = scrollScale;
        iv_logo.setAlpha(1 - scrollScale);
        tv_company.setAlpha(1 - scrollScale);

        child.getBackground().setAlpha((int) (scrollScale * 255));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) et_search.getLayoutParams();
        // The top margin shrinks from the toolbar height toward 1 dp, then the status bar height
        // is subtracted. With a 168 px toolbar, a 24 px bar and a fraction of 0.5, this gives
        // max(1dp, 84) - 24 = 60 px.
        layoutParams.topMargin = Math.max(AndroidUtil.dip2px(parent.getContext(), 1),
                (int) ((1 - scrollScale) * toolbarHeight)) - barHeight;

        int minMarginRight = AndroidUtil.dip2px(parent.getContext(), 12);
        // The right margin is 12 dp plus up to 78 dp, scaled by the fraction, so it reaches 90 dp
        // when fully scrolled.
        int margin = (int) (AndroidUtil.dip2px(parent.getContext(), 78) * scrollScale);
        layoutParams.rightMargin = Math.max(minMarginRight, AndroidUtil.dip2px(parent.getContext(), 12)
                + margin);


        et_search.setLayoutParams(layoutParams);

        return true;
    }
}
