/*
 * Carries one organization record as a flat set of mutable properties. Every property has a getter
 * that returns the field unchanged and a setter that assigns it without validation. No logic ties
 * the fields together, so whoever fills the object must keep related values consistent, such as a
 * code and the path strings stored beside it. Fields start as null until set. The class declares
 * no constructor, equals or hashCode, so two instances holding equal values still compare unequal
 * through equals.
 */
package com.landazo.module.account;

public class OrganizationInfo {

    /**
     * id and code are separate String properties. Nothing here derives one from the other or
     * requires either to be non-null.
     */
    private String id;

    private String code;

    private String areaCode;

    private String name;

    /**
     * treeSorts is a String while treeSort below is an Integer, so the two are read and compared
     * differently. No code here keeps them in step when one changes.
     */
    private String treeSorts;

    private String treeCode;

    private String treeNames;

    private Integer treeSort;

    /**
     * treeLevel is boxed and null until set, so arithmetic on it needs a null check before
     * unboxing.
     */
    private Integer treeLevel;

    /**
     * treeLeaf is a String rather than a Boolean, so it holds whatever text the caller stores. No
     * true or false conversion happens in this class.
     */
    private String treeLeaf;

    /**
     * parentCode and parentCodes are independent Strings. The class never splits, joins or
     * cross-checks them, so a caller that changes parentCode must update parentCodes itself.
     */
    private String parentCode;

    private String parentCodes;

    /**
     * areaCodes sits beside areaCode in the same way, with no derivation or consistency check
     * between the two.
     */
    private String areaCodes;

    /**
     * maxGradeid, gradeTmpId and gradeid are three independent String properties, and setting one
     * never touches the others. gradeName is also stored separately, so nothing here looks it up
     * from any of these ids.
     */
    private String maxGradeid;

    private String orgImage;
    private String orgType;
    private String orgTypeName;

    private String tel;
    private String contacts;

    private String gradeTmpId;

    private String gradeName;

    private String gradeid;

    /**
     * gradeUpdateTime, licenceDate, createDate and updateDate are Strings. No date parsing, format
     * check or time zone handling is applied to them here, and ordering them compares text rather
     * than time.
     */
    private String gradeUpdateTime;
    private String baseCode;
    private String legalRpstv;
    private String licenceDate;

    private String orgScope;

    private String orgScopeName;

    private String orgStatus;

    private String cusNature;

    private String cusArea;

    private String overdueRule;

    /**
     * rankPoints and consumePoints are boxed Integer values with no range check, so negative
     * numbers and null are stored as given. Adding to a null one by unboxing throws
     * NullPointerException, so callers that accumulate points should treat null explicitly.
     */
    private Integer rankPoints;

    private Integer consumePoints;

    /**
     * isYbd and isActivity are Integer while isPos and isSignIn further down are String. Flag
     * checks on these fields therefore need different comparisons: calling equals between an
     * Integer and a String always returns false, even when both print the same digits.
     */
    private Integer isYbd;

    private Integer isActivity;

    private String companyId;

    private String remarks;

    /**
     * ext1 through ext6 are six untyped String slots with no behavior attached in this class.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;

    /**
     * delFlag is an Integer while dataFlag further down is a String. The two are stored
     * independently, and neither affects how the getters behave.
     */
    private Integer delFlag;

    private String storeId;

    /**
     * createBy and updateBy, like the dates, are filled only through their setters. Nothing here
     * stamps them automatically when other fields change.
     */
    private String createDate;
    private String createBy;

    private String updateDate;

    private String updateBy;

    private String orgPlatform;

    private String address;

    private String county;

    private String city;

    private String province;

    /**
     * isPos and isSignIn are Strings, unlike the Integer flags above, so compare them with String
     * values only.
     */
    private String isPos;

    private String isSignIn;

    private String dataFlag;

