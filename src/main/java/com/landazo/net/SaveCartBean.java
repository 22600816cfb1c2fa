package com.landazo.net;

import java.util.List;

import o.f.b.s.b;

public class SaveCartBean {
    @b("cartIds")
    private Object cartIds;
    @b("goodsNum")
    private int goodsNum;

    /**
     * cartIds is held as Object and cast here unchecked. It must hold a List for this to succeed.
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
