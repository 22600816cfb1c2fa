/*
 * Bottom sheet where the user picks how to buy a goods item, alone or as one of its package rules,
 * sets a quantity and sends the choice back. create stores the goods and rules in the arguments,
 * initArgs reads them back, and getView builds one radio button per option and checks the first.
 * Each check runs setPackageValue, which records mCurrentPackage, shows that option's price, loads
 * its goods into the horizontal list and resets the quantity to the option's minimum. The +/- and
 * input controls then keep the quantity within the current option's limits, and the add-to-cart
 * button emits the result.
 */
package com.landazo.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.base.MySingleObserver;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

// 选规格，加入购物车
public class GoodsPackageToCartDialog extends BaseRxDialog<Object[]> {

    @BindView(R.id.tv_name_tip)///商品名tip
    public TextView tvNameTip;

    /**
     * Holds the option buttons that addGoodsPackageType adds at runtime; its first child is
     * checked when the view is built.
     */
    @BindView(R.id.layout_package)
    public RadioGroup layoutPackage;

    /**
     * Horizontal list of the goods inside the selected option, filled through adapt.
     */
    @BindView(R.id.rv_package)
    public RecyclerView rvPackage;

    @BindView(R.id.tv_package_price)///套餐支付价
    public TextView tv_package_price;

    @BindView(R.id.tv_package_price_name)///套餐支付价 标签
    public TextView tvPackagePriceName;

    @BindView(R.id.tv_package_rule)///套餐支付价 规则
    public TextView tvPackageRule;

    @BindView(R.id.tv_goodsNum_sub)///-
    public TextView tv_goodsNum_sub;

    @BindView(R.id.tv_goodsNum_input)///购买数量
    public TextView tv_goodsNum_input;

    @BindView(R.id.tv_goodsNum_add)///+
    public TextView tv_goodsNum_add;

    @BindView(R.id.tv_add_to_cart)///加入购物车
    public TextView tvAddToCart;

    /**
     * Step for the + and - buttons; with 1, a decrement from above the minimum can never land
     * below it.
     */
    private int countSpace = 1;

