/*
 * Request base class that records its creation time in milliseconds; toString renders it through
 * GsonUtil.
 */
package com.landazo.net.base;

import com.landazo.utils.GsonUtil;

public abstract class BaseRequestBean {

    private long timestamp;

    public BaseRequestBean() {
        timestamp = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return GsonUtil.toGsonString(this);
    }
}
