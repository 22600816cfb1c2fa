/*
 * Carries cart ids and a goods count for Gson; it is not a Parcelable.
 */
package com.landazo.net;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SaveCartBean {
    @SerializedName("cartIds")
    private Object cartIds;
    @SerializedName("goodsNum")
    private int goodsNum;

    /**
     * cartIds is stored as Object, so this returns it through an unchecked cast to List<String>.
     */
    public List<String> getCartIds() {
        return (List<String>) cartIds;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

}
