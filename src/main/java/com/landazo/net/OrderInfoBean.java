/*
 * Models one order together with its line items, payment records and gift records, and carries all
 * four kinds of object across Android Parcel objects. Each class writes its fields in a fixed
 * sequence in writeToParcel and reads them back in that same sequence, both in its Parcel
 * constructor and in readFromParcel, so those three lists of calls must always change together.
 * The outer order embeds its three child lists, and each list element is rebuilt through its own
 * CREATOR using the class loader of its class. The order and its items also answer IModule calls;
 * of these, only the item reports a non-null adapter type. The order and its payment record extend
 * ActivityTime to supply countdown bounds: the order adds its pay timeout to the inherited
 * mLocalTime, while a payment record parses its payEndTime text.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.base.module.IModule;
import com.landazo.module.ActivityTime;
import com.landazo.module.IActivityTime;
import com.landazo.module.adapter.AdapterModuleType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The order record, parcelled by hand. Apart from getActivityTime, its IModule-style overrides
 * return null or do nothing, so adapter code gets no name, id, children or element id from it. It
 * returns itself from getActivityTime, so its countdown comes from the three time getters near the
 * end of the class. The main derived value it offers is the state label from getOrderStateWithStr.
 */
public class OrderInfoBean extends ActivityTime implements IModule,Parcelable {

    private String orderId;
    private String orderSn;
    private String storeId;
    private String buyerId;
    private String buyerName;
    private String buyOrgId;
    private String buyOrgName;
    /**
     * An int code, parcelled with writeInt. No method in this class interprets it.
     */
    private int orderType;
    private String paymentId;
    private String paymentName;
    /**
     * Kept beside paymentStateName. The two are stored and parcelled separately, and nothing here
     * derives one from the other, so they can disagree if only one is set.
     */
    private int paymentState;
    private String paymentStateName;
    /**
     * A long, written with writeLong and read with readLong. Note that setPaymentTime below takes
     * an int argument.
     */
    private long paymentTime;
    /**
     * The monetary fields from here on are doubles and are parcelled with writeDouble. No method
     * in this class adds, rounds or checks them; each value is stored, parcelled and returned
     * exactly as it was given.
     */
    private double goodsAmount;
    private double shippingFee;
    private String shippingCode;
    private String shippingName;
    private double discount;
    private double orderAmount;
    private double orderTotalPrice;
    private double pointAmount;
    private double activityAmount;
    private double payDiscountAmount;
    private double couponAmount;
    private double storeActivityAmount;
    private double storeCouponAmount;
    private double noneActivityAmount;

    /**
     * An int on the order, whereas ItemsListDTO keeps its own discountRate as a double. Each is
     * parcelled with the matching writeInt or writeDouble, so the two cannot share reading code.
     */
    private int discountRate;
    private int goodsTotalNum;
    /**
     * Read by getOrderStateWithStr, which gives labels for codes 1, 2, 3, 4 and 6. orderStateName,
     * just below, is a separate server-supplied string that this class never derives from the
     * code.
     */
    private int orderState;
    private String orderStateName;
    private String orderFrom;
    private String orderFromName;
    private String addressId;
    private String addressName;
    private int usePointNum;
    private int pointRmbNum;

    private String buyerTel;
    private String createByName;
    private String createBy;
    private String createDate;
    private String sellerMemberId;
    private String sellerMemberName;
    private int partitionId;
    private String paymentImage;
    private String paymentRemark;
    private String orderMessage;
    /**
     * Added to the inherited mLocalTime in getEndTime, so it has to be in the same unit as
     * mLocalTime for the countdown end to make sense.
     */
    private long orderPayTimeOut;
    /**
     * The only boolean in the order. Parcel has no boolean write here, so it travels as a byte: 1
     * for true, 0 for false.
     */
    private boolean shipped;
    private double providerCouponAmount;

    /**
     * These three child lists stay null after the no-arg constructor until a setter runs. After
     * either Parcel read path, each one is a newly created ArrayList.
     */
    private List<ItemsListDTO> itemsList;
    private List<OrderPayListDTO> orderPayList;
    private List<OrderGiftsListDTO> orderGiftsList;

    // 返利金额
    private double rebateAmount;

