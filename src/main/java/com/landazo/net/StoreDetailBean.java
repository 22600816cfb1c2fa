/*
 * A mutable holder for one store's details: identity, address and area, bank and Alipay accounts,
 * WeChat settings, licence links, display settings and int flags. Each field is reached through a
 * getter and a setter that copy the value in and out unchanged; nothing is checked or converted.
 * The one derived value is getStoreTelStr, which wraps storeTel in a fixed label and falls back to
 * a fixed default string when the number is null or empty. Fields keep their Java defaults (0,
 * false, null) until a setter runs, so callers have to handle null Strings and zero ints.
 */
package com.landazo.net;

import android.text.TextUtils;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field starts at its default until its setter is called.
 */
public class StoreDetailBean {
    /**
     * Plain int, so a store object whose setter was never called reports 0 here; nothing in this
     * class gives the number a unit or range.
     */
    private int advShowTime;
    /**
     * Kept as an ordinary String reference; this class does no encoding, decoding or encryption
     * with it and hands it back exactly as set.
     */
    private String aesKey;
    private String alipayAccountNumber;
    private String alipayName;
    private String appUrl;
    /**
     * areaCode, areaId, cityId and provinceId are held as Strings while partitionId below is an
     * int, so the two kinds can't be compared without converting one side.
     */
    private String areaCode;
    private String areaId;
    private String areaInfo;
    private String bankAccountName;
    private String bankAccountNumber;
    private String bankCode;
    private String bankName;
    private String cityId;
    /**
     * createBy, createDate, updateBy and updateDate are plain Strings; no date format is parsed or
     * enforced, and ordering by them would compare text.
     */
    private String createBy;
    private String createDate;
    private String description;
    private String drugReportUrl;
    private String gradeId;
    /**
     * The is-prefixed flags from here down are ints, not booleans, defaulting to 0; this class
     * attaches no meaning to any particular value and accepts any int.
     */
    private int isAutoLockStorage;
    private int isCheckOrder;
    /**
     * The only boolean field; its getter is named isIsDel and its setter setIsDel, so tools that
     * derive property names from accessors see it under those names.
     */
    private boolean isDel;
    private int isGift;
    private int isInit;
    private int isMinPrice;
    private int isOpenLog;
    private int isPlaceOrder;
    private int isRealName;
    private int isShowRate;
    /**
     * Unlike the other is-prefixed fields this one is a String, so when unset it reads as null
     * rather than 0.
     */
    private String isSystem;
    private int isTaxPrice;
    private int isVip;
    private String licenceName;
    private String licenceUrl;
    /**
     * No bounds are applied, so negative or very large counts are stored and returned as given.
     */
    private int maxCouponNum;
    private int partitionId;
    private String pcUrl;
    private String provinceId;
    private int sellerMemberStatus;
    private int staffSystemStatus;
    private String storeAddress;
    private String storeAgreement;
    private int storeAuth;
    private String storeBanner;
    private String storeBarCode;
    private String storeCloseInfo;
    private String storeCode;
    private String storeCommName;
    private String storeDescription;
    private String storeDomain;
    /**
     * Another unchecked int count, 0 until set.
     */
    private int storeDomainTimes;
    private String storeFirstCode;
    private String storeId;
    private String storeImage;
    private String storeKeywords;
    private String storeLabel;
    private String storeLogo;
    private String storeName;
    private int storeRecommend;
    private int storeSort;
    private int storeState;
    private String storeSysCode;
    /**
     * The one field read by two getters: getStoreTel returns it raw and getStoreTelStr builds
     * display text from it.
     */
    private String storeTel;
    private String storeTheme;
    private String storeWebName;
    private String storeZip;
    private String updateBy;
    private String updateDate;
    private String wechatAppId;
    private String wechatSecret;
    private String weichatAccountNumber;
    private String weichatName;

    /**
     * Like every getter here, this returns the field directly with no defaulting; getStoreTelStr
     * is the only accessor that substitutes a value.
     */
    public int getAdvShowTime() {
        return this.advShowTime;
    }

    public String getAesKey() {
        return this.aesKey;
    }

    public String getAlipayAccountNumber() {
        return this.alipayAccountNumber;
    }

