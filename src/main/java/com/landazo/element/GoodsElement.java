/*
 * Lays out and fills the cart, goods, bill and activity-header rows of a RecyclerView. The adapter
 * asks getItemViewType for a type taken from the module, then onBindLayoutId for that type's
 * layout, onCreateDataViewHolder for the matching holder, and onBindDataViewHolder to fill it. The
 * goodsType passed to the constructor changes which layout and holder cart rows get, and
 * isShowActivity is passed to price formatting for plain goods rows. Clicks are handled by whoever
 * sets the public mOnClickListener, which binding attaches to the cart controls along with the
 * row's module as a view tag.
 */
package com.landazo.element;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.ActivityBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.BillBean;
import com.landazo.net.CartListInfo;
import com.landazo.net.GoodsCartBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;

import java.math.BigDecimal;

import shared.common.base.util.span.SpannableTextBuilder;

public class GoodsElement implements IBaseElement<IModule>, LifecycleObserver {
    /**
     * Read only when binding plain goods rows, where it is passed to GoodsUtils.setGoodsPrice.
     * setShowActivityTime changes it.
     */
    private boolean isShowActivity=false;
    /**
     * A view type outside AdapterModuleType that gets its own layout in onBindLayoutId and a bill
     * holder in onCreateDataViewHolder.
     */
    private final int typeActivityPackage = 20001;
    /**
     * Fixed at construction. The value 3 makes GoodsCart rows use the bill layout and bill holder
     * instead of the cart ones.
     */
    private final int goodsType;

