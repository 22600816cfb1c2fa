/*
 * Shows one type of order as a pull-to-refresh, paged list and handles the row buttons. bindView
 * reads the type and builds OrderAdapter and a RecycleViewUtil whose page requests go to the
 * presenter's getOrder. The presenter answers through setOrderData, which hands the page to
 * RecycleViewUtil and passes its unpaid orders to GoodsActivityHelp. OrderAdapter picks buttons
 * and labels by order state and stores row data in view tags, which one shared click listener
 * reads.
 */
package com.landazo.ui.order.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.adapter.ImageAndTextViewHolder;
import com.landazo.net.OrderInfoBean;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.order.detail.OrderDetailActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsActivityHelp;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import app.adapter.BaseLoadMoreAdapter;
import app.adapter.OnItemClickListener;
import app.list.paging.PageListLoader.LoadDataListener;
import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class OrderFragment extends BaseMvpFragment<OrderMainPresenter> implements OrderMainContract.View {

  @BindView(R.id.ptrClassicFrameLayout)
  public PtrClassicFrameLayout vPtrClassicFrameLayout;
  @BindView(R.id.recyclerView)
  public RecyclerView vRecyclerView;
  /**
   * Read in bindView; it is sent with every page request, given to the adapter and appended to the
   * GoodsActivityHelp key.
   */
  private int mType;
  /**
   * 列表适配器
   */
  public OrderAdapter orderAdapter;
  /**
   * 分页封装
   */
  public RecycleViewUtil<OrderInfoBean> recycleViewUtil;

  /**
   * Stores the type under "type", the key bindView reads, with 0 as the default when it is absent.
   */
  public static Fragment newInstance(int type) {
    Fragment fragment = new OrderFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_comm_fix_ptr_recycleview;
  }

  @Override
  public boolean isNeedOnBack() {
    return false;
  }

  @Override
  public void initView() {

  }

  @Override
  public void bindView(Bundle bundle) {
    mType = bundle.getInt("type", 0);
    vRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds a 20 dp gap under every row, including the last one.
        outRect.set(0, 0, 0, AndroidUtil.dip2px(getContext(), 20));
      }
    });
    vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter starts empty and gets the shared onClickListener, which its field initializer
    // sets when the fragment is constructed, so it is not null here.
    orderAdapter = new OrderAdapter(getContext(), new ArrayList<>(), 1001, mType, onClickListener);
    // Whenever RecycleViewUtil needs a page it calls loadData with page and size. The request goes
    // to the presenter with mType, and the result comes back through setOrderData.
    recycleViewUtil = new RecycleViewUtil<>(vPtrClassicFrameLayout, vRecyclerView, orderAdapter, true, true, new LoadDataListener() {
      @Override
      public void loadData(int page, int pageSize) {
        mPresenter.getOrder(mType, page, pageSize);
      }
    });

    recycleViewUtil.refreshData(false);
    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        OrderDetailActivity.open(getContext(), orderAdapter.getData().get(position).getOrderId());
      }
    });
  }

  @Override
  public void refresh() {
    // Depends on recycleViewUtil from bindView, so a call before bindView throws
    // NullPointerException.
    recycleViewUtil.refreshDataAfterCleanData();
  }

  /**
   * Dispatches on view id and reads the tags set in onBindDataViewHolder. iv_arrow carries an
   * order id String and tv_order_buy the whole OrderInfoBean. tv_order_cancel carries the Integer
   * state, plus the order id under R.id.tag_data. Changing those tag types breaks the casts here.
   */
  public View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (view.getId() == R.id.iv_arrow) {
        //查看订单
        OrderDetailActivity.open(getContext(), (String) view.getTag());
      } else if (view.getId() == R.id.tv_order_buy) {
        OrderInfoBean data = (OrderInfoBean) view.getTag();
        // State 1 is unpaid. The online-payment name opens the payment list, and any other payment
        // name opens the transfer web page with the order id in the query.
        if (data.getOrderState() == 1) {
          //去支付
          if ("在线支付".equals(data.getPaymentName())) {
            PayListActivity.open(getContext(), data.getOrderId());
          } else {
            WebViewActivity.open(getContext(), null, "/transferAccounts?orderId=" + data.getOrderId());
          }
        } else {
          //再次购买
          ApiFactory.getApi()
              .saveToCardByOrderId(data.getOrderId())
              .compose(RxUtil.io2main())
              .subscribe(new NetSingleObserver<BaseResponse>() {
                // Reached for any state other than 1, after asking the server to put this order's
                // goods in the cart. Success toasts and jumps home to the cart tab; failure toasts
                // the server message. Both paths hide the loading indicator.
                @Override
                public void onSuccess(BaseResponse status) {
                  cancelLoading();
                  if (status.isSuccess()) {
                    ToastUtil.getInstance().show("加入购物车成功");
                    OperationUtils.jumpToHome(view.getContext(), HomeActivity.TAB_CART);
                  } else {
                    ToastUtil.getInstance().show(status.getMsg());
                  }
                }

                @Override
                public void onError(Throwable t) {
                  super.onError(t);
                  cancelLoading();
                }

                @Override
                public void onSubscribe(Disposable d) {
                  super.onSubscribe(d);
                  // The indicator shows as soon as the request is subscribed.
                  showLoading();
                }
              });
        }
      } else if (view.getId() == R.id.tv_order_cancel) {
        // The default tag holds the order state. State 3 confirms receipt and state 1 cancels,
        // both using the order id from R.id.tag_data. Any other state does nothing.
        int state = ((Integer) view.getTag()).intValue();
        if (state == 3) {
          GoodsUtils.confirmReceivingGoods(view.getContext(), (String) view.getTag(R.id.tag_data));
        } else if (state == 1) {
          GoodsUtils.cancelOrder(view.getContext(), (String) view.getTag(R.id.tag_data));
        }
      }
    }
  };

  @Override
  public void setOrderData(List<OrderInfoBean> dataList, boolean isEnd, int type) {
    // The page and isEnd reach RecycleViewUtil before any filtering, even when the list is null or
    // empty.
    recycleViewUtil.setData(dataList, isEnd);
    if (dataList != null && dataList.size() > 0) {
      // Collects this page's state-1 orders and hands a copy to a new GoodsActivityHelp keyed
      // "order_no_pay" plus mType. The last argument is true unless type is 1. A helper is created
      // for every non-empty page, even when no order is unpaid.
      List<OrderInfoBean> payPage = new ArrayList<>();
      for (OrderInfoBean data : dataList) {
        if (data.getOrderState() == 1) {
          payPage.add(data);
        }
      }
      new GoodsActivityHelp(
          "order_no_pay" + mType, new ArrayList<>(payPage), vRecyclerView, getLifecycle(), type != 1);
    }
  }

  /**
   * Rows inflate rv_order into OrderViewHolder; an empty list shows rv_no_order.
   */
  public static class OrderAdapter extends BaseSimpleAdapt<OrderInfoBean> {

    public OrderAdapter(Context context, List<OrderInfoBean> dataList, int emptyViewType, int type, View.OnClickListener listener) {
      super(context, dataList, emptyViewType);
      this.onClickListener = listener;
      this.type = type;
    }

    public View.OnClickListener onClickListener;
    private int type;


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int dataViewType) {
      View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_order, parent, false);
      return new OrderViewHolder(contentView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
      View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_no_order, parent, false);
      return new BaseLoadMoreAdapter.SimpleHolder(contentView);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      OrderViewHolder order = (OrderViewHolder) viewHolder;
      OrderInfoBean orderInfoBean = mData.get(position);
      order.tvOrderStatus.setText(orderInfoBean.getOrderStateWithStr());
      order.tvOrderTime.setText(orderInfoBean.getCreateDate());
      // The holder's inner adapter is reused, and only its data is swapped to this order's goods.
      order.baseSimpleAdapt.setData(orderInfoBean.getItemsList());
      // String.valueOf then stripTrailingZeros drops trailing decimals, and toPlainString avoids
      // exponent form: 25.50 becomes 25.5, and 100.0 becomes 100 rather than 1E+2.
      String totalPrice = new BigDecimal(String.valueOf(orderInfoBean.getOrderAmount())).stripTrailingZeros().toPlainString();
      SpannableTextBuilder spanText = new SpannableTextBuilder();
      // With 3 goods and amount 25.5, the text reads 共3件 ￥25.5.
      spanText.append(String.format("共%d件 ", orderInfoBean.getGoodsTotalNum()));
      spanText.append("￥" + totalPrice);
      spanText.foregroundColor = ContextCompat.getColor(getContext(), R.color.ui_main_red);
      spanText.create();
      order.tvOrderPrice.setText(spanText.builder);
      // Listeners and tags are set on every bind because holders are recycled, and the shared
      // listener learns which order was tapped only from these tags.
      order.tvOrderCancel.setOnClickListener(onClickListener);
      order.tvOrderBuy.setOnClickListener(onClickListener);
      order.iv_arrow.setOnClickListener(onClickListener);
      order.iv_arrow.setTag(orderInfoBean.getOrderId());
      order.tvOrderCancel.setTag(Integer.valueOf(orderInfoBean.getOrderState()));
      order.tvOrderCancel.setTag(R.id.tag_data, orderInfoBean.getOrderId());
      order.tvOrderBuy.setTag(orderInfoBean);
      // State 1 gets a pay or transfer label chosen by payment name, with white text on
      // shape_bg_red_radius_14. Every other state gets the buy-again label in red on the stroke
      // background.
      order.tvOrderBuy.setText(orderInfoBean.getOrderState() == 1 ? ("在线支付".equals(orderInfoBean.getPaymentName()) ? "去支付" : "去转账") : "再次购买");
      order.tvOrderBuy.setTextColor(orderInfoBean.getOrderState() == 1 ? Color.WHITE : Color.parseColor("#E92331"));
      order.tvOrderBuy.setBackgroundResource(orderInfoBean.getOrderState() == 1 ? R.drawable.shape_bg_red_radius_14 : R.drawable.shape_bg_stroke_red_radius_14);
      // Resets the status color first, so a recycled row that last showed an unpaid order does not
      // stay red.
      order.tvOrderStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_main));
      //未支付
      if (orderInfoBean.getOrderState() == 1) {
        order.tvOrderStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_main_red));
        order.line.setVisibility(View.VISIBLE);
        order.tvOrderBuy.setVisibility(View.VISIBLE);
        order.tvOrderCancel.setVisibility(View.VISIBLE);
        order.tvOrderCancel.setText("取消订单");
      }
      if (orderInfoBean.getOrderState() == 2) {
        // State 2 shows the divider and buy button only when the adapter type is 0, and never
        // shows the second button.
        order.line.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        order.tvOrderBuy.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        order.tvOrderCancel.setVisibility(View.GONE);
      } else if (orderInfoBean.getOrderState() == 3) {//待收货
        order.line.setVisibility(View.VISIBLE);
        order.tvOrderBuy.setVisibility(View.GONE);
        order.tvOrderCancel.setVisibility(View.VISIBLE);
        order.tvOrderCancel.setText("确认收货");
      } else if (orderInfoBean.getOrderState() == 4) {
        order.line.setVisibility(View.VISIBLE);
        order.tvOrderBuy.setVisibility(View.VISIBLE);
        order.tvOrderCancel.setVisibility(View.GONE);
      } else if (orderInfoBean.getOrderState() == 6) {
        order.line.setVisibility(View.VISIBLE);
        order.tvOrderBuy.setVisibility(View.VISIBLE);
        order.tvOrderCancel.setVisibility(View.GONE);
      }

    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }


  }


  /**
   * ButterKnife.bind must run first, since it fills rvGoods and the other fields used below and by
   * the adapter.
   */
  public static class OrderViewHolder extends RecyclerView.ViewHolder {
    public OrderViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      rvGoods.setFocusable(false);
      rvGoods.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      // One inner adapter is created per holder. Each item loads its goods image and has its click
      // listener cleared.
      baseSimpleAdapt = new BaseLoadMoreAdapter<OrderInfoBean.ItemsListDTO>(itemView.getContext(), new ArrayList<>(), 1000) {
        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int dataViewType) {
          View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_70, parent, false);
          return new ImageAndTextViewHolder(contentView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
          View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_no_order, parent, false);
          return new BaseLoadMoreAdapter.SimpleHolder(contentView);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
          ImageAndTextViewHolder imageAndTextViewHolder = (ImageAndTextViewHolder) viewHolder;
          GlideUtil.getInstance().loadGoodsImage(imageAndTextViewHolder.vIvImage, mData.get(position).getGoodsImage());
          imageAndTextViewHolder.itemView.setOnClickListener(null);
        }

      };
      rvGoods.setAdapter(baseSimpleAdapt);
    }

    public BaseLoadMoreAdapter<OrderInfoBean.ItemsListDTO> baseSimpleAdapt;

    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.tv_order_buy)
    public TextView tvOrderBuy;
    @BindView(R.id.tv_order_cancel)
    public TextView tvOrderCancel;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.iv_arrow)
    public View iv_arrow;


  }
}
