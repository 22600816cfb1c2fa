/*
 * Supplies the view types, layouts, holders and binding for the rows of the cart list, which mixes
 * activity headers, plain goods, cart goods and package activities. getItemViewType picks a type
 * for each IModule and sends package-type activity headers to the package layout. onBindLayoutId
 * and onCreateDataViewHolder then map that type to a layout and a holder, and onBindDataViewHolder
 * fills the holder from the item. Every tappable view gets the single shared mOnClickListener.
 * Views also carry the item, its adapter position and sometimes a state code as tags, so that
 * listener can tell what was tapped. Package rows hold a nested GoodsPackageAdapter that lists the
 * goods of the package.
 */
package com.landazo.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.view.swipemenulib.SwipeMenuLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.ActivityBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.CartListInfo;
import com.landazo.net.GoodsCartBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.view.FullyLinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import shared.common.base.util.span.SpannableTextBuilder;

/**
 * Keeps no per-row state besides the shared listener; everything a row shows comes from the bound
 * item.
 */
public class GoodsInCartElement implements IBaseElement<IModule>, LifecycleObserver {
    /**
     * Shared handler for every clickable view in every row. It is read at bind time, so it must be
     * assigned before rows bind; rows bound while it is null get no click handler.
     */
    public View.OnClickListener mOnClickListener;
    /**
     * Package view type, looked up once per element and compared against in each type switch
     * below.
     */
    private final int typeActivityPackage = AdapterModuleType.GoodsActivityWithPackage.getType();

