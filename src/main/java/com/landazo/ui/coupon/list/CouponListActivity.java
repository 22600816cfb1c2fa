/*
 * Shows coupons in two swipeable tabs whose titles come from a fixed array. The adapter creates
 * one CouponListInActivityFragment per tab from its position. The ButterKnife binding injects the
 * view fields before bindView connects the pager to the adapter and the tab layout to the pager.
 * The status bar is given a red gradient drawable.
 */
package com.landazo.ui.coupon.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.pager.TitledFragmentPagerAdapter;
import com.common.view.tablayout.TabLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;

public class CouponListActivity extends BaseMvpActivity {

    @BindView(R.id.tbar)
    public TopBar vTbar;
    @BindView(R.id.tabLayout)
    public TabLayout vTabLayout;
    @BindView(R.id.vpg_add_travels)
    public ViewPager vVpgAddTravels;
    public MyAdapter mPageViewAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Array order fixes tab positions: the first title is position 0 and the second is
        // position 1, the same indexes getItem receives.
        CharSequence[] mTitles = new CharSequence[]{"未使用", "已失效"};

        mPageViewAdapter = new MyAdapter(getSupportFragmentManager(), mTitles);
        vVpgAddTravels.setAdapter(mPageViewAdapter);
        // Runs after setAdapter, so the tab layout is linked to a pager that already has its
        // adapter and titles.
        vTabLayout.setupWithViewPager(vVpgAddTravels);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Applied after super, so this drawable replaces whatever the base status bar styling set.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_red));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView() {

    }

    /**
     * Declared static, so it holds no reference to the enclosing activity.
     */
    public static class MyAdapter extends TitledFragmentPagerAdapter {

        public MyAdapter(FragmentManager fm, CharSequence[] titles) {
            super(fm, titles);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is passed through unchanged, so pages 0 and 1 line up with the two
            // titles in order.
            return CouponListInActivityFragment.create(position);
        }
    }
}