    public GoodsElement(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * 判断是哪个规则满足要求并返回满足的规则
     * 否则返回null
     */
    private ActivityRuleListBean getActivityRule(CartListInfo.CartActivityListBean activityBean) {
        // 只有这几种活动类型才有规则显示
        int activityType = activityBean.getActivityType();
        // For any type other than these three, the method returns null at once, before the cart is
        // summed.
        if (activityType != 110 &&
                activityType != 10 &&
                activityType != 30
        ) {
            return null;
        }
        // 获取订单的总金额、 总数量
        double[] doubles = getAllPriceAndAmount(activityBean);
        // 遍历每个规则,查看规则是否满足

        for (int i = 0; i < activityBean.getActivityRuleList().size(); i++) {
            // Rules are tried in list order and the first that passes is returned, so the order of
            // getActivityRuleList decides which one is shown. Example: items of 3 at 10.0 and 2 at
            // 5.0 give a total of 40.0 and an amount of 5. With limit type 1 and limits 50 then
            // 30, 40 > 50 fails and 40 > 30 passes, so the second rule is returned.
            ActivityRuleListBean rule = activityBean.getActivityRuleList().get(i);
            // 比较规则
            double limitWhere = new BigDecimal(rule.getLimitWhere()).doubleValue();
            // Limit types below 2 compare the total price and type 2 compares the item count.
            // Larger types match no rule, so the loop ends and null is returned. Both comparisons
            // are strict: a total exactly equal to limitWhere does not qualify.
            if (activityBean.getActivity().getLimitType() < 2) {
                // 大于规则
                if (doubles[0] > limitWhere) {
                    return rule;
                }
            } else if (activityBean.getActivity().getLimitType() == 2) {
                if (doubles[1] > limitWhere) {
                    return rule;
                }
            }
        }
        // Reached when the rule list is empty or no rule passes. The caller then sets the content
        // text to null.
        return null;
    }

    // 获取订单的总金额、 总数量
    private double[] getAllPriceAndAmount(CartListInfo.CartActivityListBean activityBean) {
        // The price adds quantity times unit price for each cart entry in double arithmetic, and
        // the count adds plain quantities. Index 0 holds the price and index 1 the count, which
        // getActivityRule relies on. An empty cart list yields {0, 0}.
        double allPrice = 0;
        double amount = 0;
        for (GoodsCartBean cart : activityBean.getCartList()) {
            allPrice += (((double) cart.getGoodsNum()) * cart.getGoodsPrice());
            amount += cart.getGoodsNum();
        }
        return new double[]{allPrice, amount};
    }

    @Override
    public int getItemViewType(IModule data, int position) {
        // The row type is whatever the module's type reports, so onBindLayoutId and
        // onCreateDataViewHolder must recognise the same numbers.
        return data.getType().getType();
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule module, int position) {
        // Dispatch is on the holder's view type, not the module's class, and each branch casts
        // both the holder and the module. A module whose type disagrees with its class fails with
        // ClassCastException.
        if (holder.getItemViewType() == AdapterModuleType.GoodsActivity.getType()) {
            GoodsActivityViewHolder goodsActivityViewHolder = (GoodsActivityViewHolder) holder;
            CartListInfo.CartActivityListBean activityBean = (CartListInfo.CartActivityListBean) module;
            int activityType = activityBean.getActivityType();
            String goodsActivityType = GoodsUtils.getGoodsActivityType(activityBean.getActivityType());
            // Cleared on every bind because holders are recycled. No branch sets it afterwards, so
            // no time text carries over from an earlier row.
            goodsActivityViewHolder.vTvGoodsActivityTime.setText(null);
            // When GoodsUtils maps the type to the "普通" label, the row hides the name and intro
            // layout, shows fixed plain-goods text and empties the limit line.
            if ("普通".equals(goodsActivityType)) {
                goodsActivityViewHolder.tv_limit_content.setText(null);
                goodsActivityViewHolder.vTvGoodsActivityName.setVisibility(View.GONE);
                goodsActivityViewHolder.vTvGoodsActivityContent.setVisibility(View.VISIBLE);
                goodsActivityViewHolder.vTvGoodsActivityContent.setText("普通商品");
                goodsActivityViewHolder.layout_activity_intro.setVisibility(View.GONE);
            } else {
                goodsActivityViewHolder.vTvGoodsActivityName.setVisibility(View.VISIBLE);
                goodsActivityViewHolder.vTvGoodsActivityName.setText(GoodsUtils.getGoodsActivityType(activityBean.getActivityType()));
                // Rule types show the matched rule text in the content view. Types 20, 0 and 40
                // show the activity name in the intro layout instead, and any other type shows it
                // in the content view. Each branch sets the visibility of both the content view
                // and the intro view, so a recycled row never keeps its previous arrangement.
                if (activityType == 110
                        || activityType == 30
                        || activityType == 10
                ) {
                    // 这几种活动不显示 layout_activity_intro
                    // 获取 规则
                    goodsActivityViewHolder.layout_activity_intro.setVisibility(View.GONE);
                    goodsActivityViewHolder.vTvGoodsActivityContent.setVisibility(View.VISIBLE);
                    // Null when no rule passes. In that case the content is set to null rather
                    // than left with the prior row's text.
                    ActivityRuleListBean rule = getActivityRule(activityBean);
                    if (rule != null) {

                        goodsActivityViewHolder.vTvGoodsActivityContent.setText(rule.getRuleInfo());
                    } else {
                        // 置空
                        goodsActivityViewHolder.vTvGoodsActivityContent.setText(null);

                    }
                } else if (activityType == 20 ||
                        activityType == 0 ||
                        activityType == 40) {
                    goodsActivityViewHolder.layout_activity_intro.setVisibility(View.VISIBLE);
                    goodsActivityViewHolder.tv_goods_activity_info.setText(activityBean.getActivity().getActivityName());
                    goodsActivityViewHolder.vTvGoodsActivityContent.setVisibility(View.GONE);
                } else {
                    goodsActivityViewHolder.vTvGoodsActivityContent.setVisibility(View.VISIBLE);
                    goodsActivityViewHolder.vTvGoodsActivityContent.setText(activityBean.getActivity().getActivityName());
                    goodsActivityViewHolder.layout_activity_intro.setVisibility(View.GONE);
                }
                // 设置限制内容
                if (activityBean.getActivity() != null) {
                    ActivityBean activity = activityBean.getActivity();
                    // Badges are added only for non-zero flags and for a positive minimum
                    // quantity. The final applyLast and setText run whichever of them are present.
                    SpannableTextBuilder spanText = new SpannableTextBuilder();
                    if (activity.getIsCoexist() != 0) {
                        // 追加一段带样式的文本
                        spanText.applyLast();
                        // The pattern throughout is: applyLast, then set type, text and style
                        // fields for the next segment. A four-space segment follows each badge to
                        // separate it from the next one.
                        spanText.type = 0;
                        spanText.text = " 不与全场活动叠加 ";
                        spanText.fontSize = 11;
                        spanText.fontSizeIsDp = true;
                        spanText.foregroundColor = Color.parseColor("#FF4D00");
                        spanText.backgroundColor = Color.parseColor("#FFF7E6");
                        // 追加间隔
                        spanText.applyLast();
                        spanText.type = 0;
                        spanText.text = "    ";
                    }
                    if (activity.getIsUseCoupon() != 0) {
                        spanText.applyLast();
                        spanText.type = 0;
                        spanText.text = " 不可使用优惠券 ";
                        spanText.fontSize = 11;
                        spanText.fontSizeIsDp = true;
                        spanText.foregroundColor = Color.parseColor("#FF4D00");
                        spanText.backgroundColor = Color.parseColor("#FFF7E6");
                        spanText.applyLast();
                        spanText.type = 0;
                        spanText.text = "    ";
                    }
                    if (activity.getRestrictionNum() > 0) {
                        // Shows the activity's restriction number, styled like the badges. No
                        // spacer follows because it is the last segment.
                        spanText.append(" 最小购买数量：" + activityBean.getActivity().getRestrictionNum());
                        spanText.fontSize = 11;
                        spanText.fontSizeIsDp = true;
                        spanText.foregroundColor = Color.parseColor("#FF4D00");
                        spanText.backgroundColor = Color.parseColor("#FFF7E6");
                    }
                    spanText.applyLast();
                    goodsActivityViewHolder.tv_limit_content.setText(spanText.result);
                } else {
                    // With no activity object the limit line is emptied, so a recycled row shows
                    // no stale badges.
                    goodsActivityViewHolder.tv_limit_content.setText(null);
                }
            }
        } else if (holder.getItemViewType() == AdapterModuleType.Goods.getType()) {
            GoodsViewHolder vHolder = (GoodsViewHolder) holder;
            GoodsBean goodsBean = (GoodsBean) module;
            // GoodsUtils fills the price of plain goods rows using this element's isShowActivity
            // and goodsType.
            GoodsUtils.setGoodsPrice(goodsBean, vHolder, isShowActivity, goodsType);
        } else if (holder.getItemViewType() == AdapterModuleType.GoodsCart.getType()) {
            // A GoodsCart row can come with either holder, because onCreateDataViewHolder gives a
            // bill holder when goodsType is 3. The instanceof checks pick the matching fill.
            if (holder instanceof GoodsCartViewHolder) {
                GoodsCartViewHolder vChildHolder = (GoodsCartViewHolder) holder;
                GoodsCartBean goods = (GoodsCartBean) module;
                double goodsDiffPrice = goods.getGoodsDiffPrice();
                // 比加入降幅
                if (goodsDiffPrice > 0) {
                    vChildHolder.tv_goods_reduce_price_case.setVisibility(View.VISIBLE);
                    vChildHolder.tv_goods_reduce_price_case.setText("比加入时降价" + goodsDiffPrice + "元");
                } else {
                    vChildHolder.tv_goods_reduce_price_case.setVisibility(View.GONE);
                }
                // The switch option appears only when the cart item has an activity id and its
                // goods activity bean lists more than one activity. The tag carries the cart item
                // so the shared listener knows which item to switch.
                if (AndroidUtil.isNotNull(goods.getActivityId())) {
                    if (goods.getGoodsActivityBean() != null && goods.getGoodsActivityBean().getActivityList() != null
                            && goods.getGoodsActivityBean().getActivityList().size() > 1) {
                        //切换活动
                        vChildHolder.tv_goods_change_activity.setTag(goods);
                        vChildHolder.tv_goods_change_activity.setOnClickListener(mOnClickListener);
                        vChildHolder.tv_goods_change_activity.setVisibility(View.VISIBLE);
                    } else {
                        vChildHolder.tv_goods_change_activity.setVisibility(View.GONE);
                    }
                } else {
                    vChildHolder.tv_goods_change_activity.setVisibility(View.GONE);
                }
                GlideUtil.getInstance().loadGoodsImage(vChildHolder.vIvGoodsIcon, goods.getGoodsImage());
                vChildHolder.vTvGoodsName.setText(goods.getGoodsName());
                vChildHolder.vTvGoodsbrand.setText(goods.getBrandName());
                vChildHolder.vTvGoodsIntro.setText("效期 " + goods.getMonthValidity());

                // Activity stock is shown only when the activity object exists and its storage is
                // positive. Otherwise the goods' own shown stock is used.
                if (goods.getActivityObject() != null) {
                    // 活动商品库存
                    if (goods.getActivityObject().getStorageNum() > 0) {
                        vChildHolder.tv_goods_count.setText("库存 " + goods.getActivityObject().getStorageNum());
                    } else {
                        // 非活动商品库存
                        vChildHolder.tv_goods_count.setText("库存 " + goods.getGoodsShowStorage());
                    }
                } else {
                    vChildHolder.tv_goods_count.setText("库存 " + goods.getGoodsShowStorage());
                }
                vChildHolder.vTvGoodsPriceOther.setVisibility(View.GONE);
                //设置不可用的商品不显示中间的+-号
                vChildHolder.vLayoutGoodsBuyAmount.setVisibility(goods.isEnable() ? View.VISIBLE : View.INVISIBLE);
                // Minus is enabled only while the quantity exceeds the minimum buy quantity. With
                // a minimum of 1, a quantity of 1 disables it and a quantity of 2 enables it.
                vChildHolder.vTvTripDaysSub.setEnabled(goods.getGoodsNum() > goods.getMinBuyQty());
                // The count view carries the adapter position under tag_position and the module as
                // its plain tag, so the listener can read both.
                vChildHolder.vTvAddTipDays.setTag(R.id.tag_position, position);
                vChildHolder.vTvAddTipDays.setTag(module);
                vChildHolder.vTvAddTipDays.setText(String.format("%d", goods.getGoodsNum()));
                vChildHolder.vTvAddTipDays.setOnClickListener(mOnClickListener);
                if (goods.isEnable()) {
                    if (goods.getActivityObject() != null) {
                        // Shown only for a positive maximum, although the text is set either way.
                        vChildHolder.tv_goods_max_buy.setVisibility(goods.getActivityObject().getMaxBuyNum() > 0 ? View.VISIBLE : View.GONE);
                        vChildHolder.tv_goods_max_buy.setText("限购" + goods.getActivityObject().getMaxBuyNum() + goods.getGoodsUnitName());
                    } else {
                        vChildHolder.tv_goods_max_buy.setVisibility(View.GONE);
                    }
                    vChildHolder.vCbGoodsChooses.setChecked(goods.isCheck());
                    vChildHolder.vCbGoodsChooses.setTag(module);
                    vChildHolder.vCbGoodsChooses.setVisibility(View.VISIBLE);
                    vChildHolder.vCbGoodsChooses.setOnClickListener(mOnClickListener);
                    // The price text is built as a currency-sign segment followed by the price
                    // number, with bold and a 20dp size set before the final applyLast.
                    SpannableTextBuilder spanText = new SpannableTextBuilder();
                    spanText.applyLast();
                    spanText.type = 0;
                    spanText.text = "¥";
                    spanText.append(goods.getGoodsPrice() + "");
                    spanText.bold = true;
                    spanText.fontSize = 20;
                    spanText.fontSizeIsDp = true;
                    spanText.applyLast();
                    vChildHolder.vTvGoodsPrice.setText(spanText.result);


                } else {
                    // Disabled rows hide the limit, price-drop and switch notices, even where they
                    // were set above. They show fixed can-no-longer-buy text in the price view in
                    // place of the price.
                    vChildHolder.tv_goods_max_buy.setVisibility(View.GONE);
                    vChildHolder.tv_goods_reduce_price_case.setVisibility(View.GONE);
                    vChildHolder.tv_goods_change_activity.setVisibility(View.GONE);
                    // 商品不可用时隐藏勾选框
                    vChildHolder.vCbGoodsChooses.setVisibility(View.INVISIBLE);
                    SpannableTextBuilder spanText = new SpannableTextBuilder();
                    spanText.applyLast();
                    spanText.type = 0;
                    spanText.text = "商品已不能购买";
                    spanText.foregroundColor = ContextCompat.getColor(vChildHolder.vTvGoodsPrice.getContext(), R.color.ui_text1);
                    spanText.applyLast();
                    vChildHolder.vTvGoodsPrice.setText(spanText.result);
                }
                // Plus and minus share the listener and carry the module as their tag. This is set
                // for enabled and disabled rows alike.
                vChildHolder.vTvTripDaysAdd.setTag(module);
                vChildHolder.vTvTripDaysAdd.setOnClickListener(mOnClickListener);
                vChildHolder.vTvTripDaysSub.setTag(module);
                vChildHolder.vTvTripDaysSub.setOnClickListener(mOnClickListener);
            } else if (holder instanceof GoodsBillViewHolder) {
                // Bill-style cart row: image, name, spec, "x" plus the quantity, and the cart
                // price as plain text.
                GoodsBillViewHolder vChildHolder = (GoodsBillViewHolder) holder;
                GoodsCartBean goods = (GoodsCartBean) module;
                GlideUtil.getInstance().loadGoodsImage(vChildHolder.vIvGoodsIcon, goods.getGoodsImage());
                vChildHolder.vTvGoodsName.setText(goods.getGoodsName());
                vChildHolder.vTvGoodsOtherInfo.setText(goods.getGoodsSpec());
                vChildHolder.vTvGoodsPurchaseAmounts.setText("x" + goods.getGoodsNum());
                vChildHolder.vTvGoodsPrice.setText(goods.getGoodsCartPrice() + "");
            }
        }else if (holder.getItemViewType() == AdapterModuleType.GoodsBill.getType()) {
            // A GoodsBill row is filled the same way, but from a bill's cart list bean rather than
            // a cart item.
            GoodsBillViewHolder vChildHolder = (GoodsBillViewHolder) holder;
            BillBean.CartListBean goods = (BillBean.CartListBean) module;
            GlideUtil.getInstance().loadGoodsImage(vChildHolder.vIvGoodsIcon, goods.getGoodsImage());
            vChildHolder.vTvGoodsName.setText(goods.getGoodsName());
            vChildHolder.vTvGoodsOtherInfo.setText(goods.getGoodsSpec());
            vChildHolder.vTvGoodsPurchaseAmounts.setText("x" + goods.getGoodsNum());
            vChildHolder.vTvGoodsPrice.setText(goods.getGoodsCartPrice() + "");
        }
    }

    @Override
    public int onBindLayoutId(int type) {
        // Returns 0 for an unmatched type. The bill layout is shared by GoodsBill rows and by
        // GoodsCart rows when goodsType is 3.
        if (type == AdapterModuleType.GoodsActivity.getType()) {
            return R.layout.rv_cart_goods_activity;
        } else if (type == AdapterModuleType.Goods.getType()) {
            return R.layout.rv_goods_item;
        } else if (type == AdapterModuleType.GoodsCart.getType()) {
            if (goodsType == 3) {
                return R.layout.rv_shopping_bill_goods;
            }else{
                return R.layout.rv_shopping_cart_goods;
            }
        } else if (type == AdapterModuleType.GoodsBill.getType()) {
            return R.layout.rv_shopping_bill_goods;
        }else if(type == typeActivityPackage){
            return R.layout.rv_goods_activity_pacakge;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        // Holder choice follows onBindLayoutId branch by branch, so each layout gets the holder
        // from the same branch. An unmatched type gets null.
        if (viewType == AdapterModuleType.GoodsActivity.getType()) {
            return new GoodsActivityViewHolder(itemView);
        } else if (viewType == AdapterModuleType.Goods.getType()) {
            return new GoodsViewHolder(itemView);
        } else if (viewType == AdapterModuleType.GoodsCart.getType()) {
            if (goodsType == 3) {
                return new GoodsBillViewHolder(itemView);
            }else{
                return new GoodsCartViewHolder(itemView);
            }
        } else if (viewType == AdapterModuleType.GoodsBill.getType()) {
            return new GoodsBillViewHolder(itemView);
        }else if (viewType == typeActivityPackage) {
            // The package layout is bound with the bill holder, so that layout needs every id the
            // bill holder binds.
            return new GoodsBillViewHolder(itemView);
        }
        return null;
    }

    /**
     * Returns this so the call can be chained after construction. It affects only rows bound after
     * the call.
     */
    public GoodsElement setShowActivityTime(boolean isShowActivity) {
        this.isShowActivity = isShowActivity;
        return this;
    }

    /**
     * Holder for activity header rows. ButterKnife.bind in the constructor fills these public
     * fields from the row view.
     */
    public static class GoodsActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_activity_name)
        public TextView vTvGoodsActivityName;
        @BindView(R.id.tv_goods_activity_content)
        public TextView vTvGoodsActivityContent;
        @BindView(R.id.layout_activity_intro)
        public LinearLayout layout_activity_intro;
        @BindView(R.id.tv_goods_activity_info)
        public TextView tv_goods_activity_info;
        @BindView(R.id.tv_goods_activity_time)
        public TextView vTvGoodsActivityTime;
        @BindView(R.id.tv_limit_content)
        public TextView tv_limit_content;

        public GoodsActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Cart row holder that adds the cart controls to GoodsViewHolder. Unlike the other two
     * holders, its constructor only calls super.
     */
    public static class GoodsCartViewHolder extends GoodsViewHolder {
        @BindView(R.id.cb_goods_chooses)
        public CheckBox vCbGoodsChooses;
        @BindView(R.id.tv_trip_days_sub)
        public TextView vTvTripDaysSub;
        @BindView(R.id.tv_add_tip_days)
        public TextView vTvAddTipDays;
        @BindView(R.id.tv_trip_days_add)
        public TextView vTvTripDaysAdd;
        @BindView(R.id.layout_goods_buy_amount)
        public LinearLayout vLayoutGoodsBuyAmount;
        @BindView(R.id.tv_goods_reduce_price_case)
        public TextView tv_goods_reduce_price_case;
        @BindView(R.id.tv_goods_change_activity)
        public TextView tv_goods_change_activity;

        @BindView(R.id.tv_goods_max_buy)
        public TextView tv_goods_max_buy;

        public GoodsCartViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for bill-style lines. It is used for GoodsBill rows, for GoodsCart rows when
     * goodsType is 3, and for the package type.
     */
    public static class GoodsBillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_icon)
        public AppCompatImageView vIvGoodsIcon;
        @BindView(R.id.cv_goods_icon)
        public CardView vCvGoodsIcon;
        @BindView(R.id.tv_goods_name)
        public TextView vTvGoodsName;
        @BindView(R.id.tv_goods_other_info)
        public TextView vTvGoodsOtherInfo;
        @BindView(R.id.tv_goods_purchase_amounts)
        public TextView vTvGoodsPurchaseAmounts;
        @BindView(R.id.tv_goods_price)
        public TextView vTvGoodsPrice;

        public GoodsBillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null unless the owner sets it. Binding passes whatever value it holds at that moment to
     * setOnClickListener, so it should be set before rows are bound.
     */
    public View.OnClickListener mOnClickListener;

}
