/*
 * Shows one order line's detail followed by recommended goods, all in a single RecyclerView.
 * open() passes the order id as the "orderId" extra, initView reads it back, and loadData asks the
 * presenter to fetch the order. The presenter then calls setOrderGoodsInfo to fill the list and
 * setLikeData to append recommendations. Each row's module type picks its layout and holder. The
 * buy and return buttons in an order row share one click listener, which reads its data from the
 * view's tag.
 */
package com.landazo.ui.order.goodsdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.fragment.BaseRecycleViewActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.constant.Globals;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.OrderInfoBean;
import com.landazo.net.SaveCartBean;
import com.landazo.ui.home.HomeActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shared.common.base.util.span.SpannableTextBuilder;

import io.reactivex.disposables.Disposable;

public class OrderGoodsDetailActivity extends BaseRecycleViewActivity<OrderGoodsDetailPresenter, IModule> implements OrderGoodsDetailContract.View, IBaseElement<IModule> {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Read once in initView and reused for every load and as the return button's tag.
     */
    public String orderId;

    /**
     * The extra key must match the one read in initView, or orderId ends up null.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, OrderGoodsDetailActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    public IBaseElement<IModule> getElement() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_goods_detail;
    }

    @Override
    public int getItemViewType(IModule module, int position) {
        // The view type is the module's AdapterModuleType value, which onBindLayoutId and
        // onCreateDataViewHolder compare against GoodsInOrderDetail and Goods.
        return module.getType().getType();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycleView;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(),R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and that null is then passed
        // straight to the presenter.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void loadData(int page, int size) {
        // page and size are ignored, so every load re-fetches the whole order rather than one
        // page.
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule module, int index) {
        // The cast to ViewHolder relies on onCreateDataViewHolder having built that holder for
        // this module's view type.
        if(module instanceof OrderInfoBean.ItemsListDTO){
            ViewHolder viewHolder = (ViewHolder) holder;
            OrderInfoBean.ItemsListDTO item = ((OrderInfoBean.ItemsListDTO) module);
            viewHolder.tv_order_price_detail.setVisibility(View.VISIBLE);
            // label followed by its amount in the price colour, three times, separated by spaces
            SpannableTextBuilder spanBuilder = new SpannableTextBuilder();
            // Segments are built by setting type, text and colour and then calling apply. For
            // amounts 100, 10 and 90 the text reads 商品金额￥100, three spaces, 优惠金额￥10, three spaces,
            // 结算金额￥90.
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = "商品金额";
            spanBuilder.append("￥" + item.getOrderTransAmount());
            spanBuilder.foregroundColor = Globals.getInstance().Color_Price;
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = "   ";
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = "优惠金额";
            spanBuilder.append("￥" + item.getDiscountAmount());
            spanBuilder.foregroundColor = Globals.getInstance().Color_Price;
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = "   ";
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = "结算金额";
            spanBuilder.append("￥" + item.getOrderItemAmount());
            spanBuilder.foregroundColor = Globals.getInstance().Color_Price;
            spanBuilder.apply();
            viewHolder.tv_order_price_detail.setText(spanBuilder.builder);

            // With status "4" the return button shows and the buy button hides, and with any other
            // status, including null, it is the other way round, so exactly one of them is
            // visible.
            viewHolder.tv_goods_return.setVisibility("4".equals(item.getOrderStatus()) ? View.VISIBLE : View.GONE);
            viewHolder.tv_to_buy.setVisibility("4".equals(item.getOrderStatus()) ?View.GONE:View.VISIBLE);
            viewHolder.tv_order_goods_return_status.setText(item.getOrderStatusName());
            // The row's main price is the discounted unit price, while the breakdown above shows
            // the order totals.
            viewHolder.tv_goods_price.setText(String.valueOf(item.getDiscountedPrice()));
            // The quantity shown is the buy-bill quantity, prefixed with x, for example x3.
            viewHolder.tv_goods_mount.setText("x" + item.getProductBuyBillQty());
            viewHolder.tv_goods_name.setText(item.getSellerGoodsName());
            // Spec and brand go on two lines, and a null value shows as the text null because of
            // string concatenation.
            viewHolder.tv_goods_other_info.setText(item.getSellerGoodsSpec() + "\n" + item.getSellerGoodsBrand());
            GlideUtil.getInstance().loadGoodsImage(viewHolder.iv_goods_icon, item.getGoodsImage());
            // The tags carry data for the shared listener. The buy button gets the whole item and
            // the return button gets the order id string, and the listener casts each tag back to
            // exactly these types.
            viewHolder.tv_to_buy.setTag(item);
            viewHolder.tv_goods_return.setTag(orderId);
            viewHolder.tv_to_buy.setOnClickListener(onClickListener);
            viewHolder.tv_goods_return.setOnClickListener(onClickListener);
            // The detail button is always hidden here, even though the listener also handles its
            // id.
            viewHolder.tv_goods_detail.setVisibility(View.GONE);
        }else if(module instanceof GoodsBean){
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            GoodsUtils.setGoodsPrice((GoodsBean)module,goodsViewHolder);
        }
    }
    /**
     * One listener serves every order row, and it dispatches on the clicked view's id.
     */
    public View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_goods_detail:
                case R.id.tv_goods_return:
                    //订单详情
                    OrderGoodsDetailActivity.open(getContext(), (String) v.getTag());
                    break;
                case R.id.tv_to_buy:
                    // The tag was set to the row's item during binding, so this cast matches.
                    OrderInfoBean.ItemsListDTO itemsListDTO = (OrderInfoBean.ItemsListDTO) v.getTag();
                    // The cart request is a list holding one map with the item's goods id, sell
                    // quantity, sell price and isHg flag.
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", itemsListDTO.getSellerGoodsId());
                    map.put("goodsNum", itemsListDTO.getProductSellBillQty());
                    map.put("goodsPrice", itemsListDTO.getProductSellPrice());
                    map.put("isHg", itemsListDTO.getIsHg());
                    map.put("saveType",2);
                    list.add(map);
                    // Loading is shown when the request subscribes and cancelled on either
                    // outcome. On success the app jumps to the home screen's cart tab without
                    // reading the response body.
                    ApiFactory.getApi().addGoodsToCart(list)
                            .compose(RxUtil.< BaseResponse< SaveCartBean >>io2main())
                            .subscribe(new NetSingleObserver<BaseResponse<SaveCartBean>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    cancelLoading();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    showLoading();
                                }