    public String getAlipayName() {
        return this.alipayName;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaInfo() {
        return this.areaInfo;
    }

    public String getBankAccountName() {
        return this.bankAccountName;
    }

    public String getBankAccountNumber() {
        return this.bankAccountNumber;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDrugReportUrl() {
        return this.drugReportUrl;
    }

    public String getGradeId() {
        return this.gradeId;
    }

    public int getIsAutoLockStorage() {
        return this.isAutoLockStorage;
    }

    public int getIsCheckOrder() {
        return this.isCheckOrder;
    }

    public int getIsGift() {
        return this.isGift;
    }

    public int getIsInit() {
        return this.isInit;
    }

    public int getIsMinPrice() {
        return this.isMinPrice;
    }

    public int getIsOpenLog() {
        return this.isOpenLog;
    }

    public int getIsPlaceOrder() {
        return this.isPlaceOrder;
    }

    public int getIsRealName() {
        return this.isRealName;
    }

    public int getIsShowRate() {
        return this.isShowRate;
    }

    public String getIsSystem() {
        return this.isSystem;
    }

    public int getIsTaxPrice() {
        return this.isTaxPrice;
    }

    public int getIsVip() {
        return this.isVip;
    }

    public String getLicenceName() {
        return this.licenceName;
    }

    public String getLicenceUrl() {
        return this.licenceUrl;
    }

    public int getMaxCouponNum() {
        return this.maxCouponNum;
    }

    public int getPartitionId() {
        return this.partitionId;
    }

    public String getPcUrl() {
        return this.pcUrl;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public int getSellerMemberStatus() {
        return this.sellerMemberStatus;
    }

    public int getStaffSystemStatus() {
        return this.staffSystemStatus;
    }

    public String getStoreAddress() {
        return this.storeAddress;
    }

    public String getStoreAgreement() {
        return this.storeAgreement;
    }

    public int getStoreAuth() {
        return this.storeAuth;
    }

    public String getStoreBanner() {
        return this.storeBanner;
    }

    public String getStoreBarCode() {
        return this.storeBarCode;
    }

    public String getStoreCloseInfo() {
        return this.storeCloseInfo;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getStoreCommName() {
        return this.storeCommName;
    }

    public String getStoreDescription() {
        return this.storeDescription;
    }

    public String getStoreDomain() {
        return this.storeDomain;
    }

    public int getStoreDomainTimes() {
        return this.storeDomainTimes;
    }

    public String getStoreFirstCode() {
        return this.storeFirstCode;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public String getStoreImage() {
        return this.storeImage;
    }

    public String getStoreKeywords() {
        return this.storeKeywords;
    }

    public String getStoreLabel() {
        return this.storeLabel;
    }

    public String getStoreLogo() {
        return this.storeLogo;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public int getStoreRecommend() {
        return this.storeRecommend;
    }

    public int getStoreSort() {
        return this.storeSort;
    }

    public int getStoreState() {
        return this.storeState;
    }

    public String getStoreSysCode() {
        return this.storeSysCode;
    }

    /**
     * Both branches return the same field, so the result is exactly what setStoreTel stored: null
     * if never set, the empty string if set empty, otherwise the number. No fallback is applied
     * here, unlike getStoreTelStr.
     */
    public String getStoreTel() {
        if (!TextUtils.isEmpty(this.storeTel)) {
            return this.storeTel;
        }
        return this.storeTel;
    }

    /**
     * Builds the text for showing the phone number. TextUtils.isEmpty is true for null or a
     * zero-length string, so storeTel "12345" gives the label followed by "12345", while null or
     * "" gives the fixed default string. A value of only spaces is not empty, so it yields the
     * label followed by those spaces.
     */
    public String getStoreTelStr() {
        if (!TextUtils.isEmpty(this.storeTel)) {
            // The prefix here is the same label that begins the fallback string, so both branches
            // produce text of the same shape.
            return new StringBuilder("客服电话：").append(this.storeTel).toString();
        }
        // Returned without reading the field again; a caller can't tell this default from a stored
        // number that happens to match it.
        return "客服电话：000-55550100";
    }

    public String getStoreTheme() {
        return this.storeTheme;
    }

    public String getStoreWebName() {
        return this.storeWebName;
    }

    public String getStoreZip() {
        return this.storeZip;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getWechatAppId() {
        return this.wechatAppId;
    }

    public String getWechatSecret() {
        return this.wechatSecret;
    }

    public String getWeichatAccountNumber() {
        return this.weichatAccountNumber;
    }

    public String getWeichatName() {
        return this.weichatName;
    }

    /**
     * The odd isIsDel name follows the boolean field isDel with the usual is prefix added again;
     * renaming it would break any caller or mapping that uses this name.
     */
    public boolean isIsDel() {
        return this.isDel;
    }

    /**
     * Setters assign the argument as given, with no null check, trimming or range test; the last
     * call wins and nothing else in the object changes.
     */
    public void setAdvShowTime(int advShowTime) {
        this.advShowTime = advShowTime;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setAlipayAccountNumber(String alipayAccountNumber) {
        this.alipayAccountNumber = alipayAccountNumber;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrugReportUrl(String drugReportUrl) {
        this.drugReportUrl = drugReportUrl;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setIsAutoLockStorage(int isAutoLockStorage) {
        this.isAutoLockStorage = isAutoLockStorage;
    }

    public void setIsCheckOrder(int isCheckOrder) {
        this.isCheckOrder = isCheckOrder;
    }

    /**
     * Pairs with isIsDel; note the getter and setter names are not symmetrical.
     */
    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setIsInit(int isInit) {
        this.isInit = isInit;
    }

    public void setIsMinPrice(int isMinPrice) {
        this.isMinPrice = isMinPrice;
    }

    public void setIsOpenLog(int isOpenLog) {
        this.isOpenLog = isOpenLog;
    }

    public void setIsPlaceOrder(int isPlaceOrder) {
        this.isPlaceOrder = isPlaceOrder;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public void setIsShowRate(int isShowRate) {
        this.isShowRate = isShowRate;
    }

    public void setIsSystem(String isSystem) {
        this.isSystem = isSystem;
    }

    public void setIsTaxPrice(int isTaxPrice) {
        this.isTaxPrice = isTaxPrice;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLicenceName(String licenceName) {
        this.licenceName = licenceName;
    }

    public void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public void setMaxCouponNum(int maxCouponNum) {
        this.maxCouponNum = maxCouponNum;
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setSellerMemberStatus(int sellerMemberStatus) {
        this.sellerMemberStatus = sellerMemberStatus;
    }

    public void setStaffSystemStatus(int staffSystemStatus) {
        this.staffSystemStatus = staffSystemStatus;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreAgreement(String storeAgreement) {
        this.storeAgreement = storeAgreement;
    }

    public void setStoreAuth(int storeAuth) {
        this.storeAuth = storeAuth;
    }

    public void setStoreBanner(String storeBanner) {
        this.storeBanner = storeBanner;
    }

    /**
     * Stored as text; no barcode format is checked here.
     */
    public void setStoreBarCode(String storeBarCode) {
        this.storeBarCode = storeBarCode;
    }

    public void setStoreCloseInfo(String storeCloseInfo) {
        this.storeCloseInfo = storeCloseInfo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreCommName(String storeCommName) {
        this.storeCommName = storeCommName;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public void setStoreDomain(String storeDomain) {
        this.storeDomain = storeDomain;
    }

    public void setStoreDomainTimes(int storeDomainTimes) {
        this.storeDomainTimes = storeDomainTimes;
    }

    public void setStoreFirstCode(String storeFirstCode) {
        this.storeFirstCode = storeFirstCode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public void setStoreKeywords(String storeKeywords) {
        this.storeKeywords = storeKeywords;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreRecommend(int storeRecommend) {
        this.storeRecommend = storeRecommend;
    }

    public void setStoreSort(int storeSort) {
        this.storeSort = storeSort;
    }

    public void setStoreState(int storeState) {
        this.storeState = storeState;
    }

    public void setStoreSysCode(String storeSysCode) {
        this.storeSysCode = storeSysCode;
    }

    /**
     * Changes what both getStoreTel and getStoreTelStr return. Setting "" makes getStoreTel return
     * "" while getStoreTelStr switches to its fixed default string.
     */
    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public void setStoreTheme(String storeTheme) {
        this.storeTheme = storeTheme;
    }

    public void setStoreWebName(String storeWebName) {
        this.storeWebName = storeWebName;
    }

    public void setStoreZip(String storeZip) {
        this.storeZip = storeZip;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    /**
     * Handled like every other String field: stored and returned unchanged, with no copy or
     * masking.
     */
    public void setWechatSecret(String wechatSecret) {
        this.wechatSecret = wechatSecret;
    }

    /**
     * weichatAccountNumber and weichatName keep the weichat spelling in both field and accessor
     * names, while wechatAppId and wechatSecret use wechat, so callers must use each spelling as
     * written.
     */
    public void setWeichatAccountNumber(String weichatAccountNumber) {
        this.weichatAccountNumber = weichatAccountNumber;
    }

    /**
     * The last setter follows the same rule as the rest: a direct assignment that accepts null.
     */
    public void setWeichatName(String weichatName) {
        this.weichatName = weichatName;
    }
}
