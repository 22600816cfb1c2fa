/*
 * Presenter for the shopping-cart screen, built on ShoppingCartContract.Presenter with its mView.
 * getCartList makes three requests at once: the cart, the store-wide activities and the cart
 * coupons. It flattens the cart's activity groups and their goods into one row list, mCartGoods,
 * which later lookups walk by index. calculatePrice turns the checked goods of every group into
 * totals, subtracts the selected store activity's discount through handleStoreActivity, and pushes
 * the figures to the view. Quantity changes, activity switches, removals and checkout are sent to
 * the API, and most of them end by recalculating prices or reloading the whole cart through
 * mView.refreshData.
 */
package com.landazo.ui.shopping.cart;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.dialog.CommonActivityDialog;
import com.landazo.dialog.CommonChooseDialog;
import com.landazo.dialog.SwapGoodsDialog;
import com.landazo.element.CartRuleInfoElement;
import com.landazo.element.RecommendElement;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.ActivityListBean;
import com.landazo.net.BillBean;
import com.landazo.net.CartCouponBean;
import com.landazo.net.CartListInfo;
import com.landazo.net.GoodsCartBean;
import com.landazo.net.IntelligentGoods;
import com.landazo.net.StoreActivity;
import com.landazo.ui.bill.BillActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsActivityHelp;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.DataUtils;

