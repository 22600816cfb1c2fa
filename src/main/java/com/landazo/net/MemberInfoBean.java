/*
 * A member profile holder whose numeric fields are boxed, so a value missing from the source stays
 * null rather than zero. The getters and setters pass values through unchanged. getGender and
 * getMemberBirthdayStr derive display text from memberSex and memberBirthday, and both check for
 * null first.
 */
package com.landazo.net;

import app.utils.AppUtils;

public class MemberInfoBean {
	private String custState;
	/**
	 * These Integer flags can be null; assigning a getter's result to an int unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Integer isActivity;
	private Integer isAnon;
	private Integer isPrice;
	private Integer isVideo;
	private String memberAvatar;
	/**
	 * A numeric timestamp handed to AppUtils.formatDate by getMemberBirthdayStr.
	 */
	private Long memberBirthday;
	private String memberEmail;
	private String memberMobile;
	private String memberName;
	private Integer memberSex;
	private Integer memberState;
	private String memberTruename;
	private String safetyLevel;

	public String getCustState() {
		return custState;
	}

	public String getGender() {
		// 1 gives 男, 2 gives 女, and any other number gives 保密. A null memberSex
		// also gives 保密.
		return memberSex != null && memberSex == 1 ? "男" : (memberSex != null && memberSex ==2 ? "女" : "保密");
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

	public Long getMemberBirthday() {
		return memberBirthday;
	}

	public String getMemberBirthdayStr() {
		// A null, zero or negative timestamp yields null instead of a formatted date.
		// memberBirthday is checked for null before it is unboxed for the comparison.
		return memberBirthday != null && memberBirthday > 0 ? AppUtils.formatDate(memberBirthday) : null;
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

	/**
	 * Returns the raw code, possibly null; getGender gives the display text.
	 */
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
	 * Accepts null, zero or negative values; each of them makes getMemberBirthdayStr return null.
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
