/*
 * Account contract: login state, access and refresh tokens with expiry, store attributes, and user
 * profile fields such as name, gender, photo, icon, store, organisation and user type.
 */
package com.landazo.module.account;

import java.util.Map;

public interface IAccount {
    boolean isLogin();
    String getToken();
    int getExpires_in();
    String getRefreshToken();
    String getAliasId();
    Map<String, String> getStoreAttrs();

    String getUserName();
    int getGender();
    String getPhoto();
    String getUserIcon();
    String getStoreId();
    String getOrgId();
    String getUserType();
}
