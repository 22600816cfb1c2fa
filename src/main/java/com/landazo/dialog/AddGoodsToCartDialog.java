/*
 * Bottom sheet for choosing a quantity of one product and confirming a purchase action. create
 * packs every product, price and pack-size value into the arguments, initArgs unpacks them into
 * fields, and getView fills the views, builds the price text, picks the action button label from
 * the pre-sale, price and stock state, and adds one radio button per pack size. The checked pack
 * size sets countSpace, the step used by the plus and minus buttons. onClick turns the action
 * button into an Object[] of quantity, buy flag and an empty string sent through rxNext, or opens
 * another screen or dialog.
 */
package com.landazo.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.base.MySingleObserver;
import com.landazo.ui.mine.account.ApplyPurchaseAuthorActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.NumberUtil;

import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

public class AddGoodsToCartDialog extends BaseRxDialog<Object[]> {

    public AddGoodsToCartDialog() {
    }


    /**
     * Each value goes under its own key, and bigNumber is stored as "BigNumber", the exact key
     * initArgs reads. A price of -1 makes the dialog offer the purchase-permission screen, and a
     * number of -1 is turned into 1 by initArgs.
     */
    public static AddGoodsToCartDialog create(int activityType,
                                              String goodsId,
                                              String goodsIcon,
                                              String goodsName,
                                              String goodsBrand,
                                              String goodsCount,
                                              String goodsVaildData,
                                              String goodsUnit,
                                              int number,
                                              int middleNum,
                                              int bigNumber,
                                              int minCount,
                                              int limitCount,
                                              double price,
                                              double otherPrice,
                                              long goodsStorage,
                                              boolean isToBuy,
                                              String preSalePrice,
                                              boolean isPreSalePrice) {
        AddGoodsToCartDialog selectCarBrandCarTypeDialog = new AddGoodsToCartDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", activityType);
        bundle.putString("goodsId", goodsId);
        bundle.putInt("minCount", minCount);
        bundle.putString("goodsIcon", goodsIcon);
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsBrand", goodsBrand);
        bundle.putString("goodsCount", goodsCount);
        bundle.putString("goodsVaildData", goodsVaildData);
        bundle.putString("goodsUnit", goodsUnit);

        //预售价格
        bundle.putString("preSalePrice", preSalePrice);


        bundle.putInt("number", number);
        bundle.putInt("middleNum", middleNum);
        bundle.putInt("BigNumber", bigNumber);
        bundle.putInt("limitCount", limitCount);

        bundle.putLong("goodsStorage", goodsStorage);
        bundle.putBoolean("isToBuy", isToBuy);
        bundle.putBoolean("isPreSalePrice", isPreSalePrice);

        bundle.putDouble("price", price);
        bundle.putDouble("otherPrice", otherPrice);

        selectCarBrandCarTypeDialog.setArguments(bundle);
        return selectCarBrandCarTypeDialog;
    }

    public String goodsId, goodsIcon, goodsName, goodsBrand, goodsCount, goodsVaildData, goodsUnit, preSalePrice;
    public double price, otherPrice;
    /**
     * number, middleNum and bigNumber are the small, medium and large pack sizes used as radio
     * button tags. minCount is the fallback size when none of them qualifies, and a limitCount of
     * 0 or less means no purchase limit.
     */
    public int number, limitCount, middleNum, bigNumber, minCount;

    public boolean isToBuy, isPreSalePrice;

    public int activityType;

    /**
     * Stock compared with each pack size in the radio listener; zero or less turns the action into
     * an arrival reminder.
     */
    public long goodsStorage;

    @BindView(R.id.tv_goodsNum_add)
    public TextView tv_goodsNum_add;
    @BindView(R.id.tv_goodsNum_input)
    public TextView tv_goodsNum_input;
    @BindView(R.id.tv_goodsNum_sub)
    public TextView tv_goodsNum_sub;
    @BindView(R.id.iv_close)
    public ImageView vIvClose;
    @BindView(R.id.iv_goods_icon)
    public ImageView vIvGoodsIcon;
    @BindView(R.id.tv_goods_name)
    public TextView vTvGoodsName;
    @BindView(R.id.tv_goods_brand)
    public TextView vTvGoodsBrand;
    @BindView(R.id.tv_goods_valid_data)
    public TextView vTvGoodsValidData;
    @BindView(R.id.tv_goods_count)
    public TextView vTvGoodsCount;
    @BindView(R.id.tv_type_name)
    public TextView vTvTypeName;
    @BindView(R.id.rg_spect)
    public RadioGroup vRgSpect;
    @BindView(R.id.tv_goods_price)
    public TextView vTvGoodsPrice;

