/*
 * Shows one order's details. The order id comes from the launching intent, OrderDetailPresenter is
 * asked for the detail, and the setOrderInfo, setOrderGoodsInfo and setLikeData callbacks fill the
 * header, item rows and suggested goods. setOrderInfo picks the status text, icon and visible
 * buttons from the order state, and in state 1 starts a once-per-second payment countdown held in
 * disposable, which onPause stops and onResume restarts from the presenter's stored order. Row and
 * footer buttons open item detail, payment or a transfer page, confirm receipt, or re-add goods to
 * the cart and jump to the home cart tab.
 */
package com.landazo.ui.order.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.pop.FilterBottomPopup;
import com.lib.base.ui.fragment.BaseRecycleViewActivity;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.module.CommPopBean;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.OrderInfoBean;
import com.landazo.net.SaveCartBean;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.order.goodsdetail.OrderGoodsDetailActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import shared.common.base.util.span.SpannableTextBuilder;

import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class OrderDetailActivity extends BaseRecycleViewActivity<OrderDetailPresenter, IModule> implements OrderDetailContract.View, IBaseElement<IModule>, View.OnClickListener {

  @BindView(R.id.topBar)
  public TopBar topBar;
  @BindView(R.id.tv_order_price)
  public TextView tvOrderPrice;
  /**
   * The "orderId" extra key must match the one initView reads; otherwise orderId is null and
   * loadData asks for a null id.
   */
  public static void open(Context context, String orderId) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    intent.putExtra("orderId", orderId);
    context.startActivity(intent);
  }

  @BindView(R.id.tv_address)
  public TextView tvAddress;
  @BindView(R.id.iv_address_poi)
  public TextView ivAddressPoi;
  @BindView(R.id.layout_pay_info)
  public LinearLayout layout_pay_info;
  @BindView(R.id.tv_pay_amount)
  public TextView tv_pay_amount;
  @BindView(R.id.tv_pay_time)
  public TextView tv_pay_time;
  @BindView(R.id.recycleView)
  public RecyclerView recycleView;
  @BindView(R.id.tv_pay)
  public TextView tv_pay;

  /**
   * The running countdown, or null when none is held; onResume restarts one only while this is
   * null. The expired branch of the ticker disposes it without nulling, so only onPause clears the
   * field.
   */
  public Disposable disposable;

  /**
   * Disposing any earlier subscription first keeps a single ticker alive, since both setOrderInfo
   * and onResume call this; interval starting at 0 fills the label immediately.
   */
  private void startPayCountTime(OrderInfoBean.OrderPayListDTO orderPayListDTO) {

    // ticks every second to refresh the remaining payment time
    if (disposable != null) disposable.dispose();
    disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).compose(RxUtil.io2main())
            .subscribe(aLong -> {
              long countTime = orderPayListDTO.getActivityCountTime();
              // The value is reread from the same DTO on each tick; at 0 or below the label
              // switches, tv_pay is disabled and the subscription ends itself.
              if (countTime > 0) {
                String[] times = AppUtils.toTimeParts(countTime);
                tv_pay_time.setText("剩余: " + times[1] + ":" + times[2] + ":" + times[3]);
              } else {
                tv_pay_time.setText("已停止支付");
                tv_pay.setEnabled(false);
                if (disposable != null) disposable.dispose();
              }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  @BindView(R.id.tv_goods_price_info)
  public TextView tvGoodsPriceInfo;
  @BindView(R.id.tv_goods_commit)
  public TextView tvGoodsCommit;
  @BindView(R.id.tv_goods_buy)
  public TextView tvGoodsBuy;
  @BindView(R.id.tv_order_pay_status)
  public TextView tv_order_pay_status;

  @BindView(R.id.layout_order_handle)
  public LinearLayout layout_order_handle;
  @BindView(R.id.layout_view)
  public CoordinatorLayout layout_view;
  /**
   * Used by loadData, refresh and receipt confirmation, while the pay and transfer actions read
   * the id from the presenter's order instead.
   */
  public String orderId;

  @Override
  public void initStatusBar() {
    BarUtils.transparentStatusBar(this);
  }

  @BindView(R.id.line)
  public View line;
  /**
   * The top margin equal to the status bar height keeps topBar below the transparent status bar
   * rather than under it.
   */
  @Override
  public void initView() {
    BarUtils.transparentStatusBar(this);
    BarUtils.addMarginTopEqualStatusBarHeight(topBar);
    orderId = getIntent().getStringExtra("orderId");

  }

  @Override
  public RecyclerView getRecyclerView() {
    return recycleView;
  }

  /**
   * page and pageSize are ignored; each call refetches the full detail for orderId.
   */
  @Override
  public void loadData(int page, int pageSize) {
    mPresenter.getOrderDetail(orderId);
  }

  @Override
  public int getItemViewType(IModule module, int position) {
    return module.getType().getType();
  }

  /**
   * Order items use the detail row layout and suggested goods the shared goods layout; any other
   * type gets 0 here and null from onCreateDataViewHolder.
   */
  @Override
  public int onBindLayoutId(int adapterModule) {
    if (adapterModule == AdapterModuleType.GoodsInOrderDetail.getType()) {
      return R.layout.rv_order_detail_goods;
    } else if (adapterModule == AdapterModuleType.Goods.getType()) {
      return R.layout.rv_goods_item;
    } else {
      return 0;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int adapterType) {
    if (adapterType == AdapterModuleType.GoodsInOrderDetail.getType()) {
      return new ViewHolder(view);
    } else if (adapterType == AdapterModuleType.Goods.getType()) {
      return new GoodsViewHolder(view);
    }
    return null;
  }

  /**
   * The casts rely on getItemViewType having matched the holder type to the bean; a GoodsBean only
   * has its price set through GoodsUtils.
   */
  @Override
  public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule bean, int position) {
    if (bean instanceof OrderInfoBean.ItemsListDTO) {
      ViewHolder holder1 = ((ViewHolder) holder);
      OrderInfoBean.ItemsListDTO itemsListDTO = (OrderInfoBean.ItemsListDTO) bean;
      // Status "4" shows the return button and hides re-buy; any other status does the reverse, so
      // exactly one of the two is visible.
      holder1.tv_goods_return.setVisibility("4".equals(itemsListDTO.getOrderStatus()) ? View.VISIBLE : View.GONE);
      holder1.tv_to_buy.setVisibility("4".equals(itemsListDTO.getOrderStatus()) ? View.GONE : View.VISIBLE);
      holder1.tv_order_goods_return_status.setText(itemsListDTO.getOrderStatusName());
      // The row shows the discounted price and buy quantity, but the re-buy click posts the sell
      // price and sell quantity.
      holder1.tv_goods_price.setText(String.valueOf(itemsListDTO.getDiscountedPrice()));
      holder1.tv_goods_mount.setText("x" + itemsListDTO.getProductBuyBillQty());
      holder1.tv_goods_name.setText(itemsListDTO.getSellerGoodsName());
      holder1.tv_goods_other_info.setText(itemsListDTO.getSellerGoodsSpec()+"\n"+itemsListDTO.getSellerGoodsBrand());
      GlideUtil.getInstance().loadGoodsImage(holder1.iv_goods_icon, itemsListDTO.getGoodsImage());
      // The tags differ in type: tv_to_buy carries the whole DTO, tv_goods_detail only the item id
      // string, matching the casts in onClickListener; change both sides together.
      holder1.tv_to_buy.setTag(itemsListDTO);
      holder1.tv_to_buy.setOnClickListener(onClickListener);
      holder1.tv_goods_return.setOnClickListener(onClickListener);
      holder1.tv_goods_detail.setTag(itemsListDTO.getOrderItemId());
      holder1.tv_goods_detail.setOnClickListener(onClickListener);
    } else {
      if (bean instanceof GoodsBean) {
        GoodsViewHolder holder1 = ((GoodsViewHolder) holder);
        GoodsUtils.setGoodsPrice(((GoodsBean) bean), holder1);
      }
    }
  }

  public View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.tv_goods_detail:
          OrderGoodsDetailActivity.open(getContext(), (String) v.getTag());
          break;
        case R.id.tv_to_buy:
          // Re-adds this single item to the cart with saveType 2, then on success calls
          // OperationUtils.jumpToHome with HomeActivity.TAB_CART.
          OrderInfoBean.ItemsListDTO itemsListDTO = (OrderInfoBean.ItemsListDTO)v.getTag();
          List<Map<String, Object>> posts = new ArrayList<>();
          Map<String, Object> goods = new HashMap<>();
          goods.put("goodsId", itemsListDTO.getSellerGoodsId());
          goods.put("goodsNum", itemsListDTO.getProductSellBillQty());
          goods.put("goodsPrice", itemsListDTO.getProductSellPrice());
          goods.put("isHg", itemsListDTO.getIsHg());
          goods.put("saveType", 2);
          posts.add(goods);
          // Loading starts on subscribe and is cleared on either outcome; only success navigates
          // to the cart tab.
          ApiFactory.getApi().addGoodsToCart(posts).compose(RxUtil.io2main())
                  .subscribe(new NetSingleObserver<BaseResponse<SaveCartBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                      super.onSubscribe(d);
                      showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                      super.onError(e);
                      cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SaveCartBean> response) {
                      cancelLoading();
                      OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_CART);

                    }
                  });

          break;
        default:
          break;
      }
    }
  };

  /**
   * The pay paths call mPresenter.getOrderInfo(), so they need the detail to have loaded before
   * these buttons are tapped.
   */
  @OnClick({R.id.tv_goods_buy, R.id.tv_goods_commit, R.id.tv_pay, R.id.tv_goods_price_info})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_pay:
        PayListActivity.open(getContext(), mPresenter.getOrderInfo().getOrderId());
        break;
      // One button serves three actions chosen by its current text: "立即支付" opens payment, "去转账"
      // opens the transfer page for this order, and any other text confirms receipt. In state 3
      // setOrderInfo only makes the button visible and leaves its text as it was, so that case
      // lands in the last branch.
      case R.id.tv_goods_commit:
        TextView textView = (TextView) v;
        if ("立即支付".contentEquals(textView.getText())) {
          PayListActivity.open(getContext(), mPresenter.getOrderInfo().getOrderId());
        } else if ("去转账".contentEquals(textView.getText())) {
          WebViewActivity.open(getContext(), null, "/transferAccounts?orderId=" + mPresenter.getOrderInfo().getOrderId());
        } else {
          //确认收货
          GoodsUtils.confirmReceivingGoods(v.getContext(), orderId);
        }
        break;
      case R.id.tv_goods_buy:
        // The tag is the OrderInfoBean stored by setOrderInfo, so this branch needs that call to
        // have run; only the order id is sent.
        OrderInfoBean bean = (OrderInfoBean) v.getTag();
        ApiFactory.getApi().saveToCardByOrderId(bean.getOrderId()).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            showLoading();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            cancelLoading();
          }

          @Override
          public void onSuccess(BaseResponse response) {
            cancelLoading();
            OperationUtils.jumpToHome(v.getContext(), HomeActivity.TAB_CART);
          }
        });
        break;
      case R.id.tv_goods_price_info:
        // The total row is always added; the activity and coupon rows only when their amount is
        // above zero. For example, amounts 100, 0 and 5 give two rows: total ￥100 and coupon ￥5.
        List<CommPopBean> commPopBeans = new ArrayList<>();
        commPopBeans.add(new CommPopBean("商品总金额",
                "￥" + mPresenter.getOrderInfo().getOrderAmount(), true));
        if (mPresenter.getOrderInfo().getActivityAmount()>0) {
          commPopBeans.add(new CommPopBean("活动优惠",
                  "￥" + mPresenter.getOrderInfo().getActivityAmount(), false));
        }
        if (mPresenter.getOrderInfo().getCouponAmount() > 0) {
          commPopBeans.add(new CommPopBean("优惠券",
                  "￥" + mPresenter.getOrderInfo().getCouponAmount(), false));
        }
        new FilterBottomPopup(getContext(), new ArrayList<>(commPopBeans)).setDimView(layout_view)
                .showRx(layout_order_handle).subscribe();
        break;
    }
  }

  /**
   * Hiding the commit button before the reload means it stays hidden unless setOrderInfo reports
   * state 1 or 3 again.
   */
  @Override
  public void refresh() {
    tvGoodsCommit.setVisibility(View.GONE);
    mPresenter.getOrderDetail(orderId);
  }

  /**
   * Replaces the list content, while setLikeData appends through mAdapter, so goods added after
   * this call follow the order items.
   */
  @Override
  public void setOrderGoodsInfo(List<IModule> goodsModules) {
    mIModuleCommonModuleHelp.getRecycleViewUtil().setData(goodsModules);
  }

  /**
   * If the pay list is empty, the price shows the currency sign alone and no countdown starts.
   */
  @SuppressLint("DefaultLocale")
  @Override
  public void setOrderInfo(OrderInfoBean bean) {
    tvGoodsPriceInfo.setVisibility(View.VISIBLE);
    //订单总金额
    SpannableTextBuilder priceText = new SpannableTextBuilder();
    priceText.applyLast();
    priceText.type = 0;
    priceText.text = "实付款";
    priceText.append("￥" + (bean.getOrderPayList().isEmpty() ? "" : bean.getOrderPayList().get(0).getOrderTotalPrice()));
    priceText.foregroundColor = ContextCompat.getColor(getContext(), R.color.ui_main_red);
    priceText.applyLast();
    tvOrderPrice.setText(priceText.result);
    //地址
    tvAddress.setText(bean.getBuyerName());
    ivAddressPoi.setText(bean.getAddressName());
    tvGoodsBuy.setTag(bean);
    // The commit text depends on the payment name: "在线支付" gives "立即支付" and anything else "去转账",
    // the two texts onClick matches on.
    if (bean.getOrderState() == 1) {
      tvGoodsCommit.setVisibility(View.VISIBLE);
      tvGoodsCommit.setText("在线支付".equals(bean.getPaymentName())?"立即支付" : "去转账");
      //待转账   待付款
      tv_order_pay_status.setText("待付款");
      tv_order_pay_status.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_wait_pay, 0, 0, 0);
    } else {
      // States 4, 5 and 6 show the re-buy button; no branch here hides it.
      if (bean.getOrderState() == 2) {
        tv_order_pay_status.setText("待发货");
        tv_order_pay_status.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_goods_wait, 0, 0, 0);
      } else if (bean.getOrderState() == 3) {
        tvGoodsCommit.setVisibility(View.VISIBLE);
        tv_order_pay_status.setText("待收货");
        tv_order_pay_status.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_goods_to_be_received, 0, 0, 0);
      } else if (bean.getOrderState() == 4) {
        tvGoodsBuy.setVisibility(View.VISIBLE);
        tv_order_pay_status.setText("已完成");
        tv_order_pay_status.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_detail_finish, 0, 0, 0);
      } else if (bean.getOrderState() == 6) {
        tvGoodsBuy.setVisibility(View.VISIBLE);
        tv_order_pay_status.setText("已完成");
        tv_order_pay_status.setText("已取消");
        tv_order_pay_status.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_detail_cancel, 0, 0, 0);
      } else if (bean.getOrderState() == 5) {
        tvGoodsBuy.setVisibility(View.VISIBLE);
        tv_order_pay_status.setText("已完成");
        tv_order_pay_status.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_detail_part_finish, 0, 0, 0);
      }

    }
    // The pay button and pay info row follow state 1 alone, so they hide as soon as a reload
    // reports another state.
    tv_pay.setVisibility(bean.getOrderState() == 1 ? View.VISIBLE : View.GONE);
    layout_pay_info.setVisibility(bean.getOrderState() == 1 ? View.VISIBLE : View.GONE);
    if (bean.getOrderState() == 1 && bean.getOrderPayList().size() > 0) {
      OrderInfoBean.OrderPayListDTO orderPayListDTO = bean.getOrderPayList().get(0);
      tv_pay_amount.setText(String.format("需付款：￥%s", orderPayListDTO.getOrderTotalPrice()));
      startPayCountTime(orderPayListDTO);
    }

  }

  @Override
  public void setLikeData(List<IModule> setLikeBean) {
    mAdapter.addData(setLikeBean);
  }

  @Override
  public IBaseElement<IModule> getElement() {
    return this;
  }

  /**
   * Fields are filled by ButterKnife.bind in the constructor, which throws if a view is absent
   * from the row layout.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_goods_price)
    public TextView tv_goods_price;
    @BindView(R.id.tv_to_buy)
    public TextView tv_to_buy;
    @BindView(R.id.tv_goods_detail)
    public TextView tv_goods_detail;
    @BindView(R.id.tv_goods_return)
    public TextView tv_goods_return;
    @BindView(R.id.tv_goods_mount)
    public TextView tv_goods_mount;
    @BindView(R.id.tv_goods_name)
    public TextView tv_goods_name;
    @BindView(R.id.tv_goods_other_info)
    public TextView tv_goods_other_info;
    @BindView(R.id.iv_goods_icon)
    public ImageView iv_goods_icon;
    @BindView(R.id.tv_order_goods_return_status)
    public TextView tv_order_goods_return_status;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
  @Override
  public int getLayoutId() {
    return R.layout.activity_order_detail;
  }

  /**
   * Nulling the field lets onResume see that no countdown runs and start a fresh one.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (disposable != null) {
      disposable.dispose();
      disposable = null;
    }

  }

  /**
   * Restarts only when no countdown is held and the stored order is in state 1 with a payment
   * entry; a null order starts nothing.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (disposable == null) {
      if (mPresenter.getOrderInfo() != null && mPresenter.getOrderInfo().getOrderState() == 1
              && !mPresenter.getOrderInfo().getOrderPayList().isEmpty()) {
        startPayCountTime(mPresenter.getOrderInfo().getOrderPayList().get(0));
      }
    }

  }
}
