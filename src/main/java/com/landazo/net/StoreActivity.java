/*
 * Holds one store promotion, filled from JSON by Gson and passed between Android components as a
 * Parcelable, and works out what a cart amount or item count earns under it. getDiscountPrice
 * walks activityRuleList in order and tests each rule with isPassLimit. It hands the first passing
 * rule to getDiscountPriceByRule, which uses getDisCountNum to count how often the rule applies
 * and returns a money amount. As a side effect these methods write a Chinese summary or a
 * next-tier hint into the public checkRuleInfo, so callers should read getCheckRuleInfo only after
 * calling getDiscountPrice. writeToParcel and readFromParcel must list the fields in the same
 * order, and checkRuleInfo is not part of that stream.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.landazo.utils.GoodsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动管理
 */

public class StoreActivity implements Parcelable {
	
	
	public String checkRuleInfo ;
	@SerializedName("id")
	private String id ;
	
	@SerializedName("activityName")
	private String activityName ;
	@SerializedName("startTime")
	private Long startTime ;
	@SerializedName("endTime")
	private Long endTime ;
	@SerializedName("isAutoStartActivity")
	private Integer isAutoStartActivity ;
	@SerializedName("goodsType")
	private Integer goodsType ;
	@SerializedName("orgType")
	private Integer orgType ;
	/**
	 * getDiscountPriceByRule unboxes this to compare it with 1, so it must be non-null for
	 * activity types 10 and 140.
	 */
	@SerializedName("promotionType")
	private Integer promotionType;
	/**
	 * Primitive, so a value missing from the JSON stays 0. A value of 1 makes getDisCountNum count
	 * every repetition and makes getDiscountPrice skip the next-tier hint.
	 */
	@SerializedName("isRestriction")
	private int isRestriction ;
	@SerializedName("maxResNum")
	private Integer maxResNum ;
	@SerializedName("activityClass")
	private String activityClass ;
	@SerializedName("restrictionNum")
	private Integer restrictionNum ;
	@SerializedName("activityDescription")
	private String activityDescription ;
	/**
	 * Chooses the branch in getDiscountPriceByRule: 10 and 140 give money, 110 a rate, 160 only
	 * the rule's description, and any other value a gift. It is unboxed there, so it must be
	 * non-null.
	 */
	@SerializedName("activityType")
	private Integer activityType ;
	@SerializedName("isCoexist")
	private Integer isCoexist ;
	@SerializedName("limitStore")
	private Integer limitStore ;
	@SerializedName("priority")
	private Integer priority ;
	@SerializedName("storeId")
	private String storeId;
	@SerializedName("auditStatus")
	private Integer auditStatus ;
	@SerializedName("activityStatus")
	private Integer activityStatus ;
	@SerializedName("activityPicture")
	private String activityPicture ;
	@SerializedName("createBy")
	private String createBy ;
	@SerializedName("price")
	private Integer price ;
	@SerializedName("discountRate")
	private Integer discountRate ;
	@SerializedName("isUseCoupon")
	private Integer isUseCoupon ;
	@SerializedName("discountType")
	private String discountType ;
	@SerializedName("activityMaxNum")
	private Integer activityMaxNum ;
	@SerializedName("activityNum")
	private Integer activityNum ;
	@SerializedName("activityDays")
	private Integer activityDays ;
	@SerializedName("isCltStorage")
	private Integer isCltStorage ;
	/**
	 * A value of 2 makes thresholds count items, and values below 2 make them compare the money
	 * amount. isPassLimit rejects every value above 2. It is unboxed during the calculation, so it
	 * must be set before getDiscountPrice runs.
	 */
	@SerializedName("limitType")
	private Integer limitType ;
	@SerializedName("prdId")
	private String prdId ;
	@SerializedName("orderStartTime")
	private Integer orderStartTime ;
	@SerializedName("orderEndTime")
	private Integer orderEndTime ;
	@SerializedName("activitySort")
	private Integer activitySort ;
	@SerializedName("isShowTime")
	private Integer isShowTime ;
	@SerializedName("isOriginalPrice")
	private Integer isOriginalPrice ;
	@SerializedName("orgMaxNum")
	private Integer orgMaxNum ;
	/**
	 * Tiers that getDiscountPrice tests in list order. The loop reads its size directly, so the
	 * list must be non-null when that method runs.
	 */
	@SerializedName("activityRuleList")
	private List<ActivityRuleListBean> activityRuleList ;
	@SerializedName("activityRule")
	private ActivityRuleBean activityRule ;
	@SerializedName("activityGoodsList")
	private List<Object> activityGoodsList ;
	@SerializedName("activityObject")
	private ActivityObjectBean activityObject ;
	@SerializedName("isReceiveCoupon")
	private Integer isReceiveCoupon ;
	@SerializedName("receiveCouponNumber")
	private Integer receiveCouponNumber;
	@SerializedName("usableCouponNumber")
	private Integer usableCouponNumber ;
	@SerializedName("memberCouponList")
	private List<?> memberCouponList; 
	@SerializedName("goodsId")
	private String goodsId ;
	@SerializedName("isNotCoupon")
	private Integer isNotCoupon ;
	@SerializedName("orgId")
	private String orgId ;
	@SerializedName("endActivityStatus")
	private Integer endActivityStatus ;
	@SerializedName("serverTime")
	private Integer serverTime ;
	@SerializedName("isEnroll")
	private Boolean isEnroll ;
	@SerializedName("goodsName")
	private String goodsName ;
	@SerializedName("brandName")
	private String brandName ;
	@SerializedName("goodsSpec")
	private String goodsSpec ;
	
