/*
 * Holds one member profile as mutable properties, each with a getter that returns the field and a
 * setter that assigns it with no checks.
 */
package com.landazo.module.goods;

public class MemberInfoBean {

    /**
     * isPrice, isAnon, isActivity and isVideo are boxed Integer values. An unset flag reads as
     * null, which is distinct from 0, and must be null-checked before unboxing.
     */
    private Integer isPrice;

    private Integer isAnon;

    /**
     * custState is a String while memberState further down is an Integer. They are separate
     * properties, and nothing here keeps them in step.
     */
    private String custState;

    /**
     * 客户安全等级
     */
    private String safetyLevel;

    /**
     * 用户头像路径
     */
    private String memberAvatar;

    /**
     * 会员生日
     */
    private Long memberBirthday;

    /**
     * 用户电子邮箱
     */
    private String memberEmail;

    /**
     * 会员手机
     */
    private String memberMobile;

    /**
     * 用户昵称
     */
    private String memberName;

    /**
     * 性别
     */
    private Integer memberSex;

    /**
     * 会员状态
     */
    private Integer memberState;

    /**
     * 真实姓名
     */
    private String memberTruename;

    private Integer isActivity;

    private Integer isVideo;


    public String getCustState() {
        return custState;
    }

    public Integer getIsActivity() {
        return isActivity;
    }

    public Integer getIsAnon() {
        return isAnon;
    }

    public Integer getIsPrice() {
        return isPrice;
    }

    public Integer getIsVideo() {
        return isVideo;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    /**
     * Returns a boxed Long, so a birthday that was never set comes back as null. No unit or format
     * is applied here; the number is returned exactly as it was stored.
     */
    public Long getMemberBirthday() {
        return memberBirthday;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public Integer getMemberSex() {
        return memberSex;
    }

    public Integer getMemberState() {
        return memberState;
    }

    public String getMemberTruename() {
        return memberTruename;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public void setCustState(String custState) {
        this.custState = custState;
    }

    public void setIsActivity(Integer isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsAnon(Integer isAnon) {
        this.isAnon = isAnon;
    }

    public void setIsPrice(Integer isPrice) {
        this.isPrice = isPrice;
    }

    public void setIsVideo(Integer isVideo) {
        this.isVideo = isVideo;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    /**
     * Stores the Long as given with no range check, and passing null clears it.
     */
    public void setMemberBirthday(Long memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Any Integer, including null or a negative value, is kept as given, because no allowed set of
     * values is enforced here.
     */
    public void setMemberSex(Integer memberSex) {
        this.memberSex = memberSex;
    }

    public void setMemberState(Integer memberState) {
        this.memberState = memberState;
    }

    public void setMemberTruename(String memberTruename) {
        this.memberTruename = memberTruename;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }
}