import app.common.utils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public class ShoppingCartListPresenter extends ShoppingCartContract.Presenter {

    /**
     * Flat rows for the list: each group header, then that group's goods, then an optional
     * rule-info row. It is rebuilt on every getCartList, and the backward header searches depend
     * on goods always following their own header.
     */
    public List<IModule> mCartGoods;
    /**
     * Raw cart response from the last getCartList; price, favourite, checkout and cleanup logic
     * all read its group list rather than mCartGoods.
     */
    public CartListInfo mCartListInfo;
    /**
     * Index into mStoreActivityList of the chosen store activity, or -1 for none;
     * handleStoreActivity applies a discount only when it is not -1.
     */
    public int storeActivityPoint = -1;
    /**
     * Replaced only when its request returns code 200, so a failed response leaves the previous
     * list in place.
     */
    public List<StoreActivity> mStoreActivityList;
    /**
     * Also replaced only on a code-200 response; within this class it is stored but never read.
     */
    public List<CartCouponBean> mCartCouponBeans;

    @Override
    public void getWillBuyGoodsPrice() {

    }

    @Override
    public void chooseActivity() {
        // The dialog opens on the current selection; the index the user picks becomes the new
        // selection, and every group is then repriced.
        CommonChooseDialog.create(mStoreActivityList, storeActivityPoint)
                .showRx(mView.getContext())
                .subscribe(new NetSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer point) {
                        storeActivityPoint = point;
                        calculatePrice(null);
                    }
                });
    }

    @Override
    public void moveToFavourite() {
        // Raw list of maps, one per checked item, each holding the goods id under "favId" and the
        // unit price, as moveToFavourite's request body expects.
        ArrayList favList = new ArrayList<>();
        for (CartListInfo.CartActivityListBean bean : mCartListInfo.getCartActivityList()) {
            if (bean.getCartList() != null) {
                for (GoodsCartBean goods : bean.getCartList()) {
                    if (goods.isCheck()) {
                        ArrayMap<String, Object> favMap = new ArrayMap<>();
                        favMap.put("favId", goods.getGoodsId());
                        favMap.put("goodsPrice", goods.getGoodsPrice());
                        favList.add(favMap);
                    }
                }
            }
        }
        // Nothing is sent when no item is checked; the toast asks the user to select goods first.
        if (favList.size() == 0) {
            ToastUtil.getInstance().show("请先选择商品");
            return;
        }
        ApiFactory.getApi().moveToFavourite(favList)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The cart is not reloaded here, so moved items stay on screen until the
                        // next refresh.
                        if (response.getCode() == 200) {
                            ToastUtil.getInstance().show("移入收藏夹成功");
                        }
                    }
                });
    }

    @Override
    public double handleStoreActivity(BigDecimal price) {
        if (price == null) {
            price = new BigDecimal("0");
        }
        if (storeActivityPoint != -1) {
            StoreActivity activity = mStoreActivityList.get(storeActivityPoint);
            if (activity != null && activity.getActivityRuleList() != null) {
                // The second argument, 1, is passed as is to StoreActivity.getDiscountPrice; its
                // meaning lives in that class.
                double couponPrice = activity.getDiscountPrice(price.doubleValue(), 1);
                mView.setStoreActivity(activity.getActivityName(), activity.getCheckRuleInfo(), price.doubleValue());
                return couponPrice;
            }
        }
        mView.setStoreActivity(null, null, price.doubleValue());
        return 0;
    }

    @Override
    public List<IModule> getData() {
        return mCartGoods;
    }

    @Override
    public boolean enabledEventBus() {
        return true;
    }

    @Override
    public List<StoreActivity> getStoreActivities() {
        return mStoreActivityList;
    }

    @Override
    public void getCartList() {
        // The cart-count event is posted before the requests start, so listeners are told before
        // the new data has arrived.
        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Cart_Count));
        // zip waits for all three responses and feeds them to one function. If any request fails,
        // the whole chain ends in onError and the view shows the error state.
        Observable.zip(
                ApiFactory.getApi().getCartList(System.currentTimeMillis())
                        .compose(RxUtil.io2main()),
                ApiFactory.getApi().getStoreActivityList()
                        .compose(RxUtil.io2main()),
                ApiFactory.getApi().getCartCoupon()
                        .compose(RxUtil.io2main()),

                new Function3<BaseResponse<CartListInfo>,
                        BaseResponse<List<StoreActivity>>,
                        BaseResponse<List<CartCouponBean>>,
                        List<IModule>>() {
                    @Override
                    public List<IModule> apply(BaseResponse<CartListInfo> resp,
                                               BaseResponse<List<StoreActivity>> activityResp, BaseResponse<List<CartCouponBean>> couponResp) throws Exception {
                        if (couponResp.getCode() == 200) {
                            mCartCouponBeans = couponResp.getData();
                        }
                        if (activityResp.getCode() == 200) {
                            mStoreActivityList = activityResp.getData();
                        }
                        // Unlike the coupon and activity responses, the cart data is taken without
                        // checking the response code.
                        mCartListInfo = resp.getData();
                        List<IModule> result = new ArrayList<>();
                        // The running index i becomes each header's position, counting groups only
                        // (0, 1, 2…), not rows in the flat list.
                        int i = 0;
                        for (CartListInfo.CartActivityListBean bean : resp.getData().getCartActivityList()) {
                            bean.setPosition(i++);
                            result.add(bean);
                            // Goods of activity type 20 groups are not added as their own rows.
                            // Every other group's goods inherit the group's activity status before
                            // they are appended after its header.
                            if (bean.getCartList() != null && bean.getActivityType() != 20) {
                                for (GoodsCartBean goodsBean : bean.getCartList()) {
                                    goodsBean.setActivityStatus(bean.getActivityStatus());
                                }
                                result.addAll(bean.getCartList());
                            }
                            // Type 30 groups get an extra rule-info row created with height -1;
                            // setRuleInfoBean links it to the group so that calculatePrice can
                            // later change its height.
                            if (bean.getActivityType() == 30) {
                                BaseElementBean addMoreElementBean = new BaseElementBean();
                                addMoreElementBean.mHeight = -1;
                                addMoreElementBean.mBaseElementId = DataUtils.layoutNameOf(CartRuleInfoElement.class);
                                result.add(addMoreElementBean);
                                bean.setRuleInfoBean(addMoreElementBean);
                            }

                        }
                        // mCartGoods is assigned inside the zip function, so it is already set
                        // when the next steps and onSuccess run.
                        mCartGoods = result;
                        return result;
                    }
                }).flatMap(new Function<List<IModule>, Observable<List<GoodsBean>>>() {
            @Override
            public Observable<List<GoodsBean>> apply(List<IModule> iModules) throws Exception {
                // The goods list this step emits is ignored by the next map, which rebuilds its
                // output from mCartListInfo.
                return GoodsUtils.getGoodsInfoOnlyActivity(iModules);
            }
        }).map(new Function<List<GoodsBean>, List<IModule>>() {
            @Override
            public List<IModule> apply(List<GoodsBean> iModules) throws Exception {
                List<IModule> iModuleList = new ArrayList<>();

                for (CartListInfo.CartActivityListBean bean : mCartListInfo.getCartActivityList()) {
                    // getActivityType can be null here and is checked before the comparisons unbox
                    // it.
                    if (bean.getActivityType() != null) {
                        // Only groups of types 0, 40, 60, 100 and 70 are handed on to
                        // GoodsActivityHelp in onSuccess.
                        if (bean.getActivityType() == 0
                                || bean.getActivityType() == 40
                                || bean.getActivityType() == 60
                                || bean.getActivityType() == 100
                                || bean.getActivityType() == 70) {
                            iModuleList.add(bean);
                        }
                    }
                }
                return iModuleList;
            }
        })
                .subscribe(new NetSingleObserver<List<IModule>>() {
                    @Override
                    public void onSuccess(List<IModule> activity) {
                        // When store activities exist, the first one is selected by default;
                        // handleStoreActivity(null) shows it against a zero subtotal until
                        // calculatePrice supplies the real figure.
                        if (mStoreActivityList != null && mStoreActivityList.size() > 0) {
                            storeActivityPoint = 0;
                            handleStoreActivity(null);
                        } else {
                            storeActivityPoint = -1;
                        }
                        calculatePrice(null);
                        mView.setGoodsData(mCartGoods);
                        if (activity.size() > 0) {
                            new GoodsActivityHelp("cartActivity", activity, mView.getRecyclerView(), mView.getLifecycle());
                        }
                        // Recommendations are requested only after the cart rows have been handed
                        // to the view.
                        getIntelligentGoodsList();
                    }

                    @Override
                    public void onError(boolean isCache) {
                        super.onError(isCache);
                        mView.setError(isCache);
                    }
                });
    }

    private void getIntelligentGoodsList() {
        // No request is made when the cart is missing or has no groups.
        if (mCartListInfo == null || mCartListInfo.getCartActivityList().size() == 0) {
            return;
        }
        ArrayList<IntelligentGoods> intelligentGoods = new ArrayList<>();
        // Every item in the cart is sent, checked or not; groups with a null goods list are
        // skipped.
        for (CartListInfo.CartActivityListBean bean : mCartListInfo.getCartActivityList()) {
            if (bean.getCartList() == null) {
                continue;
            }
            for (GoodsCartBean goodsBean : bean.getCartList()) {
                IntelligentGoods intelligentGoodsBean = new IntelligentGoods();
                intelligentGoodsBean.setBrandName(goodsBean.getBrandName());
                intelligentGoodsBean.setGoodsId(goodsBean.getGoodsId());
                intelligentGoodsBean.setGoodsName(goodsBean.getGoodsName());
                intelligentGoods.add(intelligentGoodsBean);
            }
        }

        ApiFactory.getApi().getIntelligentGoodsList(intelligentGoods)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> goodsRecommendResp) {
                        List<IModule> goodsList = new ArrayList<>();
                        // A RecommendElement header row goes first, followed by the recommended
                        // goods.
                        BaseElementBean baseElementBean = new BaseElementBean();
                        baseElementBean.mBaseElementId = DataUtils.layoutNameOf(RecommendElement.class);
                        goodsList.add(baseElementBean);
                        goodsList.addAll(goodsRecommendResp.getData());
                        mView.setIntelligentGoodsList(goodsList);
                        GoodsUtils.getGoodsInfo("cart_intelligent", goodsRecommendResp.getData(), mView.getRecyclerView(), null);
                    }
                });
    }

    /**
     * EventBus delivers this on the main thread; among the OtherEvent codes, only
     * Request_Cart_List triggers a full reload through the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadCartList(OtherEvent event) {
        if (event.getCode() == MessageEvent.EventType.Request_Cart_List) {
            mView.refreshData();
        }
    }

    @Override
    public void getGoodsRecommend() {
        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> goodsRecommendResp) {
                        // The view's rows are replaced by a copy of the recommended goods list.
                        mView.setGoodsData(new ArrayList<>(goodsRecommendResp.getData()));
                        GoodsUtils.getGoodsInfo("ShoppingCartListPresenter", goodsRecommendResp.getData(), mView.getRecyclerView(), mView.getLifecycle());
                    }
                });
    }

    @Override
    public CartListInfo.CartActivityListBean getCartActivityPositionByGoods(GoodsCartBean goodsCartBean) {
        // indexOf returns -1 when the item is not in mCartGoods. The loop is then skipped and the
        // method returns null.
        int i = mCartGoods.indexOf(goodsCartBean);
        int position = -1;
        // Walks back from the item to the nearest header; for example, an item at row 5 under a
        // header at row 2 returns that header.
        while (i >= 0) {
            if (mCartGoods.get(i) instanceof CartListInfo.CartActivityListBean) {
                position = i;
                break;
            }
            i--;
        }

        if (position != -1) {
            return (CartListInfo.CartActivityListBean) mCartGoods.get(position);
        }
        return null;
    }

    @Override
    public void changeGoodsActivity(GoodsCartBean goodsBeanActivityChange) {
        // The dialog receives the item's details, a fixed expiry label and the item's available
        // activities, with the first entry (index 0) preselected.
        CommonActivityDialog.create(
                goodsBeanActivityChange.getGoodsId(), goodsBeanActivityChange.getGoodsImage(),
                goodsBeanActivityChange.getGoodsName() + goodsBeanActivityChange.getGoodsSpec(),
                goodsBeanActivityChange.getBrandName(),
                goodsBeanActivityChange.getStorageNumStr(),
                "效期 暂无",
                goodsBeanActivityChange.getGoodsActivityBean().getActivityList(),
                0
        ).showRx(mView.getContext()).subscribe(new MySingleObserver<ActivityListBean>() {
            @Override
            public void onSingleNext(ActivityListBean bean) {
                // The item's cart id, quantity and goods id are sent together with the chosen
                // activity's price, id and type; activityRuleId is always an empty string.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("cartId", goodsBeanActivityChange.getCartId());
                hashMap.put("goodsNum", goodsBeanActivityChange.getGoodsNum());
                hashMap.put("goodsId", goodsBeanActivityChange.getGoodsId());
                hashMap.put("goodsPrice", bean.getActivityObject().getPrice());
                hashMap.put("activityId", bean.getActivityObject().getActivityId());
                hashMap.put("activityRuleId", "");
                hashMap.put("activityType", bean.getActivityType());
                ApiFactory.getApi().updateCartActivity(hashMap)
                        .compose(RxUtil.io2main())
                        .subscribe(new NetSingleObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (response.getCode() == 200) {
                                    // On success the whole cart is reloaded; on any other code the
                                    // server message is shown as a toast.
                                    mView.refreshData();
                                } else {
                                    ToastUtil.getInstance().show(response.getMsg());
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void makeBill() {
        // The default checkout runs the type 160 swap-goods prompt.
        makeBill(true);
    }

    @Override
    public void makeBill(boolean isCheckSame) {
        StringBuilder builder = new StringBuilder();
        boolean isCheck = false;
        for (CartListInfo.CartActivityListBean mCartActivityBeanList : mCartListInfo.getCartActivityList()) {
            int restrictionNum = 0;
            // The group's minimum purchase count, restrictionNum, is read only when the group has
            // an activity id and an activity object; otherwise 0 turns the later minimum check
            // off.
            if (AndroidUtil.isNotNull(mCartActivityBeanList.getActivityId()) && mCartActivityBeanList.getActivity() != null) {
                restrictionNum = mCartActivityBeanList.getActivity().getRestrictionNum();
            }
            int buyNum = 0;
            ArrayList<GoodsCartBean> giftGoods = new ArrayList<>();
            // A null goods list is treated as empty.
            for (GoodsCartBean goods : mCartActivityBeanList.getCartList() != null ? mCartActivityBeanList.getCartList() : new ArrayList<GoodsCartBean>()) {
                // Gift items (getIsHg) are set aside here and never count toward isCheck or
                // buyNum, even when checked.
                if (goods.getIsHg()) {
                    giftGoods.add(goods);
                }

                if (goods.isCheck() && !goods.getIsHg()) {
                    isCheck = true;
                    buyNum += goods.getGoodsNum();
                    builder.append(goods.getCartId());
                    builder.append(",");

                    // A checked item whose quantity is above its activity's positive maxBuyNum
                    // stops checkout; for example, 6 units against a limit of 5 shows the limit
                    // and returns.
                    if (goods.getActivityObject() != null &&
                            goods.getActivityObject().getMaxBuyNum() > 0 &&
                            goods.getGoodsNum() > goods.getActivityObject().getMaxBuyNum()) {
                        ToastUtil.getInstance().show(goods.getGoodsName() + " 限购" + goods.getActivityObject().getMaxBuyNum() + goods.getGoodsUnitName());
                        return;
                    }
                }
            }
            // A rule position above -1 means one of the group's rules is in effect; gifts are
            // submitted only then.
            int checkRulePosition = mCartActivityBeanList.getCheckRulePosition();

            if (giftGoods.size() > 0) {
                if (checkRulePosition > -1) {
                    for (GoodsCartBean goods : giftGoods) {
                        builder.append(goods.getCartId());
                        builder.append(",");
                    }
                }
            } else if (isCheckSame && mCartActivityBeanList.getActivityType() == 160 && checkRulePosition > -1) {
                // A type 160 group with a rule in effect but no gift chosen prompts the user
                // first. If the dialog returns false, checkout restarts with isCheckSame false,
                // which skips this prompt. In both cases this call stops here.
                SwapGoodsDialog.create().showRx(mView.getContext()).subscribe(new NetSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            makeBill(false);
                        }
                    }
                });
                return;
            }

            // For example, restrictionNum 3 with only 2 checked units in the group shows the
            // group's minimum and stops.
            if (restrictionNum > 0 && buyNum < restrictionNum) {
                ToastUtil.getInstance().show(mCartActivityBeanList.getActivity().getActivityName() + "的最小购买数量" + restrictionNum);
                return;
            }
        }

        // Drops the trailing comma, so checked ids 11 and 12 plus gift 13 become "11,12,13".
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }

        // isCheck stays false unless some non-gift item in any group is checked, so a cart holding
        // only gifts cannot be submitted.
        if (!isCheck) {
            ToastUtil.getInstance().show("请选择需要购买的商品");
            return;
        }

        // The selected store activity's id is sent only when the list is non-empty; the loading
        // indicator is shown on subscribe and hidden on success or error.
        ApiFactory.getApi().submitCarts(
                builder.toString(), mStoreActivityList != null && mStoreActivityList.size() > 0 ? mStoreActivityList.get(storeActivityPoint).getId() : null, 0, null)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<BillBean>>() {
                    @Override
                    public void onError(boolean isCache) {
                        super.onError(isCache);
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BillBean> billResponse) {
                        mView.cancelLoading();
                        if (billResponse.getCode() == 200) {
                            // The bill screen opens only for code 200; other codes just close the
                            // loading indicator.
                            BillActivity.open(mView.getContext(), billResponse.getData());
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSwapGoods(MessageEvent<Object[]> event) {
        if (event.getCode() == MessageEvent.EventType.Post_Add_SwapGoods) {
            int point = (int) event.getObject()[1];
            CartListInfo.CartActivityListBean bean = (CartListInfo.CartActivityListBean) mCartGoods.get(point);
            List<GoodsCartBean> swapGoodsList = (List<GoodsCartBean>) event.getObject()[0];
            // Walks the group's goods from the end, removing gift items from both the group and
            // mCartGoods, and advances point once for each item kept.
            for (int j = bean.getCartList().size() - 1; j >= 0; j--) {
                GoodsCartBean goods = bean.getCartList().get(j);
                if (bean.getCartList().get(j).getIsHg()) {
                    bean.getCartList().remove(j);
                    mCartGoods.remove(goods);
                } else {
                    // Example: header at row 3, items at 4 and 5, gift at 6. The gift is removed
                    // and point moves from 3 to 5, so the swap goods go in at row 6, right after
                    // the last kept item.
                    point++;
                }
            }
            bean.getCartList().addAll(swapGoodsList);
            // This insert index is valid only if the group's goods sit directly after its header,
            // as getCartList lays them out.
            mCartGoods.addAll(point + 1, swapGoodsList);
            calculatePrice(null);
            mView.setGoodsData(mCartGoods);
        }
    }

    @Override
    public void cleanCartGoodsWithInvalid(boolean isCheck) {
        if (mCartListInfo != null && mCartListInfo.getCartActivityList() != null) {
            StringBuilder cartIds = new StringBuilder();
            for (CartListInfo.CartActivityListBean cartActivity : mCartListInfo.getCartActivityList()) {
                if (cartActivity.getCartList() != null) {
                    for (GoodsCartBean goods : cartActivity.getCartList()) {
                        if (isCheck ? goods.isCheck() : !goods.isEnable()) {
                            cartIds.append(goods.getCartId());
                            cartIds.append(",");
                        }
                    }
                }
            }
            // The trailing comma is removed before sending; when nothing matched, a toast says
            // there was nothing to remove and no request is made.
            if (cartIds.length() > 0) {
                cartIds.deleteCharAt(cartIds.length() - 1);
                removeGoods(cartIds.toString());
            } else {
                ToastUtil.getInstance().show(isCheck?"没有选中商品":"没有失效商品");
            }
        }
    }

    @Override
    public void removeGoods(String cartIds) {
        // The loading indicator is shown on subscribe and hidden on success or error; the cart
        // reloads only for code 200.
        ApiFactory.getApi().cleanCartGoodsWithInvaild(cartIds)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mView.cancelLoading();
                        if (baseResponse.getCode() == 200) {
                            mView.refreshData();
                        }
                    }

                    @Override
                    public void onError(boolean isCache) {
                        super.onError(isCache);
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }
                });
    }

    public void updateCartNum(GoodsCartBean bean, boolean isAdd) {
        // -1 means no group row is known, so updateCartNum skips the type 20 limit checks and
        // reprices from the item itself.
        updateCartNum(bean, isAdd, -1);
    }

    @Override
    public void calculatePriceAndNotifyActivity(IModule module, boolean isNotify) {
        // position is the module's row in mCartGoods. The same index is used when notifying the
        // adapter, so the two lists are expected to line up.
        int position = mCartGoods.indexOf(module);
        // For a group header, nothing happens unless isNotify is true; then its row is redrawn and
        // every group is repriced.
        if (module instanceof CartListInfo.CartActivityListBean) {
            if (isNotify) {
                mView.getAdapter().notifyItemChanged(position);
                calculatePrice(null);
            }
        } else {
            int i = position;
            // Walks back to the item's group header; if no header comes before the item, i ends at
            // -1 and all groups are repriced instead.
            while (true) {
                if (i >= 0) {
                    if (mCartGoods.get(i) instanceof CartListInfo.CartActivityListBean) {
                        break;
                    }

                } else {
                    i = -1;
                    break;
                }
                i--;
            }
            if (i != -1) {
                CartListInfo.CartActivityListBean activityBean = (CartListInfo.CartActivityListBean) mCartGoods.get(i);
                calculatePrice(activityBean);
                // Only group types 10, 140 and 160 get their header row redrawn along with the
                // item's row.
                if (needNotifyActivityItemByActivityType(activityBean.getActivityType()) && isNotify) {
                    mView.getAdapter().notifyItemChanged(i);
                }
            } else {
                calculatePrice(null);
            }
            if (isNotify) {
                mView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    /**
     * Lists the group types whose header row must be redrawn when prices change; calculatePrice
     * uses the same check.
     */
    private boolean needNotifyActivityItemByActivityType(int activityType) {
        switch (activityType) {
            case 10:
            case 140:
            case 160:
                return true;
        }
        return false;
    }

    public double getOriPrice(GoodsCartBean goods) {
        return goods.getGoodsPrice();
    }

    public void updateCartNum(GoodsCartBean bean, boolean isAdd, int bottomGoodsPosition) {
        // The new quantity is one step from the current one, for example 3 becomes 4 when adding
        // or 2 when removing.
        int goodsNum = bean.getGoodsNum() + (isAdd ? 1 : -1);
        // -1 means no activity position is known
        IModule module = bottomGoodsPosition > -1 ? mView.getAdapter().getData().get(bottomGoodsPosition) : null;
        // For items of activity type 20, the row at bottomGoodsPosition must be the group header;
        // its rule's max and min are checked before any request is sent.
        if (bean.getActivityType() == 20 && module instanceof CartListInfo.CartActivityListBean) {
            CartListInfo.CartActivityListBean cartActivityListBean = (CartListInfo.CartActivityListBean) module;
            if (goodsNum > cartActivityListBean.getActivity().getActivityRule().getMaxBuyNum()) {
                ToastUtil.getInstance().show("已超过最大购买数量");
                return;
            }
            if (goodsNum < cartActivityListBean.getActivity().getActivityRule().getMinBuyNum()) {
                ToastUtil.getInstance().show("不能低于最小购买数量");
                return;
            }
        }

        ApiFactory.getApi().updateCartNum(bean.getCartId(), goodsNum)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onError(boolean isCache) {
                        super.onError(isCache);
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.cancelLoading();
                        if (response.getCode() == 200) {
                            // The item is marked checked and given the new quantity only after the
                            // server accepts it, so a failed request leaves local state unchanged.
                            bean.setCheck(true);
                            bean.setGoodsNum(goodsNum);

                            // For type 20 items, the reprice goes through the group header row;
                            // other items reprice from their own row.
                            if (bean.getActivityType() == 20 && bottomGoodsPosition > -1) {
                                calculatePriceAndNotifyActivity(mView.getAdapter().getData().get(bottomGoodsPosition), true);
                            } else {
                                calculatePriceAndNotifyActivity(bean, true);
                            }
                        }
                    }
                });
    }

    /**
     * Sets an absolute quantity rather than a one-step change. position is read from the adapter
     * data without a guard, so it must be a valid index even for items of other types.
     */
    public void updateCartNum(GoodsCartBean bean, int num, int position) {
        // position：标记商品所属的活动类型的位置
        IModule module = mView.getAdapter().getData().get(position);
        if (bean.getActivityType() == 20 && module instanceof CartListInfo.CartActivityListBean) {
            CartListInfo.CartActivityListBean cartActivityListBean = (CartListInfo.CartActivityListBean) module;
            if (num > cartActivityListBean.getActivity().getActivityRule().getMaxBuyNum()) {
                ToastUtil.getInstance().show("已超过最大购买数量");
                return;
            }
            if (num < cartActivityListBean.getActivity().getActivityRule().getMinBuyNum()) {
                ToastUtil.getInstance().show("不能低于最小购买数量");
                return;
            }
        }

        ApiFactory.getApi().updateCartNum(bean.getCartId(), num)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onError(boolean isCache) {
                        super.onError(isCache);
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mView.cancelLoading();
                        if (response.getCode() == 200) {
                            bean.setCheck(true);
                            bean.setGoodsNum(num);
                            // Unlike the one-step overload, this branch trusts position for type
                            // 20 without checking that it is above -1.
                            if (bean.getActivityType() == 20) {
                                calculatePriceAndNotifyActivity(mView.getAdapter().getData().get(position), true);
                            } else {
                                calculatePriceAndNotifyActivity(bean, true);
                            }
                        }
                    }
                });
    }

    // 计算活动列表总价：传入null，直接计算所有商品，传入活动数据，活动会计算当前勾选商品，和其他商品
    @Override
    public void calculatePrice(CartListInfo.CartActivityListBean cartActivity) {

        // Nothing is calculated until a cart has been loaded.
        if (mCartListInfo == null || mCartListInfo.getCartActivityList() == null) {
            return;
        }

        // A one-item Single carries the empty string only as a trigger; the actual work happens in
        // the map.
        new SingleJust<>("")
                .compose(RxUtil.io2main())
                .map(new Function<String, BigDecimal[]>() {
                    @Override
                    public BigDecimal[] apply(String o) throws Exception {
                        if (cartActivity != null) {
                            // The given group's own totals are computed first with the flag true;
                            // in the loop below that group is recalculated with the flag false.
                            cartActivity.getAllCheckPrice(true, mView.getAdapter());
                        }
                        BigDecimal activitiesCheckPrice = new BigDecimal(0); // 参加活动的商品的合计(用来计算店铺活动价格)
                        BigDecimal allCheckPrice = new BigDecimal(0);
                        BigDecimal couponPrice = new BigDecimal(0);
                        BigDecimal checkthreePrice = new BigDecimal(0);
                        for (CartListInfo.CartActivityListBean cartActivityListBean : mCartListInfo.getCartActivityList()) {
                            // Per group, price[0] and price[1] are two checked-goods totals; their
                            // difference, price[0] minus price[1], is counted as that group's
                            // discount.
                            double[] price = cartActivityListBean.getAllCheckPrice(cartActivity == null, mView.getAdapter());
                            if (cartActivityListBean.getRuleInfoBean() != null) {
                                // The rule-info row gets height 0 when the group has a positive
                                // price[0] and the row has a value; otherwise it gets -1, the
                                // height it was created with in getCartList.
                                cartActivityListBean.getRuleInfoBean().mHeight = price[0] > 0 && cartActivityListBean.getRuleInfoBean().getValue() != null ? 0 : -1;
                                mView.notifyView(mView.getAdapter().getData().indexOf(cartActivityListBean.getRuleInfoBean()));
                            }
                            // Going through Double.toString keeps decimal values such as 0.1
                            // exact, whereas new BigDecimal(double) would carry the binary error
                            // of the double.
                            allCheckPrice = allCheckPrice.add(new BigDecimal(Double.toString(price[1])));
                            // Only groups with no activity, an empty activity id, or an activity
                            // whose isCoexist is 1 count toward the subtotal that the store
                            // activity discounts.
                            if (cartActivityListBean.getActivity() == null || StringUtils.isEmpty(cartActivityListBean.getActivity().getId()) || cartActivityListBean.getActivity().getIsCoexist() == 1) {
                                activitiesCheckPrice = activitiesCheckPrice.add(new BigDecimal(Double.toString(price[0])));
                            }
                            // Type 140 discounts are reported separately as couponPrice; all other
                            // group discounts go into checkthreePrice.
                            if (cartActivityListBean.getActivityType() == 140) {
                                couponPrice = couponPrice.add(new BigDecimal(Double.toString(price[0])).subtract(new BigDecimal(Double.toString(price[1]))));
                            } else {
                                checkthreePrice = checkthreePrice.add(new BigDecimal(Double.toString(price[0])).subtract(new BigDecimal(Double.toString(price[1]))));
                            }
                        }
                        // Order: store-discountable subtotal, checked total, non-coupon discount,
                        // coupon discount; onSuccess reads the array by these positions.
                        return new BigDecimal[]{activitiesCheckPrice, allCheckPrice, checkthreePrice, couponPrice};
                    }
                }).subscribe(new NetSingleObserver<BigDecimal[]>() {
            @Override
            public void onSuccess(BigDecimal[] prices) {
                // The store discount comes from the discountable subtotal alone, then is taken off
                // the checked total and added to the discount total.
                double storeCoupon = handleStoreActivity(prices[0]);
                // Example: prices [100, 130, 10, 10] with a store discount of 5 give a total of
                // 125, a discount of 15 and a coupon figure of 10.
                mView.setAllPrice(prices[1].subtract(new BigDecimal(Double.toString(storeCoupon))).doubleValue(),
                        prices[2].add(new BigDecimal(Double.toString(storeCoupon))).doubleValue(),
                        prices[3].doubleValue());
                // The group's rule is worked out off the main thread, so its header is redrawn
                // once the rule is known.
                if (cartActivity != null && needNotifyActivityItemByActivityType(cartActivity.getActivityType())) {
                    mView.notifyView(mView.getAdapter().getData().indexOf(cartActivity));
                }
            }
        });
    }
}
