/*
 * records holds the rows of this page, and pages and total are the counts the server reports with
 * it.
 */
package com.landazo.net;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageInfoBean<T> {
    private int pages;
    private int total;
    private List<T> records;

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getRecords() {
        return records;
    }
}