    /**
     * Getters, and later setters, are listed in alphabetical order of property name. Each getter
     * returns the stored reference, so a caller sees any later setter call on the same object.
     */
    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Integer getConsumePoints() {
        return consumePoints;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCounty() {
        return county;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCusArea() {
        return cusArea;
    }

    public String getCusNature() {
        return cusNature;
    }

    public String getDataFlag() {
        return dataFlag;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGradeTmpId() {
        return gradeTmpId;
    }

    public String getGradeUpdateTime() {
        return gradeUpdateTime;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getId() {
        return id;
    }

    public Integer getIsActivity() {
        return isActivity;
    }

    public String getIsPos() {
        return isPos;
    }

    public String getIsSignIn() {
        return isSignIn;
    }

    public Integer getIsYbd() {
        return isYbd;
    }

    public String getLegalRpstv() {
        return legalRpstv;
    }

    public String getLicenceDate() {
        return licenceDate;
    }

    public String getMaxGradeid() {
        return maxGradeid;
    }

    public String getName() {
        return name;
    }

    public String getOrgImage() {
        return orgImage;
    }

    public String getOrgPlatform() {
        return orgPlatform;
    }

    public String getOrgScope() {
        return orgScope;
    }

    public String getOrgScopeName() {
        return orgScopeName;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public String getOverdueRule() {
        return overdueRule;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentCodes() {
        return parentCodes;
    }

    public String getProvince() {
        return province;
    }

    public Integer getRankPoints() {
        return rankPoints;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTel() {
        return tel;
    }

    public String getTreeCode() {
        return treeCode;
    }

    public String getTreeLeaf() {
        return treeLeaf;
    }

    public Integer getTreeLevel() {
        return treeLevel;
    }

    public String getTreeNames() {
        return treeNames;
    }

    public Integer getTreeSort() {
        return treeSort;
    }

    public String getTreeSorts() {
        return treeSorts;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Every setter accepts null, which clears the property. None of them validate, trim or convert
     * their argument.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setConsumePoints(Integer consumePoints) {
        this.consumePoints = consumePoints;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCusArea(String cusArea) {
        this.cusArea = cusArea;
    }

    public void setCusNature(String cusNature) {
        this.cusNature = cusNature;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeTmpId(String gradeTmpId) {
        this.gradeTmpId = gradeTmpId;
    }

    public void setGradeUpdateTime(String gradeUpdateTime) {
        this.gradeUpdateTime = gradeUpdateTime;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActivity(Integer isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsPos(String isPos) {
        this.isPos = isPos;
    }

    public void setIsSignIn(String isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setIsYbd(Integer isYbd) {
        this.isYbd = isYbd;
    }

    public void setLegalRpstv(String legalRpstv) {
        this.legalRpstv = legalRpstv;
    }

    public void setLicenceDate(String licenceDate) {
        this.licenceDate = licenceDate;
    }

    public void setMaxGradeid(String maxGradeid) {
        this.maxGradeid = maxGradeid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgImage(String orgImage) {
        this.orgImage = orgImage;
    }

    public void setOrgPlatform(String orgPlatform) {
        this.orgPlatform = orgPlatform;
    }

    public void setOrgScope(String orgScope) {
        this.orgScope = orgScope;
    }

    public void setOrgScopeName(String orgScopeName) {
        this.orgScopeName = orgScopeName;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setOverdueRule(String overdueRule) {
        this.overdueRule = overdueRule;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentCodes(String parentCodes) {
        this.parentCodes = parentCodes;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRankPoints(Integer rankPoints) {
        this.rankPoints = rankPoints;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTreeCode(String treeCode) {
        this.treeCode = treeCode;
    }

    public void setTreeLeaf(String treeLeaf) {
        this.treeLeaf = treeLeaf;
    }

    public void setTreeLevel(Integer treeLevel) {
        this.treeLevel = treeLevel;
    }

    public void setTreeNames(String treeNames) {
        this.treeNames = treeNames;
    }

    public void setTreeSort(Integer treeSort) {
        this.treeSort = treeSort;
    }

    public void setTreeSorts(String treeSorts) {
        this.treeSorts = treeSorts;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