	/**
	 * Used by Gson and by callers that fill the object through setters; every field starts as null
	 * or 0.
	 */
	public StoreActivity() {
		
	}
	
	
	/**
	 * Returns the money that a rule which already passed isPassLimit gives for price and goodsNum,
	 * where itemSize is that rule's threshold, and writes the matching message into checkRuleInfo.
	 * Type 160, the gift default, and types 10 or 140 with a count of 0 all return 0.
	 */
	private double getDiscountPriceByRule(int activityType, double price, int goodsNum, ActivityRuleListBean rule, double itemSize) {
		int limitType = getLimitType();
		boolean isRestrictNum = getIsRestriction() == 1;
		switch (activityType) {
		case 10:
		case 140:
			// For limitType 1, price 250 and threshold 100, this is (int)(250/100) = 2 with
			// restriction on, and 1 with restriction off.
			int discountNum = getDisCountNum(price, goodsNum, itemSize, limitType, isRestrictNum);
			if(discountNum > 0){
				// The per-rule cap applies only when restriction is on, and a cap of 0 or less
				// means no cap.
				if(isRestrictNum && rule.getMaxResNum() > 0 ){
					discountNum = Math.min(discountNum, rule.getMaxResNum());
				}
				BigDecimal couponSource;
				// With promotionType 1, the rule's coupon source is scaled by a base: by price
				// when counting items, or by the threshold when counting money. Otherwise it is a
				// fixed amount per repetition.
				if(getPromotionType() == 1 ){
					if(limitType == 2){
						couponSource = new BigDecimal(price).multiply(new BigDecimal(rule.getCouponSource()));
					}else {
						couponSource = new BigDecimal(itemSize).multiply(new BigDecimal(rule.getCouponSource()));
					}
				}else {
					couponSource = new BigDecimal(rule.getCouponSource());
				}
				// Example: a fixed source of 10 and a discountNum of 2 give 20.0. discountNum goes
				// through a String so that BigDecimal gets an exact integer.
				double couponNum = couponSource.multiply(new BigDecimal(Integer.toString(discountNum))).doubleValue();
				if(limitType < 2){
					// For amount tiers the message shows count times threshold, not the real
					// price: price 250, threshold 100 and count 2 read 已购200.0元.
					checkRuleInfo = "已购"+( discountNum * itemSize )+"元，"+(activityType == 140 ? "返现" : "可立减") + couponNum +"元";
				}else{
					checkRuleInfo = "数量已购"+( discountNum  )+"个，"+(activityType == 140 ? "返现" : "可立减")+ couponNum+"元";
				}
				return couponNum;
			}
			break;
		case 160:
			// Only the rule's text is recorded; the break falls through to the final return of 0.
			checkRuleInfo = rule.getDescription();
			break;
		case 110:
			checkRuleInfo = rule.getDescription();
			// Returns price times the rule's rate, not the amount taken off: price 200 and rate
			// 0.8 give 160.0. Double.toString keeps the short decimal form, so 0.8 multiplies as
			// 0.8 rather than as its binary expansion.
			return new BigDecimal(Double.toString(price)).multiply(new BigDecimal(Double.toString(rule.getDiscountRate()))).doubleValue();
		default:
			// Gift tiers: the count is capped by the rule's maxResNum whenever that is positive,
			// whether or not restriction is on. GoodsUtils.getRuleGift builds the gift text for
			// that count, and the method still returns 0.
			int buyNum = getDisCountNum(price, goodsNum, itemSize, limitType, isRestrictNum);
			if(buyNum > 0){
				if(rule.getMaxResNum() > 0 ){
					buyNum = Math.min(buyNum, rule.getMaxResNum());
				}
				if(limitType < 2){
					checkRuleInfo = "已满" + (buyNum * itemSize) + "元，" + "赠送"
							+ GoodsUtils.getRuleGift(rule, buyNum);
				}else{
					checkRuleInfo = "数量已满" + (buyNum ) + "个，" + "赠送"
							+ GoodsUtils.getRuleGift(rule, buyNum);
				}
			}
			break;
		}
		return 0;
	}
	
