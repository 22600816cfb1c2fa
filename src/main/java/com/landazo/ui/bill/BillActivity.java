/*
 * Runs the checkout screen for a bill passed in through the intent. initView reads the BillBean
 * that open() stored. bindView, which needs that bean, builds a flat list of activity-header and
 * goods rows and asks the presenter to initialise the bill and fetch extra data. The presenter
 * answers through the view callbacks: setView fills the buyer fields, delivery buttons,
 * price-detail list and pay-mode list, and the other setters update single fields. Clicks go to
 * the presenter, which can read the user's choices back through the getters.
 */
package com.landazo.ui.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.module.NameAndValueBean;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.adapter.SimpleDataEngine;
import com.landazo.net.BillBean;
import com.landazo.net.CartListInfo;
import com.landazo.net.CouponBean;
import com.landazo.net.DeliveryBean;
import com.landazo.net.GoodsCartBean;
import com.landazo.net.OrderBuyer;
import com.landazo.net.PointRuleBean;
import com.landazo.ui.mine.location.AddressBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.NumberUtil;
import com.landazo.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.widget.common.decoration.AppItemDecoration;
import shared.common.base.util.span.SpannableTextBuilder;

/**
 * 结算中心
 */
public class BillActivity extends BaseMvpActivity<BillPresenter> implements BillContract.View, IBaseElement<IModule> {
    /**
     * Fields marked with BindView are filled by ButterKnife from the inflated layout and are null
     * until binding has run.
     */
    @BindView(R.id.tbar)
    public TopBar vTbar;
    /**
     * Order data for this screen, read from the intent in initView. bindView, setView and the
     * coupon click all read it, so it must be set before any of them run.
     */
    public BillBean billBean;
    @BindView(R.id.tv_address)
    public TextView vTvAddress;
    @BindView(R.id.iv_address_poi)
    public TextView vIvAddressPoi;
    @BindView(R.id.iv_address_icon)
    public ImageView vIvAddressIcon;
    @BindView(R.id.recyclerView)
    public RecyclerView vRecycleView;
    @BindView(R.id.rg_distribution_type)
    public RadioGroup vRgDistributionType;
    @BindView(R.id.et_bill_name)
    public EditText vEtBillName;
    @BindView(R.id.et_bill_phone)
    public EditText vEtBillPhone;
    @BindView(R.id.et_mark)
    public EditText vEtMark;
    @BindView(R.id.tv_coupon)
    public TextView vTvCoupon;
    @BindView(R.id.et_input_point)
    public TextView vEtInputPoint;
    @BindView(R.id.tv_pay_should_title)
    public TextView vTvPayShouldTitle;
    @BindView(R.id.tv_pay_should_momey)
    public TextView vTvPayShouldMomey;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    /**
     * Helper that owns the main goods list's adapter; its RecycleViewUtil receives the row list
     * built in bindView.
     */
    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;
    public RecycleViewUtil<Object> mRecycleViewUtil;
    public BaseCommAdapter<IModule> mAdapter;
    @BindView(R.id.tv_max_point_can_used)
    public TextView vTvMaxPointCanUsed;
    @BindView(R.id.rv_goods_price_info)
    public RecyclerView rv_goods_price_info;
    @BindView(R.id.tv_point_can_used)
    public TextView vTvPointCanUsed;
    @BindView(R.id.tv_coupon_actvity_result)
    public TextView tv_coupon_actvity_result;

    @BindView(R.id.layout_point)
    public ConstraintLayout layout_point;

    @BindView(R.id.tv_user_point)
    public TextView vTvUserPoint;
    @BindView(R.id.recyclerView_pay_mode)
    public RecyclerView recycleViewPayMode;
    @BindView(R.id.tv_order_num)
    public TextView tv_order_num;

    /**
     * Created in setView from the bill's pay list. getPayMode reads the chosen entry from it, so
     * it is null until setView has run.
     */
    public PayModeAdapter mPayModeAdapter;
    /**
     * Also created in setView, starting empty. setPriceDetailInfo replaces its data, so price
     * details can only be shown after setView.
     */
    private PriceInfoAdapter mPriceInfoAdapter;

