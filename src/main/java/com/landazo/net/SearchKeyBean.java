package com.landazo.net;

/**
 * A search word: a hot word from the server or an entry of the saved search history.
 */
public class SearchKeyBean {
    private String keyword;

    public SearchKeyBean(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
