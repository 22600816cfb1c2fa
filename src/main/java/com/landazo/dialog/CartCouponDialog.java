/*
 * Lists coupons for one goods item, each row's claim button carrying its bean as a tag. The list
 * goes into the argument bundle in create, comes back out in initArgs and reaches the adapter when
 * getView builds the layout, so initArgs must run before getView. A claim runs a request through
 * RxUtil's io2main, which handles the reply in onSuccess; every reply is toasted, and only code
 * 200 passes the bean to rxNext.
 */
package com.landazo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.CartCouponBean;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.utils.toast.ToastUtil;
import app.utils.AppUtils;

/**
 * Bottom dialog listing the coupons that apply to a goods item, each with a claim button. A claim
 * sends the rule's activity id and the rule's own id, shows the server's message, and emits the
 * coupon when the server answers code 200. The dialog stays open for further claims.
 */
public class CartCouponDialog extends BaseRxDialog<CartCouponBean> {

    /**
     * A null list becomes an empty one, and any list is copied into an ArrayList, the type
     * putParcelableArrayList takes.
     */
    public static CartCouponDialog create(List<CartCouponBean> list) {
        CartCouponDialog dialog = new CartCouponDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list == null ? new ArrayList<CartCouponBean>() : new ArrayList<>(list));
        dialog.setArguments(args);
        return dialog;
    }

    public RecyclerView vRecyclerView;
    public View vIvClose;

    /**
     * Set only in initArgs; getView passes it to the adapter.
     */
    private List<CartCouponBean> mList;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        mList = args.getParcelableArrayList("list");
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, inflate adds the layout to container and returns container, so
        // the lookups below search through it.
        View view = inflater.inflate(R.layout.dialog_cart_coupon, container, true);
        vRecyclerView = view.findViewById(R.id.recyclerView);
        vIvClose = view.findViewById(R.id.iv_close);

        vRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        Adapter adapter = new Adapter(getActivity(), mList);
        // One listener serves every row; the tapped row's bean is read back from the tag that
        // onBindDataViewHolder puts on its button.
        adapter.claimListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claim((CartCouponBean) v.getTag());
            }
        };
        vRecyclerView.setAdapter(adapter);

        vIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        return view;
    }

    private void claim(final CartCouponBean bean) {
        // A coupon without a rule has no ids to send, so the tap does nothing.
        ActivityRuleListBean rule = bean.getActivityRule();
        if (rule == null) {
            return;
        }
        // Both ids come from the rule: its activity id first, its own id second.
        ApiFactory.getApi().getCoupon(rule.getActivityId(), rule.getId())
                .compose(RxUtil.<BaseResponse<Object>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Shown for every reply, failures included, so the user sees the server's
                        // message either way.
                        ToastUtil.getInstance().showToast(response.getMsg());
                        // Only code 200 counts as claimed. The dialog stays open, so each
                        // successful claim emits once more: claiming two coupons emits two beans.
                        if (response.getCode() == 200) {
                            rxNext(bean);
                        }
                    }
                });
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.AnimationDialogBottom;
    }

    public static class Adapter extends BaseSimpleAdapt<CartCouponBean> {
        /**
         * Set by the dialog before the adapter is attached; each bind hands the current value to
         * the button, and a null would leave the button with no listener.
         */
        public View.OnClickListener claimListener;

        public Adapter(Context context, List<CartCouponBean> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_cart_coupon, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CartCouponBean bean = getData().get(position);
            ActivityRuleListBean rule = bean.getActivityRule();
            // Example: a rule whose getCouponSource gives 10 shows "￥10"; with no rule, both value
            // and description are blank.
            viewHolder.vTvCouponValue.setText(rule == null ? "" : "￥" + rule.getCouponSource());
            viewHolder.vTvCouponRule.setText(rule == null ? "" : rule.getDescription());
            viewHolder.vTvCouponName.setText(bean.getActivityName());
            // The validity line shows only when both ends are known.
            if (bean.getStartTime() != null && bean.getEndTime() != null) {
                viewHolder.vTvCouponTime.setVisibility(View.VISIBLE);
                viewHolder.vTvCouponTime.setText("有效期：" + AppUtils.formatDate(bean.getStartTime()) + " 至 " + AppUtils.formatDate(bean.getEndTime()));
            } else {
                viewHolder.vTvCouponTime.setVisibility(View.GONE);
            }
            // Rewritten on every bind, because a recycled holder would otherwise still carry an
            // earlier row's bean.
            viewHolder.vTvGetCoupon.setTag(bean);
            viewHolder.vTvGetCoupon.setOnClickListener(claimListener);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView vTvCouponValue;
            public TextView vTvCouponRule;
            public TextView vTvCouponName;
            public TextView vTvCouponTime;
            public TextView vTvGetCoupon;

            public ViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder, not on every bind.
                vTvCouponValue = itemView.findViewById(R.id.tv_coupon_value);
                vTvCouponRule = itemView.findViewById(R.id.tv_coupon_rule);
                vTvCouponName = itemView.findViewById(R.id.tv_coupon_name);
                vTvCouponTime = itemView.findViewById(R.id.tv_coupon_time);
                vTvGetCoupon = itemView.findViewById(R.id.tv_get_coupon);
            }
        }
    }
}
