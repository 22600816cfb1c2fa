/*
 * Builds the mine screen's rows and fills them from the network. getMineData creates four fixed
 * element rows and hands them to the view. It then starts three loads: member info, which zips
 * four requests into an Object[] on row 0; recommended goods, appended below the rows; and order
 * counts, stored on row 1. The shared data list is indexed by position, so those writes depend on
 * the row order set in getMineData. Clicks from the rows open order, goods, coupon or points
 * screens. Event bus messages reload member info or adjust the cached favourites total.
 */
package com.landazo.ui.mine.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.DataUtils;
import app.common.utils.toast.ToastUtil;
import com.qualeno.lingyaotong.R;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.constant.AccountDao;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.element.mine.MineMemberElement;
import com.landazo.element.mine.MineOrderElement;
import com.landazo.element.mine.MineServiceElement;
import com.landazo.element.mine.MineTelephoneElement;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.account.OrganizationInfo;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.net.OrderStatusAmountBean;
import com.landazo.ui.coupon.list.CouponListActivity;
import com.landazo.ui.mine.favourite.GoodsListActivity;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function4;

public class MinePresenter extends MineContract.Presenter implements View.OnClickListener {

    /**
     * Set inside the zip function from the organization response and read in onSuccess right
     * after.
     */
    public boolean isSign;
    /**
     * Rows handed to the view. Async callbacks read this field when they run, so they write into
     * whatever list is current then.
     */
    public List<IModule> data = new ArrayList<>();