	// 计算可享受优惠的次数（按数量或按金额）
	private int getDisCountNum(double price, int goodsNum, double itemSize, int limitType, boolean isRestriction) {
		// By quantity, restriction on returns the whole goodsNum and restriction off returns the
		// threshold itself. For example, goodsNum 5 and threshold 3 give 5 or 3.
		if(limitType == 2){
			if(goodsNum >= itemSize){
				return isRestriction ? goodsNum : (int)itemSize;
			}
		}else if(price >= itemSize){
			return isRestriction ? (int)(price/itemSize) : 1;
		}
		return 0;
	}


	/**
	 * Makes the same comparisons as getDisCountNum, so with a threshold of 1 or more a rule that
	 * passes here always gets a count of at least 1 there.
	 */
	private boolean isPassLimit( double price, int goodsNum, double limitWhere, int limitType) {
		if(limitType == 2){
			return goodsNum >= limitWhere;
		}else if(limitType < 2){
			return price >= limitWhere;
		}
		return false;
	}
	
	
	/**
	 * Builds the hint for a tier not yet reached, using the rule's priority minus price as the
	 * gap: 300 and 250 give 再购50.0元. Types 10 and 140 add the coupon source in yuan, and other
	 * types add the gift text for one repetition.
	 */
	private String getDefaultRule(double price, ActivityRuleListBean rule) {
		StringBuffer sbDefaultRule = new StringBuffer();
		sbDefaultRule.append("再购").append(rule.getPriority() - price)
				.append("元，")
				.append(getActivityType() == 10 ? "可立减" : getActivityType() == 140 ? "可返现" : "可赠送")
				.append(getActivityType() == 10 || getActivityType() == 140 ? rule.getCouponSource() + "元" : GoodsUtils.getRuleGift(rule, 1));
		return sbDefaultRule.toString();
	}
	
	
	/**
	 * 判断是否达到折扣
	 * @param price 金额
	 * @param goodsNum 商品数量
	 * @return 折扣金额
	 */
	public double getDiscountPrice(double price, int goodsNum){
		// Only the first rule whose threshold is met is used. If the list runs from the highest
		// threshold down, that is the best tier reached.
		for (int i = 0; i < getActivityRuleList().size(); i++) {
			ActivityRuleListBean rule = getActivityRuleList().get(i);
			// The rule's threshold is converted to a double through BigDecimal before the
			// comparison.
			double ruleItem = new BigDecimal(rule.getLimitWhere()).doubleValue();
			if(isPassLimit(price, goodsNum, ruleItem, getLimitType())){
				double discountPrice = getDiscountPriceByRule(getActivityType(), price, goodsNum, rule, ruleItem);
				// Without restriction, a passing rule after the first gets the hint for the rule
				// listed just before it, appended after " ; ".
				if(isRestriction != 1 && i > 0){
					ActivityRuleListBean preRule = getActivityRuleList().get(i-1);
					checkRuleInfo = checkRuleInfo + " ; " +getDefaultRule(price, preRule) ;
				}
				return discountPrice;
			}
		}
		// Reached only when no rule passed. When isRestriction is 1, checkRuleInfo is reset to
		// null so that no earlier message remains.
		if(isRestriction != 1){
			// When no rule was reached, the hint points at the last rule in the list. An empty
			// list leaves checkRuleInfo as it was.
			if(getActivityRuleList()!=null&&getActivityRuleList().size()>0){
				checkRuleInfo = getDefaultRule(price, getActivityRuleList().get(getActivityRuleList().size()-1)) ;
			}
		}else{
			checkRuleInfo = null;
		}
		return 0;
	}
	
	
	public String getActivityClass() {
		return activityClass;
	}
	
