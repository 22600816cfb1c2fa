/*
 * A shopping-cart line item: it extends GoodsBean with the cart price, quantity, storage, cart and
 * activity status, discount rate and a user-adjusted chooseAmounts, and travels between Android
 * components as a Parcelable. writeToParcel writes the superclass fields first and then its own
 * fields in a fixed order. The Parcel constructor and readFromParcel read them back in exactly
 * that order, so all three must change together. isEnable combines the price, status and storage
 * fields into one yes/no answer, and getFirstAmount derives a discounted total from the price,
 * discount rate and quantity.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GoodsCartBean extends GoodsBean implements Parcelable {
    private String goodsShowStorage;//商品前端展示的库存(支持文本扩展)

    private double goodsPrice;//商品价格
    private double goodsCartPrice;//购物车的商品价格

    private int goodsNum;//商品数量
    private int goodsTotalStorage;//库存

    private String cartId;//购物车ID
    private int activityStatus;//活动状态
    private int cartStatus;//购物车状态
    private int activityType;//活动类型
    private double discountRate;//活动折扣
    private String orgId;//组织ID
    private ActivityObjectBean activityObject;

    /**
     * Counter changed by setChooseAmountsAdd and setChooseAmountsSub; it is parceled last, after
     * activityObject.
     */
    public int chooseAmounts;

    public ActivityObjectBean getActivityObject() {
        return activityObject;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getCartId() {
        return cartId;
    }

    public int getChooseAmounts() {
        return chooseAmounts;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    /**
     * Multiplies price by discountRate by goodsNum in BigDecimal, keeps two decimals with
     * HALF_DOWN, then narrows to float. BigDecimal.valueOf builds each factor from the double's
     * shortest decimal text, not its binary expansion. Example: price 10.0, rate 0.85, num 3 gives
     * 8.5 × 3 = 25.5, returned as 25.5f. A tie such as 2.01 × 0.5 × 1 = 1.005 rounds down to 1.00.
     */
    public float getFirstAmount() {
        return BigDecimal.valueOf(getGoodsPrice()).multiply(BigDecimal.valueOf(getDiscountRate()))
                .multiply(new BigDecimal(getGoodsNum()))
                .setScale(2, RoundingMode.HALF_DOWN)
                .floatValue();
    }

    public double getGoodsCartPrice() {
        return goodsCartPrice;
    }

    /**
     * @return 购物车中的商品与当前商品的活动差价
     */
    public double getGoodsDiffPrice() {
        // Plain double subtraction, positive when the cart price is above the current price. For
        // example, cart 12.0 and price 10.0 give 2.0. The result can carry binary rounding noise.
        return goodsCartPrice - getGoodsPrice();
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsShowStorage() {
        return goodsShowStorage;
    }

    public int getGoodsTotalStorage() {
        return goodsTotalStorage;
    }

    /**
     * isHg is an inherited int flag; only the value 1 reads as true, and setIsHg stores only 1 or
     * 0.
     */
    public boolean getIsHg() {
        return isHg == 1;
    }

    public String getOrgId() {
        return orgId;
    }

    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.GoodsCart;
    }

    /**
     * When the isHg flag is set, this needs the inherited isPrice() and some storage. Otherwise it
     * needs a positive goodsPrice, cartStatus 0, an activityStatus other than 30, and some
     * storage. Storage counts if either getStorageNum() or goodsTotalStorage is above zero.
     */
    public boolean isEnable() {
        long storageNum = getStorageNum();
        boolean isHg = getIsHg();
        if (isHg) {
            return isPrice() && (storageNum > 0 || goodsTotalStorage > 0);
        }

        return goodsPrice > 0D && cartStatus == 0 && activityStatus != 30
                && (storageNum > 0 || goodsTotalStorage > 0);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass fields were written first, so they must be consumed first or every field
        // below would read from the wrong position.
        super.readFromParcel(in);
        goodsShowStorage = in.readString();

        goodsPrice = in.readDouble();
        goodsCartPrice = in.readDouble();

        goodsNum = in.readInt();
        goodsTotalStorage = in.readInt();

        cartId = in.readString();
        activityStatus = in.readInt();
        cartStatus = in.readInt();
        activityType = in.readInt();
        discountRate = in.readDouble();
        orgId = in.readString();

        // A null activityObject written by writeParcelable comes back here as null.
        activityObject = in.readParcelable(ActivityObjectBean.class.getClassLoader());
        chooseAmounts = in.readInt();
    }

    public void setActivityObject(ActivityObjectBean activityObject) {
        this.activityObject = activityObject;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setChooseAmountsAdd() {
        this.chooseAmounts++;
    }

    /**
     * The count never drops below getMinBuyQty(). With a minimum of 2, a value of 3 becomes 2, and
     * a value of 2 stays 2. setChooseAmountsAdd has no upper bound.
     */
    public void setChooseAmountsSub() {
        if (chooseAmounts <= getMinBuyQty()) {
            return;
        }
        this.chooseAmounts--;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIsHg(boolean isHg) {
        this.isHg = isHg ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(goodsShowStorage);

        parcel.writeDouble(goodsPrice);
        parcel.writeDouble(goodsCartPrice);

        parcel.writeInt(goodsNum);
        parcel.writeInt(goodsTotalStorage);

        parcel.writeString(cartId);
        parcel.writeInt(activityStatus);
        parcel.writeInt(cartStatus);
        parcel.writeInt(activityType);
        parcel.writeDouble(discountRate);
        parcel.writeString(orgId);

        parcel.writeParcelable(activityObject, flags);
        parcel.writeInt(chooseAmounts);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls.
     */
    public static final Creator<GoodsCartBean> CREATOR = new Creator<GoodsCartBean>() {
        @Override
        public GoodsCartBean createFromParcel(Parcel parcel) {
            return new GoodsCartBean(parcel);
        }

        @Override
        public GoodsCartBean[] newArray(int size) {
            return new GoodsCartBean[size];
        }
    };

    public GoodsCartBean(Parcel parcel) {
        // This repeats the read sequence of readFromParcel, so any field added to writeToParcel
        // has to be read here too.
        super(parcel);
        goodsShowStorage = parcel.readString();

        goodsPrice = parcel.readDouble();
        goodsCartPrice = parcel.readDouble();

        goodsNum = parcel.readInt();
        goodsTotalStorage = parcel.readInt();

        cartId = parcel.readString();
        activityStatus = parcel.readInt();
        cartStatus = parcel.readInt();
        activityType = parcel.readInt();
        discountRate = parcel.readDouble();
        orgId = parcel.readString();

        activityObject = parcel.readParcelable(ActivityObjectBean.class.getClassLoader());
        chooseAmounts = parcel.readInt();
    }

    /**
     * Leaves every field at its default of zero or null, so isEnable is false until the price and
     * storage are set.
     */
    public GoodsCartBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