    private void getFavouriteGoodsAmount() {
        ApiFactory.getApi().getFavoritesList(null, null, null).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {
            @Override
            public void onSuccess(BaseResponse<GoodsRecordInfo> response) {
                Object[] objects = (Object[]) data.get(0).getExtend();
            }
        });
    }

    // Loads coupon count, organization info, purchase history count and favourites together
    private void getMemberInfo() {
        // Observable.zip emits only after all four requests have answered; if any of them errors,
        // onSuccess is not called and row 0 keeps its old extend.
        Observable.zip(ApiFactory.getApi().getMemberCouponCount().compose(RxUtil.io2main()),
                ApiFactory.getApi().getSinoBuyOrg().compose(RxUtil.io2main()),
                ApiFactory.getApi().getBuyHistoryCount().compose(RxUtil.io2main()),
                ApiFactory.getApi().getFavoritesList(null, null, null).compose(RxUtil.io2main()),
                new Function4<BaseResponse<Integer>, BaseResponse<OrganizationInfo>, BaseResponse<Integer>, BaseResponse<GoodsRecordInfo>, Object[]>() {
            @Override
            public Object[] apply(BaseResponse<Integer> couponResponse, BaseResponse<OrganizationInfo> orgResponse,
                    BaseResponse<Integer> historyResponse, BaseResponse<GoodsRecordInfo> favouriteResponse) throws Exception {
                isSign = "1".equals(orgResponse.getData().getIsSignIn());
                // Array layout: [0] coupon count, [1] consume points, [2] buy history count, [3]
                // favourites total, [4] grade name. upLoadMyInfo relies on index 3.
                return new Object[]{couponResponse.getData(), orgResponse.getData().getConsumePoints(), historyResponse.getData(),
                        favouriteResponse.getData().getTotal(), orgResponse.getData().getGradeName()};
            }
        }).subscribe(new NetSingleObserver<Object[]>() {
            @Override
            public void onSuccess(Object[] objects) {
                // Member info is stored on the row built from MineOrderElement at index 0.
                data.get(0).setExtend(objects);
                mView.sign(isSign);
                mView.notifyItem(0);
            }
        });
    }

    @Override
    public void getMineData() {
        // A fresh list on each call, so reloading does not add a second set of rows.
        data = new ArrayList<>();
        BaseElementBean iBaseElementBean = new BaseElementBean();
        iBaseElementBean.mBaseElementId = DataUtils.layoutNameOf(MineOrderElement.class);
        iBaseElementBean.mClickListener = this;
        // Insertion order sets the indices: 0 order, 1 member, 2 service, 3 telephone.
        // getMemberInfo and getOrderCollectAmount write to 0 and 1 by index.
        data.add(iBaseElementBean);

        BaseElementBean iBaseElementBean1 = new BaseElementBean();
        iBaseElementBean1.mBaseElementId = DataUtils.layoutNameOf(MineMemberElement.class);
        iBaseElementBean1.mClickListener = this;
        data.add(iBaseElementBean1);

        BaseElementBean iBaseElementBean2 = new BaseElementBean();
        iBaseElementBean2.mBaseElementId = DataUtils.layoutNameOf(MineServiceElement.class);
        // No click listener is set on the service row, so clicks on it are not routed to onClick.
        data.add(iBaseElementBean2);

        BaseElementBean iBaseElementBean3 = new BaseElementBean();
        iBaseElementBean3.mBaseElementId = DataUtils.layoutNameOf(MineTelephoneElement.class);
        iBaseElementBean3.mClickListener = this;
        data.add(iBaseElementBean3);

        // The rows are handed to the view before any request starts, so indices 0 and 1 exist when
        // the callbacks write to them.
        mView.setData(data);
        getMemberInfo();

        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis()).
                compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GoodsBean>> listBaseResponse) {
                if (listBaseResponse.getCode() == 200) {
                    // A copy is passed because setRecommendGoods inserts a header at index 0; the
                    // response list stays unchanged for getGoodsInfo on the next line.
                    mView.setRecommendGoods(new ArrayList<>(listBaseResponse.getData()));
                    GoodsUtils.getGoodsInfo("MinePresenter", listBaseResponse.getData(), mView.getRecyclerView(), null);
                }
            }
        });
        getOrderCollectAmount();


    }

    public void getOrderCollectAmount() {

        ApiFactory.getApi().getOrderCollectAmount().compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<OrderStatusAmountBean>>() {
            @Override
            public void onSuccess(BaseResponse<OrderStatusAmountBean> response) {
                // Order counts are stored on the member row at index 1, then only that row is
                // redrawn.
                data.get(1).setExtend(response.getData());
                mView.notifyItem(1);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The number passed to OrderMainActivity selects its tab: 0 all, 1 awaiting payment, 3
        // awaiting receipt, 4 finished, 5 cancelled.
        switch (view.getId()) {
            case R.id.tv_order_finish:
                OrderMainActivity.open(mView.getContext(), 4);
                break;
            case R.id.tv_order_cancel:
                OrderMainActivity.open(mView.getContext(), 5);
                break;
            case R.id.tv_all_order:
                OrderMainActivity.open(mView.getContext(), 0);
                break;
            case R.id.layout_order_wait_pay:
                OrderMainActivity.open(mView.getContext(), 1);
                break;
            case R.id.layout_order_wait_get:
                OrderMainActivity.open(mView.getContext(), 3);
                break;
            case R.id.layout_often_buy:
                GoodsListActivity.open(mView.getContext(), GoodsListActivity.TYPE_OFTEN_BUY);
                break;
            case R.id.layout_collect://商品收藏
                GoodsListActivity.open(mView.getContext(), GoodsListActivity.TYPE_FAVOURITE);
                break;
            case R.id.layout_phone:
                // The dialler opens only after the user confirms the dialog, with a tel: URI built
                // from the stored store phone number.
                CommonTwoBtnDialog.create("拨打电话?").showRx(mView.getContext()).subscribe(new NetSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse(new StringBuilder().append("tel:").
                                        append(AccountDao.getInstance().getStoreDetailBean().getStoreTel()).
                                        toString()));
                        // NEW_TASK lets startActivity work even when the view's context is not an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mView.getContext().startActivity(intent);
                    }
                });
                break;
            case R.id.layout_coupon:
                CouponListActivity.open(mView.getContext());
                break;
            case R.id.layout_jifen:
                WebViewActivity.open(mView.getContext(), "会员中心", WebViewActivity.WebType.Point, null);
                break;
        }
    }

    @Override
    public void sign() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("plType", 3);
        ApiFactory.getApi().sign(map).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The loading indicator is shown on subscribe and hidden in both onError and
                // onSuccess, so it does not stay up after either outcome.
                mView.showLoading();
            }

            @Override
            public void onError(boolean isNetError) {
                super.onError(isNetError);
                mView.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mView.cancelLoading();
                // Only code 200 marks the view as signed; any other code keeps the button enabled
                // and shows the server's message.
                if (baseResponse.getCode() == 200) {
                    mView.sign(true);
                    ToastUtil.getInstance().show("签到成功");
                } else {
                    ToastUtil.getInstance().show(baseResponse.getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadMyInfo(OtherEvent otherEvent) {
        // A mine-info event re-runs the whole zipped member request.
        if (otherEvent.getCode() == MessageEvent.EventType.Post_Mine_Info) {
            getMemberInfo();
        } else if (otherEvent.getCode() == MessageEvent.EventType.Post_Refresh_Favourite_Goods_Amount) {
            Integer amount = otherEvent.getObject();
            // A zero delta changes nothing, so it returns early without a redraw.
            if (amount == 0) return;
            // objects stays null until getMemberInfo has succeeded; until then, deltas are dropped
            // rather than stored.
            Object[] objects = (Object[]) data.get(0).getExtend();
            if (objects != null && objects.length > 0) {
                int account = ((Integer) objects[3]).intValue();
                // The delta is applied unless the result would be negative. For example, 3 with
                // amount -1 gives 2, 3 with amount 2 gives 5, and 0 with amount 1 gives 1.
                if (account + amount >= 0) {
                    objects[3] = amount + account;
                    mView.notifyItem(0);
                }
            }
        }
    }

    @Override
    public boolean enabledEventBus() {
        return true;
    }
}
