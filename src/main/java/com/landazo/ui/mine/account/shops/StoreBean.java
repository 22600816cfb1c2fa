package com.landazo.ui.mine.account.shops;

/**
 * A store the signed-in account may switch to (with changeToken's orgId and storeId).
 */
public class StoreBean {
    private String storeId;
    private String storeName;
    private String orgId;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOrgId() {
        return orgId;
    }
}
