/*
 * Holds stock data for one goods id: an end date and a lot number as strings, a display storage
 * string, a total storage count and a storage flag, each behind a plain getter and setter.
 */
package com.landazo.module.goods;

public class GoodsStoreBean {

    /**
     * Stored as unparsed text, so any date comparison needs parsing by the caller.
     */
    private String endDate;
    private String goodsId;
    /**
     * A String kept apart from goodsTotalStorage; neither is derived from or checked against the
     * other.
     */
    private String goodsShowStorage;
    /**
     * This and isStorage are boxed Integers that may be null, so unboxing either without a check
     * throws NullPointerException.
     */
    private Integer goodsTotalStorage;
    private Integer isStorage;
    private String lotno;

    public String getEndDate() {
        return endDate;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsShowStorage() {
        return goodsShowStorage;
    }

    public Integer getGoodsTotalStorage() {
        return goodsTotalStorage;
    }

    public Integer getIsStorage() {
        return isStorage;
    }

    public String getLotno() {
        return lotno;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsShowStorage(String goodsShowStorage) {
        this.goodsShowStorage = goodsShowStorage;
    }

    public void setGoodsTotalStorage(Integer goodsTotalStorage) {
        this.goodsTotalStorage = goodsTotalStorage;
    }

    public void setIsStorage(Integer isStorage) {
        this.isStorage = isStorage;
    }

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }
}
