package com.landazo.net;

/**
 * One goods item sent to ask for related recommendations.
 */
public class IntelligentGoods {
    private String goodsId;
    private String goodsName;
    private String brandName;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
