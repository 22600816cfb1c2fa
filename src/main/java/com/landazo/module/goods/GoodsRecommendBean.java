/*
 * Adds no fields or methods to GoodsBean; it only gives the same data a separate type.
 */
package com.landazo.module.goods;

public class GoodsRecommendBean extends GoodsBean {

}
