/*
 * Lazily builds the Api service from the request engine once, then reuses the cached instance.
 */
package com.lib.base.net;

import com.lib.base.net.base.RequestEngineHelper;
import com.landazo.net.Api;

public class ApiFactory {

    public static Api api;

    public static Api getApi() {
        if (api != null) return api;
        api = RequestEngineHelper.getInstance().getService(Api.class);
        return api;
    }
}
