/*
 * Screen that shows an order's total, a fixed list of payment modes to pick from, and any
 * payment-activity rules with their best discount, then starts payment for the chosen mode. The
 * order id arrives as an intent extra from open and is kept across state saves. It is passed to
 * the presenter to load info, to pay, and to check payment on every resume. Payment info comes
 * back through setPayInfo, which fills both lists, and PayModeAdapter tracks the single selected
 * row that onClick reads. On success, paySuccess opens the order detail, closes this screen and
 * posts an order event.
 */
package com.landazo.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.net.PayInfoBean;
import com.landazo.ui.order.detail.OrderDetailActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;
import app.adapter.OnItemClickListener;
import app.widget.common.decoration.AppItemDecoration;
import app.common.utils.toast.ToastUtil;
import common.ui.view.util.ViewInflater;

import org.greenrobot.eventbus.EventBus;

public class PayListActivity extends BaseMvpActivity<PayListPresenter> implements PayListContract.View {
    /**
     * Starts the screen for one order. The "orderId" extra key must match what initView reads and
     * the key used in saved state.
     */
    public static void open(Context context, String orderId) {
        Intent intent = new Intent(context, PayListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Shows a loading indicator that setPayInfo cancels. The request relies on orderId having
        // been set from the intent by initView.
        showLoading();
        mPresenter.getPayInfo(orderId);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Replaces the status bar background with the gradient drawable after the base setup.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @BindView(R.id.tv_order_price)
    public TextView tv_order_price;

    @BindView(R.id.rv_pay_list)
    public RecyclerView vRvPayList;
    /**
     * Holds the payment modes and the user's single selection; created in initView.
     */
    public PayModeAdapter mPayModeAdapter;

    @BindView(R.id.rv_pay_rule)
    public RecyclerView vRvPayRule;

    @BindView(R.id.tv_max_discount)
    public TextView tv_max_discount;

    /**
     * Adapter for the rule rows (label plus styled value); created in initView.
     */
    public BaseSimpleAdapt<LPayRuleInfoBean> mRuleInfoAdapter;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        // Focus and nested scrolling are turned off so this list neither takes focus nor scrolls
        // on its own; the rule list below is set up the same way.
        vRvPayList.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        vRvPayList.setFocusable(false);
        vRvPayList.setNestedScrollingEnabled(false);
        AppItemDecoration lineItemDecoration = new AppItemDecoration(getContext());
        // Zero spacing on both axes, so the decoration adds no gaps between pay-mode rows.
        lineItemDecoration.horizontalSpace = 0;
        lineItemDecoration.verticalSpace = 0;
        vRvPayList.addItemDecoration(lineItemDecoration);
        vRvPayList.setAdapter(mPayModeAdapter = new PayModeAdapter(getContext(), new ArrayList<>()));
        mPayModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap only moves the selection; payment starts from the pay button.
                mPayModeAdapter.setSelectedPosition(position);
            }
        });

        vRvPayRule.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        vRvPayRule.setFocusable(false);
        vRvPayRule.setNestedScrollingEnabled(false);
        vRvPayRule.setAdapter(mRuleInfoAdapter = new BaseSimpleAdapt<LPayRuleInfoBean>(getContext(), new ArrayList<>()) {
            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast holds because onCreateDataViewHolder below only ever returns a
                // PayRuleViewHolder.
                PayRuleViewHolder payRuleViewHolder = (PayRuleViewHolder) holder;
                LPayRuleInfoBean payRuleInfo = mData.get(position);
                payRuleViewHolder.tv_name.setText(payRuleInfo.getName());
                payRuleViewHolder.tv_value.setText(payRuleInfo.getValue());
            }

            @Override
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                return new PayRuleViewHolder(ViewInflater.inflate(parent, R.layout.rv_pay_rule, parent, false));
            }
        });
    }

    @Override
    public void setPayInfo(PayInfoBean payInfo) {
        cancelLoading();
        ArrayList<PayInfoBean.PayModeListDTO> payModeListDTOS = new ArrayList<>();

        // The offered pay modes are fixed: WeChat Pay and Alipay
        PayInfoBean.PayModeListDTO infoDTO1 = new PayInfoBean.PayModeListDTO();
        // The code drives both the icon chosen in getPayIcon and the value sent to the presenter
        // on pay; payInfo is not consulted for the modes.
        infoDTO1.setPaymentCode("28");
        infoDTO1.setPaymentName("微信支付");

        PayInfoBean.PayModeListDTO infoDTO2 = new PayInfoBean.PayModeListDTO();
        infoDTO2.setPaymentCode("27");
        infoDTO2.setPaymentName("支付宝支付");

        payModeListDTOS.add(infoDTO1);
        payModeListDTOS.add(infoDTO2);

        // Both fixed modes are shown even when payInfo carries no activity rules.
        mPayModeAdapter.setData(payModeListDTOS);
        vRvPayList.setVisibility(View.VISIBLE);

        ArrayList<LPayRuleInfoBean> infoBeans = new ArrayList<>();
        SpanUtils spanUtils = null;
        // A value of 1 means no discount; each rule's rate can only lower it. For example, rates
        // 0.9 and 0.5 leave 0.5.
        double ruleMinDiscount = 1;
        // Without rules, neither the time row nor the rules row is built, and ruleMinDiscount
        // stays 1.
        if (payInfo.getPayActivity().getActivityRuleList() != null && payInfo.getPayActivity().getActivityRuleList().size() > 0) {
            ArrayList<Double> possibleDiscountPrice = new ArrayList<>();
            // First row: the activity's start and end timestamps shown as a date range.
            infoBeans.add(new LPayRuleInfoBean("活动时间", new SpanUtils().append(AppUtils.formatTimestamp(payInfo.getPayActivity().getStartTime(), "yyyy.MM.dd") + "-" + AppUtils.formatTimestamp(payInfo.getPayActivity().getEndTime(), "yyyy.MM.dd")).create()));
            spanUtils = new SpanUtils();
            for (int i = 0; i < payInfo.getPayActivity().getActivityRuleList().size(); i++) {
                PayInfoBean.PayActivityDTO.ActivityRuleListDTO activityRuleListDTO = payInfo.getPayActivity().getActivityRuleList().get(i);
                // Each rule text is appended in the main red colour.
                spanUtils.append(activityRuleListDTO.getRuleInfo()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.ui_main_red));
                if (i != payInfo.getPayActivity().getActivityRuleList().size() - 1) {
                    spanUtils.append("\n").appendLine().setLineHeight(AndroidUtil.dip2px(getContext(), 4));
                }
                ruleMinDiscount = Math.min(ruleMinDiscount, activityRuleListDTO.getDiscountRate());
                if (payInfo.getOrderTotalPrice() >= activityRuleListDTO.getPriority()) {
                    possibleDiscountPrice.add(payInfo.getOrderTotalPrice() * activityRuleListDTO.getDiscountRate());
                }
            }
        }
        // The price is the raw double formatted with %s, so 100.0 shows as ￥100.0.
        tv_order_price.setText(String.format("￥%s", payInfo.getOrderTotalPrice()));
        // The exact comparison with 1 works because ruleMinDiscount is only ever changed by
        // Math.min. Any rate below 1 shows the banner; for example, 0.5 puts 5.0 into the text.
        if (ruleMinDiscount == 1) {
            tv_max_discount.setVisibility(View.GONE);
        } else {
            tv_max_discount.setVisibility(View.VISIBLE);
            tv_max_discount.setText(String.format("在线支付最高全场%s折", ruleMinDiscount * 10));
        }

        // spanUtils is non-null only when rules existed, so the rules row always follows the time
        // row.
        if (spanUtils != null) {
            infoBeans.add(new LPayRuleInfoBean("活动规则", spanUtils.create()));
        }

        // With no rows, the rule list's visibility is left as it was.
        if (infoBeans.size() > 0) {
            mRuleInfoAdapter.setData(infoBeans);
            vRvPayRule.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Label/value pair for one rule row. Both are CharSequence so styled spans keep their colour
     * and spacing.
     */
    public static class LPayRuleInfoBean {
        private CharSequence name;

        private CharSequence value;

        public LPayRuleInfoBean(CharSequence name, CharSequence value) {
            this.name = name;
            this.value = value;
        }

        public CharSequence getName() {
            return name;
        }

        public CharSequence getValue() {
            return value;
        }

        public void setName(CharSequence name) {
            this.name = name;
        }

        public void setValue(CharSequence value) {
            this.value = value;
        }
    }

    public static class PayRuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_value)
        public TextView tv_value;

        public PayRuleViewHolder(View itemView) {
            super(itemView);
            // Fills tv_name and tv_value through the matching generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PayModeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pay_icon)
        public ImageView iv_pay_icon;

        @BindView(R.id.iv_pay_name)
        public TextView iv_pay_name;

        @BindView(R.id.cb_pay_mode)
        public CheckedTextView cb_pay_mode;

        @BindView(R.id.tv_pay_activity)
        public TextView tv_pay_activity;

        /**
         * Fills the icon, name, check and activity views through the matching generated binding
         * class.
         */
        public PayModeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PayModeAdapter extends BaseSimpleAdapt<PayInfoBean.PayModeListDTO> {
        /**
         * -1 means nothing has been chosen yet; getPayMode then returns null and the pay button
         * shows a prompt instead of paying.
         */
        private int mSelectedPosition = -1;

        public PayModeAdapter(Context context, List<PayInfoBean.PayModeListDTO> data) {
            super(context, data);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            PayModeViewHolder payModeViewHolder = (PayModeViewHolder) holder;
            PayInfoBean.PayModeListDTO payModeListDTO = mData.get(position);
            payModeViewHolder.iv_pay_icon.setImageResource(getPayIcon(payModeListDTO.getPaymentCode()));
            payModeViewHolder.iv_pay_name.setText(payModeListDTO.getPaymentName());
            // Only the row at mSelectedPosition is checked, which makes the list single-choice.
            payModeViewHolder.cb_pay_mode.setChecked(position == mSelectedPosition);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new PayModeViewHolder(ViewInflater.inflate(parent, R.layout.rv_pay_list, parent, false));
        }

        private int getPayIcon(String paymentCode) {
            // Maps a payment code to its icon resource; codes without an entry return 0.
            switch (paymentCode) {
                case "27":
                    return R.mipmap.ic_pay_zfb;
                case "28":
                    return R.mipmap.ic_pay_wx;
                case "7":
                    return R.mipmap.ic_pay_ysf;
                default:
                    return 0;
            }
        }

        public void setSelectedPosition(int position) {
            // Re-selecting the row that is already selected does nothing.
            if (mSelectedPosition != -1 && position == mSelectedPosition) {
                return;
            }

            // Both the old and the new row are refreshed, so the old one unchecks and the new one
            // checks. For example, moving from 1 to 0 rebinds rows 1 and 0. On the first pick, the
            // old index passed here is -1.
            int selectedPosition = this.mSelectedPosition;
            this.mSelectedPosition = position;
            this.notifyItemChanged(selectedPosition, false);
            this.notifyItemChanged(this.mSelectedPosition, false);
        }

        public PayInfoBean.PayModeListDTO getPayMode() {
            if (mSelectedPosition == -1) {
                return null;
            }
            return mData.get(mSelectedPosition);
        }
    }

    @OnClick(R.id.tv_pay)
    public void onClick(View view) {
        // Only the pay button is wired here. Without a chosen mode it shows a prompt; otherwise it
        // hands the selected code to the presenter.
        if (view.getId() == R.id.tv_pay) {
            PayInfoBean.PayModeListDTO payMode = mPayModeAdapter.getPayMode();
            if (payMode == null) {
                ToastUtil.getInstance().show("请先选择付款方式");
            } else {
                mPresenter.pay(payMode.getPaymentCode());
            }
        }
    }

    /**
     * Set from the intent in initView, and from saved state on restore.
     */
    public String orderId;

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Uses the same key as onSaveInstanceState and open. The presenter restores its own state
        // from the same bundle.
        orderId = savedInstanceState.getString("orderId");
        mPresenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen re-checks whether the order has been
        // paid.
        mPresenter.checkPaySuccess(orderId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps orderId so a recreated screen can still query, pay and check the same order.
        outState.putString("orderId", orderId);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void paySuccess() {
        ToastUtil.getInstance().show("支付成功");
        // Opens the order detail before finishing this screen. The event posted afterwards lets
        // subscribers react to the order change.
        OrderDetailActivity.open(getContext(), orderId);
        finishActivity();
        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Order));
    }
}
