package com.landazo.ui.coupon.list;

import android.os.Bundle;

/**
 * A page of CouponListActivity: the member's own coupons of one state. It is a CouponListFragment
 * with sourceFrom 2, so it requests getMemberCouponList itself (0 = 未使用, 1 = 已失效).
 */
public class CouponListInActivityFragment extends CouponListFragment {

    public static CouponListInActivityFragment create(int type) {
        CouponListInActivityFragment fragment = new CouponListInActivityFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("sourceFrom", 2);
        fragment.setArguments(args);
        return fragment;
    }
}
