/*
 * Drives a header's look from the vertical position of a ViewPager laid out beneath it in a
 * CoordinatorLayout. Each time the pager moves, the gap between the pager's top and the header's
 * bottom decides whether the top tab strip is shown and how opaque the toolbar background is. The
 * back, more and star buttons' backgrounds take the inverse opacity. Child views are looked up on
 * demand and cached in the fields.
 */
package com.landazo.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.common.view.tablayout.TabLayout;
import com.qualeno.lingyaotong.R;

public class HeaderSearchBehavior extends CoordinatorLayout.Behavior<View> {

    public ConstraintLayout layout_toolbar;

    public TabLayout mTabLayout;

    public float deltaY;

    public ImageView iv_back, iv_more, iv_star;


    public HeaderSearchBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ViewPager;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight();
        }
        float offset = dependency.getY() - child.getHeight();


        // Each lookup runs only while its field is still null, so later callbacks reuse the cached
        // views.
        if (mTabLayout == null) {
            mTabLayout = child.findViewById(R.id.tabLayout_top);
        }
        if (iv_back == null) {
            iv_back = child.findViewById(R.id.iv_back);
        }
        if (iv_more == null) {
            iv_more = child.findViewById(R.id.iv_more);
        }
        if (iv_star == null) {
            iv_star = child.findViewById(R.id.iv_star);
        }
        if (layout_toolbar == null) {
            layout_toolbar = child.findViewById(R.id.layout_toolbar);
        }

        // The tab strip shows only once the pager's top is less than 2 px below the header's
        // bottom.
        mTabLayout.setVisibility(offset < 2 ? View.VISIBLE : View.GONE);
        // toolbar fades in while the buttons' backgrounds fade out
        offset = 1 - (offset - 1f) / child.getHeight();
        offset = offset > 1 ? 1f : offset;
        offset = offset < 0 ? 0 : offset;

        int alpha = (int) (offset * 255);
        layout_toolbar.getBackground().setAlpha(alpha);
        iv_more.getBackground().setAlpha(255 - alpha);
        iv_star.getBackground().setAlpha(255 - alpha);
        iv_back.getBackground().setAlpha(255 - alpha);

        return true;
    }


}