	public Integer getActivityDays() {
		return activityDays;
	}
	
	public String getActivityDescription() {
		return activityDescription;
	}
	
	public List<?> getActivityGoodsList() {
		return activityGoodsList;
	}
	
	public Integer getActivityMaxNum() {
		return activityMaxNum;
	}
	
	public String getActivityName() {
		return activityName;
	}
	
	public Integer getActivityNum() {
		return activityNum;
	}
	
	public ActivityObjectBean getActivityObject() {
		return activityObject;
	}
	
	public String getActivityPicture() {
		return activityPicture;
	}
	
	public ActivityRuleBean getActivityRule() {
		return activityRule;
	}
	
	public List<ActivityRuleListBean> getActivityRuleList() {
		return activityRuleList;
	}
	
	public Integer getActivitySort() {
		return activitySort;
	}
	
	public Integer getActivityStatus() {
		return activityStatus;
	}
	
	public Integer getActivityType() {
		return activityType;
	}
	
	public Integer getAuditStatus() {
		return auditStatus;
	}
	
	public String getBrandName() {
		return brandName;
	}
	
	public String getCheckRuleInfo() {
		return checkRuleInfo;
	}
	
	public String getCreateBy() {
		return createBy;
	}
	
	public Integer getDiscountRate() {
		return discountRate;
	}
	
	public String getDiscountType() {
		return discountType;
	}
	
	public Integer getEndActivityStatus() {
		return endActivityStatus;
	}
	
	public Long getEndTime() {
		return endTime;
	}
	
	public String getGoodsId() {
		return goodsId;
	}
	
	public String getGoodsName() {
		return goodsName;
	}
	
	public String getGoodsSpec() {
		return goodsSpec;
	}
	
	public Integer getGoodsType() {
		return goodsType;
	}
	
	public String getId() {
		return id;
	}
	
	public Integer getIsAutoStartActivity() {
		return isAutoStartActivity;
	}
	
	public Integer getIsCltStorage() {
		return isCltStorage;
	}
	
	public Integer getIsCoexist() {
		return isCoexist;
	}
	
	public Boolean getIsEnroll() {
		return isEnroll;
	}
	
	public Integer getIsNotCoupon() {
		return isNotCoupon;
	}
	
	public Integer getIsOriginalPrice() {
		return isOriginalPrice;
	}
	
	public Integer getIsReceiveCoupon() {
		return isReceiveCoupon;
	}
	
	public int getIsRestriction() {
		return isRestriction;
	}
	
	public Integer getIsShowTime() {
		return isShowTime;
	}
	
	public Integer getIsUseCoupon() {
		return isUseCoupon;
	}
	
