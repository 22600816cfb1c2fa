package com.landazo.net;

/**
 * A supplier (provider) shown as a logo in the home brand area.
 */
public class CompanyLogoBean {
    private String providerId;
    private String prdName;
    private String prdLogo;

    public String getProviderId() {
        return providerId;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPrdLogo() {
        return prdLogo;
    }
}
