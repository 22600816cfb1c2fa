/*
 * Builds a bottom sheet that explains how a discounted price is reached. It shows three fixed
 * notes, the original price and the discounted price, then an optional coupon line and an optional
 * promotion line. create() packs the activity type, the two prices, the rule list and a single
 * rule into the arguments, and initArgs() unpacks them. getView() then assembles every line into
 * one SpannableTextBuilder and sets the result on vTvContent. Both optional lines show the same
 * amount: the original price minus the discounted one.
 */
package com.landazo.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.ActivityRuleListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;
import shared.common.base.util.span.SpannableTextBuilder;

/**
 * 金额按优惠规则
 */
public class PriceRuleIntroDialog extends BaseRxDialog<Integer> {

    @BindView(R.id.tvContent)
    public TextView vTvContent;

    public List<ActivityRuleListBean> rules;

    /**
     * Read as prices[0] for the original price and prices[1] for the discounted price, so the
     * array needs at least two entries.
     */
    public double[] prices;

    public ActivityRuleListBean activityRuleListBean;

    /**
     * Compared with 10 in getView() to choose the label of the promotion line.
     */
    public int activityType;


    @Override
    public void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        rules = arguments.getParcelableArrayList("rules");
        prices = arguments.getDoubleArray("prices");
        activityType = arguments.getInt("activityType");
        activityRuleListBean = arguments.getParcelable("activityRuleListBean");
    }

    public static PriceRuleIntroDialog create(int activityType, double[] prices, List<ActivityRuleListBean> list, ActivityRuleListBean bean) {
        PriceRuleIntroDialog dialog = new PriceRuleIntroDialog();
        Bundle arguments = new Bundle();
        // A null list leaves the key absent, so rules reads back as null and the promotion line is
        // skipped.
        if (list != null) {
            arguments.putParcelableArrayList("rules", new ArrayList<>(list));
        }
        arguments.putParcelable("activityRuleListBean", bean);
        arguments.putDoubleArray("prices", prices);
        arguments.putInt("activityType", activityType);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_price_rule_intro, container, true);
        bindButterKnife(view);

        // Each segment: flush the pending one, then set the new segment's type and text.
        SpannableTextBuilder builder = new SpannableTextBuilder();
        builder.applyLast();
        builder.type = 0;
        builder.text = "1、叠加可参与的促销活动，如：满减、满折、返现、商品优惠券等折扣后的采购价格。";
        builder.endLine();
        builder.applyLast();
        builder.type = 0;
        // Each newline segment given a 12 dp line height acts as the spacing between two visible
        // lines.
        builder.text = "\n";
        builder.setLineHeight(AppUtils.dpToPx(getContext(), 12.0F));
        builder.applyLast();
        builder.type = 0;
        builder.text = "2、因各种促销活动存在使用门槛，折后价仅供参考";
        builder.endLine();
        builder.applyLast();
        builder.type = 0;
        builder.text = "\n";
        builder.setLineHeight(AppUtils.dpToPx(getContext(), 12.0F));
        builder.applyLast();
        builder.type = 0;
        builder.text = "3、全场活动需在购物车结算时体现";
        builder.endLine();
        builder.applyLast();
        builder.type = 0;
        builder.text = "\n";
        builder.setLineHeight(AppUtils.dpToPx(getContext(), 12.0F));
        builder.applyLast();
        builder.type = 0;
        builder.text = "原价：";
        builder.foregroundColor = Color.parseColor("#999999");
        builder.append("￥" + prices[0]);
        builder.foregroundColor = Color.parseColor("#333333");
        builder.endLine();
        builder.applyLast();
        builder.type = 0;
        builder.text = "\n";
        builder.setLineHeight(AppUtils.dpToPx(getContext(), 12.0F));
        builder.applyLast();
        builder.type = 0;
        builder.text = "折后价：";
        builder.foregroundColor = Color.parseColor("#999999");
        builder.append("￥" + prices[1]);
        builder.foregroundColor = Color.parseColor("#E92331");
        builder.endLine();
        builder.applyLast();
        builder.type = 0;
        builder.text = "\n";
        builder.setLineHeight(AppUtils.dpToPx(getContext(), 12.0F));

        // BigDecimal.valueOf goes through each double's shortest decimal string. So prices {10.1,
        // 9.9} give exactly 0.2, not the 0.1999999999999993 that plain double subtraction yields.
        BigDecimal subtract = BigDecimal.valueOf(prices[0]).subtract(BigDecimal.valueOf(prices[1]));

        if (activityRuleListBean != null) {
            builder.applyLast();
            builder.type = 0;
            builder.text = "优惠券：";
            builder.foregroundColor = Color.parseColor("#999999");
            // Rounded to two places with halves going down, so 0.125 becomes 0.12. floatValue then
            // drops trailing zeros, so 0.20 prints as 0.2.
            builder.append("￥" + subtract.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
            builder.foregroundColor = Color.parseColor("#E92331");
            builder.append("   " + activityRuleListBean.getDescription());
            builder.endLine();
            builder.applyLast();
            builder.type = 0;
            builder.text = "\n";
            builder.setLineHeight(AppUtils.dpToPx(getContext(), 12.0F));
        }
        if (rules != null) {
            String text;
            // Type 10 labels the line as a full-reduction offer. Every other type gets the
            // full-discount label.
            if (activityType == 10) {
                text = "满减优惠：";
            } else {
                text = "满折优惠：";
            }
            builder.applyLast();
            builder.type = 0;
            builder.text = text;
            builder.foregroundColor = Color.parseColor("#999999");
            builder.append("￥" + subtract.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
            builder.foregroundColor = Color.parseColor("#E92331");
            // Only the first rule's description is used, so a non-null list must also be
            // non-empty. This last line gets no trailing newline segment.
            builder.append("   " + rules.get(0).getDescription());
        }

        // Flushes the final pending segment. Without it, the last line would be missing from
        // spannable.
        builder.applyLast();
        vTvContent.setText(builder.spannable);

        return view;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isHeightMatch() {
        return false;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.AnimationDialogBottom;
    }


    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        cancel();
    }
}
