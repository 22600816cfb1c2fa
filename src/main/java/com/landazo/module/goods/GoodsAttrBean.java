/*
 * Holds a flat set of product attribute values as a mutable bean: thirty-one String fields plus
 * one list of strings, each with a plain getter and setter. Nothing is parsed, validated or
 * derived. Every setter stores its argument as given, and the matching getter hands back that same
 * value, so any formatting or checking falls to the caller. Fields stay null until they are set,
 * and the members need no particular call order.
 */
package com.landazo.module.goods;

import java.util.List;

/**
 * There is no explicit constructor, so a fresh instance has every field null, and reading a getter
 * before its setter returns null.
 */
public class GoodsAttrBean {

    private String attendingFunction;
    private String contraindication;
    private String drugInteraction;
    private String goodsAttr;
    /**
     * A plain string id; nothing in this class ties it to goodsAttr or any other field.
     */
    private String goodsAttrId;
    /**
     * Independent of mobileBody; setting one body never updates the other.
     */
    private String goodsBody;
    /**
     * Kept as a raw String and never checked or parsed as a URL, so a malformed or empty value is
     * stored unchanged.
     */
    private String goodsDescUrl;
    private String goodsDescription;
    /**
     * A single String kept apart from goodsImgList; nothing here splits it into the list or keeps
     * the two in step.
     */
    private String goodsImageMore;
    /**
     * The only non-String field. The setter stores the caller's list reference itself, so later
     * changes through either reference show up through the other.
     */
    private List<String> goodsImgList;
    private String goodsKeywords;
    private String goodsLicence;
    private String goodsSource;
    private String goodsXz;
    private String indication;
    private String mattersAttention;
    private String medComponent;
    private String mobileBody;
    /**
     * Held as a String, so a caller must parse it before comparing it numerically; non-numeric or
     * empty text is stored as is.
     */
    private String monthValidity;
    private String productionLicenseNo;
    private String registrant;
    private String scopeOfApplication;
    private String sellerGoodsBigClass;
    private String shippingTypeName;
    private String specName;
    private String storageConditionName;
    private String storageRemark;
    private String structure;
    private String untowardEffect;
    private String usageDosage;
    private String useTaboo;
    /**
     * Like goodsDescUrl, this is stored without any URL check.
     */
    private String videoUrl;

    /**
     * Each getter below returns its field directly with no defaulting, so an unset field reads as
     * null rather than as an empty string.
     */
    public String getAttendingFunction() {
        return attendingFunction;
    }

    public String getContraindication() {
        return contraindication;
    }

    public String getDrugInteraction() {
        return drugInteraction;
    }

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public String getGoodsAttrId() {
        return goodsAttrId;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public String getGoodsDescUrl() {
        return goodsDescUrl;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getGoodsImageMore() {
        return goodsImageMore;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers that iterate it must
     * check for null first.
     */
    public List<String> getGoodsImgList() {
        return goodsImgList;
    }

    public String getGoodsKeywords() {
        return goodsKeywords;
    }

    public String getGoodsLicence() {
        return goodsLicence;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public String getGoodsXz() {
        return goodsXz;
    }

    public String getIndication() {
        return indication;
    }

    public String getMattersAttention() {
        return mattersAttention;
    }

    public String getMedComponent() {
        return medComponent;
    }

    public String getMobileBody() {
        return mobileBody;
    }

    public String getMonthValidity() {
        return monthValidity;
    }

    public String getProductionLicenseNo() {
        return productionLicenseNo;
    }

    public String getRegistrant() {
        return registrant;
    }

    public String getScopeOfApplication() {
        return scopeOfApplication;
    }

    public String getSellerGoodsBigClass() {
        return sellerGoodsBigClass;
    }

    public String getShippingTypeName() {
        return shippingTypeName;
    }

    public String getSpecName() {
        return specName;
    }

    public String getStorageConditionName() {
        return storageConditionName;
    }

    public String getStorageRemark() {
        return storageRemark;
    }

    public String getStructure() {
        return structure;
    }

    public String getUntowardEffect() {
        return untowardEffect;
    }

    public String getUsageDosage() {
        return usageDosage;
    }

    public String getUseTaboo() {
        return useTaboo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Each setter below overwrites its field unconditionally, null included, with no trimming,
     * copying or change tracking.
     */
    public void setAttendingFunction(String attendingFunction) {
        this.attendingFunction = attendingFunction;
    }

    public void setContraindication(String contraindication) {
        this.contraindication = contraindication;
    }

    public void setDrugInteraction(String drugInteraction) {
        this.drugInteraction = drugInteraction;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public void setGoodsAttrId(String goodsAttrId) {
        this.goodsAttrId = goodsAttrId;
    }

    public void setGoodsBody(String goodsBody) {
        this.goodsBody = goodsBody;
    }

    public void setGoodsDescUrl(String goodsDescUrl) {
        this.goodsDescUrl = goodsDescUrl;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsImageMore(String goodsImageMore) {
        this.goodsImageMore = goodsImageMore;
    }

    /**
     * Treats null and an empty list alike: either is stored and later returned exactly as passed.
     */
    public void setGoodsImgList(List<String> goodsImgList) {
        this.goodsImgList = goodsImgList;
    }

    public void setGoodsKeywords(String goodsKeywords) {
        this.goodsKeywords = goodsKeywords;
    }

    public void setGoodsLicence(String goodsLicence) {
        this.goodsLicence = goodsLicence;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public void setGoodsXz(String goodsXz) {
        this.goodsXz = goodsXz;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public void setMattersAttention(String mattersAttention) {
        this.mattersAttention = mattersAttention;
    }

    public void setMedComponent(String medComponent) {
        this.medComponent = medComponent;
    }

    public void setMobileBody(String mobileBody) {
        this.mobileBody = mobileBody;
    }

    public void setMonthValidity(String monthValidity) {
        this.monthValidity = monthValidity;
    }

    public void setProductionLicenseNo(String productionLicenseNo) {
        this.productionLicenseNo = productionLicenseNo;
    }

    public void setRegistrant(String registrant) {
        this.registrant = registrant;
    }

    public void setScopeOfApplication(String scopeOfApplication) {
        this.scopeOfApplication = scopeOfApplication;
    }

    public void setSellerGoodsBigClass(String sellerGoodsBigClass) {
        this.sellerGoodsBigClass = sellerGoodsBigClass;
    }

    public void setShippingTypeName(String shippingTypeName) {
        this.shippingTypeName = shippingTypeName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStorageConditionName(String storageConditionName) {
        this.storageConditionName = storageConditionName;
    }

    public void setStorageRemark(String storageRemark) {
        this.storageRemark = storageRemark;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setUntowardEffect(String untowardEffect) {
        this.untowardEffect = untowardEffect;
    }

    public void setUsageDosage(String usageDosage) {
        this.usageDosage = usageDosage;
    }

    public void setUseTaboo(String useTaboo) {
        this.useTaboo = useTaboo;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
