/*
 * Token response object that implements the account contract. Most getters return one field
 * directly, but several map the interface's names onto differently named fields. Login state is
 * derived from the access token alone, and store attributes fall back to an empty map when absent.
 * Gender and photo are fixed values.
 */
package com.landazo.module.account;

import com.landazo.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class TokenBean implements IAccount {
    private String license;
    private String prd_id;
    private String scope;
    private String nick_name;
    private String auth_status;
    private String avatar;
    private String user_id;
    private String org_id;
    private String user_type;
    private String user_name;
    private Integer is_anon;
    private String access_token;
    private String refresh_token;
    private String store_id;
    private String tenant_id;
    private String client_id;
    private String jti;
    private String role_name;
    private String account;
    private String member_id;
    private String role_id;
    private String token_type;
    private Integer expires_in;
    private Integer reset_password;   //0 用户密码未重置   1 用户密码已重置

    private Map storeAttrs;

    public int getResetPassword() {
        return reset_password;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * The alias id is the member_id field.
     */
    public String getAliasId() {
        return member_id;
    }

    /**
     * Never returns null. When storeAttrs is unset, each call returns a new empty HashMap, so
     * entries put into that map are not kept.
     */
    @Override
    public Map<String, String> getStoreAttrs() {
        return storeAttrs == null? new HashMap<>() :storeAttrs;
    }

    /**
     * Returns nick_name; the user_name field is not used by this getter.
     */
    public String getUserName() {
        return nick_name;
    }

    public String getStoreId() {
        return store_id;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setStoreAttrs(Map<String, String> storeAttrs) {
        this.storeAttrs = storeAttrs;
    }

    /**
     * getGender is fixed at 0 and getPhoto at null. The avatar field is exposed only through
     * getUserIcon.
     */
    @Override
    public int getGender() {
        return 0;
    }

    @Override
    public String getPhoto() {
        return null;
    }

    @Override
    public String getUserIcon() {
        // The icon getter returns avatar as stored.
        return avatar;
    }

    /**
     * Only access_token is checked here. Setting or clearing the token is what changes the login
     * state; the refresh token and expiry play no part.
     */
    @Override
    public boolean isLogin() {
        return StringUtils.isNotNull(access_token);
    }

    @Override
    public String getToken() {
        return access_token;
    }

    @Override
    public String getRefreshToken() {
        return refresh_token;
    }

    @Override
    public String getUserType() {
        return user_type;
    }
}
