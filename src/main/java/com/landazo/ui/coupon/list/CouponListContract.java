/*
 * Pairs an empty coupon list view with a presenter that must load one page of coupons, given a
 * sort type, page number and page size.
 */
package com.landazo.ui.coupon.list;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

public interface CouponListContract {

    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<CouponListContract.View> {

        public abstract void getCouponList(int sortType, int pageNo, int pageSize);

    }

}
