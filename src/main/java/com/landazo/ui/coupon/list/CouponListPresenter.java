package com.landazo.ui.coupon.list;

/**
 * Presenter of CouponListFragment. The fragment loads its own rows (the member coupons for
 * sourceFrom 2, or the CouponInfo it is given), and CouponListContract.View declares nothing to
 * receive a page, so getCouponList has nothing to deliver to.
 */
public class CouponListPresenter extends CouponListContract.Presenter {

    @Override
    public void getCouponList(int sortType, int pageNo, int pageSize) {
    }

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