	public Integer getLimitStore() {
		return limitStore;
	}
	
	public Integer getLimitType() {
		return limitType;
	}
	
	public Integer getMaxResNum() {
		return maxResNum;
	}
	
	public List<?> getMemberCouponList() {
		return memberCouponList;
	}
	
	public Integer getOrderEndTime() {
		return orderEndTime;
	}
	
	public Integer getOrderStartTime() {
		return orderStartTime;
	}
	
	public String getOrgId() {
		return orgId;
	}
	
	public Integer getOrgMaxNum() {
		return orgMaxNum;
	}
	
	public Integer getOrgType() {
		return orgType;
	}
	
	public String getPrdId() {
		return prdId;
	}
	
	public Integer getPrice() {
		return price;
	}
	
	public Integer getPriority() {
		return priority;
	}
	
	public Integer getPromotionType() {
		return promotionType;
	}
	
	public Integer getReceiveCouponNumber() {
		return receiveCouponNumber;
	}
	
	public Integer getRestrictionNum() {
		return restrictionNum;
	}
	
	public Integer getServerTime() {
		return serverTime;
	}
	
	public Long getStartTime() {
		return startTime;
	}
	
	public String getStoreId() {
		return storeId;
	}
	
	public Integer getUsableCouponNumber() {
		return usableCouponNumber;
	}
	
	public void setActivityClass(String activityClass) {
		this.activityClass = activityClass;
	}
	
	public void setActivityDays(Integer activityDays) {
		this.activityDays = activityDays;
	}
	
	public void setActivityDescription(String activityDescription) {
		this.activityDescription = activityDescription;
	}
	
	public void setActivityGoodsList(List<Object> activityGoodsList) {
		this.activityGoodsList = activityGoodsList;
	}
	
	public void setActivityMaxNum(Integer activityMaxNum) {
		this.activityMaxNum = activityMaxNum;
	}
	
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	
	public void setActivityNum(Integer activityNum) {
		this.activityNum = activityNum;
	}
	
	public void setActivityObject(ActivityObjectBean activityObject) {
		this.activityObject = activityObject;
	}
	
	public void setActivityPicture(String activityPicture) {
		this.activityPicture = activityPicture;
	}
	
	public void setActivityRule(ActivityRuleBean activityRule) {
		this.activityRule = activityRule;
	}
	
	public void setActivityRuleList(List<ActivityRuleListBean> activityRuleList) {
		this.activityRuleList = activityRuleList;
	}
	
	public void setActivitySort(Integer activitySort) {
		this.activitySort = activitySort;
	}
	
