package com.landazo.ui.bill;

import android.text.SpannableStringBuilder;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.module.NameAndValueBean;
import com.landazo.net.BillBean;
import com.landazo.net.CouponBean;
import com.landazo.net.DeliveryBean;
import com.landazo.net.OrderBuyer;
import com.landazo.net.PointRuleBean;
import com.landazo.ui.mine.location.AddressBean;

import java.util.List;

/**
 * Contract between BillActivity and its presenter for the order confirmation screen.
 */
public interface BillContract {

    /**
     * Most getters return Object, so the presenter must cast to whatever type the activity
     * actually supplies. setMaxPoint takes a long while setInputPoint takes an int, so a maximum
     * above Integer.MAX_VALUE needs a range check before it is passed on as an input value.
     */
    interface View extends BaseView {

        /**
         * 显示订单信息
         *
         * @param deliveryBeans 物流信息
         * @param datas         积分规则信息
         * @param buyer         购买人信息
         */
        void setView(List<DeliveryBean> deliveryBeans, List<PointRuleBean> datas, OrderBuyer buyer);

        /**
         * 获取用户订单备注
         *
         * @return 备注信息
         */
        Object getRemark();

        /**
         * 获取购买人姓名
         *
         * @return 姓名
         */
        Object getBuyerName();

        /**
         * 获取购买人电话号码
         *
         * @return 号码
         */
        Object getBuyerPhone();

        /**
         * 获取购买方式选择结果
         */
        int getDeliverySelect();

        /**
         * 获取当前支付方式
         *
         * @return 支付方式
         */
        Object getPayMode();

        /**
         * 获取用户积分
         *
         * @return 用户积分
         */
        Object getPoint();

        /**
         * 设置积分抵扣状态信息
         *
         * @param p 抵扣积分数量
         */
        void setInputPoint(int p);

        /**
         * 设置积分最大可抵扣数量
         */
        void setMaxPoint(long inD);

        /**
         * 选择物流配送地址
         *
         * @param addressBean 地址
         */
        void setAddress(AddressBean addressBean);

        /**
         * 选择优惠券
         *
         * @param couponBean 优惠券
         */
        void setCoupon(CouponBean couponBean);

        /**
         * 设置商品信息列表
         *
         * @param nameAndValueBean 价格信息
         */
        void setPriceDetailInfo(List<NameAndValueBean> nameAndValueBean);

        /**
         * 设置最终订单成交价格
         *
         * @param ind 价格
         */
        void setPrice(double ind);
        /**
         * 设置商家活动状态
         *
         * @param type    商家活动状态
         * @param content 活动状态描述
         */
        void setStoreActivityInfo(int type, SpannableStringBuilder content);

    }

    /**
     * Presenter for View, with the typing taken from BasePresenter. Price, coupon and point
     * updates all lead back to the view setters above.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 初始化赋值
         */
        public abstract void initBill(BillBean bean);

        /**
         * 显示优惠券信息
         */
        public abstract void showCoupon(BillBean bean, boolean initBill);

        /**
         * 弹出 设置积分 dialog
         */
        public abstract void showPointDialog();

        /**
         * 计算费用
         */
        public abstract void setPriceInfo();


        /**
         * 选择地址（跳转到地址选择界面）
         */
        public abstract void chooseAddress();

        /**
         * 设置积分信息（勾选积分）
         */
        public abstract void setPointScore(int maxPoint);

        /**
         * 设置支付方式
         *
         * @param index 支付方式下标
         */
        public abstract void setPayModeIndex(int index);

        /**
         * Page size comes before page number. Both are int, so callers that swap them compile
         * without error and just request the wrong page.
         */
        public abstract void getAddressList(int pageSize, int pageNum);

        /**
         * 获取积分规则，地址信息
         *
         * @see PointRuleBean
         * @see DeliveryBean
         * @see AddressBean
         * @see BillActivity#setView
         */
        public abstract void getBillOtherData();

        /**
         * 提交订单
         *
         */
        public abstract void commitOrder();


        /**
         * 积分规则弹框
         */
        public abstract void popPointRuleTip();

    }

}