    /**
     * Row for one goods item inside a package; it is built by GoodsPackageAdapter, not by this
     * element.
     */
    public static class GoodsTypePackageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_icon)
        public AppCompatImageView vIvGoodsIcon;
        @BindView(R.id.cv_goods_icon)
        public CardView          vCvGoodsIcon;
        @BindView(R.id.tv_goods_name)
        public TextView          vTvGoodsName;
        @BindView(R.id.tv_goods_brand)
        public TextView          vTvGoodsBrand;
        @BindView(R.id.tv_goods_valid_data)
        public TextView          vTvGoodsValidData;
        @BindView(R.id.tv_goods_count)
        public TextView          vTvGoodsCount;
        @BindView(R.id.tv_goods_price)
        public TextView          vTvGoodsPrice;
        @BindView(R.id.tv_goods_mount)
        public TextView          vTvGoodsMount;
        @BindView(R.id.layout_content)
        public ConstraintLayout  vLayoutContent;

        public GoodsTypePackageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for a package activity. One checkbox and one quantity control apply to the whole
     * package, and the goods it contains are listed in a nested RecyclerView.
     */
    public static class GoodsCartPackageActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_activity_type)
        public TextView            vTvGoodsActivityType;//活动类型
        @BindView(R.id.tv_goods_activity_name)
        public TextView            vTvGoodsActivityName;//活动名称
        @BindView(R.id.tv_order_price)
        public TextView            vTvOrderPrice;//套装总价
        @BindView(R.id.layout_good_number)
        public LinearLayout        vLayoutGoodNumber;//数量加减
        @BindView(R.id.cb_activity_package)
        public CheckBox            vCbActivityPackage;//套装选择
        @BindView(R.id.tv_trip_days_sub)
        public TextView            vTvTripDaysSub;//减
        @BindView(R.id.tv_add_tip_days)
        public TextView            vTvAddTipDays;//数量
        @BindView(R.id.tv_trip_days_add)
        public TextView            vTvTripDaysAdd;//加
        @BindView(R.id.rv_activity_goods)
        public RecyclerView        vRvActivityGoods;//套装里的商品列表
        public GoodsPackageAdapter goodsAdapter;

        public GoodsCartPackageActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Keeps the nested list from taking focus away from the outer row.
            vRvActivityGoods.setFocusable(false);
            // The adapter starts empty and gets the package's goods on each bind of the outer row.
            vRvActivityGoods.setAdapter(goodsAdapter = new GoodsPackageAdapter(view.getContext(), new ArrayList<>(), 1000));
            vRvActivityGoods.setLayoutManager(new FullyLinearLayoutManager(view.getContext()));
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Tapping a contained goods row opens its detail page, using the goods at that
                    // position in the adapter's current data.
                    GoodsDetailActivity.open(v.getContext(), goodsAdapter.getData().get(position).getGoodsId(), null);
                }
            });
        }
    }

    /**
     * Lists the goods of a package; every row shows the same goodsNum, which is the package count,
     * as its quantity.
     */
    public static class GoodsPackageAdapter extends BaseSimpleAdapt<GoodsBean> {
        /**
         * Set per package by the outer bind before the list data is replaced, and shared by every
         * row of this adapter.
         */
        public int goodsNum;

        public GoodsPackageAdapter(Context context, List<GoodsBean> data, int type) {
            super(context, data, type);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only GoodsTypePackageViewHolder rows are created below, so the holder cast holds.
            // The data cast needs every item to be a GoodsCartBean, and the outer bind supplies
            // these from the rule goods list.
            GoodsTypePackageViewHolder viewHolder = (GoodsTypePackageViewHolder) holder;
            GoodsCartBean goodsBean = (GoodsCartBean) mData.get(position);
            GlideUtil.getInstance().loadImage(viewHolder.vIvGoodsIcon, goodsBean.getGoodsImage());
            // Name and spec are joined by two spaces.
            viewHolder.vTvGoodsName.setText(String.format("%s  %s", goodsBean.getGoodsName(), goodsBean.getGoodsSpec()));
            viewHolder.vTvGoodsCount.setText("库存：" + goodsBean.getGoodsShowStorage());
            viewHolder.vTvGoodsBrand.setText(goodsBean.getBrandName());
            viewHolder.vTvGoodsValidData.setText("效期：" + goodsBean.getMonthValidity());
            // Shows the package count, not a per-goods amount: with goodsNum 3, each row reads x3.
            viewHolder.vTvGoodsMount.setText("x" + goodsNum);
            // The package price shown here is the same value the outer row sums into the subtotal.
            viewHolder.vTvGoodsPrice.setText("¥" + goodsBean.getPackagePrice());
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_goods_type_package, parent, false);
            return new GoodsTypePackageViewHolder(view);
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }

    /**
     * Header row for an activity group, showing the activity label, its rule text or name,
     * restriction tags, and the buy-more and tv_to_hg buttons.
     */
    public static class GoodsActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_activity_name)
        public TextView     vTvGoodsActivityName;
        @BindView(R.id.tv_goods_activity_content)
        public TextView     vTvGoodsActivityContent;
        @BindView(R.id.layout_activity_intro)
        public LinearLayout layout_activity_intro;
        @BindView(R.id.tv_goods_activity_info)
        public TextView     tv_goods_activity_info;
        @BindView(R.id.tv_goods_activity_time)
        public TextView     vTvGoodsActivityTime;
        @BindView(R.id.tv_limit_content)
        public TextView     tv_limit_content;
        @BindView(R.id.tv_to_buy_more)
        public TextView     tv_to_buy_more;
        @BindView(R.id.tv_to_hg)
        public TextView     tv_to_hg;

        public GoodsActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swipeable cart goods row. The icon, name, brand, validity, stock and price views used when
     * binding it come from GoodsViewHolder.
     */
    @SuppressLint("NonConstantResourceId")
    public static class GoodsCartViewHolder extends GoodsViewHolder {
        @BindView(R.id.cb_goods_chooses)
        public CheckBox   vCbGoodsChooses;//选择商品CheckBox
        @BindView(R.id.tv_trip_days_sub)
        public TextView   vTvTripDaysSub;//减
        @BindView(R.id.tv_add_tip_days)
        public TextView   vTvAddTipDays;//数量
        @BindView(R.id.tv_trip_days_add)
        public TextView   vTvTripDaysAdd;//加
        @BindView(R.id.layout_goods_buy_amount)
        public LinearLayout      vLayoutGoodsBuyAmount;//加减父布局
        @BindView(R.id.tv_goods_reduce_price_case)
        public TextView          tv_goods_reduce_price_case;
        @BindView(R.id.tv_goods_change_activity)
        public TextView          tv_goods_change_activity;
        @BindView(R.id.tv_goods_max_buy)
        public TextView          tv_goods_max_buy;
        @BindView(R.id.tv_goods_invalid)
        public TextView          tv_goods_invalid;
        @BindView(R.id.swipe_content)
        public SwipeMenuLayout swipe_content;
        @BindView(R.id.layout_content)
        public ConstraintLayout  layout_content;
        @BindView(R.id.btnModify)
        public Button            btnModify;
        @BindView(R.id.btnDelete)
        public Button            btnDelete;

        public GoodsCartViewHolder(View itemView) {
            super(itemView);
            // Binds this class's fields through the GoodsCartViewHolder binding, which runs the
            // parent binding first.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps a view type to the row layout it inflates; unknown types yield 0.
     */
    @Override
    public int onBindLayoutId(int type) {
        if (type == AdapterModuleType.GoodsActivity.getType())
            return R.layout.rv_cart_goods_activity;
        else if (type == AdapterModuleType.Goods.getType())
            return R.layout.rv_goods_item;
        else if (type == AdapterModuleType.GoodsCart.getType())
            return R.layout.rv_shopping_cart_goods;
        else if (type == AdapterModuleType.GoodsBill.getType())
            return R.layout.rv_shopping_bill_goods;
        else if (type == typeActivityPackage)
            return R.layout.rv_goods_activity_pacakge;
        return 0;
    }

    /**
     * Creates the holder for the inflated row; any type not listed here yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        if (viewType == AdapterModuleType.GoodsActivity.getType()) {
            return new GoodsActivityViewHolder(itemView);
        } else if (viewType == AdapterModuleType.Goods.getType()) {
            return new GoodsViewHolder(itemView);
        } else if (viewType == AdapterModuleType.GoodsCart.getType()) {
            return new GoodsCartViewHolder(itemView);
        } else if (viewType == typeActivityPackage) {
            return new GoodsCartPackageActivityViewHolder(itemView);
        }
        return null;
    }

    /**
     * Activity headers whose activity type is 20 go to the package layout. Every other item,
     * including other activity headers, uses its own module type.
     */
    @Override
    public int getItemViewType(IModule item, int position) {
        if (item instanceof CartListInfo.CartActivityListBean) {
            CartListInfo.CartActivityListBean activityListBean = (CartListInfo.CartActivityListBean) item;
            if (activityListBean.getActivityType() == 20) {
                return AdapterModuleType.GoodsActivityWithPackage.getType();
            }
        }
        return item.getType().getType();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapt, RecyclerView.ViewHolder holder, IModule iModule, int i) {
        // Dispatches on the holder's view type, so the cast of iModule in each branch relies on
        // getItemViewType having given that type to the same item.
        if (holder.getItemViewType() == AdapterModuleType.GoodsActivity.getType()) {
            GoodsActivityViewHolder viewHolder = (GoodsActivityViewHolder) holder;
            CartListInfo.CartActivityListBean bean = (CartListInfo.CartActivityListBean) iModule;
            int activityType = bean.getActivityType();
            String type = GoodsUtils.getGoodsActivityType(bean.getActivityType());
            // Holders are reused, so the time text, both buttons and the buy-more listener are
            // reset before the branches set only what applies.
            viewHolder.vTvGoodsActivityTime.setText(null);
            viewHolder.tv_to_buy_more.setVisibility(View.GONE);
            viewHolder.tv_to_hg.setVisibility(View.GONE);
            viewHolder.tv_to_buy_more.setOnClickListener(mOnClickListener);
            // The label from GoodsUtils picks the plain branch, which shows no activity name, a
            // fixed content text and an empty limit line.
            if ("普通".equals(type)) {
                viewHolder.tv_limit_content.setText(null);
                viewHolder.vTvGoodsActivityName.setVisibility(View.GONE);
                viewHolder.vTvGoodsActivityContent.setVisibility(View.VISIBLE);
                viewHolder.vTvGoodsActivityContent.setText("普通商品");
                viewHolder.layout_activity_intro.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_to_buy_more.setVisibility(View.GONE);
                viewHolder.vTvGoodsActivityName.setVisibility(View.VISIBLE);
                viewHolder.vTvGoodsActivityName.setText(GoodsUtils.getGoodsActivityType(bean.getActivityType()));

                // These five activity types show rule text. checkRulePosition is the index of the
                // reached rule, or -1 when none is reached.
                if (activityType == 110 || activityType == 30
                        || activityType == 10 || activityType == 160 || activityType == 140) {
                    viewHolder.layout_activity_intro.setVisibility(View.INVISIBLE);
                    viewHolder.vTvGoodsActivityContent.setVisibility(View.VISIBLE);
                    int checkRulePosition = bean.getCheckRulePosition();
                    // With no rules there is nothing to swap, so the button stays hidden.
                    if (activityType == 160 && bean.getActivityRuleList() != null && !bean.getActivityRuleList().isEmpty()) {
                        viewHolder.tv_to_hg.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_to_hg.setVisibility(View.GONE);
                    }
                    // The listener is attached only for type 160; other types clear it, so a
                    // reused holder does not keep it.
                    viewHolder.tv_to_hg.setOnClickListener(activityType == 160 ? mOnClickListener : null);
                    if (activityType == 160) {
                        // The tag holds the reached rule, or the last rule when none is reached.
                        // It is null when the rule list is null or empty.
                        viewHolder.tv_to_hg.setTag(bean.getActivityRuleList() == null || bean.getActivityRuleList().isEmpty() ? null : bean.getActivityRuleList().get(checkRulePosition == -1 ? bean.getActivityRuleList().size() - 1 : checkRulePosition));
                        // Stores the adapter position beside the rule tag, so the listener can
                        // find the row.
                        viewHolder.tv_to_hg.setTag(R.id.tag_position, i);
                        // tag_data records one of three states: 1 when no rule is reached, 2 when
                        // getHgNum is above 0, and 3 otherwise. The button text follows the same
                        // choice.
                        if (checkRulePosition == -1) {
                            //没有达到最低支付标准
                            viewHolder.tv_to_hg.setTag(R.id.tag_data, 1);
                            viewHolder.tv_to_hg.setText("查看换购");
                        } else if (bean.getHgNum() > 0) {
                            //重新换购
                            viewHolder.tv_to_hg.setTag(R.id.tag_data, 2);
                            viewHolder.tv_to_hg.setText("重新换购");
                        } else {
                            //去换购
                            viewHolder.tv_to_hg.setTag(R.id.tag_data, 3);
                            viewHolder.tv_to_hg.setText("去换购");
                        }
                    }
                    // A reached rule shows the bean's check-rule text, and a null entry at that
                    // index clears the content.
                    if (checkRulePosition > -1) {
                        ActivityRuleListBean ruleListBean = bean.getActivityRuleList().get(checkRulePosition);
                        if (ruleListBean != null) {
                            viewHolder.vTvGoodsActivityContent.setText(bean.getCheckRuleInfo());
                        } else {
                            viewHolder.vTvGoodsActivityContent.setText(null);
                        }
                    } else {
                        // With no reached rule, the last rule's text is shown; for example, three
                        // rules and position -1 show the rule at index 2.
                        if (bean.getActivityRuleList() != null && bean.getActivityRuleList().size() > 0) {
                            ActivityRuleListBean ruleListBean = bean.getActivityRuleList().get(bean.getActivityRuleList().size() - 1);
                            viewHolder.vTvGoodsActivityContent.setText(ruleListBean.getRuleInfo());
                        } else {
                            viewHolder.vTvGoodsActivityContent.setText(null);
                        }
                    }
                    // The buy-more button carries the activity id under tag_data and the activity
                    // type as its plain tag, for the shared listener.
                    viewHolder.tv_to_buy_more.setTag(R.id.tag_data, bean.getActivityId());
                    viewHolder.tv_to_buy_more.setTag(bean.getActivityType());
                    // Hidden only at position 0; position -1 and positions of 1 or more all show
                    // it.
                    viewHolder.tv_to_buy_more.setVisibility(checkRulePosition == 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Other activity types show the activity name either in the intro layout, for
                    // the types isShowActivityTime accepts, or in the content line.
                    if (isShowActivityTime(activityType)) {
                        viewHolder.layout_activity_intro.setVisibility(View.VISIBLE);
                        viewHolder.tv_goods_activity_info.setText(bean.getActivity().getActivityName());
                        viewHolder.vTvGoodsActivityContent.setVisibility(View.GONE);
                    } else {
                        viewHolder.vTvGoodsActivityContent.setVisibility(View.VISIBLE);
                        viewHolder.vTvGoodsActivityContent.setText(bean.getActivity().getActivityName());
                        viewHolder.layout_activity_intro.setVisibility(View.INVISIBLE);
                    }
                }
                // The limit line collects up to three tags from the activity. Any flag value other
                // than 1, including 0, adds its tag.
                if (bean.getActivity() != null) {
                    ActivityBean activity = bean.getActivity();
                    SpannableTextBuilder span = new SpannableTextBuilder();
                    if (activity.getIsCoexist() != 1) {
                        // Each tag is written as text and style fields closed by applyLast, and is
                        // followed by a segment of four spaces.
                        span.applyLast();
                        span.type = 0;
                        span.text = " 不与全场活动叠加 ";
                        span.fontSize = 11;
                        span.fontSizeIsDp = true;
                        span.foregroundColor = Color.parseColor("#FF4D00");
                        span.backgroundColor = Color.parseColor("#FFF7E6");
                        span.applyLast();
                        span.type = 0;
                        span.text = "    ";
                    }
                    if (activity.getIsUseCoupon() != 1) {
                        span.applyLast();
                        span.type = 0;
                        span.text = " 不可使用优惠券 ";
                        span.fontSize = 11;
                        span.fontSizeIsDp = true;
                        span.foregroundColor = Color.parseColor("#FF4D00");
                        span.backgroundColor = Color.parseColor("#FFF7E6");
                        span.applyLast();
                        span.type = 0;
                        span.text = "    ";
                    }
                    // A minimum buy count above 0 adds a third tag; 0 or less adds none.
                    if (activity.getRestrictionNum() > 0) {
                        span.append(new StringBuilder(" 最小购买数量：").append(bean.getActivity().getRestrictionNum()).toString());
                        span.fontSize = 11;
                        span.fontSizeIsDp = true;
                        span.foregroundColor = Color.parseColor("#FF4D00");
                        span.backgroundColor = Color.parseColor("#FFF7E6");
                    }
                    // A final applyLast runs before result is read. If no tag was added, the built
                    // text is empty and the line below is hidden.
                    span.applyLast();
                    SpannableStringBuilder spanBuilder = span.result;
                    if (spanBuilder.length() > 0) {
                        viewHolder.tv_limit_content.setVisibility(View.VISIBLE);
                        viewHolder.tv_limit_content.setText(spanBuilder);
                    } else {
                        viewHolder.tv_limit_content.setVisibility(View.GONE);
                    }
                } else {
                    // Without an activity, the limit line is hidden and cleared.
                    viewHolder.tv_limit_content.setVisibility(View.GONE);
                    viewHolder.tv_limit_content.setText(null);
                }
            }
        } else if (holder.getItemViewType() == AdapterModuleType.Goods.getType()) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            GoodsUtils.setGoodsPrice((GoodsBean) iModule, goodsViewHolder, false, 2);
        } else if (holder.getItemViewType() == AdapterModuleType.GoodsCart.getType()) {
            // The instanceof guard skips binding when a GoodsCart-typed row has another holder
            // class.
            if (holder instanceof GoodsCartViewHolder) {
                GoodsCartViewHolder viewHolder = (GoodsCartViewHolder) holder;
                GoodsCartBean bean = (GoodsCartBean) iModule;
                // Tags give the shared listener what each view needs: the whole bean on the
                // content area, the goods id on modify, and the cart id on delete.
                viewHolder.layout_content.setTag(bean);
                viewHolder.btnModify.setTag(bean.getGoodsId());
                viewHolder.btnDelete.setTag(bean.getCartId());
                viewHolder.btnDelete.setOnClickListener(mOnClickListener);
                viewHolder.btnModify.setOnClickListener(mOnClickListener);
                viewHolder.layout_content.setOnClickListener(mOnClickListener);

                double goodsDiffPrice = bean.getGoodsDiffPrice();
                // Shown only for a positive difference; 2.5 renders as 比加入时降价2.5元 through %s on
                // the double.
                if (goodsDiffPrice > 0) {
                    viewHolder.tv_goods_reduce_price_case.setVisibility(View.VISIBLE);
                    viewHolder.tv_goods_reduce_price_case.setText(String.format("比加入时降价%s元", goodsDiffPrice));
                } else {
                    viewHolder.tv_goods_reduce_price_case.setVisibility(View.GONE);
                }
                // The change-activity button needs an activity id, a non-null goods activity bean
                // and more than one activity in its list; with exactly one activity it stays
                // hidden.
                boolean isShowChange = AndroidUtil.isNotNull(bean.getActivityId());
                if (isShowChange) {
                    if (bean.getGoodsActivityBean() != null) {
                        boolean isNeedApprove = bean.getGoodsActivityBean().getActivityList() != null && bean.getGoodsActivityBean().getActivityList().size() > 1;
                        if (isNeedApprove) {
                            viewHolder.tv_goods_change_activity.setTag(bean);
                            viewHolder.tv_goods_change_activity.setOnClickListener(mOnClickListener);
                            viewHolder.tv_goods_change_activity.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.tv_goods_change_activity.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.tv_goods_change_activity.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tv_goods_change_activity.setVisibility(View.GONE);
                }
                //商品图片
                GlideUtil.getInstance().loadGoodsImage(viewHolder.vIvGoodsIcon, bean.getGoodsImage());
                viewHolder.vTvGoodsName.setText(bean.getGoodsName());
                viewHolder.vTvGoodsbrand.setText(bean.getBrandName());
                viewHolder.vTvGoodsIntro.setText(new StringBuilder("效期 ").append(bean.getMonthValidity()).toString());
                // Stock comes from the activity object when its storage number is above 0.
                // Otherwise, or when there is no activity object, the goods' own display stock is
                // used.
                if (bean.getActivityObject() != null) {
                    if (bean.getActivityObject().getStorageNum() > 0) {
                        viewHolder.tv_goods_count.setText(new StringBuilder("库存 ").append(bean.getActivityObject().getStorageNum()).toString());
                    } else {
                        viewHolder.tv_goods_count.setText(new StringBuilder("库存 ").append(bean.getGoodsShowStorage()).toString());
                    }
                } else {
                    viewHolder.tv_goods_count.setText(new StringBuilder("库存 ").append(bean.getGoodsShowStorage()).toString());
                }

                viewHolder.vTvGoodsPriceOther.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the quantity area's space for disabled goods.
                if (bean.isEnable()) {
                    viewHolder.vLayoutGoodsBuyAmount.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.vLayoutGoodsBuyAmount.setVisibility(View.INVISIBLE);
                }
                // Minus is enabled only while the count exceeds the minimum: with a minimum of 2,
                // a count of 3 enables it and a count of 2 disables it.
                viewHolder.vTvTripDaysSub.setEnabled(bean.getGoodsNum() > bean.getMinBuyQty());
                // Position and item go into separate tag slots, keyed and plain, so the listener
                // can read both.
                viewHolder.vTvAddTipDays.setTag(R.id.tag_position, i);
                viewHolder.vTvAddTipDays.setTag(iModule);
                viewHolder.vTvAddTipDays.setText(String.format("%d", bean.getGoodsNum()));
                viewHolder.vTvAddTipDays.setOnClickListener(mOnClickListener);
                // The invalid label appears only for goods that are not enabled and whose getIsHg
                // is false.
                boolean isInvaild = !bean.isEnable() && !bean.getIsHg();
                viewHolder.tv_goods_invalid.setVisibility(isInvaild ? View.VISIBLE : View.GONE);
                // For disabled goods, the extras set above are hidden again and the price is
                // replaced by a fixed notice, so this block must stay after them.
                if (!bean.isEnable()) {
                    viewHolder.tv_goods_max_buy.setVisibility(View.GONE);
                    viewHolder.tv_goods_reduce_price_case.setVisibility(View.GONE);
                    viewHolder.tv_goods_change_activity.setVisibility(View.GONE);
                    viewHolder.vCbGoodsChooses.setVisibility(View.INVISIBLE);
                    SpannableTextBuilder span = new SpannableTextBuilder();
                    span.applyLast();
                    span.type = 0;
                    span.text = "商品已不能购买";
                    span.foregroundColor = ContextCompat.getColor(viewHolder.vTvGoodsPrice.getContext(), R.color.ui_text1);
                    span.applyLast();
                    viewHolder.vTvGoodsPrice.setText(span.result);
                } else {
                    if (bean.getActivityObject() != null) {
                        // The limit text is the max buy number followed by the unit name, so 5 and
                        // 件 give 限购5件; it is hidden when the number is 0 or less.
                        boolean isNeedMaxBuy = bean.getActivityObject().getMaxBuyNum() > 0;
                        viewHolder.tv_goods_max_buy.setVisibility(isNeedMaxBuy ? View.VISIBLE : View.GONE);
                        viewHolder.tv_goods_max_buy.setText(new StringBuilder("限购").append(bean.getActivityObject().getMaxBuyNum()).append(bean.getGoodsUnitName()).toString());
                    } else {
                        viewHolder.tv_goods_max_buy.setVisibility(View.GONE);
                    }
                    // Only enabled goods show the checkbox, which is checked from the bean and
                    // tagged with the item.
                    viewHolder.vCbGoodsChooses.setChecked(bean.isCheck());
                    viewHolder.vCbGoodsChooses.setTag(iModule);
                    viewHolder.vCbGoodsChooses.setVisibility(View.VISIBLE);
                    viewHolder.vCbGoodsChooses.setOnClickListener(mOnClickListener);
                    // The price is built as a ¥ segment followed by the price text, with bold 20dp
                    // styling set before the closing applyLast.
                    SpannableTextBuilder span = new SpannableTextBuilder();
                    span.applyLast();
                    span.type = 0;
                    span.text = "¥";
                    span.append(new StringBuilder("").append(bean.getGoodsPrice()).toString());
                    span.bold = true;
                    span.fontSize = 20;
                    span.fontSizeIsDp = true;
                    span.applyLast();
                    viewHolder.vTvGoodsPrice.setText(span.result);
                }
                // getIsHg rows hide the quantity controls and the checkbox whatever the enabled
                // branch chose, so this check must come after that branch.
                if (bean.getIsHg()) {
                    viewHolder.vLayoutGoodsBuyAmount.setVisibility(View.INVISIBLE);
                    viewHolder.vCbGoodsChooses.setVisibility(View.INVISIBLE);
                }
                // Plus and minus carry the item and its position, like the count view does, for
                // the shared listener.
                viewHolder.vTvTripDaysAdd.setTag(iModule);
                viewHolder.vTvTripDaysAdd.setOnClickListener(this.mOnClickListener);
                viewHolder.vTvTripDaysAdd.setTag(R.id.tag_position, i);
                viewHolder.vTvTripDaysSub.setTag(R.id.tag_position, i);
                viewHolder.vTvTripDaysSub.setTag(iModule);
                viewHolder.vTvTripDaysSub.setOnClickListener(this.mOnClickListener);
            }
        } else if (holder.getItemViewType() == typeActivityPackage) {
            // Package rows bind from the first cart entry, whose count and check state stand for
            // the whole package; get(0) throws if getCartList is empty.
            GoodsCartPackageActivityViewHolder viewHolder = (GoodsCartPackageActivityViewHolder) holder;
            BigDecimal price = BigDecimal.ZERO;
            CartListInfo.CartActivityListBean bean = (CartListInfo.CartActivityListBean) iModule;
            GoodsCartBean cartBean = bean.getCartList().get(0);
            // Nested rows read goodsNum when they bind, so it is set before the data is replaced.
            viewHolder.goodsAdapter.setGoodsNum(cartBean.getGoodsNum());
            // A new list is passed, so the adapter does not hold the activity rule's own list.
            viewHolder.goodsAdapter.setData(new ArrayList<>(bean.getActivity().getActivityRule().getRuleGoodsList()));
            viewHolder.vCbActivityPackage.setOnClickListener(mOnClickListener);
            for (GoodsCartBean goods : bean.getActivity().getActivityRule().getRuleGoodsList()) {
                // Subtotal is each package price times the package count, summed in decimal.
                // Prices 10 and 5.5 with count 2 give 31.0, and 0.1 and 0.2 with count 1 give 0.3.
                price = price.add(new BigDecimal(String.valueOf(goods.getPackagePrice())).multiply(BigDecimal.valueOf(cartBean.getGoodsNum())));
            }
            viewHolder.vTvGoodsActivityName.setText(bean.getActivity().getActivityName());
            String orderPrice = "小计  ¥";
            SpannableTextBuilder span = new SpannableTextBuilder();
            span.applyLast();
            span.type = 0;
            span.text = orderPrice;
            span.append(price.toPlainString());
            span.fontSize = 14;
            span.fontSizeIsDp = true;
            span.applyLast();
            SpannableStringBuilder orderSpanBuilder = span.result;
            viewHolder.vTvOrderPrice.setText(orderSpanBuilder);
            // Checkbox, plus, minus and count all carry the first cart entry rather than the
            // activity, with the adapter position under tag_position.
            viewHolder.vCbActivityPackage.setChecked(cartBean.isCheck());
            viewHolder.vCbActivityPackage.setTag(iModule);
            viewHolder.vCbActivityPackage.setVisibility(View.VISIBLE);
            viewHolder.vCbActivityPackage.setOnClickListener(mOnClickListener);
            viewHolder.vTvTripDaysAdd.setTag(cartBean);
            viewHolder.vTvTripDaysAdd.setOnClickListener(mOnClickListener);
            viewHolder.vTvTripDaysAdd.setTag(R.id.tag_position, i);
            viewHolder.vTvTripDaysSub.setTag(R.id.tag_position, i);
            // Same minimum rule as single goods: minus stays enabled only while the package count
            // is above getMinBuyQty.
            viewHolder.vTvTripDaysSub.setEnabled(cartBean.getGoodsNum() > cartBean.getMinBuyQty());
            viewHolder.vTvTripDaysSub.setTag(cartBean);
            viewHolder.vTvTripDaysSub.setOnClickListener(mOnClickListener);
            viewHolder.vTvAddTipDays.setTag(R.id.tag_position, i);
            viewHolder.vTvAddTipDays.setTag(cartBean);
            viewHolder.vTvAddTipDays.setText(String.format("%d", cartBean.getGoodsNum()));
            viewHolder.vTvAddTipDays.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Returns the index of the first rule, in list order, whose limit the cart exceeds, or -1. A
     * limitType below 2 compares total price and 2 compares total count, both with a strict
     * greater-than. For example, limits 100 then 50 with a total of 60 give 1, and a total of
     * exactly 50 gives -1. Other limit types and activity types also give -1.
     */
    private int getActivityRule(CartListInfo.CartActivityListBean bean) {
        int activityType = bean.getActivityType();
        if (activityType == 110 || activityType == 10 || activityType == 30 || activityType == 160 || activityType == 140) {
            double[] allPriceAndAmount = getAllPriceAndAmount(bean);
            for (int i = 0; i < bean.getActivityRuleList().size(); i++) {
                ActivityRuleListBean ruleListBean = bean.getActivityRuleList().get(i);
                // limitWhere is parsed as decimal text; text that is not a number makes the
                // BigDecimal constructor throw NumberFormatException.
                double when = new BigDecimal(ruleListBean.getLimitWhere()).doubleValue();
                if (bean.getActivity().getLimitType() < 2) {
                    if (allPriceAndAmount[0] > when) {//金额符合
                        return i;
                    }
                } else if (bean.getActivity().getLimitType() == 2) {
                    if (allPriceAndAmount[1] > when) {//数量符合
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Sums price times count, and the count, over every cart entry: 12.5 x 2 and 3 x 4 give {37.0,
     * 6.0}. An empty cart list gives {0, 0}.
     */
    private double[] getAllPriceAndAmount(CartListInfo.CartActivityListBean bean) {
        double allPrice = 0;
        double allNumer = 0;
        for (GoodsCartBean goodBean : bean.getCartList()) {
            allPrice += goodBean.getGoodsPrice() * goodBean.getGoodsNum();
            allNumer += goodBean.getGoodsNum();
        }
        return new double[]{allPrice, allNumer};
    }

    /**
     * True only for activity types 70, 0, 40, 60 and 100, which the header shows in the intro
     * layout instead of the content line.
     */
    public boolean isShowActivityTime(int activityType) {
        return activityType == 70 || activityType == 0 || activityType == 40 ||
                activityType == 60 || activityType == 100;
    }
}