    /**
     * Index -1 adds the buy-alone option, tagged with goodsBean and labelled 单买. Index i is tagged
     * with activityRuleListBeans.get(i) and labelled from i + 1, so index 0 reads 套餐1. The
     * listener in getView tells the two kinds apart by the tag's type.
     */
    private void addGoodsPackageType(int paddingX, int paddingY, int index) {
        RadioButton rb = new RadioButton(getContext());
        rb.setButtonDrawable(null);
        rb.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_goods_package_type));
        rb.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select_goods_package_type));
        rb.setTextSize(12);
        rb.setText(index == -1 ? "单买" : String.format("套餐%d", index + 1));
        // A fresh id from View.generateViewId is needed because RadioGroup reports the checked
        // button by id, and the listener looks it up with findViewById.
        rb.setId(View.generateViewId());
        rb.setTag(index == -1 ? goodsBean : activityRuleListBeans.get(index));
        rb.setPadding(paddingX, paddingY, paddingX, paddingY);
        // -2 is WRAP_CONTENT for both width and height.
        final RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-2, -2);
        layoutParams.leftMargin = AndroidUtil.dip2px(getContext(), 12);
        layoutPackage.addView(rb, layoutParams);
    }

    /**
     * Lists the goods of the current option; isSingleBuy decides which price and minimum-quantity
     * fields each row shows.
     */
    public static class GoodsPackageAdapter extends BaseSimpleAdapt<GoodsBean> {
        public GoodsPackageAdapter(Context context, List<GoodsBean> data) {
            super(context, data);
        }

        /**
         * Only stores the flag; rows pick it up the next time they are bound.
         */
        public void setSingleBuy(boolean singleBuy) {
            isSingleBuy = singleBuy;
        }

        private boolean isSingleBuy = true;

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodsBean bean = mData.get(position);
            GoodsPackageViewHolder h = (GoodsPackageViewHolder) holder;
            // tv_add is hidden on the last row and shown on every other row.
            h.tv_add.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
            GlideUtil.getInstance().loadImage(h.iv_icon, bean.getGoodsImage());
            h.tv_name.setText(bean.getGoodsName());
            h.tv_intro.setText(bean.getBrandName());
            h.tv_unit.setText(bean.getGoodsSpec());
            SpannableTextBuilder sb = new SpannableTextBuilder();
            sb.build();
            sb.prefixSize = 0;
            sb.prefix = "¥";
            sb.color = ContextCompat.getColor(getContext(), R.color.ui_color_red_price);
            // Single buy shows the goods price. A package row shows its package price when that is
            // above zero and the tax price otherwise, so a package price of 0 falls back to the
            // tax price.
            sb.append(NumberUtil.formatPrice(isSingleBuy ? bean.getGoodsPriceBean().getGoodsPrice() :
                    //套餐的商品显示具体价格
                    bean.getPackagePrice() > 0 ? bean.getPackagePrice() : bean.getGoodsTaxPrice()));
            sb.prefixBold = true;
            sb.textSize = 16;
            sb.bold = true;
            sb.color = ContextCompat.getColor(getContext(), R.color.ui_color_red_price);
            // The quantity suffix follows the same split, minBuyQty for single buy and minBuyNum
            // inside a package, followed by the unit name.
            sb.append(new StringBuilder("  x ").append(isSingleBuy ? bean.getMinBuyQty() : bean.getMinBuyNum()).append(bean.getGoodsUnitName()).toString());
            sb.build();
            h.tv_price.setText(sb.result);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_goods_cart_package, parent, false);
            return new GoodsPackageViewHolder(itemView);
        }
    }

    /**
     * ButterKnife.bind fills the fields below through
     * GoodsPackageToCartDialog$GoodsPackageViewHolder_ViewBinding, which throws if any of the six
     * ids is missing from rv_goods_cart_package.
     */
    public static class GoodsPackageViewHolder extends RecyclerView.ViewHolder {
        public GoodsPackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_icon)
        public ImageView iv_icon;

        @BindView(R.id.tv_name)
        public TextView tv_name;

        @BindView(R.id.tv_intro)
        public TextView tv_intro;

        @BindView(R.id.tv_unit)
        public TextView tv_unit;

        @BindView(R.id.tv_price)
        public TextView tv_price;

        @BindView(R.id.tv_add)
        public TextView tv_add;
    }

    /**
     * A button's position in this list equals its label number minus one.
     */
    public List<ActivityRuleListBean> activityRuleListBeans;
    public GoodsPackageAdapter adapt;
    public GoodsBean goodsBean;
    /**
     * The option checked in layoutPackage; null means single buy, and onClick uses it to choose
     * which minimum and maximum apply.
     */
    public ActivityRuleListBean mCurrentPackage;

    /**
     * adtList is copied into an ArrayList because putParcelableArrayList takes one, and a null
     * list throws here. The bundle keys must match those read in initArgs.
     */
    public static GoodsPackageToCartDialog create(GoodsBean goodsBean, List<ActivityRuleListBean> adtList) {
        GoodsPackageToCartDialog dialog = new GoodsPackageToCartDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("activityRuleListBeans", new ArrayList<>(adtList));
        bundle.putParcelable("goodsBean", goodsBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getView dereferences both fields, so they must be set before it runs.
        activityRuleListBeans = bundle.getParcelableArrayList("activityRuleListBeans");
        goodsBean = bundle.getParcelable("goodsBean");
    }

    @SuppressLint("DefaultLocale")
    private void setPackageValue(ActivityRuleListBean rule) {
        this.mCurrentPackage = rule;

        // Single buy shows the plain goods price, a one-item list holding goodsBean, and minBuyQty
        // as the starting count.
        if (rule == null) {
            SpannableTextBuilder sb = new SpannableTextBuilder();
            sb.append(NumberUtil.formatPrice(goodsBean.getGoodsPriceBean().getGoodsPrice()));
            sb.textSize = 16;
            sb.bold = true;
            sb.build();
            tv_package_price.setText(sb.result);

            ArrayList<GoodsBean> goodsBeans = new ArrayList<>();
            goodsBeans.add(goodsBean);
            adapt.setData(goodsBeans);
            tv_goodsNum_input.setText(String.format("%d", goodsBean.getMinBuyQty()));
        } else {

            String splitPrice = NumberUtil.formatPrice(rule.getTcPrice());
            String tcTaxPrice = NumberUtil.formatPrice(rule.getTcTaxPrice());
            SpannableTextBuilder sb = new SpannableTextBuilder();
            sb.append(splitPrice);
            sb.textSize = 16;
            sb.bold = true;
            //不相等则 tcTaxPrice价格 需要划线
            if (!tcTaxPrice.equals(splitPrice)) {
                sb.append("¥" + tcTaxPrice);
                sb.textSize = 12;
                sb.bold = true;
                sb.color = Color.parseColor("#FF999999");
                sb.strikeThrough = true;
            }
            sb.build();
            tv_package_price.setText(sb.result);

            adapt.setData(new ArrayList<>(rule.getRuleGoodsList()));
            tv_goodsNum_input.setText(String.format("%d", rule.getMinBuyNum()));
        }
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, inflate adds the layout to container and returns container
        // itself, so root is the container, not the layout's own top view.
        View root = inflater.inflate(R.layout.dialog_goods_package_to_cart, container, true);

        bindButterKnife(root);

        int px = AndroidUtil.dip2px(container.getContext(), 20.0f);
        int py = AndroidUtil.dip2px(container.getContext(), 6.0f);
        // The single-buy option is offered unless the goods' activity has isRestriction equal to
        // 1; in that case only package options appear.
        if (goodsBean.getGoodsActivityBean()
                .getActivityListBean(null).getIsRestriction() != 1)
            addGoodsPackageType(px, py, -1);
        // Package buttons follow the optional single-buy button. The group needs at least one
        // button, because its first child is cast and checked once the listener is set.
        for (int i = 0; i < activityRuleListBeans.size(); i++) {
            addGoodsPackageType(px, py, i);
        }

        rvPackage
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter must exist before that first check, which fires the listener synchronously,
        // and setPackageValue calls adapt.setData.
        rvPackage.setAdapter(adapt = new GoodsPackageAdapter(getContext(), new ArrayList<>()));

        layoutPackage.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            // Package buttons carry an ActivityRuleListBean tag and the single-buy button carries
            // goodsBean, so the tag's type picks the branch.
            if (rb.getTag() instanceof ActivityRuleListBean) {
                adapt.setSingleBuy(false);
                setPackageValue((ActivityRuleListBean) rb.getTag());
            } else {
                setPackageValue(null);
                adapt.setSingleBuy(true);
            }
        });

        ((RadioButton) layoutPackage.getChildAt(0)).setChecked(true);

        return root;
    }

    @OnClick({R.id.iv_close, R.id.tv_goodsNum_sub, R.id.tv_goodsNum_add, R.id.tv_goodsNum_input, R.id.tv_add_to_cart})
    public void onClick(View view) {
        // The count lives only as text in tv_goodsNum_input and is parsed on each click;
        // Integer.parseInt throws if the text is not a plain integer.
        switch (view.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            // At or below the current minimum the decrement only shows a toast. With a minimum of
            // 2, a count of 3 becomes 2 and a count of 2 stays. Packages use the rule's minBuyNum
            // and single buy uses minBuyQty.
            case R.id.tv_goodsNum_sub: {
                int countA = Integer.parseInt(tv_goodsNum_input.getText().toString());
                if (mCurrentPackage != null) {
                    if (countA <= mCurrentPackage.getMinBuyNum()) {
                        ToastUtil.getInstance().showToast("已经是最小购买数量");
                        return;
                    }
                    tv_goodsNum_input.setText(String.valueOf(countA - countSpace));
                    break;
                }

                if (countA <= goodsBean.getMinBuyQty()) {
                    ToastUtil.getInstance().showToast("已经是最小购买数量");
                    return;
                }
                tv_goodsNum_input.setText(String.valueOf(countA - countSpace));
                break;
            }
            // A maximum above zero caps the count, so with a maximum of 5 a count of 5 stays 5
            // instead of becoming 6; zero or less means no cap. Packages use the rule's maxBuyNum
            // and single buy uses the goods' maxBuyNum.
            case R.id.tv_goodsNum_add: {
                int countA = Integer.parseInt(tv_goodsNum_input.getText().toString());
                tv_goodsNum_sub.setEnabled(true);
                if (mCurrentPackage != null) {
                    if (mCurrentPackage.getMaxBuyNum() > 0) {//有最大限购数量
                        if (countA + countSpace > mCurrentPackage.getMaxBuyNum()) {
                            tv_goodsNum_input.setText(String.valueOf(mCurrentPackage.getMaxBuyNum()));
                        } else {
                            tv_goodsNum_input.setText(String.valueOf(countA + countSpace));
                        }
                    } else {
                        tv_goodsNum_input.setText(String.valueOf(countA + countSpace));
                    }
                    return;
                }

                tv_goodsNum_sub.setEnabled(true);
                int count = goodsBean.getMaxBuyNum();
                if (count > 0) {
                    if (countA + countSpace > count) {
                        tv_goodsNum_input.setText(String.valueOf(count));
                    } else {
                        tv_goodsNum_input.setText(String.valueOf(countA + countSpace));
                    }
                } else {
                    tv_goodsNum_input.setText(String.valueOf(countA + countSpace));
                }
                break;
            }
            // Opens UploadCartCountDialog with the current count and writes its emitted value back
            // as text, with no minimum or maximum check here.
            case R.id.tv_goodsNum_input: {
                UploadCartCountDialog.create("购买数量", "请输入购买数量", tv_goodsNum_input.getText().toString(), 1)
                        .showRx(view.getContext()).subscribe(new MySingleObserver<Object>() {
                    @Override
                    public void onSingleNext(Object o) {
                        tv_goodsNum_input.setText(o.toString());
                    }
                });
                break;
            }
            case R.id.tv_add_to_cart: {
                // Emits the count as a Long, a fixed 0, and the selected rule's id, or an empty
                // string for single buy, then closes the dialog.
                rxNext(new Object[]{Long.parseLong(tv_goodsNum_input.getText().toString()), 0, mCurrentPackage != null ? mCurrentPackage.getId() : ""});
                cancel();
                break;
            }
        }
    }

    @Override
    public int getGravity() {
        // Anchors the window at the bottom of the screen, paired with the AnimationDialogBottom
        // style below.
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.AnimationDialogBottom;
    }
}
