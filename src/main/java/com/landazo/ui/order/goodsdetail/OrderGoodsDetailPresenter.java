/*
 * Loads one order line together with two delivery lists, merges them, and builds the rows for the
 * detail screen. The three requests run in parallel and are combined once all have answered. The
 * result becomes a list of spacer, title, order-line and optional logistics rows, which goes to
 * the view. Only after that does it fetch recommended goods and append them under a header row.
 */
package com.landazo.ui.order.goodsdetail;

import android.view.View;

import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.element.LikeElement;
import com.landazo.element.OrderGoodsReturnElement;
import com.landazo.element.SpaceElement;
import com.landazo.element.TextTitleElement;
import com.landazo.element.TopSpaceElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.OrderDeliveryBean;
import com.landazo.net.OrderInfoBean;
import com.landazo.net.PageInfoBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

public class OrderGoodsDetailPresenter extends OrderGoodsDetailContract.Presenter {
    public OrderInfoBean orderInfoBean;
    public List<GoodsBean> goodsRecommend;

    @Override
    public boolean enabledEventBus() {
        return false;
    }

    @Override
    public void getOrderDetail(String orderId) {
        // zip waits for all three responses, and if any of them fails the result is an error and
        // onSuccess never runs. The first delivery response's records go to setOrderDeliveryBeans
        // and the second's to setOrderReturnDeliveryBeans.
        Observable.zip(ApiFactory.getApi().getOrderDeliveryList(orderId, 1000, 10).compose(RxUtil.< BaseResponse< PageInfoBean<OrderDeliveryBean>>>io2main()),
                ApiFactory.getApi().getOrderDeliveryList(orderId, 1000, 20).compose(RxUtil.< BaseResponse< PageInfoBean<OrderDeliveryBean>>>io2main()),
                ApiFactory.getApi().getOrderItemDetail(orderId).compose(RxUtil.io2main()).compose(RxUtil.io2main()),
                new Function3<BaseResponse<PageInfoBean<OrderDeliveryBean>>, BaseResponse<PageInfoBean<OrderDeliveryBean>>, BaseResponse<OrderInfoBean.ItemsListDTO>, BaseResponse<OrderInfoBean.ItemsListDTO>>() {
                    @Override
                    public BaseResponse< OrderInfoBean.ItemsListDTO> apply(BaseResponse<PageInfoBean<OrderDeliveryBean>> driverDelivery, BaseResponse<PageInfoBean<OrderDeliveryBean>>  returnDelivery, BaseResponse< OrderInfoBean.ItemsListDTO> orderInfoBean) throws Exception {
                        // Records are merged only for a 200 response with a non-null order line,
                        // and each list only when its own page data is present. Otherwise the
                        // order response passes through unchanged.
                        if (orderInfoBean.getCode() == 200) {
                            if (orderInfoBean.getData() != null) {
                                if (returnDelivery.getData() != null) {
                                    orderInfoBean.getData().setOrderReturnDeliveryBeans(returnDelivery.getData().getRecords());
                                }
                                if (driverDelivery.getData() != null) {
                                    orderInfoBean.getData().setOrderDeliveryBeans(driverDelivery.getData().getRecords());
                                }
                            }
                        }
                        return orderInfoBean;
                    }
                })

                .subscribe(new NetSingleObserver<BaseResponse<OrderInfoBean.ItemsListDTO>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderInfoBean.ItemsListDTO> orderInfoBeanBaseResponse) {
                        // The rows are built in order: spacer, top spacer, 商品明细 title, the order
                        // line, then optionally a spacer and a logistics block. For example, an
                        // order with no deliveries gives four rows and one with deliveries gives
                        // six.
                        List<IModule> modules = new ArrayList<>();

                        BaseElementBean spaceElement = new BaseElementBean();
                        spaceElement.mBaseElementId = DataUtils.layoutNameOf(SpaceElement.class);

                        BaseElementBean topSpace = new BaseElementBean();
                        topSpace.mBaseElementId = DataUtils.layoutNameOf(TopSpaceElement.class);


                        BaseElementBean titleDetail = new BaseElementBean();
                        titleDetail.setValue("商品明细");
                        titleDetail.mBaseElementId = DataUtils.layoutNameOf(TextTitleElement.class);

                        // The same spacer object is also added again further down, so one instance
                        // can appear twice in the list.
                        modules.add(spaceElement);
                        modules.add(topSpace);
                        modules.add(titleDetail);


                        // The response code is not checked here, so a response with null data
                        // yields only the three header rows.
                        if (orderInfoBeanBaseResponse.getData() != null) {
                            modules.add(orderInfoBeanBaseResponse.getData());
                        }

                        //物流信息
                        if (orderInfoBeanBaseResponse.getData() != null && orderInfoBeanBaseResponse.getData().getOrderDeliveryBeans() != null&&orderInfoBeanBaseResponse.getData().getOrderDeliveryBeans().size()>0) {
                            modules.add(spaceElement);
                            BaseElementBean baseElementOrderReturnGoods = new BaseElementBean();
                            baseElementOrderReturnGoods.mBaseElementId = DataUtils.layoutNameOf(OrderGoodsReturnElement.class);
                            // The whole order line rides along as the element's extend data, for
                            // the logistics row to read.
                            baseElementOrderReturnGoods.setExtend(orderInfoBeanBaseResponse.getData());
                            modules.add(baseElementOrderReturnGoods);
                        }

                        mView.setOrderGoodsInfo(modules, goodsRecommend);
                        // Recommendations are requested only after the order rows are set, so they
                        // end up below them. If the order load fails, no recommendations are
                        // requested at all.
                        getLikeGoods();
                    }
                });
    }

    private void getLikeGoods() {
        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
                .compose(RxUtil.< BaseResponse< List<GoodsBean>>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> listBaseResponse) {
                        // A non-200 response appends nothing, and the screen keeps only the order
                        // rows.
                        if (listBaseResponse.getCode() == 200) {
                            List<IModule> list = new ArrayList<>();
                            // The LikeElement header row goes first, and the recommended goods
                            // follow it in the order the server returned.
                            BaseElementBean element = new BaseElementBean();
                            element.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
                            list.add(element);
                            list.addAll(listBaseResponse.getData());
                            mView.setLikeData(list);
                            GoodsUtils.getGoodsInfo("bill_like_result",listBaseResponse.getData(),mView.getRecyclerView(),null);
                        }
                    }
                });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
}
