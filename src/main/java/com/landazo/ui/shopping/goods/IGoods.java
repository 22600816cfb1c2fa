/*
 * String accessors for a goods item's display prices, name, icon and introduction.
 */
package com.landazo.ui.shopping.goods;

public interface IGoods {
    String getGoodsOriginalPrice();
    String getGoodsPrice();
    String getGoodsName();
    String getGoodsIcon();
    String getGoodsIntro();

}
