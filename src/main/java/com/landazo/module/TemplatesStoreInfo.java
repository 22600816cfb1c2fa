package com.landazo.module;

import com.landazo.net.BannerBean;

import java.util.List;

/**
 * A store's home template: a background image and its areas in display order. Each area holds
 * parts, and each part names an advert position (apId) whose content is fetched on its own.
 */
public class TemplatesStoreInfo {
    private String tmpBgimage;
    private List<TemplateStoreAreaVOListBean> templateStoreAreaVOList;

    public String getTmpBgimage() {
        return tmpBgimage;
    }

    public List<TemplateStoreAreaVOListBean> getTemplateStoreAreaVOList() {
        return templateStoreAreaVOList;
    }

    /**
     * One area of the template. areaCode picks the kind of card (AdvertArea, GoodsArea, BrandArea,
     * TradeFairArea, ActivityArea, TabBarArea, ...).
     */
    public static class TemplateStoreAreaVOListBean {
        private String areaCode;
        private List<TemplateStorePartsVOListBean> templateStorePartsVOList;

        public String getAreaCode() {
            return areaCode;
        }

        public List<TemplateStorePartsVOListBean> getTemplateStorePartsVOList() {
            return templateStorePartsVOList;
        }
    }

    /**
     * One part of an area, also the reply of the advert-position lookups (launch, login and search
     * banners), which fill advVos with the position's adverts.
     */
    public static class TemplateStorePartsVOListBean {
        private String apId;
        private String apKey;
        private String apClass;
        private int isUse;
        private List<BannerBean> advVos;

        public String getApId() {
            return apId;
        }

        public String getApKey() {
            return apKey;
        }

        public String getApClass() {
            return apClass;
        }

        public int getIsUse() {
            return isUse;
        }

        public List<BannerBean> getAdvVos() {
            return advVos;
        }
    }
}
