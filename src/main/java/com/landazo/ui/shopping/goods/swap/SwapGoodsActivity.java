/*
 * Shows the goods of one swap-purchase rule in a list, lets the user check rows and set
 * quantities, and adds the checked goods to the cart as swap items. bindView reads the rule, type,
 * list position and any existing cart ids from the launching Intent, fills the rule texts and
 * hands the rule's goods list to SwapGoodsAdapter. The adapter and the activity share that one
 * list of GoodsCartBean objects: row views carry their bean as a tag, onClick and applyGoodsNum
 * change the bean, and commit reads check flags and quantities back from it. On a successful add
 * the screen finishes and posts the checked goods and position on EventBus.
 */
package com.landazo.ui.shopping.goods.swap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.dialog.UploadCartCountDialog;
import com.landazo.element.GoodsInCartElement;
import com.landazo.event.MessageEvent;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.GoodsCartBean;
import com.landazo.net.SaveCartBean;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.RxUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.utils.SharedPrefsWriter;

import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

//货品的增减
public class SwapGoodsActivity
        extends BaseMvpActivity
        implements View.OnClickListener {

    /**
     * 控件
     */
    @BindView(R.id.tbar)
    public TopBar vTbar;
    @BindView(R.id.tv_swap_rule)
    public TextView vTvSwapRule;
    @BindView(R.id.tv_swap_rule_tip)
    public TextView vTvSwapRuleTip;
    @BindView(R.id.layout)
    public RelativeLayout vLayout;
    @BindView(R.id.rv_swap_goods)
    public RecyclerView vRvSwapGoods;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;

    @BindView(R.id.tv_swap_goods_tip)
    public TextView tvSwapGoodsTip;
    /**
     * Rule from the Intent; its goods list is the same list the adapter shows, so check flags and
     * quantities changed through row clicks are what commit later reads.
     */
    public ActivityRuleListBean ruleListBean;
    public int type;
    /**
     * Most units the checked rows may total on commit; it is set only when type is not 1, so for
     * type 1 it keeps its default of 0.
     */
    public int swapAmount;
    /**
     * Count of checked rows, not units, recomputed after each checkbox or quantity change; it
     * drives the tip text and whether commit is enabled.
     */
    public int goodsCheckNum;
    /**
     * When non-empty, these cart entries are removed before the checked goods are added.
     */
    public String cartIds;
    /**
     * Handed back unchanged in the EventBus payload; -1 when the Intent has no value for it.
     */
    public int position;

    public SwapGoodsAdapter mGoodsAdapter;

    /**
     * The extra keys written here must match the ones bindView reads; the rule goes in as a
     * Parcelable.
     */
    public static void open(Context context, ActivityRuleListBean goodsBeans, int type, int position, String cartIds) {
        Intent intent = new Intent(context, SwapGoodsActivity.class);
        intent.putExtra("cartIds", cartIds);
        intent.putExtra("goodsBeans", goodsBeans);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_swap_goods;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        vTbar.setMiddleText("换购商品");
        vRvSwapGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        cartIds = getIntent().getStringExtra("cartIds");
        position = getIntent().getIntExtra("position", -1);
        type = getIntent().getIntExtra("type", 1);
        // getParcelableExtra gives null when the extra is missing, and the lines below dereference
        // ruleListBean, so the screen must be started through open() or an Intent with the same
        // keys.
        ruleListBean = getIntent().getParcelableExtra("goodsBeans");
        vTvSwapRule.setText(SharedPrefsWriter.start("换购活动：规则说明（")
                .append(ruleListBean.getRuleInfo())
                .append("）")
                .toString());
        // The adapter gets the rule's own list rather than a copy, which is how row edits reach
        // the commit loop.
        vRvSwapGoods.setAdapter(mGoodsAdapter = new SwapGoodsAdapter(getContext(), ruleListBean.getRuleGoodsList(), this, type));
        // Type 1 hides the quota area, and the adapter hides each row's checkbox and quantity
        // controls for that type.
        if (type == 1) {
            vLayout.setVisibility(View.GONE);
        } else {
            // The coupon source string is parsed as a decimal and truncated toward zero, e.g. "3"
            // gives 3 and "2.5" gives 2; a non-numeric string throws NumberFormatException.
            swapAmount = new BigDecimal(ruleListBean.getCouponSource()).intValue();
            vLayout.setVisibility(View.VISIBLE);
            // Limit type 1 words the threshold as an item count, any other value as an amount in
            // yuan; both tips quote the coupon source as the number of items allowed.
            if (ruleListBean.getLimitType() == 1) {
                vTvSwapRuleTip.setText(SharedPrefsWriter.start("数量满")
                        .append(ruleListBean.getLimitWhere())
                        .append(",可换购")
                        .append(ruleListBean.getCouponSource())
                        .append("件！")
                        .toString());
            } else {
                vTvSwapRuleTip.setText(SharedPrefsWriter.start("已满")
                        .append(ruleListBean.getLimitWhere())
                        .append("元,可换购")
                        .append(ruleListBean.getCouponSource())
                        .append("件！")
                        .toString());
            }
            // goodsCheckNum is still 0 here, so the tip starts at 0 over the row count.
            setSwapGoodsTip();
        }
    }

    @Override
    public void onClick(View view) {
        // Checkbox and commit are matched by id; every other id falls to the quantity branch,
        // which expects the clicked view's tag to be a GoodsCartBean.
        switch (view.getId()) {
            case R.id.cb_goods_chooses:
                CheckBox checkBox = (CheckBox) view;
                final GoodsCartBean cartBean = (GoodsCartBean) view.getTag();
                // The row's goods follows its box, so commit picks it up.
                cartBean.setCheck(checkBox.isChecked());
                // A checkbox toggle recounts the checked rows, the same as the quantity path.
                goodsCheckNum = 0;
                for (GoodsCartBean rowBean : ruleListBean.getRuleGoodsList()) {
                    if (rowBean.isCheck()) goodsCheckNum++;
                }
                setSwapGoodsTip();
                tv_commit.setEnabled(goodsCheckNum > 0);
                break;
            case R.id.tv_commit:
                List<GoodsCartBean> checkGoods = new ArrayList<>();
                // Units are summed, not rows: with swapAmount 3, two checked rows of 2 units each
                // give 4, so a toast is shown and nothing is posted.
                int swapNum = 0;
                for (int i = 0; i < ruleListBean.getRuleGoodsList().size(); i++) {
                    GoodsCartBean goodsCartBean = ruleListBean.getRuleGoodsList().get(i);
                    if (goodsCartBean.isCheck()) {
                        goodsCartBean.setIsHg(true);
                        checkGoods.add(goodsCartBean);
                        swapNum += goodsCartBean.getGoodsNum();
                    }
                }
                // The commit stops when the checked units exceed the quota.
                if (swapNum > swapAmount) {
                    ToastUtil.getInstance().show(SharedPrefsWriter.start("最多换购")
                            .append(swapAmount)
                            .append("件")
                            .toString());
                    return;
                }
                // With no earlier cart ids the goods are added directly; otherwise the old entries
                // are removed first and the add runs inside flatMap once the removal emits,
                // whatever code it returns.
                if (StringUtils.isEmpty(cartIds)) {
                    postCart(0, checkGoods)
                            .subscribe(new NetSingleObserver<BaseResponse<SaveCartBean>>() {
                                @Override
                                public void onSuccess(BaseResponse<SaveCartBean> saveCartBeanBaseResponse) {
                                    // Only code 200 finishes the screen; any other code leaves it
                                    // open. Returned cart ids are assigned by index, so the server
                                    // list must follow the order of checkGoods, which postCart
                                    // keeps, and be at least as long, or get(index) throws.
                                    if (200 == saveCartBeanBaseResponse.getCode()) {
                                        for (int index = 0; index < checkGoods.size(); index++) {
                                            checkGoods.get(index).setCartId(saveCartBeanBaseResponse.getData().getCartIds().get(index));
                                        }
                                        // The event carries the checked beans, now holding their
                                        // cart ids, together with the position from the Intent.
                                        finishActivity();
                                        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.EventType.Post_Add_SwapGoods)
                                                .setObject(new Object[]{checkGoods, position}));
                                    }
                                }
                            });
                } else {
                    ApiFactory.getApi()
                            .removeByCartIds(cartIds)
                            .compose(RxUtil.io2main())
                            .flatMap(new Function<BaseResponse, Observable<BaseResponse<SaveCartBean>>>() {
                                @Override
                                public Observable<BaseResponse<SaveCartBean>> apply(BaseResponse baseResponse) throws Exception {
                                    return postCart(0, checkGoods);
                                }
                            })
                            .subscribe(new NetSingleObserver<BaseResponse<SaveCartBean>>() {
                                @Override
                                public void onSuccess(BaseResponse<SaveCartBean> saveCartBeanBaseResponse) {
                                    // Same handling as the direct add, reached only after the
                                    // removal request has emitted.
                                    if (200 == saveCartBeanBaseResponse.getCode()) {
                                        for (int index = 0; index < checkGoods.size(); index++) {
                                            checkGoods.get(index).setCartId(saveCartBeanBaseResponse.getData().getCartIds().get(index));
                                        }
                                        finishActivity();
                                        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.EventType.Post_Add_SwapGoods)
                                                .setObject(new Object[]{checkGoods, position}));
                                    }
                                }
                            });
                }
                break;
            default:
                // Reached by a row's direct-entry text and its plus and minus views, each tagged
                // with the row bean.
                final GoodsCartBean goodsCartBean = (GoodsCartBean) view.getTag();
                // A one-element array so the anonymous observer below can assign the entered
                // value.
                final int[] amount = {0};
                switch (view.getId()) {
                    // The dialog is prefilled with the current quantity and answers later, so this
                    // case returns and applies the value in the callback, clamping negatives to 0.
                    case R.id.tv_add_tip_days:
                        //设置已购买数量
                        UploadCartCountDialog.create("换购数量", "请输入换购数量", String.valueOf(goodsCartBean.getGoodsNum()), 1)
                                .showRx(getContext())
                                .subscribe(new NetSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object integer) {
                                        amount[0] = (Integer) integer;
                                        if (amount[0] < 0) amount[0] = 0;
                                        applyGoodsNum(goodsCartBean, amount[0]);
                                    }
                                });
                        return;
                    case R.id.tv_trip_days_add:
                        amount[0] = goodsCartBean.getGoodsNum() + 1;
                        break;
                    // The quantity is lowered only when above 1; at 1 or below amount stays 0, so
                    // applyGoodsNum sets 0 and unchecks the row.
                    case R.id.tv_trip_days_sub:
                        if (goodsCartBean.getGoodsNum() > 1)
                            amount[0] = goodsCartBean.getGoodsNum() - 1;
                        break;
                }
                applyGoodsNum(goodsCartBean, amount[0]);
                break;
        }

    }

    /**
     * Writes the quantity into the shared bean, checks the row exactly when it is above 0, redraws
     * that row, then refreshes the tip and commit button. For example, a row set to 0 is
     * unchecked, and the rebind in onBindDataViewHolder then puts minBuyNum back as its quantity
     * while it stays unchecked.
     */
    private void applyGoodsNum(GoodsCartBean goodsCartBean, int amount) {
        goodsCartBean.setGoodsNum(amount);
        goodsCartBean.setCheck(amount > 0);
        // indexOf looks the bean up by equals in the adapter's data, which is the rule's own list.
        int pos = mGoodsAdapter.getData().indexOf(goodsCartBean);
        mGoodsAdapter.notifyItemChanged(pos, false);
        // This recounts checked rows rather than units, as the checkbox path does.
        goodsCheckNum = 0;
        for (int i = 0; i < ruleListBean.getRuleGoodsList().size(); i++) {
            if (ruleListBean.getRuleGoodsList().get(i).isCheck()) {
                goodsCheckNum++;
            }
        }
        setSwapGoodsTip();
        tv_commit.setEnabled(goodsCheckNum > 0);
    }

    @SuppressLint("DefaultLocale")
    private void setSwapGoodsTip() {
        // Shows checked rows over all rows, e.g. 2 checked of 5 gives 已选择2/5换购商品.
        tvSwapGoodsTip.setText(String.format("已选择%d/%s换购商品", goodsCheckNum, ruleListBean.getRuleGoodsList().size()));
    }

    /**
     * Builds one request map per bean, in list order, marking every entry as a swap item with the
     * same fixed activity and save fields, and returns the addGoodsToCart call; callers match the
     * returned cart ids back to goodsBeans by that order.
     */
    private Observable<BaseResponse<SaveCartBean>> postCart(int cartType, List<GoodsCartBean> goodsBeans) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (GoodsCartBean goodsBean : goodsBeans) {
            Map<String, Object> good = new HashMap<>();
            int goodsNum = goodsBean.getGoodsNum();
            good.put("goodsId", goodsBean.getGoodsId());
            good.put("goodsNum", goodsBean.getGoodsNum());
            good.put("activityType", 160);
            good.put("goodsPrice", goodsBean.getGoodsPrice());
            good.put("activityId", goodsBean.getActivityId());
            good.put("activityRuleId", "");
            good.put("isHg", 1);
            good.put("saveType", 0);
            goods.add(good);
        }
        return ApiFactory.getApi().addGoodsToCart(goods).compose(RxUtil.io2main());

    }

    /**
     * Binds each GoodsCartBean of the rule's list to a shopping-cart row with swiping and activity
     * labels off, and sends every row click to the activity's listener with the bean as tag; for
     * type 1 the rows are read-only.
     */
    public static class SwapGoodsAdapter
            extends BaseSimpleAdapt<GoodsCartBean> {
        public int type;
        public View.OnClickListener mOnClickListener;

        public SwapGoodsAdapter(@NonNull Context context, @Nullable List<GoodsCartBean> data, View.OnClickListener onClickListener, int type) {
            super(context, data);
            mOnClickListener = onClickListener;
            this.type = type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsInCartElement.GoodsCartViewHolder(SharedPrefsWriter.inflate(parent, R.layout.rv_shopping_cart_goods, parent, false));
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodsInCartElement.GoodsCartViewHolder cartViewHolder = (GoodsInCartElement.GoodsCartViewHolder) holder;
            GoodsCartBean bean = mData.get(position);
            // A quantity of 0 is replaced by minBuyNum on the bean itself, so the shown value is
            // also what commit sums and posts.
            if (bean.getGoodsNum() == 0) {
                bean.setGoodsNum(bean.getMinBuyNum());
            }

            cartViewHolder.swipe_content.setSwipeEnable(false);
            cartViewHolder.tv_goods_reduce_price_case.setVisibility(View.GONE);
            cartViewHolder.tv_goods_change_activity.setVisibility(View.GONE);

            GlideUtil.getInstance().loadGoodsImage(cartViewHolder.vIvGoodsIcon, bean.getGoodsImage());

            cartViewHolder.vTvGoodsName.setText(bean.getGoodsName() + "  " + bean.getGoodsSpec());
            cartViewHolder.vTvGoodsbrand.setText(bean.getBrandName());
            cartViewHolder.vTvGoodsIntro.setText(SharedPrefsWriter.start("效期 ")
                    .append(bean.getMonthValidity()).toString());
            // Stock at 0 or below is shown as none instead of a number.
            if (bean.getStorageNum() > 0) {
                cartViewHolder.tv_goods_count.setText(SharedPrefsWriter.start("库存 ").append(bean.getStorageNum()).toString());
            } else {
                cartViewHolder.tv_goods_count.setText("库存 暂无");
            }

            // Rows without isPrice show no price, and their checkbox and quantity controls are
            // hidden below.
            if (bean.isPrice()) {
                // 现价加粗放大，含税价置灰加删除线
                SpannableTextBuilder priceBuilder = new SpannableTextBuilder();
                priceBuilder.reset();
                priceBuilder.align = 0;
                priceBuilder.prefix = "¥";
                priceBuilder.setText(SharedPrefsWriter.start("")
                        .append(bean.getGoodsPrice())
                        .toString());
                priceBuilder.bold = true;
                priceBuilder.textSize = 20;
                priceBuilder.underline = true;
                priceBuilder.reset();
                priceBuilder.align = 0;
                priceBuilder.prefix = "    ";
                priceBuilder.setText(SharedPrefsWriter.start("¥")
                        .append(bean.getGoodsTaxPrice())
                        .toString());
                priceBuilder.color = ContextCompat.getColor(getContext(), R.color.ui_text2);
                priceBuilder.strikethrough = true;
                priceBuilder.reset();
                cartViewHolder.vTvGoodsPrice.setText(priceBuilder.result);
            } else {
                cartViewHolder.vTvGoodsPrice.setText("无采购权限");
            }

            //隐藏选择框
            cartViewHolder.vCbGoodsChooses.setVisibility(bean.isPrice() && type != 1 ? View.VISIBLE : View.INVISIBLE);

            // The checked state is restored from the bean on every bind, since row views are
            // recycled.
            cartViewHolder.vCbGoodsChooses.setChecked(bean.isCheck());
            cartViewHolder.vCbGoodsChooses.setTag(bean);
            cartViewHolder.vCbGoodsChooses.setOnClickListener(mOnClickListener);

            //隐藏数量调整框
            cartViewHolder.vLayoutGoodsBuyAmount.setVisibility(bean.isPrice() && type != 1 ? View.VISIBLE : View.INVISIBLE);

            // The position sits under its own tag key, so the plain tag can still hold the bean
            // that onClick reads.
            cartViewHolder.vTvAddTipDays.setTag(R.id.tag_position, position);
            cartViewHolder.vTvAddTipDays.setTag(bean);
            cartViewHolder.vTvAddTipDays.setText(String.format("%d", bean.getGoodsNum()));
            cartViewHolder.vTvAddTipDays.setOnClickListener(mOnClickListener);

            cartViewHolder.tv_goods_max_buy.setVisibility(View.GONE);
            cartViewHolder.tv_goods_reduce_price_case.setVisibility(View.GONE);
            cartViewHolder.tv_goods_change_activity.setVisibility(View.GONE);

            cartViewHolder.vTvTripDaysAdd.setTag(bean);
            cartViewHolder.vTvTripDaysAdd.setOnClickListener(mOnClickListener);
            // Minus is enabled only above minBuyNum, e.g. minBuyNum 2 with quantity 2 disables it.
            cartViewHolder.vTvTripDaysSub.setEnabled(bean.getGoodsNum() > bean.getMinBuyNum());
            cartViewHolder.vTvTripDaysSub.setTag(bean);
            cartViewHolder.vTvTripDaysSub.setOnClickListener(mOnClickListener);

        }


    }
}