	public void setActivityStatus(Integer activityStatus) {
		this.activityStatus = activityStatus;
	}
	
	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}
	
	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
	
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	
	public void setDiscountRate(Integer discountRate) {
		this.discountRate = discountRate;
	}
	
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}
	
	public void setEndActivityStatus(Integer endActivityStatus) {
		this.endActivityStatus = endActivityStatus;
	}
	
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	
	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}
	
	public void setGoodsType(Integer goodsType) {
		this.goodsType = goodsType;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setIsAutoStartActivity(Integer isAutoStartActivity) {
		this.isAutoStartActivity = isAutoStartActivity;
	}
	
	public void setIsCltStorage(Integer isCltStorage) {
		this.isCltStorage = isCltStorage;
	}
	
	public void setIsCoexist(Integer isCoexist) {
		this.isCoexist = isCoexist;
	}
	
	public void setIsEnroll(Boolean isEnroll) {
		this.isEnroll = isEnroll;
	}
	
	public void setIsNotCoupon(Integer isNotCoupon) {
		this.isNotCoupon = isNotCoupon;
	}
	
	public void setIsOriginalPrice(Integer isOriginalPrice) {
		this.isOriginalPrice = isOriginalPrice;
	}
	
	public void setIsReceiveCoupon(Integer isReceiveCoupon) {
		this.isReceiveCoupon = isReceiveCoupon;
	}
	
	/**
	 * Unboxes into the primitive field, so a null argument throws NullPointerException.
	 */
	public void setIsRestriction(Integer isRestriction) {
		this.isRestriction = isRestriction;
	}
	
	public void setIsShowTime(Integer isShowTime) {
		this.isShowTime = isShowTime;
	}
	
	public void setIsUseCoupon(Integer isUseCoupon) {
		this.isUseCoupon = isUseCoupon;
	}
	
	public void setLimitStore(Integer limitStore) {
		this.limitStore = limitStore;
	}
	
	public void setLimitType(Integer limitType) {
		this.limitType = limitType;
	}
	
	public void setMaxResNum(Integer maxResNum) {
		this.maxResNum = maxResNum;
	}
	
	public void setMemberCouponList(List<?> memberCouponList) {
		this.memberCouponList = memberCouponList;
	}
	
	public void setOrderEndTime(Integer orderEndTime) {
		this.orderEndTime = orderEndTime;
	}
	
	public void setOrderStartTime(Integer orderStartTime) {
		this.orderStartTime = orderStartTime;
	}
	
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	
	public void setOrgMaxNum(Integer orgMaxNum) {
		this.orgMaxNum = orgMaxNum;
	}
	
	public void setOrgType(Integer orgType) {
		this.orgType = orgType;
	}
	
	public void setPrdId(String prdId) {
		this.prdId = prdId;
	}
	
	public void setPrice(Integer price) {
		this.price = price;
	}
	
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	
	public void setPromotionType(Integer promotionType) {
		this.promotionType = promotionType;
	}
	
	public void setReceiveCouponNumber(Integer receiveCouponNumber) {
		this.receiveCouponNumber = receiveCouponNumber;
	}
	
	public void setRestrictionNum(Integer restrictionNum) {
		this.restrictionNum = restrictionNum;
	}
	
	public void setServerTime(Integer serverTime) {
		this.serverTime = serverTime;
	}
	
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}
	
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	
	public void setUsableCouponNumber(Integer usableCouponNumber) {
		this.usableCouponNumber = usableCouponNumber;
	}
	
	/**
	 * Has no fields, so its Parcel form is empty and writeToParcel, the Parcel constructor and
	 * readFromParcel have nothing to move. Adding a field means updating all three in the same
	 * order.
	 */
	public static class ActivityObjectBean implements Parcelable {
		
		
		
		public ActivityObjectBean() {
		}
		
		
	

		public static final Creator<ActivityObjectBean> CREATOR = new Creator<ActivityObjectBean>() {
			@Override
			public ActivityObjectBean createFromParcel(Parcel in) {
				return new ActivityObjectBean(in);
			}

			@Override
			public ActivityObjectBean[] newArray(int size) {

				return new ActivityObjectBean[size];
			}
		};

		public ActivityObjectBean(Parcel in) {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {

		}

		public void readFromParcel(Parcel source) {
			
		}
		
	}
	
	/**
	 * Carries a goods list and buy limits. The Parcel constructor and readFromParcel read the
	 * list, then maxBuyNum, then minBuyNum, matching writeToParcel.
	 */
	public static class ActivityRuleBean implements Parcelable {
		
		public List<GoodsCartBean> ruleGoodsList ;
		private int maxBuyNum ;
		private int minBuyNum ;
		
		
		public ActivityRuleBean() {
		}

		public int getMaxBuyNum() {
			return maxBuyNum;
		}


		public int getMinBuyNum() {
			return minBuyNum;
		}


		public List<GoodsCartBean> getRuleGoodsList() {
			return ruleGoodsList;
		}


		public void setMaxBuyNum(int maxBuyNum) {
			this.maxBuyNum = maxBuyNum;
		}


		public void setMinBuyNum(int minBuyNum) {
			this.minBuyNum = minBuyNum;
		}


		public static final Creator<ActivityRuleBean> CREATOR = new Creator<ActivityRuleBean>() {
			@Override
			public ActivityRuleBean createFromParcel(Parcel in) {
				return new ActivityRuleBean(in);
			}

			@Override
			public ActivityRuleBean[] newArray(int size) {

				return new ActivityRuleBean[size];
			}
		};

		public ActivityRuleBean(Parcel in) {
			// createTypedArrayList returns null when writeTypedList was given null, so a null list
			// survives the round trip.
			ruleGoodsList = in.createTypedArrayList(GoodsCartBean.CREATOR);
			maxBuyNum = in.readInt();
			minBuyNum = in.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(ruleGoodsList);
			dest.writeInt(maxBuyNum);
			dest.writeInt(minBuyNum);
		}
		
		/**
		 * Repeats the Parcel constructor's steps to refill an existing instance.
		 */
		public void readFromParcel(Parcel source) {
			ruleGoodsList = source.createTypedArrayList(GoodsCartBean.CREATOR);
			maxBuyNum = source.readInt();
			minBuyNum = source.readInt();
		}

		
	}
	
	
	
	/**
	 * writeValue preserves nulls for the boxed numbers and the Boolean, which writeInt could not
	 * do; the primitive isRestriction goes through writeInt. Any change here must be mirrored at
	 * the same position in readFromParcel, because Parcel fields are read back purely by order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(activityName);
		dest.writeValue(startTime);
		dest.writeValue(endTime);
		dest.writeValue(isAutoStartActivity);
		dest.writeValue(goodsType);
		dest.writeValue(orgType);
		dest.writeValue(promotionType);
		dest.writeInt(isRestriction);
		dest.writeValue(maxResNum);
		dest.writeString(activityClass);
		dest.writeValue(restrictionNum);
		dest.writeString(activityDescription);
		dest.writeValue(activityType);
		dest.writeValue(isCoexist);
		dest.writeValue(limitStore);
		dest.writeValue(priority);
		dest.writeString(storeId);
		dest.writeValue(auditStatus);
		dest.writeValue(activityStatus);
		dest.writeString(activityPicture);
		dest.writeString(createBy);
		dest.writeValue(price);
		dest.writeValue(discountRate);
		dest.writeValue(isUseCoupon);
		dest.writeString(discountType);
		dest.writeValue(activityMaxNum);
		dest.writeValue(activityNum);
		dest.writeValue(activityDays);
		dest.writeValue(isCltStorage);
		dest.writeValue(limitType);
		dest.writeString(prdId);
		dest.writeValue(orderStartTime);
		dest.writeValue(orderEndTime);
		dest.writeValue(activitySort);
		dest.writeValue(isShowTime);
		dest.writeValue(isOriginalPrice);
		dest.writeValue(orgMaxNum);
		// writeList writes each element with writeValue, so every element must be a type Parcel
		// can write, such as a Parcelable or a Serializable.
		dest.writeList(activityRuleList);
		// writeParcelable records the class name before the contents, so readParcelable can
		// rebuild either an ActivityRuleBean or a null.
		dest.writeParcelable(activityRule, flags);
		dest.writeList(activityGoodsList);
		dest.writeParcelable(activityObject, flags);
		dest.writeValue(isReceiveCoupon);
		dest.writeValue(receiveCouponNumber);
		dest.writeValue(usableCouponNumber);
		dest.writeList(memberCouponList);
		dest.writeString(goodsId);
		dest.writeValue(isNotCoupon);
		dest.writeString(orgId);
		dest.writeValue(endActivityStatus);
		dest.writeValue(serverTime);
		dest.writeValue(isEnroll);
		dest.writeString(goodsName);
		dest.writeString(brandName);
		dest.writeString(goodsSpec);
	}
	
	/**
	 * Restores fields in exactly the order writeToParcel wrote them. The class loaders passed to
	 * readValue and readParcelable let Parcel find the classes it recorded.
	 */
	public void readFromParcel(Parcel source) {
		id = source.readString();
		activityName = source.readString();
		startTime = (Long) source.readValue(Long.class.getClassLoader());
		endTime = (Long) source.readValue(Long.class.getClassLoader());
		isAutoStartActivity = (Integer) source.readValue(Integer.class.getClassLoader());
		goodsType = (Integer) source.readValue(Integer.class.getClassLoader());
		orgType = (Integer) source.readValue(Integer.class.getClassLoader());
		promotionType = (Integer) source.readValue(Integer.class.getClassLoader());
		isRestriction = source.readInt();
		maxResNum = (Integer) source.readValue(Integer.class.getClassLoader());
		activityClass = source.readString();
		restrictionNum = (Integer) source.readValue(Integer.class.getClassLoader());
		activityDescription = source.readString();
		activityType = (Integer) source.readValue(Integer.class.getClassLoader());
		isCoexist = (Integer) source.readValue(Integer.class.getClassLoader());
		limitStore = (Integer) source.readValue(Integer.class.getClassLoader());
		priority = (Integer) source.readValue(Integer.class.getClassLoader());
		storeId = source.readString();
		auditStatus = (Integer) source.readValue(Integer.class.getClassLoader());
		activityStatus = (Integer) source.readValue(Integer.class.getClassLoader());
		activityPicture = source.readString();
		createBy = source.readString();
		price = (Integer) source.readValue(Integer.class.getClassLoader());
		discountRate = (Integer) source.readValue(Integer.class.getClassLoader());
		isUseCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
		discountType = source.readString();
		activityMaxNum = (Integer) source.readValue(Integer.class.getClassLoader());
		activityNum = (Integer) source.readValue(Integer.class.getClassLoader());
		activityDays = (Integer) source.readValue(Integer.class.getClassLoader());
		isCltStorage = (Integer) source.readValue(Integer.class.getClassLoader());
		limitType = (Integer) source.readValue(Integer.class.getClassLoader());
		prdId = source.readString();
		orderStartTime = (Integer) source.readValue(Integer.class.getClassLoader());
		orderEndTime = (Integer) source.readValue(Integer.class.getClassLoader());
		activitySort = (Integer) source.readValue(Integer.class.getClassLoader());
		isShowTime = (Integer) source.readValue(Integer.class.getClassLoader());
		isOriginalPrice = (Integer) source.readValue(Integer.class.getClassLoader());
		orgMaxNum = (Integer) source.readValue(Integer.class.getClassLoader());
		// Each list is replaced with a fresh ArrayList before readList fills it, so earlier
		// contents are dropped.
		activityRuleList = new ArrayList<ActivityRuleListBean>();
		source.readList(activityRuleList,ActivityRuleListBean.class.getClassLoader());
		activityRule = (ActivityRuleBean) source.readParcelable(ActivityRuleBean.class.getClassLoader());
		activityGoodsList = new ArrayList<Object>();
		source.readList(activityGoodsList,Object.class.getClassLoader());
		activityObject = (ActivityObjectBean) source.readParcelable(ActivityObjectBean.class.getClassLoader());
		isReceiveCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
		receiveCouponNumber = (Integer) source.readValue(Integer.class.getClassLoader());
		usableCouponNumber = (Integer) source.readValue(Integer.class.getClassLoader());
		memberCouponList = new ArrayList<>();
		source.readList(memberCouponList, Object.class.getClassLoader());
		goodsId = source.readString();
		isNotCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
		orgId = source.readString();
		endActivityStatus = (Integer) source.readValue(Integer.class.getClassLoader());
		serverTime = (Integer) source.readValue(Integer.class.getClassLoader());
		isEnroll = (Boolean) source.readValue(Boolean.class.getClassLoader());
		goodsName = source.readString();
		brandName = source.readString();
		goodsSpec = source.readString();
	}


	/**
	 * A value of 0 tells Android the Parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Builds instances through the Parcel constructor, which delegates to readFromParcel.
	 */
	public static final Creator<StoreActivity> CREATOR = new Creator<StoreActivity>() {

		@Override
		public StoreActivity createFromParcel(Parcel source) {
			return new StoreActivity(source);
		}

		@Override
		public StoreActivity[] newArray(int size) {
			return new StoreActivity[size];
		}
	};
	
	public StoreActivity(Parcel source) {
		readFromParcel(source);
	}
}