    // 头单首次使用金额
    private double firstOrderAmount;


    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false), including the three child
     * lists, which stay null.
     */
    public OrderInfoBean() {
    }

    /**
     * Rebuilds an order from a Parcel by reading values in exactly the sequence writeToParcel
     * wrote them. Parcel fields carry no names, so if writeToParcel had an extra writeString after
     * orderId, this read would put that string into orderSn and every later field would take its
     * neighbour's value. Any added field must go in the same position here, in writeToParcel and
     * in readFromParcel.
     */
    public OrderInfoBean(Parcel in) {
        orderId = in.readString();
        orderSn = in.readString();
        storeId = in.readString();
        buyerId = in.readString();
        buyerName = in.readString();
        buyOrgId = in.readString();
        buyOrgName = in.readString();
        // Each read type must match its write: readInt here pairs with writeInt(orderType). A
        // readLong in this position would consume the bytes meant for the following string as
        // well.
        orderType = in.readInt();
        paymentId = in.readString();
        paymentName = in.readString();
        paymentState = in.readInt();
        paymentStateName = in.readString();
        paymentTime = in.readLong();
        goodsAmount = in.readDouble();
        shippingFee = in.readDouble();
        shippingCode = in.readString();
        shippingName = in.readString();
        discount = in.readDouble();
        orderAmount = in.readDouble();
        orderTotalPrice = in.readDouble();
        pointAmount = in.readDouble();
        activityAmount = in.readDouble();
        payDiscountAmount = in.readDouble();
        couponAmount = in.readDouble();
        storeActivityAmount = in.readDouble();
        storeCouponAmount = in.readDouble();
        noneActivityAmount = in.readDouble();
        discountRate = in.readInt();
        goodsTotalNum = in.readInt();
        orderState = in.readInt();
        orderStateName = in.readString();
        orderFrom = in.readString();
        orderFromName = in.readString();
        addressId = in.readString();
        addressName = in.readString();
        usePointNum = in.readInt();
        pointRmbNum = in.readInt();
        buyerTel = in.readString();
        createByName = in.readString();
        createBy = in.readString();
        createDate = in.readString();
        sellerMemberId = in.readString();
        sellerMemberName = in.readString();
        partitionId = in.readInt();
        paymentImage = in.readString();
        paymentRemark = in.readString();
        orderMessage = in.readString();
        orderPayTimeOut = in.readLong();
        // Reverses the byte encoding used in writeToParcel: any non-zero byte reads as true.
        shipped = in.readByte() != 0;
        providerCouponAmount = in.readDouble();
        // readList appends to the list it is given rather than returning one, so the list is
        // created first. The class loader passed in lets Parcel find the nested class and its
        // CREATOR when it rebuilds each element.
        itemsList = new ArrayList<>();
        in.readList(itemsList, ItemsListDTO.class.getClassLoader());
        orderPayList = new ArrayList<>();
        in.readList(orderPayList, OrderPayListDTO.class.getClassLoader());
        orderGiftsList = new ArrayList<>();
        in.readList(orderGiftsList, OrderGiftsListDTO.class.getClassLoader());
        // These two amounts come after the three lists in the stream. They can only be read
        // correctly once every list has been fully consumed, so the order of these lines matters.
        rebateAmount = in.readDouble();
        firstOrderAmount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderSn);
        dest.writeString(storeId);
        dest.writeString(buyerId);
        dest.writeString(buyerName);
        dest.writeString(buyOrgId);
        dest.writeString(buyOrgName);
        dest.writeInt(orderType);
        dest.writeString(paymentId);
        dest.writeString(paymentName);
        dest.writeInt(paymentState);
        dest.writeString(paymentStateName);
        dest.writeLong(paymentTime);
        dest.writeDouble(goodsAmount);
        dest.writeDouble(shippingFee);
        dest.writeString(shippingCode);
        dest.writeString(shippingName);
        dest.writeDouble(discount);
        dest.writeDouble(orderAmount);
        dest.writeDouble(orderTotalPrice);
        dest.writeDouble(pointAmount);
        dest.writeDouble(activityAmount);
        dest.writeDouble(payDiscountAmount);
        dest.writeDouble(couponAmount);
        dest.writeDouble(storeActivityAmount);
        dest.writeDouble(storeCouponAmount);
        dest.writeDouble(noneActivityAmount);
        dest.writeInt(discountRate);
        dest.writeInt(goodsTotalNum);
        dest.writeInt(orderState);
        dest.writeString(orderStateName);
        dest.writeString(orderFrom);
        dest.writeString(orderFromName);
        dest.writeString(addressId);
        dest.writeString(addressName);
        dest.writeInt(usePointNum);
        dest.writeInt(pointRmbNum);
        dest.writeString(buyerTel);
        dest.writeString(createByName);
        dest.writeString(createBy);
        dest.writeString(createDate);
        dest.writeString(sellerMemberId);
        dest.writeString(sellerMemberName);
        dest.writeInt(partitionId);
        dest.writeString(paymentImage);
        dest.writeString(paymentRemark);
        dest.writeString(orderMessage);
        dest.writeLong(orderPayTimeOut);
        // A boolean cannot be written directly here, so it is mapped to byte 1 or 0. The readers
        // turn any non-zero byte back into true.
        dest.writeByte((byte) (shipped ? 1 : 0));
        dest.writeDouble(providerCouponAmount);
        // writeList writes each element together with its class name, so the reader can find the
        // matching nested CREATOR. The elements are ItemsListDTO, OrderPayListDTO and
        // OrderGiftsListDTO objects, each of which parcels itself.
        dest.writeList(itemsList);
        dest.writeList(orderPayList);
        dest.writeList(orderGiftsList);
        dest.writeDouble(rebateAmount);
        dest.writeDouble(firstOrderAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR when it unparcels a Parcelable, for
     * example when an order is taken back out of an Intent or Bundle. createFromParcel delegates
     * to the Parcel constructor above.
     */
    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    /**
     * Refills an existing order from a Parcel using the same sequence as the Parcel constructor,
     * overwriting every field. The three child lists are replaced with new ArrayLists, so a list
     * obtained earlier from getItemsList no longer belongs to this order afterwards. This method
     * has to be edited in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        orderId = in.readString();
        orderSn = in.readString();
        storeId = in.readString();
        buyerId = in.readString();
        buyerName = in.readString();
        buyOrgId = in.readString();
        buyOrgName = in.readString();
        orderType = in.readInt();
        paymentId = in.readString();
        paymentName = in.readString();
        paymentState = in.readInt();
        paymentStateName = in.readString();
        paymentTime = in.readLong();
        goodsAmount = in.readDouble();
        shippingFee = in.readDouble();
        shippingCode = in.readString();
        shippingName = in.readString();
        discount = in.readDouble();
        orderAmount = in.readDouble();
        orderTotalPrice = in.readDouble();
        pointAmount = in.readDouble();
        activityAmount = in.readDouble();
        payDiscountAmount = in.readDouble();
        couponAmount = in.readDouble();
        storeActivityAmount = in.readDouble();
        storeCouponAmount = in.readDouble();
        noneActivityAmount = in.readDouble();
        discountRate = in.readInt();
        goodsTotalNum = in.readInt();
        orderState = in.readInt();
        orderStateName = in.readString();
        orderFrom = in.readString();
        orderFromName = in.readString();
        addressId = in.readString();
        addressName = in.readString();
        usePointNum = in.readInt();
        pointRmbNum = in.readInt();
        buyerTel = in.readString();
        createByName = in.readString();
        createBy = in.readString();
        createDate = in.readString();
        sellerMemberId = in.readString();
        sellerMemberName = in.readString();
        partitionId = in.readInt();
        paymentImage = in.readString();
        paymentRemark = in.readString();
        orderMessage = in.readString();
        orderPayTimeOut = in.readLong();
        shipped = in.readByte() != 0;
        providerCouponAmount = in.readDouble();
        itemsList = new ArrayList<>();
        in.readList(itemsList, ItemsListDTO.class.getClassLoader());
        orderPayList = new ArrayList<>();
        in.readList(orderPayList, OrderPayListDTO.class.getClassLoader());
        orderGiftsList = new ArrayList<>();
        in.readList(orderGiftsList, OrderGiftsListDTO.class.getClassLoader());
        rebateAmount = in.readDouble();
        firstOrderAmount = in.readDouble();
    }

    /**
     * Maps the numeric orderState to a fixed Chinese label. 1 means awaiting payment, 2 awaiting
     * shipment, 3 awaiting receipt, 4 completed and 6 cancelled. For example, orderState 3 returns
     * the awaiting-receipt label. Code 5, 0 and any other value fall through to null, so callers
     * must handle a null label. The result ignores orderStateName.
     */
    public String getOrderStateWithStr() {
        if (orderState == 1) {
            return "待付款";
        } else if (orderState == 2) {
            return "待发货";
        } else if (orderState == 3) {
            return "待收货";
        } else if (orderState == 4) {
            return "已完成";
        } else if (orderState == 6) {
            return "已取消";
        }
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public AdapterModuleType getType() {
        return null;
    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public <T extends IModule> void setChild(List<T> child) {

    }

    @Override
    public List<IModule> getChild() {
        return null;
    }

    @Override
    public void setExtend(Object content) {

    }

    @Override
    public Object getExtend() {
        return null;
    }

    @Override
    public String getActivityName() {
        return null;
    }

    @Override
    public IActivityTime getActivityTime() {
        return this;
    }

    @Override
    public void setElementId(String elementId) {

    }

    @Override
    public String getElementId() {
        return null;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyOrgId() {
        return buyOrgId;
    }

    public void setBuyOrgId(String buyOrgId) {
        this.buyOrgId = buyOrgId;
    }

    public String getBuyOrgName() {
        return buyOrgName;
    }

    public void setBuyOrgName(String buyOrgName) {
        this.buyOrgName = buyOrgName;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public String getPaymentStateName() {
        return paymentStateName;
    }

    public void setPaymentStateName(String paymentStateName) {
        this.paymentStateName = paymentStateName;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    /**
     * Takes an int, which Java widens to the long field. A value outside int range cannot be set
     * through this method, although getPaymentTime and the Parcel round trip both carry the full
     * long.
     */
    public void setPaymentTime(int paymentTime) {
        this.paymentTime = paymentTime;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    /**
     * Takes an int, so a total set through this method is always a whole number. A Parcel read can
     * still restore a fractional orderTotalPrice.
     */
    public void setOrderTotalPrice(int orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public double getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public double getActivityAmount() {
        return activityAmount;
    }

    public void setActivityAmount(double activityAmount) {
        this.activityAmount = activityAmount;
    }

    public double getPayDiscountAmount() {
        return payDiscountAmount;
    }

    public void setPayDiscountAmount(double payDiscountAmount) {
        this.payDiscountAmount = payDiscountAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getStoreActivityAmount() {
        return storeActivityAmount;
    }

    public void setStoreActivityAmount(double storeActivityAmount) {
        this.storeActivityAmount = storeActivityAmount;
    }

    public double getStoreCouponAmount() {
        return storeCouponAmount;
    }

    public void setStoreCouponAmount(double storeCouponAmount) {
        this.storeCouponAmount = storeCouponAmount;
    }

    public double getNoneActivityAmount() {
        return noneActivityAmount;
    }

    public void setNoneActivityAmount(double noneActivityAmount) {
        this.noneActivityAmount = noneActivityAmount;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(int goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public int getOrderState() {
        // Returns the raw code. getOrderStateWithStr turns codes 1 to 4 and 6 into labels.
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderFromName() {
        return orderFromName;
    }

    public void setOrderFromName(String orderFromName) {
        this.orderFromName = orderFromName;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getUsePointNum() {
        return usePointNum;
    }

    public void setUsePointNum(int usePointNum) {
        this.usePointNum = usePointNum;
    }

    public int getPointRmbNum() {
        return pointRmbNum;
    }

    public void setPointRmbNum(int pointRmbNum) {
        this.pointRmbNum = pointRmbNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSellerMemberId() {
        return sellerMemberId;
    }

    public void setSellerMemberId(String sellerMemberId) {
        this.sellerMemberId = sellerMemberId;
    }

    public String getSellerMemberName() {
        return sellerMemberName;
    }

    public void setSellerMemberName(String sellerMemberName) {
        this.sellerMemberName = sellerMemberName;
    }

    public int getPartitionId() {
        return partitionId;
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public String getPaymentImage() {
        return paymentImage;
    }

    public void setPaymentImage(String paymentImage) {
        this.paymentImage = paymentImage;
    }

    public String getPaymentRemark() {
        return paymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public long getOrderPayTimeOut() {
        // Read by getEndTime, which adds it to mLocalTime.
        return orderPayTimeOut;
    }

    public void setOrderPayTimeOut(long orderPayTimeOut) {
        this.orderPayTimeOut = orderPayTimeOut;
    }

    public boolean isShipped() {
        // Follows the boolean-style naming of a getter; the value round-trips through the Parcel
        // as a single byte.
        return shipped;
    }

    public void setShipped(boolean shipped) {
        this.shipped = shipped;
    }

    public double getProviderCouponAmount() {
        return providerCouponAmount;
    }

    public void setProviderCouponAmount(double providerCouponAmount) {
        this.providerCouponAmount = providerCouponAmount;
    }

    public List<ItemsListDTO> getItemsList() {
        // Returns the list this order holds, not a copy, so changes made through it show up in the
        // next writeToParcel. It can be null on an order made with the no-arg constructor.
        return itemsList;
    }

    public void setItemsList(List<ItemsListDTO> itemsList) {
        // Stores the reference as given, so the caller and the order share one list afterwards.
        this.itemsList = itemsList;
    }

    public List<OrderPayListDTO> getOrderPayList() {
        // Returns the held list itself. It is null until set on a no-arg order, and an empty
        // ArrayList after a Parcel read of an empty list.
        return orderPayList;
    }

    public void setOrderPayList(List<OrderPayListDTO> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public List<OrderGiftsListDTO> getOrderGiftsList() {
        // Returns the held list itself; the same null and shared-reference rules as getItemsList
        // apply.
        return orderGiftsList;
    }

    public void setOrderGiftsList(List<OrderGiftsListDTO> orderGiftsList) {
        this.orderGiftsList = orderGiftsList;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public double getFirstOrderAmount() {
        return firstOrderAmount;
    }

    public void setFirstOrderAmount(double firstOrderAmount) {
        this.firstOrderAmount = firstOrderAmount;
    }

    @Override
    public long getServerTime() {
        return mLocalTime;
    }

    @Override
    public long getStartTime() {
        return mLocalTime;
    }

    @Override
    public long getEndTime() {
        return mLocalTime + orderPayTimeOut;
    }

    /**
     * One order line, parcelled by hand and shown in an adapter as GoodsInOrderDetail. Its private
     * fields have getters but no setters, so within this class they are assigned only by the
     * Parcel constructor and readFromParcel. The two public delivery lists are outside the Parcel
     * format.
     */
    public static class ItemsListDTO implements Parcelable, IModule {

        private String orderItemId;
        private String orderId;
        private String orderSn;
        private String orderCreateDate;
        private String orgSellCode;
        private String orgBuyerId;
        private String orgBuyerCode;
        private String orderProcessStatus;
        private String orderProcessStatusName;
        private String orderStatus;
        private String orderStatusName;
        private String sellerGoodsId;
        private String sellerGoodsCode;
        private String landazoGoodsCode;
        private String sellerGoodsName;
        private String sellerGoodsSpec;
        private String sellerGoodsUnit;
        private String sellerGoodsBrand;
        /**
         * Held as a String, unlike the numeric amounts around it, and parcelled with writeString.
         */
        private String rate;
        /**
         * The two quantities are ints and are parcelled with writeInt in this sequence: buy
         * quantity first, then sell quantity.
         */
        private int productBuyBillQty;
        private int productSellBillQty;
        private double productSellPrice;
        private double orderTransAmount;
        private double goodsPrice;
        private double orderItemAmount;
        /**
         * A double here, whereas the outer order keeps an int discountRate.
         */
        private double discountRate;
        private String discountType;
        private String discountTypeName;
        private double discountPrice;
        private double discountAmount;
        private double discountedPrice;
        private double couponValue;
        private double pointValue;
        /**
         * An int count sitting among the double values, parcelled with writeInt in this position.
         */
        private int pointNum;
        private double activityValue;
        private double payDiscountValue;
        private double storeActivityValue;

        private double storeCouponValue;
        private String activityId;
        private String activityName;
        private String activityRuleId;
        private String activityRuleName;
        private String activityType;
        private String activityTypeName;
        private int activityNum;
        /**
         * Flag-like fields in this class mix types: isCoexist, isTotal and isHg are ints, while
         * isCold is a String. Each must keep its own Parcel write and read type.
         */
        private int isCoexist;
        private String orderItemRemark;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String goodsGcId;
        private String goodsGcName;
        private String dosageForm;
        private String goodsImage;
        private int packTotal;
        private String buyerMessage;
        private String isCold;
        private int partitionId;
        private String soaFlag;
        private String soaDate;
        private String soaMessage;
        private String prdId;
        private String prdCode;
        private String prdName;
        private String groupNo;
        private String hbRemark;
        private int isTotal;
        private String storeId;
        private int isHg;
        private int refundState;
        private double rebateValue;
        private int rebateStatus;
        private String rebateDate;
        private String rebateRemark;
        private String paymentId;

        // 退货单列表
        public List<OrderDeliveryBean> orderReturnDeliveryBeans;

        // 发货单列表
        public List<OrderDeliveryBean> orderDeliveryBeans;

        /**
         * Leaves all fields, including both delivery lists, at their defaults (null or 0).
         */
        public ItemsListDTO() {
        }

        /**
         * Reads the line's fields in the same sequence ItemsListDTO.writeToParcel writes them. The
         * delivery lists are not read, so an item rebuilt from a Parcel starts with both of them
         * null.
         */
        public ItemsListDTO(Parcel in) {
            orderItemId = in.readString();
            orderId = in.readString();
            orderSn = in.readString();
            orderCreateDate = in.readString();
            orgSellCode = in.readString();
            orgBuyerId = in.readString();
            orgBuyerCode = in.readString();
            orderProcessStatus = in.readString();
            orderProcessStatusName = in.readString();
            orderStatus = in.readString();
            orderStatusName = in.readString();
            sellerGoodsId = in.readString();
            sellerGoodsCode = in.readString();
            landazoGoodsCode = in.readString();
            sellerGoodsName = in.readString();
            sellerGoodsSpec = in.readString();
            sellerGoodsUnit = in.readString();
            sellerGoodsBrand = in.readString();
            rate = in.readString();
            productBuyBillQty = in.readInt();
            productSellBillQty = in.readInt();
            productSellPrice = in.readDouble();
            orderTransAmount = in.readDouble();
            goodsPrice = in.readDouble();
            orderItemAmount = in.readDouble();
            // Read with readDouble to match writeDouble(discountRate); this differs from the outer
            // order, which uses readInt for its discountRate.
            discountRate = in.readDouble();
            discountType = in.readString();
            discountTypeName = in.readString();
            discountPrice = in.readDouble();
            discountAmount = in.readDouble();
            discountedPrice = in.readDouble();
            couponValue = in.readDouble();
            pointValue = in.readDouble();
            pointNum = in.readInt();
            activityValue = in.readDouble();
            payDiscountValue = in.readDouble();
            storeActivityValue = in.readDouble();
            storeCouponValue = in.readDouble();
            activityId = in.readString();
            activityName = in.readString();
            activityRuleId = in.readString();
            activityRuleName = in.readString();
            activityType = in.readString();
            activityTypeName = in.readString();
            activityNum = in.readInt();
            isCoexist = in.readInt();
            orderItemRemark = in.readString();
            createBy = in.readString();
            createTime = in.readString();
            updateBy = in.readString();
            updateTime = in.readString();
            goodsGcId = in.readString();
            goodsGcName = in.readString();
            dosageForm = in.readString();
            goodsImage = in.readString();
            packTotal = in.readInt();
            buyerMessage = in.readString();
            isCold = in.readString();
            partitionId = in.readInt();
            soaFlag = in.readString();
            soaDate = in.readString();
            soaMessage = in.readString();
            prdId = in.readString();
            prdCode = in.readString();
            prdName = in.readString();
            groupNo = in.readString();
            hbRemark = in.readString();
            isTotal = in.readInt();
            storeId = in.readString();
            isHg = in.readInt();
            refundState = in.readInt();
            rebateValue = in.readDouble();
            rebateStatus = in.readInt();
            rebateDate = in.readString();
            rebateRemark = in.readString();
            paymentId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderItemId);
            dest.writeString(orderId);
            dest.writeString(orderSn);
            dest.writeString(orderCreateDate);
            dest.writeString(orgSellCode);
            dest.writeString(orgBuyerId);
            dest.writeString(orgBuyerCode);
            dest.writeString(orderProcessStatus);
            dest.writeString(orderProcessStatusName);
            dest.writeString(orderStatus);
            dest.writeString(orderStatusName);
            dest.writeString(sellerGoodsId);
            dest.writeString(sellerGoodsCode);
            dest.writeString(landazoGoodsCode);
            dest.writeString(sellerGoodsName);
            dest.writeString(sellerGoodsSpec);
            dest.writeString(sellerGoodsUnit);
            dest.writeString(sellerGoodsBrand);
            dest.writeString(rate);
            dest.writeInt(productBuyBillQty);
            dest.writeInt(productSellBillQty);
            dest.writeDouble(productSellPrice);
            dest.writeDouble(orderTransAmount);
            dest.writeDouble(goodsPrice);
            dest.writeDouble(orderItemAmount);
            // Written as a double. The readers must use readDouble at this same position.
            dest.writeDouble(discountRate);
            dest.writeString(discountType);
            dest.writeString(discountTypeName);
            dest.writeDouble(discountPrice);
            dest.writeDouble(discountAmount);
            dest.writeDouble(discountedPrice);
            dest.writeDouble(couponValue);
            dest.writeDouble(pointValue);
            dest.writeInt(pointNum);
            dest.writeDouble(activityValue);
            dest.writeDouble(payDiscountValue);
            dest.writeDouble(storeActivityValue);
            dest.writeDouble(storeCouponValue);
            dest.writeString(activityId);
            dest.writeString(activityName);
            dest.writeString(activityRuleId);
            dest.writeString(activityRuleName);
            dest.writeString(activityType);
            dest.writeString(activityTypeName);
            dest.writeInt(activityNum);
            dest.writeInt(isCoexist);
            dest.writeString(orderItemRemark);
            dest.writeString(createBy);
            dest.writeString(createTime);
            dest.writeString(updateBy);
            dest.writeString(updateTime);
            dest.writeString(goodsGcId);
            dest.writeString(goodsGcName);
            dest.writeString(dosageForm);
            dest.writeString(goodsImage);
            dest.writeInt(packTotal);
            dest.writeString(buyerMessage);
            dest.writeString(isCold);
            dest.writeInt(partitionId);
            dest.writeString(soaFlag);
            dest.writeString(soaDate);
            dest.writeString(soaMessage);
            dest.writeString(prdId);
            dest.writeString(prdCode);
            dest.writeString(prdName);
            dest.writeString(groupNo);
            dest.writeString(hbRemark);
            dest.writeInt(isTotal);
            dest.writeString(storeId);
            dest.writeInt(isHg);
            dest.writeInt(refundState);
            dest.writeDouble(rebateValue);
            dest.writeInt(rebateStatus);
            dest.writeString(rebateDate);
            dest.writeString(rebateRemark);
            dest.writeString(paymentId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name when the outer order's readList rebuilds items using ItemsListDTO's class
         * loader, and used for any direct unparcelling of an item.
         */
        public static final Creator<ItemsListDTO> CREATOR = new Creator<ItemsListDTO>() {
            @Override
            public ItemsListDTO createFromParcel(Parcel in) {
                return new ItemsListDTO(in);
            }

            @Override
            public ItemsListDTO[] newArray(int size) {
                return new ItemsListDTO[size];
            }
        };

        /**
         * Overwrites an existing item's parcelled fields in the same sequence as the Parcel
         * constructor. Both delivery lists keep whatever they held before, because they are not
         * part of the stream.
         */
        public void readFromParcel(Parcel in) {
            orderItemId = in.readString();
            orderId = in.readString();
            orderSn = in.readString();
            orderCreateDate = in.readString();
            orgSellCode = in.readString();
            orgBuyerId = in.readString();
            orgBuyerCode = in.readString();
            orderProcessStatus = in.readString();
            orderProcessStatusName = in.readString();
            orderStatus = in.readString();
            orderStatusName = in.readString();
            sellerGoodsId = in.readString();
            sellerGoodsCode = in.readString();
            landazoGoodsCode = in.readString();
            sellerGoodsName = in.readString();
            sellerGoodsSpec = in.readString();
            sellerGoodsUnit = in.readString();
            sellerGoodsBrand = in.readString();
            rate = in.readString();
            productBuyBillQty = in.readInt();
            productSellBillQty = in.readInt();
            productSellPrice = in.readDouble();
            orderTransAmount = in.readDouble();
            goodsPrice = in.readDouble();
            orderItemAmount = in.readDouble();
            discountRate = in.readDouble();
            discountType = in.readString();
            discountTypeName = in.readString();
            discountPrice = in.readDouble();
            discountAmount = in.readDouble();
            discountedPrice = in.readDouble();
            couponValue = in.readDouble();
            pointValue = in.readDouble();
            pointNum = in.readInt();
            activityValue = in.readDouble();
            payDiscountValue = in.readDouble();
            storeActivityValue = in.readDouble();
            storeCouponValue = in.readDouble();
            activityId = in.readString();
            activityName = in.readString();
            activityRuleId = in.readString();
            activityRuleName = in.readString();
            activityType = in.readString();
            activityTypeName = in.readString();
            activityNum = in.readInt();
            isCoexist = in.readInt();
            orderItemRemark = in.readString();
            createBy = in.readString();
            createTime = in.readString();
            updateBy = in.readString();
            updateTime = in.readString();
            goodsGcId = in.readString();
            goodsGcName = in.readString();
            dosageForm = in.readString();
            goodsImage = in.readString();
            packTotal = in.readInt();
            buyerMessage = in.readString();
            isCold = in.readString();
            partitionId = in.readInt();
            soaFlag = in.readString();
            soaDate = in.readString();
            soaMessage = in.readString();
            prdId = in.readString();
            prdCode = in.readString();
            prdName = in.readString();
            groupNo = in.readString();
            hbRemark = in.readString();
            isTotal = in.readInt();
            storeId = in.readString();
            isHg = in.readInt();
            refundState = in.readInt();
            rebateValue = in.readDouble();
            rebateStatus = in.readInt();
            rebateDate = in.readString();
            rebateRemark = in.readString();
            paymentId = in.readString();
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public AdapterModuleType getType() {
            return AdapterModuleType.GoodsInOrderDetail;
        }

        @Override
        public Object getId() {
            return null;
        }

        @Override
        public <T extends IModule> void setChild(List<T> child) {

        }

        @Override
        public List<IModule> getChild() {
            return null;
        }

        @Override
        public void setExtend(Object content) {

        }

        @Override
        public Object getExtend() {
            return null;
        }

        @Override
        public void setElementId(String elementId) {

        }

        @Override
        public String getElementId() {
            return null;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderCreateDate() {
            return orderCreateDate;
        }

        public String getOrgSellCode() {
            return orgSellCode;
        }

        public String getOrgBuyerId() {
            return orgBuyerId;
        }

        public String getOrgBuyerCode() {
            return orgBuyerCode;
        }

        public String getOrderProcessStatus() {
            return orderProcessStatus;
        }

        public String getOrderProcessStatusName() {
            return orderProcessStatusName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getSellerGoodsId() {
            return sellerGoodsId;
        }

        public String getSellerGoodsCode() {
            return sellerGoodsCode;
        }

        public String getLandazoGoodsCode() {
            return landazoGoodsCode;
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

        public String getSellerGoodsBrand() {
            return sellerGoodsBrand;
        }

        public String getRate() {
            // Returns the rate text as stored, with no parsing into a number.
            return rate;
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

        public double getOrderTransAmount() {
            return orderTransAmount;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getOrderItemAmount() {
            return orderItemAmount;
        }

        public double getDiscountRate() {
            // Returns the per-line double rate, separate from the order-level int rate.
            return discountRate;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscountTypeName() {
            return discountTypeName;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getDiscountedPrice() {
            return discountedPrice;
        }

        public double getCouponValue() {
            return couponValue;
        }

        public double getPointValue() {
            return pointValue;
        }

        public int getPointNum() {
            return pointNum;
        }

        public double getActivityValue() {
            return activityValue;
        }

        public double getPayDiscountValue() {
            return payDiscountValue;
        }

        public double getStoreActivityValue() {
            return storeActivityValue;
        }

        public double getStoreCouponValue() {
            return storeCouponValue;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            // A plain getter for this line's activityName field. ItemsListDTO does not extend
            // ActivityTime.
            return activityName;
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

        public int getActivityNum() {
            return activityNum;
        }

        public int getIsCoexist() {
            // Returns the raw int flag; nothing in this class interprets it.
            return isCoexist;
        }

        public String getOrderItemRemark() {
            return orderItemRemark;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getGoodsGcId() {
            return goodsGcId;
        }

        public String getGoodsGcName() {
            return goodsGcName;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public int getPackTotal() {
            return packTotal;
        }

        public String getBuyerMessage() {
            return buyerMessage;
        }

        public String getIsCold() {
            // Returns the String flag as stored, with no conversion to a boolean.
            return isCold;
        }

        public int getPartitionId() {
            return partitionId;
        }

        public String getSoaFlag() {
            return soaFlag;
        }

        public String getSoaDate() {
            return soaDate;
        }

        public String getSoaMessage() {
            return soaMessage;
        }

        public String getPrdId() {
            return prdId;
        }

        public String getPrdCode() {
            return prdCode;
        }

        public String getPrdName() {
            return prdName;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getHbRemark() {
            return hbRemark;
        }

        public int getIsTotal() {
            return isTotal;
        }

        public String getStoreId() {
            return storeId;
        }

        public int getIsHg() {
            return isHg;
        }

        public int getRefundState() {
            return refundState;
        }

        public double getRebateValue() {
            return rebateValue;
        }

        public int getRebateStatus() {
            return rebateStatus;
        }

        public String getRebateDate() {
            return rebateDate;
        }

        public String getRebateRemark() {
            return rebateRemark;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public List<OrderDeliveryBean> getOrderReturnDeliveryBeans() {
            // Returns the public field itself, which can also be assigned directly. It is null
            // until set, including on an item rebuilt from a Parcel.
            return orderReturnDeliveryBeans;
        }

        public void setOrderReturnDeliveryBeans(List<OrderDeliveryBean> orderReturnDeliveryBeans) {
            // Stores the reference as given. The list is not parcelled, so it is lost when the
            // item goes through a Parcel.
            this.orderReturnDeliveryBeans = orderReturnDeliveryBeans;
        }

        public List<OrderDeliveryBean> getOrderDeliveryBeans() {
            // Returns the shared public list, or null if it was never set.
            return orderDeliveryBeans;
        }

        public void setOrderDeliveryBeans(List<OrderDeliveryBean> orderDeliveryBeans) {
            // Stores the reference as given. Like the return list, it does not survive a Parcel
            // round trip.
            this.orderDeliveryBeans = orderDeliveryBeans;
        }
    }

    /**
     * One payment record of an order. It is Parcelable and extends ActivityTime so its pay
     * deadline can drive a countdown, but it is not an IModule. Its fields are all Strings except
     * orderTotalPrice, which is a double.
     */
    public static class OrderPayListDTO extends ActivityTime implements Parcelable {
        private String payId;
        private String paySn;
        private String apiPayState;
        private String orderId;
        private String orderSn;
        /**
         * The only non-String field in this class, parcelled with writeDouble at its fixed
         * position.
         */
        private double orderTotalPrice;
        private String paymentSn;
        private String tradeSn;
        private String storeId;
        private String buyOrgId;
        private String buyOrgCode;
        private String buyOrgName;
        private String payType;
        private String paymentId;
        private String paymentMode;
        private String paymentName;
        private String paymentCode;
        private String paymentBranch;
        private String payTime;
        /**
         * Text that getEndTime parses with the pattern yyyy-MM-dd HH:mm:ss. Text in any other form
         * makes getEndTime fall back to the current time.
         */
        private String payEndTime;
        private String orderDesc;
        private String remark;
        private String createDate;
        private String isB2bpay;
        private String paymentImage;
        private String paymentRemark;

        /**
         * Leaves every field null or 0, so getEndTime on such an object falls back to the current
         * time.
         */
        public OrderPayListDTO() {
        }

        /**
         * Reads the payment fields in the same sequence writeToParcel writes them; readDouble sits
         * at the sixth position to match orderTotalPrice.
         */
        public OrderPayListDTO(Parcel in){
         payId = in.readString();
         paySn = in.readString();
         apiPayState = in.readString();
         orderId = in.readString();
         orderSn = in.readString();
         orderTotalPrice = in.readDouble();
         paymentSn = in.readString();
         tradeSn = in.readString();
         storeId = in.readString();
         buyOrgId = in.readString();
         buyOrgCode = in.readString();
         buyOrgName = in.readString();
         payType = in.readString();
         paymentId = in.readString();
         paymentMode = in.readString();
         paymentName = in.readString();
         paymentCode = in.readString();
         paymentBranch = in.readString();
         payTime = in.readString();
         payEndTime = in.readString();
         orderDesc = in.readString();
         remark = in.readString();
         createDate = in.readString();
         isB2bpay = in.readString();
         paymentImage = in.readString();
         paymentRemark = in.readString();
        }

        /**
         * Refills an existing payment record in the same sequence as the Parcel constructor.
         * Although it appears above writeToParcel in the source, it must mirror that method's
         * write sequence exactly.
         */
        public void readFromParcel(Parcel in) {
             payId = in.readString();
             paySn = in.readString();
             apiPayState = in.readString();
             orderId = in.readString();
             orderSn = in.readString();
             orderTotalPrice = in.readDouble();
             paymentSn = in.readString();
             tradeSn = in.readString();
             storeId = in.readString();
             buyOrgId = in.readString();
             buyOrgCode = in.readString();
             buyOrgName = in.readString();
             payType = in.readString();
             paymentId = in.readString();
             paymentMode = in.readString();
             paymentName = in.readString();
             paymentCode = in.readString();
             paymentBranch = in.readString();
             payTime = in.readString();
             payEndTime = in.readString();
             orderDesc = in.readString();
             remark = in.readString();
             createDate = in.readString();
             isB2bpay = in.readString();
             paymentImage = in.readString();
             paymentRemark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payId);
            dest.writeString(paySn);
            dest.writeString(apiPayState);
            dest.writeString(orderId);
            dest.writeString(orderSn);
            dest.writeDouble(orderTotalPrice);
            dest.writeString(paymentSn);
            dest.writeString(tradeSn);
            dest.writeString(storeId);
            dest.writeString(buyOrgId);
            dest.writeString(buyOrgCode);
            dest.writeString(buyOrgName);
            dest.writeString(payType);
            dest.writeString(paymentId);
            dest.writeString(paymentMode);
            dest.writeString(paymentName);
            dest.writeString(paymentCode);
            dest.writeString(paymentBranch);
            dest.writeString(payTime);
            dest.writeString(payEndTime);
            dest.writeString(orderDesc);
            dest.writeString(remark);
            dest.writeString(createDate);
            dest.writeString(isB2bpay);
            dest.writeString(paymentImage);
            dest.writeString(paymentRemark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer order's readList, through OrderPayListDTO's class loader, to rebuild
         * each payment record.
         */
        public static final Creator<OrderPayListDTO> CREATOR = new Creator<OrderPayListDTO>() {
            @Override
            public OrderPayListDTO createFromParcel(Parcel in) {
                return new OrderPayListDTO(in);
            }

            @Override
            public OrderPayListDTO[] newArray(int size) {
                return new OrderPayListDTO[size];
            }
        };

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getPaySn() {
            return paySn;
        }

        public void setPaySn(String paySn) {
            this.paySn = paySn;
        }

        public String getApiPayState() {
            return apiPayState;
        }

        public void setApiPayState(String apiPayState) {
            this.apiPayState = apiPayState;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public double getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public void setOrderTotalPrice(double orderTotalPrice) {
            // Unlike the outer order's int-taking setter, this one accepts any double.
            this.orderTotalPrice = orderTotalPrice;
        }

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public String getTradeSn() {
            return tradeSn;
        }

        public void setTradeSn(String tradeSn) {
            this.tradeSn = tradeSn;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getBuyOrgId() {
            return buyOrgId;
        }

        public void setBuyOrgId(String buyOrgId) {
            this.buyOrgId = buyOrgId;
        }

        public String getBuyOrgCode() {
            return buyOrgCode;
        }

        public void setBuyOrgCode(String buyOrgCode) {
            this.buyOrgCode = buyOrgCode;
        }

        public String getBuyOrgName() {
            return buyOrgName;
        }

        public void setBuyOrgName(String buyOrgName) {
            this.buyOrgName = buyOrgName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getPaymentBranch() {
            return paymentBranch;
        }

        public void setPaymentBranch(String paymentBranch) {
            this.paymentBranch = paymentBranch;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayEndTime() {
            // Returns the raw text; getEndTime does the parsing.
            return payEndTime;
        }

        public void setPayEndTime(String payEndTime) {
            this.payEndTime = payEndTime;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getIsB2bpay() {
            return isB2bpay;
        }

        public void setIsB2bpay(String isB2bpay) {
            this.isB2bpay = isB2bpay;
        }

        public String getPaymentImage() {
            return paymentImage;
        }

        public void setPaymentImage(String paymentImage) {
            this.paymentImage = paymentImage;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public void setPaymentRemark(String paymentRemark) {
            this.paymentRemark = paymentRemark;
        }

        @Override
        public long getServerTime() {
            return mLocalTime;
        }

        @Override
        public long getStartTime() {
            return System.currentTimeMillis();
        }

        @Override
        public long getEndTime() {
            String payEndTime = getPayEndTime();
            long cuTime = 0;
            // Built on every call with the default locale and time zone, so the same text gives
            // different instants on devices set to different zones. Because the formatter is
            // created per call, no formatter instance is shared between callers.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // parse reads from the start of the text and throws ParseException if the leading
                // part does not fit the pattern. A null payEndTime throws NullPointerException,
                // which the catch below also handles.
                cuTime = simpleDateFormat.parse(payEndTime).getTime();
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
                // Falls back to the clock reading taken at this point, which can be slightly later
                // than the start time getStartTime returned.
                cuTime = System.currentTimeMillis();
            }
            return cuTime;
        }

        @Override
        public String getActivityName() {
            return null;
        }
    }

    /**
     * One gift record of an order. It is a plain Parcelable with no IModule or ActivityTime role.
     * Every field is a String except giftQty, which is an int.
     */
    public static class OrderGiftsListDTO implements Parcelable {
        private String id;
        private String orderId;
        private String storeId;
        private String activityId;
        private String activityName;
        private String activityRuleId;
        private String activityRuleName;
        private String ruleType;
        private String giftId;
        private String giftType;
        private String giftCode;
        private String giftName;
        private String giftImage;
        /**
         * The only int field here; its writeInt and readInt both sit at the fourteenth position.
         */
        private int giftQty;
        private String giftUnit;
        private String giftStatus;
        private String giftBrand;
        private String remark;
        private String shippingTime;
        private String shippingCode;
        private String shippingName;
        private String createDate;
        private String createBy;
        private String updateDate;
        private String updateBy;
        private String soaFlag;
        private String soaDate;
        private String soaMessage;

        /**
         * Leaves every field null and giftQty at 0.
         */
        public OrderGiftsListDTO() {
        }

        /**
         * Reads the gift fields in the same sequence OrderGiftsListDTO.writeToParcel writes them.
         */
        public OrderGiftsListDTO(Parcel in){
            id = in.readString();
            orderId = in.readString();
            storeId = in.readString();
            activityId = in.readString();
            activityName = in.readString();
            activityRuleId = in.readString();
            activityRuleName = in.readString();
            ruleType = in.readString();
            giftId = in.readString();
            giftType = in.readString();
            giftCode = in.readString();
            giftName = in.readString();
            giftImage = in.readString();
            giftQty = in.readInt();
            giftUnit = in.readString();
            giftStatus = in.readString();
            giftBrand = in.readString();
            remark = in.readString();
            shippingTime = in.readString();
            shippingCode = in.readString();
            shippingName = in.readString();
            createDate = in.readString();
            createBy = in.readString();
            updateDate = in.readString();
            updateBy = in.readString();
            soaFlag = in.readString();
            soaDate = in.readString();
            soaMessage = in.readString();
        }

        /**
         * Overwrites an existing gift record's fields in the same sequence as the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel in) {
            id = in.readString();
            orderId = in.readString();
            storeId = in.readString();
            activityId = in.readString();
            activityName = in.readString();
            activityRuleId = in.readString();
            activityRuleName = in.readString();
            ruleType = in.readString();
            giftId = in.readString();
            giftType = in.readString();
            giftCode = in.readString();
            giftName = in.readString();
            giftImage = in.readString();
            giftQty = in.readInt();
            giftUnit = in.readString();
            giftStatus = in.readString();
            giftBrand = in.readString();
            remark = in.readString();
            shippingTime = in.readString();
            shippingCode = in.readString();
            shippingName = in.readString();
            createDate = in.readString();
            createBy = in.readString();
            updateDate = in.readString();
            updateBy = in.readString();
            soaFlag = in.readString();
            soaDate = in.readString();
            soaMessage = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(orderId);
            dest.writeString(storeId);
            dest.writeString(activityId);
            dest.writeString(activityName);
            dest.writeString(activityRuleId);
            dest.writeString(activityRuleName);
            dest.writeString(ruleType);
            dest.writeString(giftId);
            dest.writeString(giftType);
            dest.writeString(giftCode);
            dest.writeString(giftName);
            dest.writeString(giftImage);
            dest.writeInt(giftQty);
            dest.writeString(giftUnit);
            dest.writeString(giftStatus);
            dest.writeString(giftBrand);
            dest.writeString(remark);
            dest.writeString(shippingTime);
            dest.writeString(shippingCode);
            dest.writeString(shippingName);
            dest.writeString(createDate);
            dest.writeString(createBy);
            dest.writeString(updateDate);
            dest.writeString(updateBy);
            dest.writeString(soaFlag);
            dest.writeString(soaDate);
            dest.writeString(soaMessage);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer order's readList, through OrderGiftsListDTO's class loader, to rebuild
         * each gift record.
         */
        public static final Creator<OrderGiftsListDTO> CREATOR = new Creator<OrderGiftsListDTO>() {
            @Override
            public OrderGiftsListDTO createFromParcel(Parcel in) {
                return new OrderGiftsListDTO(in);
            }

            @Override
            public OrderGiftsListDTO[] newArray(int size) {
                return new OrderGiftsListDTO[size];
            }
        };
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public String getActivityRuleName() {
            return activityRuleName;
        }

        public void setActivityRuleName(String activityRuleName) {
            this.activityRuleName = activityRuleName;
        }

        public String getRuleType() {
            return ruleType;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftImage() {
            return giftImage;
        }

        public void setGiftImage(String giftImage) {
            this.giftImage = giftImage;
        }

        public int getGiftQty() {
            // Returns the int quantity, which is 0 on a record made with the no-arg constructor.
            return giftQty;
        }

        public void setGiftQty(int giftQty) {
            this.giftQty = giftQty;
        }

        public String getGiftUnit() {
            return giftUnit;
        }

        public void setGiftUnit(String giftUnit) {
            this.giftUnit = giftUnit;
        }

        public String getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(String giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getGiftBrand() {
            return giftBrand;
        }

        public void setGiftBrand(String giftBrand) {
            this.giftBrand = giftBrand;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public void setShippingTime(String shippingTime) {
            this.shippingTime = shippingTime;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }

        public String getShippingName() {
            return shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getSoaFlag() {
            return soaFlag;
        }

        public void setSoaFlag(String soaFlag) {
            this.soaFlag = soaFlag;
        }

        public String getSoaDate() {
            return soaDate;
        }

        public void setSoaDate(String soaDate) {
            this.soaDate = soaDate;
        }

        public String getSoaMessage() {
            return soaMessage;
        }

        public void setSoaMessage(String soaMessage) {
            this.soaMessage = soaMessage;
        }
    }
}
