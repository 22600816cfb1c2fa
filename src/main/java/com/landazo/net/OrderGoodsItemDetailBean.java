/*
 * Holds one order line's data as plain mutable fields: identifiers and names for the order, item,
 * product, seller goods, store and organisations, plus prices, discounts, rebates, points,
 * quantities and status values. Every field is private and reached only through a getter that
 * returns it unchanged and a setter that overwrites it. The class has no validation, derivation or
 * cross-field logic. Since no field is linked to another, whoever fills an instance sets each
 * value it needs, and readers see Java defaults for anything never set. Unlike the two Parcelable
 * beans beside it, it declares no parcel code, equality or string form.
 */
package com.landazo.net;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and a new instance has
 * null in every String field, 0 in every int field and 0.0 in every double field; an unset
 * quantity and a real zero therefore read the same.
 */
public class OrderGoodsItemDetailBean {
        /**
         * activityId, activityName, activityRuleId and activityRuleName are stored separately, so
         * changing one leaves the others as they were, and a name is never looked up from its id.
         */
        private String activityId;
        private String activityName;
        /**
         * Stored as int, so a count above 2147483647 cannot be held, and the setter accepts any
         * int, negatives included.
         */
        private int activityNum;
        private String activityRuleId;
        private String activityRuleName;
        private String activityType;
        private String activityTypeName;
        /**
         * The amount fields in this class are doubles, which hold binary approximations; for
         * example 0.1 + 0.2 evaluates to 0.30000000000000004, so figures built from these fields
         * can carry small fractional residues.
         */
        private double activityValue;
        private String buyerMessage;
        private double couponValue;
        private String createBy;
        /**
         * Dates and times here are plain Strings; no format is parsed or checked, so whatever text
         * the setter receives, null included, is returned as is.
         */
        private String createTime;
        /**
         * discountAmount, discountPrice, discountRate and discountedPrice are four separate
         * values; none is computed from goodsPrice or from each other, and setting one leaves the
         * rest untouched.
         */
        private double discountAmount;
        private double discountPrice;
        private double discountRate;
        /**
         * Each type or status field that has a matching Name field, as here and for activityType,
         * orderProcessStatus and orderStatus, keeps the two as separate Strings with no check that
         * they agree.
         */
        private String discountType;
        private String discountTypeName;
        /**
         * Differs from discountPrice only by the letters ed; the two have separate getters and
         * setters, so using one in place of the other still compiles.
         */
        private double discountedPrice;
        private String dosageForm;
        private String goodsGcId;
        private String goodsGcName;
        /**
         * Held as an arbitrary String; the class neither loads nor checks it.
         */
        private String goodsImage;
        private double goodsPrice;
        private String groupNo;
        private String hbRemark;
        /**
         * isCoexist, isHg and isTotal are ints while isCold is a String, so these flag-like fields
         * share no common type; an int one left unset reads as 0, and isCold is compared as text
         * and is null when unset.
         */
        private int isCoexist;
        private String isCold;
        private int isHg;
        private int isTotal;
        /**
         * orderCreateDate is kept apart from createTime and updateTime; none of the three is
         * derived from another.
         */
        private String orderCreateDate;
        private String orderId;
        /**
         * orderItemAmount, orderTransAmount and payDiscountValue are stored as given, with no
         * relation enforced between them and the prices or quantities.
         */
        private double orderItemAmount;
        private String orderItemId;
        private String orderItemRemark;
        private String orderProcessStatus;
        private String orderProcessStatusName;
        private String orderSn;
        private String orderStatus;
        private String orderStatusName;
        private double orderTransAmount;
        private String orgBuyerCode;
        private String orgBuyerId;
        private String orgSellCode;
        /**
         * packTotal and partitionId are ints that read 0 when never set.
         */
        private int packTotal;
        private int partitionId;
        private double payDiscountValue;
        private String paymentId;
        /**
         * pointNum is an int count and pointValue a double amount; they are set independently, so
         * pointValue is not computed from pointNum anywhere in this class.
         */
        private int pointNum;
        private double pointValue;
        private String prdCode;
        private String prdId;
        private String prdName;
        /**
         * The buy and sell bill quantities are independent ints; productSellPrice beside them is
         * not multiplied by either within this class.
         */
        private int productBuyBillQty;
        private int productSellBillQty;
        private double productSellPrice;
        /**
         * rate is text while discountRate is a double, so comparing the two means parsing rate
         * first.
         */
        private String rate;
        private String rebateDate;
        private String rebateRemark;
        /**
         * rebateStatus and refundState are ints, whereas orderStatus and orderProcessStatus are
         * Strings; the former compare numerically and the latter as text.
         */
        private int rebateStatus;
        private double rebateValue;
        private int refundState;
        /**
         * The seller goods fields form a set of Strings separate from prdCode, prdId and prdName
         * and from landazoGoodsCode; no mapping between these sets exists here.
         */
        private String sellerGoodsBrand;
        private String sellerGoodsCode;
        private String sellerGoodsId;
        private String sellerGoodsName;
        private String sellerGoodsSpec;
        private String sellerGoodsUnit;
        private String landazoGoodsCode;
        /**
         * soaDate, soaFlag and soaMessage are independent Strings, the flag included, so its value
         * is whatever text was last set.
         */
        private String soaDate;
        private String soaFlag;
        private String soaMessage;
        /**
         * storeActivityValue and storeCouponValue are kept apart from activityValue and
         * couponValue; nothing here adds or compares them.
         */
        private double storeActivityValue;
        private double storeCouponValue;
        private String storeId;
        private String updateBy;
        private String updateTime;

