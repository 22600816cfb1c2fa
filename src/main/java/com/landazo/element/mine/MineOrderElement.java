/*
 * Supplies the header list element: it inflates R.layout.rv_mine_order and binds a
 * MineOrderViewHolder. On each bind it fills four counters and a member level from the element's
 * extend value, then sets the user name from AccountDao. When extend is not an Object[], the
 * counters show "0" and the level is blank. The four LinearLayout rows share the element's click
 * listener.
 */
package com.landazo.element.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.lib.base.utils.BarUtils;
import com.landazo.constant.AccountDao;

public class MineOrderElement extends BaseCommonElement {


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        return new MineOrderViewHolder(view);
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_mine_order;
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean bean, int pos) {
        super.onBindDataViewHolder(adapt, holder, bean, pos);

        MineOrderViewHolder mineOrderViewHolder = (MineOrderViewHolder) holder;

        // An Object[] extend must hold at least five entries in this order: the coupon, jifen,
        // often-buy and collect counts, then the member level. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        if (bean.getExtend() instanceof Object[]) {
            Object[] objArr = (Object[]) bean.getExtend();

            // String.valueOf turns each entry into text, so an entry of 12 shows "12" and a null
            // entry shows "null".
            mineOrderViewHolder.vTvCouponAmount.setText(String.valueOf(objArr[0]));
            mineOrderViewHolder.vTvJifenAmount.setText(String.valueOf(objArr[1]));
            mineOrderViewHolder.vTvOftenBuyAmount.setText(String.valueOf(objArr[2]));
            mineOrderViewHolder.vTvCollectAmount.setText(String.valueOf(objArr[3]));
            mineOrderViewHolder.vTvMemberLever.setText(String.valueOf(objArr[4]));

        } else {
            // Every field is reset here because the holder may be recycled from an item that had
            // values.
            mineOrderViewHolder.vTvCouponAmount.setText("0");
            mineOrderViewHolder.vTvJifenAmount.setText("0");
            mineOrderViewHolder.vTvOftenBuyAmount.setText("0");
            mineOrderViewHolder.vTvCollectAmount.setText("0");
            mineOrderViewHolder.vTvMemberLever.setText("");
        }

        // The name is read from the AccountDao singleton on every bind, so it reflects the account
        // at bind time. This chain throws NullPointerException if getAccountBean() returns null.
        mineOrderViewHolder.tv_company.setText(AccountDao.getInstance().getAccountBean().getUserName());

        // The same bean.mClickListener goes to all four rows, and the clicked view is passed to
        // it.
        mineOrderViewHolder.vLayoutCollect.setOnClickListener(bean.mClickListener);
        mineOrderViewHolder.vLayoutCoupon.setOnClickListener(bean.mClickListener);
        mineOrderViewHolder.vLayoutOftenBuy.setOnClickListener(bean.mClickListener);
        mineOrderViewHolder.vLayoutJifen.setOnClickListener(bean.mClickListener);
    }

    public static class MineOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_icon)
        public ImageView vTvMemberIcon;
        @BindView(R.id.tv_coupon_amount)
        public TextView vTvCouponAmount;
        @BindView(R.id.layout_coupon)
        public LinearLayout vLayoutCoupon;
        @BindView(R.id.tv_jifen_amount)
        public TextView vTvJifenAmount;
        @BindView(R.id.layout_jifen)
        public LinearLayout vLayoutJifen;
        @BindView(R.id.tv_oftenBuy_amount)
        public TextView vTvOftenBuyAmount;
        @BindView(R.id.layout_often_buy)
        public LinearLayout vLayoutOftenBuy;
        @BindView(R.id.tv_collect_amount)
        public TextView vTvCollectAmount;
        @BindView(R.id.layout_collect)
        public LinearLayout vLayoutCollect;
        @BindView(R.id.tv_member_lever)
        public TextView vTvMemberLever;
        @BindView(R.id.cv_member_info)
        public FrameLayout vCvMemberInfo;
        @BindView(R.id.tv_company)
        public TextView tv_company;

        public MineOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs once per holder and must come after ButterKnife.bind, because
            // vCvMemberInfo is null before binding.
            BarUtils.addMarginTopEqualStatusBarHeight(vCvMemberInfo);
        }
    }
}
