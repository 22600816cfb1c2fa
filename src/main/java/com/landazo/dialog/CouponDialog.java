/*
 * Shows a bottom-anchored coupon picker with two tabs, usable and unusable coupons, each a
 * CouponListFragment built for the CouponInfo passed to create. The pager adapter records every
 * page fragment by its position, so the commit button can ask the usable page for its selected
 * coupon. Commit emits that coupon through rxNext when it is a CouponBean and then closes the
 * dialog; the close icon just cancels.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.tablayout.TabLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.CouponBean;
import com.landazo.net.CouponInfo;
import com.landazo.ui.coupon.list.CouponListFragment;

import app.pager.TitledFragmentPagerAdapter;

public class CouponDialog extends BaseRxDialog<CouponBean> {

    public static CouponDialog create(CouponInfo couponInfo) {
        CouponDialog fragment = new CouponDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("couponInfo", couponInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_close) public ImageView vIvClose;
    @BindView(R.id.tabLayout) public TabLayout vTabLayout;
    @BindView(R.id.viewpager) public ViewPager vViewpager;
    @BindView(R.id.tv_commit) public TextView vTvCommit;
    @BindView(R.id.layout_commit) public FrameLayout vLayoutCommit;

    public CouponInfo couponInfo;
    /**
     * Kept so onClick can reach the page fragments through the adapter's SparseArray.
     */
    public CouponPagerAdapter mCommFragmentPagerAdapter;

    /**
     * Anchors the dialog window to the bottom of the screen.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.dialog_coupon, container, true);
        bindButterKnife(rootView);
        // Titles map by position: 0 is the usable list and 1 the unusable one. The adapter records
        // each fragment it builds or restores under the same position.
        vViewpager.setAdapter(mCommFragmentPagerAdapter = new CouponPagerAdapter(getChildFragmentManager(), new CharSequence[]{"可用优惠券", "不可用优惠券"}, couponInfo));
        vTabLayout.setupWithViewPager(vViewpager);
        return rootView;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The adapter built in getView reads this field, so it has to be set before the view is
        // created.
        couponInfo = bundle.getParcelable("couponInfo");
    }

    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.tv_commit:
                // Only the page at position 0, the usable list, is read, so a selection can come
                // only from that tab.
                Object couponSelectType = mCommFragmentPagerAdapter.getCouponListFragmentSparseArray().get(0).getSelectCouponBean();
                // The instanceof check skips null or any other object; in that case nothing is
                // emitted, but the dialog still closes.
                if (couponSelectType instanceof CouponBean)rxNext((CouponBean) couponSelectType);
                cancel();
                break;
        }
    }

    public static class CouponPagerAdapter extends TitledFragmentPagerAdapter {
        public CouponInfo mCouponInfo;
        /**
         * Keyed by page position, so key 0 holds the usable list and key 1 the unusable one.
         */
        public SparseArray<CouponListFragment> mCouponListFragmentSparseArray = new SparseArray<>();

        public SparseArray<CouponListFragment> getCouponListFragmentSparseArray() {
            return mCouponListFragmentSparseArray;
        }

        public CouponPagerAdapter(FragmentManager fm, CharSequence[] mPageTitles, CouponInfo couponInfo) {
            super(fm,mPageTitles);
            mCouponInfo = couponInfo;
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its position and the shared CouponInfo; storing the fragment here
            // makes a freshly built page reachable from onClick.
            CouponListFragment fragment = CouponListFragment.create(position, mCouponInfo, 1);
            mCouponListFragmentSparseArray.put(position, fragment);
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Fragments restored by the fragment manager skip getItem, so record them here too.
            Object item = super.instantiateItem(container, position);
            if (item instanceof CouponListFragment) mCouponListFragmentSparseArray.put(position, (CouponListFragment) item);
            return item;
        }
    }

}
