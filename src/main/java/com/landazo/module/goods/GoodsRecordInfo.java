/*
 * Holds one page of GoodsBean records with counts for pages and total; there are no setters, and
 * records is also public.
 */
package com.landazo.module.goods;

import java.util.List;

public class GoodsRecordInfo {

    private int pages;
    private int total;
    public List<GoodsBean> records;

    public int getPages() {
        return pages;
    }

    public List<GoodsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