    /**
     * Starts the screen with the bill stored under the key billBean, the same key that initView
     * reads back with getParcelableExtra.
     */
    public static void open(Context context, BillBean bean) {
        Intent intent = new Intent(context, BillActivity.class);
        intent.putExtra("billBean", bean);
        context.startActivity(intent);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bindView(Bundle savedInstanceState) {
        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        // Both engine hooks answer false, so the helper is told there is nothing more to load; the
        // rows come only from setData below.
        mAdapter = mIModuleCommonModuleHelp.bind(null, vRecycleView, new SimpleDataEngine() {
            @Override
            public boolean isCanLoadMore() {
                return false;
            }

            @Override
            public boolean isLoadData() {
                return false;
            }
        }, this);
        mAdapter.setShowNotMore(false);
        mPresenter.initBill(billBean);
        vTvPointCanUsed.setText(String.format("可用积分：%d", billBean.getConsumePoints()));
        mPresenter.getBillOtherData();
        // Flattens the bill into rows: each activity group adds its header module, then its goods.
        // For type 20 the goods come from the activity rule's goods list instead of the cart list.
        // Example: a type-20 group with 2 rule goods and a normal group with 3 cart items give
        // 1+2+1+3 = 7 rows.
        ArrayList<IModule> iModules = new ArrayList<>();
        for (CartListInfo.CartActivityListBean bean : billBean.getCartActivityList()) {
            iModules.add(bean);
            if (bean.getActivityType() == 20) //组合商品算一条
            {
                iModules.addAll(bean.getActivity().getActivityRule().getRuleGoodsList());
            } else {
                iModules.addAll(bean.getCartList());
            }
        }
        // Rows are handed over through the helper's RecycleViewUtil, not through mAdapter
        // directly. getItemViewType later picks each row's type from the module's own getType().
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(iModules);
    }

    @Override
    public void initView() {
        // bindView dereferences billBean right away, so this read must come first. A missing extra
        // leaves the field null.
        billBean = getIntent().getParcelableExtra("billBean");
        vRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        vRecycleView.addItemDecoration(new AppItemDecoration(getContext()));
        vRecycleView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> baseSimpleAdapt, RecyclerView.ViewHolder viewHolder, IModule iModule, int selfItemViewType) {
        // Dispatches on the holder's view type, which onCreateDataViewHolder paired with the
        // holder class, so each cast below matches the type that was checked.
        int type = viewHolder.getItemViewType();
        if (type == AdapterModuleType.GoodsActivity.getType()) {
            final BillActivity.BillActivityViewHolder holder = (BillActivity.BillActivityViewHolder) viewHolder;
            CartListInfo.CartActivityListBean bean = (CartListInfo.CartActivityListBean) iModule;
            String goodsActivityName = GoodsUtils.getGoodsActivityType(bean.getActivityType());
            // Activity types that the utility maps to 普通 hide the label. Other types show the
            // label. When activityValue is above zero they also show the saved amount as 已优惠：, the
            // formatted amount, then 元; otherwise the content text is cleared.
            if ("普通".equals(goodsActivityName)) {
                holder.vTvGoodsActivityName.setVisibility(View.GONE);
                holder.vTvGoodsActivityContent.setText("普通商品");
            } else {
                holder.vTvGoodsActivityName.setVisibility(View.VISIBLE);
                holder.vTvGoodsActivityName.setText(goodsActivityName);
                holder.vTvGoodsActivityContent.setText("普通商品");
                if (bean.getActivityValue() > 0) {
                    holder.vTvGoodsActivityContent.setText(new StringBuilder("已优惠：").append(NumberUtil.formatPrice(bean.getActivityValue())).append("元").toString());
                } else {
                    holder.vTvGoodsActivityContent.setText(null);
                }
            }
        } else if (type == AdapterModuleType.GoodsCart.getType()) {
            final GoodsCartBean bean = (GoodsCartBean) iModule;
            final GoodsBillViewHolder holder = (GoodsBillViewHolder) viewHolder;
            GlideUtil.getInstance().loadGoodsImage(holder.vIvGoodsIcon, bean.getGoodsImage());
            holder.vTvGoodsName.setText(bean.getGoodsName());
            holder.vTvGoodsOtherInfo.setText(bean.getGoodsSpec());
            holder.vTvGoodsPurchaseAmounts.setText(String.format("x%d", bean.getGoodsNum()));
            // Type-20 goods, the combined ones, show the package price and all others the cart
            // price. Concatenating with an empty string turns the number into its string form.
            holder.vTvGoodsPrice.setText((bean.getActivityType() == 20 ? bean.getPackagePrice() : bean.getGoodsCartPrice()) + "");
            // The pre-sale view is null when the row layout lacks it, and then this branch is
            // skipped. The deposit shows only when the activity type is 150, the discount rate is
            // positive and the org id is "1". Every other row hides the view, which also resets
            // recycled rows.
            if (holder.tv_price_preSale != null) {
                if (bean.getActivityType() == 150 && bean.getDiscountRate() > 0 && "1".equals(bean.getOrgId())) {
                    holder.tv_price_preSale.setVisibility(View.VISIBLE);
                    holder.tv_price_preSale.setText(new StringBuilder("定金：￥").append(bean.getFirstAmount()).toString());
                } else {
                    holder.tv_price_preSale.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Chooses the row layout for the two known types; any other type yields 0, which is not a
     * layout resource.
     */
    @Override
    public int onBindLayoutId(int type) {
        if (type == AdapterModuleType.GoodsActivity.getType()) {
            return R.layout.rv_bill_activity;
        } else if (type == AdapterModuleType.GoodsCart.getType()) {
            return R.layout.rv_shopping_bill_goods;
        }

        return 0;
    }


    /**
     * All five clickable views route here, and each case hands the action to the presenter; the
     * coupon case passes the bill and true.
     */
    @OnClick({R.id.layout_address, R.id.tv_coupon, R.id.et_input_point, R.id.tv_commit, R.id.tv_point_rule_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_address:
                mPresenter.chooseAddress();
                break;
            case R.id.tv_coupon:
                mPresenter.showCoupon(billBean, true);
                break;
            case R.id.et_input_point:
                mPresenter.showPointDialog();
                break;
            case R.id.tv_commit:
                mPresenter.commitOrder();
                break;
            case R.id.tv_point_rule_tip:
                mPresenter.popPointRuleTip();
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setView(List<DeliveryBean> list, List<PointRuleBean> list1, OrderBuyer buyer) {
        // Buyer name and phone are pre-filled. getBuyerName and getBuyerPhone later read back
        // whatever text the fields hold.
        vEtBillPhone.setText(buyer.getBuyerTel());
        vEtBillName.setText(buyer.getBuyerName());

        tv_order_num.setText(String.format("订单商品（%d）", billBean.getGoodsTotalNum()));

        // One radio button per delivery option, added in list order, so a child index equals the
        // option's index in list; getDeliverySelect relies on that. Every button after the first
        // gets a 50dp left margin.
        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select_check_bill));
            radioButton.setTextSize(13);
            radioButton.setCompoundDrawablePadding(AndroidUtil.dip2px(getContext(), 10));
            radioButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.checkbox_circle), null, null, null);
            radioButton.setText(list.get(i).getDeliveryName());
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0)
                lp.leftMargin = AndroidUtil.dip2px(getContext(), 50);
            vRgDistributionType.addView(radioButton, lp);
        }
        ((RadioButton) vRgDistributionType.getChildAt(0)).setChecked(true);
        rv_goods_price_info.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        // Each price-detail row gets a 12dp top offset and no side or bottom offset.
        rv_goods_price_info.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, AndroidUtil.dip2px(getContext(), 12), 0, 0);
            }
        });
        rv_goods_price_info.setFocusable(false);
        rv_goods_price_info.setNestedScrollingEnabled(false);
        rv_goods_price_info.setAdapter(mPriceInfoAdapter = new PriceInfoAdapter(getContext(), new ArrayList<>()));

        recycleViewPayMode.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        recycleViewPayMode.setFocusable(false);
        recycleViewPayMode.setNestedScrollingEnabled(false);
        AppItemDecoration payModeDecoration = new AppItemDecoration(getContext());
        payModeDecoration.horizontalSpace = 0;
        payModeDecoration.verticalSpace = 0;
        recycleViewPayMode.addItemDecoration(payModeDecoration);
        recycleViewPayMode.setAdapter(mPayModeAdapter = new PayModeAdapter(getContext(), billBean.getPayList()));
        // A tap updates the adapter's highlighted row and also passes the new index to the
        // presenter. The two stay in step because getPayMode reads the adapter while the presenter
        // is told the index separately.
        mPayModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                mPayModeAdapter.setSelectedPosition(pos);
                mPresenter.setPayModeIndex(pos);
            }
        });
        tv_commit.setEnabled(true);
    }

    @Override
    public void setAddress(AddressBean address) {
        vIvAddressPoi.setText(address.getChannelAddress());
    }


    @Override
    public void setCoupon(CouponBean couponBean) {
        // A null coupon means none is applied and shows the zero-coupon text. Otherwise the coupon
        // rule's source value is shown as the amount saved.
        if (couponBean != null)
            vTvCoupon.setText(String.format("已使用1张，共优惠￥%s", couponBean.getActivityRule().getCouponSource()));
        else
            vTvCoupon.setText("已使用0张，共优惠￥0");
    }

    @Override
    public void setPrice(double money) {
        // Plain string concatenation of a double, so 12.5 shows as ￥12.5 and 12 shows as ￥12.0,
        // with no rounding or formatting.
        vTvPayShouldMomey.setText("￥" + money);
    }

    @Override
    public void setPriceDetailInfo(List<NameAndValueBean> list) {
        mPriceInfoAdapter.setData(list);
    }

    @Override
    public void setInputPoint(final int point) {
        vEtInputPoint.setText(String.valueOf(point));
    }

    @Override
    public void setMaxPoint(long maxPoint) {
        // A value of zero or below hides the whole points block. A positive value, for example
        // 300, shows 本次最多可用300积分.
        if (maxPoint <= 0) {
            layout_point.setVisibility(View.GONE);
        } else {
            vTvMaxPointCanUsed.setText("本次最多可用" + maxPoint + "积分");
        }
    }

    @Override
    public int getDeliverySelect() {
        // Returns the index of the first checked delivery button and falls back to 0 when none is
        // checked. Example: with three options and the second one checked it returns 1, the same
        // index as in the delivery list given to setView.
        for (int i = 0; i < vRgDistributionType.getChildCount(); i++) {
            if (((RadioButton) vRgDistributionType.getChildAt(i)).isChecked()) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public Object getPoint() {
        // An empty points field counts as 0; otherwise the text is parsed as an int and returned
        // boxed.
        if (TextUtils.isEmpty(vEtInputPoint.getText()))
            return 0;
        else
            return Integer.parseInt(vEtInputPoint.getText().toString());
    }

    @Override
    public int getItemViewType(IModule iModule, int viewType) {
        // The row type is the module's own type value, which onBindLayoutId,
        // onCreateDataViewHolder and onBindDataViewHolder all compare against.
        return iModule.getType().getType();
    }

    @Override
    public Object getBuyerName() {
        return vEtBillName.getText().toString();
    }

    @Override
    public Object getBuyerPhone() {
        return vEtBillPhone.getText().toString();
    }

    @Override
    public Object getRemark() {
        return vEtMark.getText().toString();
    }

    @Override
    public Object getPayMode() {
        // Delegates to the pay-mode adapter, so the result follows the last tapped row or, if
        // nothing was tapped, the default entry.
        return mPayModeAdapter.getPayMode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        // Builds the holder that matches the layout onBindLayoutId chose for the same type;
        // unknown types get null.
        if (viewType == AdapterModuleType.GoodsActivity.getType()) {
            return new BillActivity.BillActivityViewHolder(view);
        } else if (viewType == AdapterModuleType.GoodsCart.getType()) {
            return new GoodsBillViewHolder(view);
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void setStoreActivityInfo(int type, SpannableStringBuilder spannableStringBuilder) {
        // An empty text hides the line. Otherwise type 10 gets the 全场满减 prefix and any other type
        // gets 赠.
        if (spannableStringBuilder.length() == 0) {
            tv_coupon_actvity_result.setVisibility(View.GONE);
        } else {
            tv_coupon_actvity_result.setVisibility(View.VISIBLE);
            tv_coupon_actvity_result.setText((type == 10 ? "全场满减:" : "赠：") + spannableStringBuilder);
        }
    }


    /**
     * Holder for one goods row, filled by ButterKnife.bind through
     * BillActivity$GoodsBillViewHolder_ViewBinding. tv_price_preSale may stay null because its
     * lookup is optional.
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
        @BindView(R.id.tv_goods_price)
        public TextView vTvGoodsPrice;
        @BindView(R.id.tv_goods_purchase_amounts)
        public TextView vTvGoodsPurchaseAmounts;
        @BindView(R.id.tv_price_preSale)
        @Nullable
        public TextView tv_price_preSale;

        public GoodsBillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an activity-group header row, bound through
     * BillActivity$BillActivityViewHolder_ViewBinding.
     */
    public static class BillActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_activity_name)
        public TextView vTvGoodsActivityName;
        @BindView(R.id.tv_goods_activity_content)
        public TextView vTvGoodsActivityContent;
        @BindView(R.id.tv_limit_content)
        public TextView tv_limit_content;

        public BillActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one pay-mode row: cb_pay_mode shows the option name with a check drawable, and
     * tv_pay_rule shows its promotion rules.
     */
    public static class PayModeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_pay_mode)
        public TextView cb_pay_mode;
        @BindView(R.id.tv_pay_rule)
        public TextView tv_pay_rule;

        public PayModeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lists payment options and tracks the chosen one. mSelectedPosition is -1 until a default
     * entry or a tap sets it. While it is -1, both binding and getPayMode fall back to the entries
     * whose isDefault is 1.
     */
    public static class PayModeAdapter extends BaseSimpleAdapt<BillBean.PayListBean> {
        private int mSelectedPosition = -1;

        public PayModeAdapter(Context context, List<BillBean.PayListBean> list) {
            super(context, list);
            // Takes the first entry with isDefault 1 as the starting selection. Example: defaults
            // at indexes 1 and 2 give 1, and no default leaves -1.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsDefault() == 1) {
                    mSelectedPosition = i;
                    break;
                }
            }

        }

        /**
         * Rebinds only the old and the new row so the check drawable moves. Example: moving from 1
         * to 2 redraws rows 1 and 2.
         */
        public void setSelectedPosition(int selectedPosition) {
            int oldSelectedPos = mSelectedPosition;
            mSelectedPosition = selectedPosition;
            notifyItemChanged(oldSelectedPos, false);
            notifyItemChanged(mSelectedPosition, false);
        }

        /**
         * With no selection it returns the first default entry, or null if none is default;
         * otherwise it returns the entry at the selected index.
         */
        public BillBean.PayListBean getPayMode() {
            if (mSelectedPosition == -1) {
                for (BillBean.PayListBean payListBean : mData) {
                    if (payListBean.getIsDefault() == 1) return payListBean;
                }
                return null;
            } else {
                return mData.get(mSelectedPosition);
            }
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PayModeViewHolder holder = (PayModeViewHolder) viewHolder;
            BillBean.PayListBean bean = mData.get(position);
            boolean selected;
            // With no position set, rows whose isDefault is 1 show as checked; otherwise only the
            // selected position does.
            if (mSelectedPosition == -1)
                selected = bean.getIsDefault() == 1;
            else
                selected = mSelectedPosition == position;
            holder.cb_pay_mode.setCompoundDrawablesRelativeWithIntrinsicBounds(selected ? R.mipmap.check_big_circle_on : R.mipmap.check_big_circle_off, 0, 0, 0);
            holder.cb_pay_mode.setText(mData.get(position).getPayTypeName());

            //促销活动
            if (bean.getActivityRuleList() != null && bean.getActivityRuleList().size() > 0) {
                holder.tv_pay_rule.setVisibility(View.VISIBLE);
                SpannableTextBuilder builder = new SpannableTextBuilder();
                for (int i = 0; i < bean.getActivityRuleList().size(); i++) {
                    builder.append(bean.getActivityRuleList().get(i).getRuleInfo());
                    // rules are separated by a line break, except after the last one
                    if (i != bean.getActivityRuleList().size() - 1) {
                        builder.applySpan();
                        builder.type = 0;
                        builder.text = "\n";
                    }
                }
                builder.applySpan();
                holder.tv_pay_rule.setText(builder.spannable);
            } else {
                holder.tv_pay_rule.setVisibility(View.GONE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_pay_mode, viewGroup, false);
            return new PayModeViewHolder(contentView);
        }
    }

    public static class PriceInfoAdapter extends BaseSimpleAdapt<NameAndValueBean> {
        public PriceInfoAdapter(Context context, List<NameAndValueBean> list) {
            super(context, list);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder viewHolder2 = (ViewHolder) viewHolder;
            NameAndValueBean bean = mData.get(position);
            viewHolder2.vTvName.setText(bean.getName());
            viewHolder2.vTvValue.setText(bean.getExtend());
            // The row named 商品总金额 gets the #333333 value colour, and every other row uses
            // #FFE92331, an ARGB string that Color.parseColor accepts with its alpha byte.
            viewHolder2.vTvValue.setTextColor(Color.parseColor(("商品总金额".equals(bean.getName()) ? "#333333" : "#FFE92331")));
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_pay_info, viewGroup, false);
            return new ViewHolder(contentView);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            public TextView vTvName;
            @BindView(R.id.tv_value)
            public TextView vTvValue;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