        /**
         * Each getter returns its field directly with no copy or conversion; a String getter
         * returns null when its setter was never called or was passed null, and a numeric getter
         * returns 0 or 0.0 in that case.
         */
        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getActivityNum() {
            return activityNum;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public String getActivityRuleName() {
            return activityRuleName;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public double getActivityValue() {
            return activityValue;
        }

        public String getBuyerMessage() {
            return buyerMessage;
        }

        public double getCouponValue() {
            return couponValue;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscountTypeName() {
            return discountTypeName;
        }

        public double getDiscountedPrice() {
            return discountedPrice;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public String getGoodsGcId() {
            return goodsGcId;
        }

        public String getGoodsGcName() {
            return goodsGcName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getHbRemark() {
            return hbRemark;
        }

        /**
         * Under JavaBeans naming, getIsCoexist and setIsCoexist expose an int property named
         * isCoexist; isCold, isHg and isTotal follow the same pattern, and none uses the boolean
         * is-prefixed accessor form.
         */
        public int getIsCoexist() {
            return isCoexist;
        }

        public String getIsCold() {
            return isCold;
        }

        public int getIsHg() {
            return isHg;
        }

        public int getIsTotal() {
            return isTotal;
        }

        public String getOrderCreateDate() {
            return orderCreateDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getOrderItemAmount() {
            return orderItemAmount;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getOrderItemRemark() {
            return orderItemRemark;
        }

        public String getOrderProcessStatus() {
            return orderProcessStatus;
        }

        public String getOrderProcessStatusName() {
            return orderProcessStatusName;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public double getOrderTransAmount() {
            return orderTransAmount;
        }

        public String getOrgBuyerCode() {
            return orgBuyerCode;
        }

        public String getOrgBuyerId() {
            return orgBuyerId;
        }

        public String getOrgSellCode() {
            return orgSellCode;
        }

        public int getPackTotal() {
            return packTotal;
        }

        public int getPartitionId() {
            return partitionId;
        }

        public double getPayDiscountValue() {
            return payDiscountValue;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public int getPointNum() {
            return pointNum;
        }

        public double getPointValue() {
            return pointValue;
        }

        public String getPrdCode() {
            return prdCode;
        }

        public String getPrdId() {
            return prdId;
        }

        public String getPrdName() {
            return prdName;
        }

        public int getProductBuyBillQty() {
            return productBuyBillQty;
        }

        public int getProductSellBillQty() {
            return productSellBillQty;
        }

        public double getProductSellPrice() {
            return productSellPrice;
        }

        public String getRate() {
            return rate;
        }

        public String getRebateDate() {
            return rebateDate;
        }

        public String getRebateRemark() {
            return rebateRemark;
        }

        public int getRebateStatus() {
            return rebateStatus;
        }

        public double getRebateValue() {
            return rebateValue;
        }

        public int getRefundState() {
            return refundState;
        }

        public String getSellerGoodsBrand() {
            return sellerGoodsBrand;
        }

        public String getSellerGoodsCode() {
            return sellerGoodsCode;
        }

        public String getSellerGoodsId() {
            return sellerGoodsId;
        }

        public String getSellerGoodsName() {
            return sellerGoodsName;
        }

        public String getSellerGoodsSpec() {
            return sellerGoodsSpec;
        }

        public String getSellerGoodsUnit() {
            return sellerGoodsUnit;
        }

        /**
         * Sits after the seller goods getters rather than in alphabetical order, and its setter
         * takes the same place among the setters.
         */
        public String getLandazoGoodsCode() {
            return landazoGoodsCode;
        }

        public String getSoaDate() {
            return soaDate;
        }

        public String getSoaFlag() {
            return soaFlag;
        }

        public String getSoaMessage() {
            return soaMessage;
        }

        public double getStoreActivityValue() {
            return storeActivityValue;
        }

        public double getStoreCouponValue() {
            return storeCouponValue;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Each setter overwrites its field with the argument unchanged; no range, null or format
         * check runs, so negative amounts, NaN or null are stored as given, and a later call
         * simply replaces the earlier value.
         */
        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNum(int activityNum) {
            this.activityNum = activityNum;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public void setActivityRuleName(String activityRuleName) {
            this.activityRuleName = activityRuleName;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setActivityTypeName(String activityTypeName) {
            this.activityTypeName = activityTypeName;
        }

        public void setActivityValue(double activityValue) {
            this.activityValue = activityValue;
        }

        public void setBuyerMessage(String buyerMessage) {
            this.buyerMessage = buyerMessage;
        }

        public void setCouponValue(double couponValue) {
            this.couponValue = couponValue;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDiscountRate(double discountRate) {
            this.discountRate = discountRate;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setDiscountTypeName(String discountTypeName) {
            this.discountTypeName = discountTypeName;
        }

        public void setDiscountedPrice(double discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public void setGoodsGcId(String goodsGcId) {
            this.goodsGcId = goodsGcId;
        }

        public void setGoodsGcName(String goodsGcName) {
            this.goodsGcName = goodsGcName;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setHbRemark(String hbRemark) {
            this.hbRemark = hbRemark;
        }

        public void setIsCoexist(int isCoexist) {
            this.isCoexist = isCoexist;
        }

        public void setIsCold(String isCold) {
            this.isCold = isCold;
        }

        public void setIsHg(int isHg) {
            this.isHg = isHg;
        }

        public void setIsTotal(int isTotal) {
            this.isTotal = isTotal;
        }

        public void setOrderCreateDate(String orderCreateDate) {
            this.orderCreateDate = orderCreateDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderItemAmount(double orderItemAmount) {
            this.orderItemAmount = orderItemAmount;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setOrderItemRemark(String orderItemRemark) {
            this.orderItemRemark = orderItemRemark;
        }

        public void setOrderProcessStatus(String orderProcessStatus) {
            this.orderProcessStatus = orderProcessStatus;
        }

        public void setOrderProcessStatusName(String orderProcessStatusName) {
            this.orderProcessStatusName = orderProcessStatusName;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public void setOrderTransAmount(double orderTransAmount) {
            this.orderTransAmount = orderTransAmount;
        }

        public void setOrgBuyerCode(String orgBuyerCode) {
            this.orgBuyerCode = orgBuyerCode;
        }

        public void setOrgBuyerId(String orgBuyerId) {
            this.orgBuyerId = orgBuyerId;
        }

        public void setOrgSellCode(String orgSellCode) {
            this.orgSellCode = orgSellCode;
        }

        public void setPackTotal(int packTotal) {
            this.packTotal = packTotal;
        }

        public void setPartitionId(int partitionId) {
            this.partitionId = partitionId;
        }

        public void setPayDiscountValue(double payDiscountValue) {
            this.payDiscountValue = payDiscountValue;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPointNum(int pointNum) {
            this.pointNum = pointNum;
        }

        public void setPointValue(double pointValue) {
            this.pointValue = pointValue;
        }

        public void setPrdCode(String prdCode) {
            this.prdCode = prdCode;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public void setPrdName(String prdName) {
            this.prdName = prdName;
        }

        public void setProductBuyBillQty(int productBuyBillQty) {
            this.productBuyBillQty = productBuyBillQty;
        }

        public void setProductSellBillQty(int productSellBillQty) {
            this.productSellBillQty = productSellBillQty;
        }

        public void setProductSellPrice(double productSellPrice) {
            this.productSellPrice = productSellPrice;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRebateDate(String rebateDate) {
            this.rebateDate = rebateDate;
        }

        public void setRebateRemark(String rebateRemark) {
            this.rebateRemark = rebateRemark;
        }

        public void setRebateStatus(int rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public void setRebateValue(double rebateValue) {
            this.rebateValue = rebateValue;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public void setSellerGoodsBrand(String sellerGoodsBrand) {
            this.sellerGoodsBrand = sellerGoodsBrand;
        }

        public void setSellerGoodsCode(String sellerGoodsCode) {
            this.sellerGoodsCode = sellerGoodsCode;
        }

        public void setSellerGoodsId(String sellerGoodsId) {
            this.sellerGoodsId = sellerGoodsId;
        }

        public void setSellerGoodsName(String sellerGoodsName) {
            this.sellerGoodsName = sellerGoodsName;
        }

        public void setSellerGoodsSpec(String sellerGoodsSpec) {
            this.sellerGoodsSpec = sellerGoodsSpec;
        }

        public void setSellerGoodsUnit(String sellerGoodsUnit) {
            this.sellerGoodsUnit = sellerGoodsUnit;
        }

        public void setLandazoGoodsCode(String landazoGoodsCode) {
            this.landazoGoodsCode = landazoGoodsCode;
        }

        public void setSoaDate(String soaDate) {
            this.soaDate = soaDate;
        }

        public void setSoaFlag(String soaFlag) {
            this.soaFlag = soaFlag;
        }

        public void setSoaMessage(String soaMessage) {
            this.soaMessage = soaMessage;
        }

        public void setStoreActivityValue(double storeActivityValue) {
            this.storeActivityValue = storeActivityValue;
        }

        public void setStoreCouponValue(double storeCouponValue) {
            this.storeCouponValue = storeCouponValue;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Replaces updateTime alone; updateBy keeps its own value, so the two change only when
         * each setter is called.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