    @BindView(R.id.layout_good_number)
    public LinearLayout vLayoutGoodNumber;

    @BindView(R.id.tv_goods_limit_count)
    public TextView vTvGoodsLimitCount;
    @BindView(R.id.tv_to_handleGoods)
    public TextView vTvToHandleGoods;
    @BindView(R.id.tv_goods_pre_price)
    public TextView tv_goods_pre_price;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.AnimationDialogBottom;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_addgoods_to_cart, container, true);
        bindButterKnife(v);
        GlideUtil.getInstance().loadGoodsImage(vIvGoodsIcon, goodsIcon);

        vTvGoodsName.setText(goodsName);

        vTvGoodsBrand.setText(goodsBrand);

        // 库存 means stock; this line is hidden later when a deposit price is present.
        vTvGoodsCount.setText("库存：" + goodsCount);

        vTvGoodsValidData.setText(goodsVaildData);

        SpannableTextBuilder priceBuilder = new SpannableTextBuilder();

        String goodsPriceText = NumberUtil.formatPrice(price);
        String goodsOtherPriceText = NumberUtil.formatPrice(otherPrice);
        // each segment: flush the previous one, then set its text and style
        if (otherPrice > 0) {

            // With a positive otherPrice, activity types 10 and 110 show the regular price large
            // and bold, then a grey approximate discounted price (折后约). Every other type shows
            // otherPrice large and bold, then the regular price grey and struck through. Example:
            // price 20, otherPrice 15 and type 10 gives a bold ¥20 and then a grey approximate
            // ¥15; type 3 gives a bold ¥15 and then a struck-through ¥20.
            if (activityType == 10 || activityType == 110) {
                priceBuilder.flush();
                priceBuilder.type = 0;
                priceBuilder.text = "¥";
                priceBuilder.appendText(goodsPriceText);
                priceBuilder.fontSize = 20;
                priceBuilder.bold = true;
                priceBuilder.flush();
                priceBuilder.type = 0;
                priceBuilder.text = "   ";
                priceBuilder.appendText("折后约¥" + goodsOtherPriceText);
                priceBuilder.foregroundColor = Color.parseColor("#FF999999");

            } else {
                priceBuilder.flush();
                priceBuilder.type = 0;
                priceBuilder.text = "¥";
                priceBuilder.appendText("" + goodsOtherPriceText);
                priceBuilder.fontSize = 20;
                priceBuilder.bold = true;
                priceBuilder.flush();
                priceBuilder.type = 0;
                priceBuilder.text = "   ";
                priceBuilder.appendText("¥" + goodsPriceText);
                priceBuilder.foregroundColor = Color.parseColor("#FF999999");
                priceBuilder.strikethrough = true;

            }

        } else {
            // Without a second price only the bold regular price is built. In every branch the
            // last segment stays pending until one of the later flush calls puts it into
            // spannable.
            priceBuilder.flush();
            priceBuilder.type = 0;
            priceBuilder.text = "¥";
            priceBuilder.appendText("" + goodsPriceText);
            priceBuilder.fontSize = 20;
            priceBuilder.bold = true;
        }
        // A non-empty preSalePrice takes precedence over the price and stock checks: stock is
        // hidden, the deposit (定金) line is shown, and the button reads arrived (已到货) when
        // isPreSalePrice is set or book now (立即预约) otherwise.
        if (!TextUtils.isEmpty(preSalePrice)) {

            vTvGoodsCount.setVisibility(View.GONE);
            tv_goods_pre_price.setVisibility(View.VISIBLE);

            tv_goods_pre_price.setText("定金:￥" + preSalePrice);
            vTvToHandleGoods.setText(isPreSalePrice ? "已到货" : "立即预约");
            priceBuilder.flush();
            vTvGoodsPrice.setText(priceBuilder.spannable);
        } else {

            tv_goods_pre_price.setVisibility(View.GONE);
            // A price of -1 hides the price and offers to apply for purchase permission; the price
            // text is never set on this path.
            if (price == -1) {
                vTvGoodsPrice.setVisibility(View.INVISIBLE);
                //申请电商采购权限
                vTvToHandleGoods.setText("申请采购权限");
            } else {
                // With zero or negative stock the button offers an arrival reminder (到货提醒).
                // Otherwise it reads buy now or add to cart, and buy now also gets the red
                // gradient background.
                if (goodsStorage <= 0) {
                    vTvGoodsPrice.setVisibility(View.INVISIBLE);
                    //到货提醒
                    vTvToHandleGoods.setText("到货提醒");
                } else {


                    vTvToHandleGoods.setText(isToBuy ? "立即购买" : "加入购物车");
                    if (isToBuy) {
                        vTvToHandleGoods.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_red_radius_19));

                    }
                }
                vTvGoodsPrice.setVisibility(View.VISIBLE);

                // This flush moves the pending segment into spannable before it is shown.
                priceBuilder.flush();
                vTvGoodsPrice.setText(priceBuilder.spannable);
            }

        }

        // 限购 means purchase limit, followed by the count and unit; for example, 6 with unit "box"
        // gives 限购6box. A limit of zero or less hides the line.
        if (limitCount > 0) {

            vTvGoodsLimitCount.setText("限购" + limitCount + goodsUnit);

        } else {
            vTvGoodsLimitCount.setVisibility(View.GONE);
        }

        // The small size is added when minCount is 1 or below middleNum, the medium size when
        // middleNum is above 1 and minCount is below bigNumber, and the large size when bigNumber
        // is above 1; countSpace takes the first size added. Example: minCount 1, number 5,
        // middleNum 10 and bigNumber 50 add 5, 10 and 50, with a step of 5.
        if (minCount == 1 || minCount < middleNum) {
            countSpace = number;
            tv_goodsNum_input.setText(String.valueOf(countSpace));
            addSpecType(1, number);
        }

        if (middleNum > 1 && minCount < bigNumber) {
            if (countSpace == 0) {
                countSpace = middleNum;
            }
            addSpecType(2, middleNum);
        }
        if (bigNumber > 1) {
            if (countSpace == 0) {
                countSpace = bigNumber;
            }
            addSpecType(3, bigNumber);
        }

        // If no size qualified, for example minCount 20, middleNum 10 and bigNumber 1, one small
        // button of minCount becomes the only choice and the starting quantity.
        if (vRgSpect.getChildCount() == 0) {

            //最小购买量
            countSpace = minCount;
            tv_goodsNum_input.setText(String.valueOf(countSpace));
            addSpecType(1, minCount);
        }
        // The listener is attached before the first button is checked, so the check below also
        // runs it and sets countSpace and the input from the first tag.
        vRgSpect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton0 = group.findViewById(checkedId);
                // Tags hold the pack size as an Integer set by addSpecType. A size above stock is
                // refused only for buttons after the first; the first button is then re-checked,
                // which runs this listener again and restores its size. Example: stock 8 and a
                // medium tag of 10 show the toast and fall back to the small size.
                boolean isGtStorage = (int) radioButton0.getTag() > goodsStorage;
                boolean isOk = (group.indexOfChild(radioButton0) > 0);
                if (isGtStorage & isOk) {

                    ToastUtil.getInstance().show("已超出最大购买数量" + goodsStorage + "!");
                    radioButton0.setChecked(false);
                    RadioButton radioButton = (RadioButton) vRgSpect.getChildAt(0);
                    radioButton.setChecked(true);
                } else {
                    countSpace = (int) radioButton0.getTag();
                    tv_goodsNum_input.setText(String.valueOf(countSpace));
                }

            }
        });


        // The fallback above guarantees at least one child here.
        if (vRgSpect.getChildCount() > 0) {

            RadioButton radioButton = (RadioButton) vRgSpect.getChildAt(0);
            radioButton.setChecked(true);
        }


        return v;
    }

    /**
     * Adds one styled radio button whose tag is the pack size and whose label is size, unit and a
     * 小/中/大 (small/medium/large) suffix chosen by index; any index other than 1 or 2 gets the
     * large suffix. Example: index 2, number 10 and unit "box" give 10box/中.
     */
    @SuppressLint("DefaultLocale")
    private void addSpecType(int index, int number) {


        RadioButton radioButton = new RadioButton(getContext());

        radioButton.setTag(number);
        radioButton.setButtonDrawable(null);
        radioButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.select_shape_red_flag));
        radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select_btn_add_to_cart));
        radioButton.setTextSize(12);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setPadding(AndroidUtil.dip2px(getContext(), 17), 0, AndroidUtil.dip2px(getContext(), 17), 0);
        String txt;
        if (index == 1) {
            txt = "/小";
        } else if (index == 2) {
            txt = "/中";
        } else {
            txt = "/大";
        }

        radioButton.setText(String.format("%d%s%s", number, goodsUnit, txt));
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = AndroidUtil.dip2px(getContext(), 12);
        vRgSpect.addView(radioButton, layoutParams);

    }

    /**
     * Step for plus and minus, equal to the checked pack size. A value of 0 means no size is
     * chosen yet, which the sizing code in getView tests before taking a later size.
     */
    private int countSpace = 0;

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        goodsStorage = bundle.getLong("goodsStorage");
        goodsId = bundle.getString("goodsId");
        goodsIcon = bundle.getString("goodsIcon");
        goodsName = bundle.getString("goodsName");
        goodsBrand = bundle.getString("goodsBrand");
        goodsCount = bundle.getString("goodsCount");
        goodsVaildData = bundle.getString("goodsVaildData");
        goodsUnit = bundle.getString("goodsUnit");


        number = bundle.getInt("number");
        limitCount = bundle.getInt("limitCount");

        minCount = bundle.getInt("minCount");

        // Replacing -1 with 1 keeps the small pack button and the starting quantity at 1 or more.
        if (number == -1) {
            number = 1;
        }

        middleNum = bundle.getInt("middleNum");
        bigNumber = bundle.getInt("BigNumber");


        isToBuy = bundle.getBoolean("isToBuy");
        price = bundle.getDouble("price");
        otherPrice = bundle.getDouble("otherPrice");

        preSalePrice = bundle.getString("preSalePrice");
        isPreSalePrice = bundle.getBoolean("isPreSalePrice");
        activityType = bundle.getInt("activityType");
    }

    @OnClick({R.id.tv_goodsNum_sub, R.id.tv_goodsNum_add, R.id.tv_to_handleGoods, R.id.iv_close, R.id.tv_goodsNum_input})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_handleGoods:
                // Every path through this case reaches the cancel at the end, even paths that
                // already cancelled. The emitted array is the input text parsed as a Long, then 1
                // or 0, then an empty string. Pre-sale always sends 1, and the normal path sends 1
                // for buy now and 0 for add to cart.
                if (!TextUtils.isEmpty(preSalePrice)) {
                    //预售
                    if (isPreSalePrice) {
                        cancel();

                    } else {
                        rxNext(new Object[]{Long.parseLong(tv_goodsNum_input.getText().toString()), 1, ""});
                    }
                } else {

                    // The checks run in the same order as in getView: price -1 opens the
                    // permission screen for goodsId, no stock opens the arrival dialog, and only
                    // goods in stock emit a result.
                    if (price == -1) {

                        cancel();
                        ApplyPurchaseAuthorActivity.open(getContext(), goodsId);

                    } else if (goodsStorage <= 0) {

                        cancel();
                        GoodsArrivalDialog.create(goodsId).showRx(getContext());
                    } else {

                        rxNext(new Object[]{Long.parseLong(tv_goodsNum_input.getText().toString()), isToBuy ? 1 : 0, ""});

                    }


                }

                cancel();
                break;
            case R.id.iv_close:
                cancel();
                break;
            case R.id.tv_goodsNum_input:
                // Opens UploadCartCountDialog seeded with the current quantity; whatever it emits
                // replaces the input text through toString.
                UploadCartCountDialog.create("购买数量", "请输入购买数量", tv_goodsNum_input.getText().toString(), 1)
                        .showRx(view.getContext())
                        .subscribe(new MySingleObserver<Object>() {
                            @Override
                            public void onSingleNext(Object result) {
                                tv_goodsNum_input.setText(result.toString());
                            }
                        });
                break;
            case R.id.tv_goodsNum_add:
                // Adds one step and clamps the result to limitCount when a limit is set. Example:
                // input 5, step 5 and limit 8 give 8 rather than 10; with no limit the result is
                // 10.
                int textCount = Integer.parseInt(tv_goodsNum_input.getText().toString());
                tv_goodsNum_sub.setEnabled(true);


                if (limitCount > 0) {
                    if (textCount + countSpace > limitCount) {
                        tv_goodsNum_input.setText(String.valueOf(limitCount));
                    } else {
                        tv_goodsNum_input.setText(String.valueOf(textCount + countSpace));
                    }
                } else {

                    tv_goodsNum_input.setText(String.valueOf(textCount + countSpace));

                }
                break;
            case R.id.tv_goodsNum_sub:

                // Subtracts one step unless the quantity is at or below one step, in which case a
                // toast says it is already the minimum. Example: 8 with step 5 becomes 3, and 3
                // then stays 3.
                int sub = Integer.parseInt(tv_goodsNum_input.getText().toString());
                if (sub <= countSpace) {
                    ToastUtil.getInstance().show("已经是最小购买数量");

                } else {
                    tv_goodsNum_input.setText(String.valueOf(sub - countSpace));
                }
                break;
        }
    }
}