                                @Override
                                public void onSuccess(BaseResponse<SaveCartBean> saveCartBeanBaseResponse) {
                                    cancelLoading();
                                    OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_CART);
                                }
                            });
                    break;
            }
        }
    };
    @Override
    public void setOrderGoodsInfo(List<IModule> goodsOwner, List<GoodsBean> goodsRecommend) {
        //商品基本信息
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(goodsOwner);
    }

    @Override
    public void setLikeData(List<IModule> data) {
        //设置猜你喜欢版块
        mAdapter.addData(data);
    }

    @Override
    public int onBindLayoutId(int viewType) {
        // Any view type other than these two gets layout 0 here and a null holder below.
        if (viewType == AdapterModuleType.GoodsInOrderDetail.getType()) {
            return R.layout.rv_order_detail_goods;
        } else if (viewType == AdapterModuleType.Goods.getType()) {
            return R.layout.rv_goods_item;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        if (viewType == AdapterModuleType.GoodsInOrderDetail.getType()) {
            // The order-line holder is returned for the order-line type, and onBindDataViewHolder
            // casts to it.
            return new ViewHolder(itemView);
        } else if (viewType == AdapterModuleType.Goods.getType()) {
            return new GoodsViewHolder(itemView);
        }
        return null;
    }


    /**
     * Holds the views of one order-line row. The constructor's ButterKnife.bind call fills every
     * field through the matching binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_price_detail)
        public TextView tv_order_price_detail;//订单价格明细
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
