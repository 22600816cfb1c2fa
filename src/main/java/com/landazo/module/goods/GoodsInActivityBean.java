/*
 * Wraps a single public list of GoodsBean records that callers read or assign directly, with no
 * accessors.
 */
package com.landazo.module.goods;

import java.util.List;

public class GoodsInActivityBean {

    public List<GoodsBean> records;

}
