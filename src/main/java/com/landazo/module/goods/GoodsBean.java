/*
 * GoodsBean holds one product's data and derives display and order values from it. Its fields hold
 * the product data, and Parcelable lets it travel between Android components. Separate price,
 * activity, coupon, store and attribute beans are attached afterwards through the set...Info and
 * setGoodsAttr setters. getPrice, getRequest, getStorageNum, getStorageNumStr, getMaxBuyNum and
 * getGoodsImages combine those beans, always looking only at the first activity entry, and fall
 * back to plain fields when a bean is absent. writeToParcel, the Parcel constructor and
 * readFromParcel must read and write the same fields in the same order. Only the price bean is
 * parcelled; the other attached beans are null again after unparcelling.
 */
package com.landazo.module.goods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lib.base.module.IModule;
import com.landazo.module.IActivityTime;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.net.ActivityListBean;
import com.landazo.net.ActivityObjectBean;
import com.landazo.net.GoodsActivityBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.utils.toast.ToastUtil;

/**
 * 商品信息对象
 */
public class GoodsBean implements IModule, Parcelable {

    /**
     * Public and parcelled first; getRequest copies it into the "isHg" request key unchanged.
     */
    public int isHg;
    public double goodsTaxPrice;

    /**
     * Holds 0 or 1 in practice; setIsFavorite flips it, and any non-zero value flips to 0.
     */
    private int isFavorite; //是否收藏
    private boolean isCheck;
    /**
     * transient and not parcelled, so Java serialization and Gson's default settings skip it, and
     * an unparcelled copy always starts at false.
     */
    private transient boolean isQuery = false;

    /**
     * Boxed so it can be null; writeValue and readValue carry a null through the Parcel intact.
     */
    private Boolean flag;
    private String goodsId;

    /**
     * Returned by getPackagePrice only; getPrice ignores it and reads the attached price bean
     * instead.
     */
    private double price;  // 套餐价格

    private int minBuyNum;  //最小购买量
    /**
     * Separate from minBuyNum, and the two are never reconciled; setMinBuyQty unboxes an Integer,
     * so it must not receive null.
     */
    private int minBuyQty;
    /**
     * Compared with 1 by isPrice(); getPrice uses the price bean's own flag, not this field.
     */
    private int isPrice;

    /**
     * Primitive double; setGoodsMarketPrice unboxes an Integer into it, so only whole values can
     * be set through that setter.
     */
    private double goodsMarketPrice;
    private String goodsPlatformId; // 商品平台id
    private String goodsErpCode;
    private Integer goodsShowQty;
    private Integer goodsShow;
    private String goodsScopeName;
    private String goodsImage; // 商品主图片
    /**
     * Base stock count, used by getStorageNum and getStorageNumStr when neither the store bean nor
     * an activity overrides it.
     */
    private long goodsStorage;
    private Integer goodsState;
    private String goodsPlatformName;

    private String storeId; // 店铺id


    private String packUnit; // 规格单位
    private Integer packBig; // 规格
    /**
     * Primitive, so getSaleRate boxes it and setSaleRate unboxes; passing null to the setter
     * throws NullPointerException.
     */
    private double saleRate;

    private Integer commentnum;
    private Integer salenum;

    private String brandName; // 品牌名称
    private String isSellpiece;
    private String goodsName;
    private String goodsUnitName; // 最小销售单位
    private String gcName;
    private String isB2bpay;
    private String goodsExt5;
    private Integer packNum; // 规格数量
    private Integer packTotal;

    private Integer virtualGoods; //是否虚拟商品

    /**
     * Raw JSON text, parsed lazily by getPriceSectionList into at most three strings.
     */
    private String priceSection; //阶梯价格
    private String labelName;

    /**
     * The four attached beans are transient and absent from writeToParcel, so every method that
     * reads them must cope with null.
     */
    private transient GoodsStoreBean mGoodsStoreBean;
    private transient GoodsActivityBean mGoodsActivityBean;
    private transient GoodsCouponBatch mGoodsCouponBatch;
    private transient GoodsAttrBean mGoodsAttrBean;

    private String goodsBody;
    private String goodsSpec;
    private String afterSale;
    private String h5GoodsBody;
    private String videoUrl;

    private String goodsCode;
    private String goodsCommName; // 通用名
    private String dosageFormName; // 剂型
    private String isOtc;

    private String approvalNumber;
    /**
     * Never written to or read from the Parcel, so an unparcelled copy always reports an empty bid
     * price.
     */
    private double bidPrice;

    private String prdId;
    private String exId;
    private String exName;
    private String exIcon;
    private Integer isActivity;
    private String activityId;
    private String luckActivityId;
    private String goodsSearch;
    /**
     * Parcelled as a nested Parcelable, so its own write and read order must also stay in step.
     */
    private ChannelPolicyVOBean channelPolicyVO;

    private String isCold;

    private String isGift;

    /**
     * Android looks up this public static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor below.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }
        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
    @Override
    public int describeContents() {
        // Zero means no file descriptors are stored in the Parcel.
        return 0;
    }

    @Override
    public String getId(){
        // IModule identity is the goodsId, so two beans with the same goodsId share an id.
        return goodsId;
    }


    @Override
    public IActivityTime getActivityTime() {
        // With no activity bean there is no time window; otherwise the lookup is delegated with
        // the key "0", whose meaning is defined by GoodsActivityBean.
        if (mGoodsActivityBean == null) {
            return null;
        }
        return mGoodsActivityBean.getActivityListBean("0");
    }


    public String getGoodsScopeName() {
        return goodsScopeName;
    }

    public GoodsActivityBean getGoodsActivityBean() {
        return mGoodsActivityBean;
    }

    public void setGoodsActivityInfo(GoodsActivityBean mGoodsActivityBean) {
        this.mGoodsActivityBean = mGoodsActivityBean;
    }

    public GoodsAttrBean getGoodsAttr() {
        return mGoodsAttrBean;
    }

    public void setGoodsAttr(GoodsAttrBean mGoodsAttrBean) {
        this.mGoodsAttrBean = mGoodsAttrBean;
    }

    public List<String> getGoodsImages() {
        // Never returns null: with no activity or attribute data the list is simply empty.
        ArrayList<String> list = new ArrayList<>();
        if (getGoodsActivityBean() != null && getGoodsActivityBean().getActivityList() != null && getGoodsActivityBean().getActivityList().size() > 0) {
            // Activity images come first, one per activity entry whose object has a non-empty
            // image, in list order.
            for (ActivityListBean activityListBean : getGoodsActivityBean().getActivityList()) {
                if (activityListBean.getActivityObject() != null && !TextUtils.isEmpty(activityListBean.getActivityObject().getGoodsImage())) {
                    list.add(activityListBean.getActivityObject().getGoodsImage());
                }
            }
        }
        // Attribute images are appended after the activity images, with no de-duplication, so the
        // same URL can appear twice.
        if (getGoodsAttr() != null && getGoodsAttr().getGoodsImgList() != null && getGoodsAttr().getGoodsImgList().size() > 0) {
            list.addAll(getGoodsAttr().getGoodsImgList());
        }
        return list;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        // Null-safe name for display; whatever StringUtils.isNotNull rejects becomes an empty
        // string.
        return StringUtils.isNotNull(goodsName) ? goodsName : "";
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite() {
        // Toggles rather than setting: 0 becomes 1, and 1 or any other value becomes 0.
        this.isFavorite = isFavorite == 0 ? 1 : 0;
    }

    public int getMinBuyNum() {
        return minBuyNum;
    }

    /**
     * 获取 最大购买数
     */
    public int getMaxBuyNum() {
        // Starts at 0 and stays 0 when there is no activity list or its first entry has no
        // activity object.
        int maxBuyNum = 0;
        if (getGoodsActivityBean() == null || getGoodsActivityBean().getActivityList() == null || getGoodsActivityBean().getActivityList().size() <= 0) {

        } else {
            // Only the first activity entry is consulted, even when several are present.
            ActivityListBean activityListBean = getGoodsActivityBean().getActivityList().get(0);
            if (activityListBean.getActivityObject() != null) {
                maxBuyNum = activityListBean.getActivityObject().getMaxBuyNum();
            }
        }
        return maxBuyNum;
    }

    public Map<String, Object> getRequest(Object goodsNum, Object saveType, Object activityRuleId) {
        // Builds the parameter map for adding this product to an order. Each key is put only under
        // the conditions below, so callers must not assume every key is present.
        Map<String, Object> map = new HashMap<>();
        double[] price = getPrice();
        // Index 1 is the activity price, index 0 the base price; a positive activity price wins.
        // Example: {10.0, 8.5} sends 8.5, {10.0, -1} sends 10.0, and {-1, -1} shows the toast and
        // leaves goodsPrice out of the map.
        if (price[1] > 0) {
            map.put("goodsPrice", price[1]);
        }else if (price[0] > 0) {
            map.put("goodsPrice", price[0]);
        }else{
            ToastUtil.getInstance().show("价格错误");
        }

        ActivityListBean activityListBean = null;
        ActivityObjectBean activityObjectBean = null;

        // Both lookups go through the activity bean, so with no bean the discount and activity
        // keys fall back to empty values.
        if (mGoodsActivityBean != null) {
            activityListBean = mGoodsActivityBean.getActivityListBean(null);
            activityObjectBean = mGoodsActivityBean.getActivityObject();
        }else{
            activityListBean = null;
        }


        // Type defaults to 0 and otherwise comes from the first list entry, independently of the
        // activityListBean chosen above.
        int activityType = 0;
        if (mGoodsActivityBean != null && mGoodsActivityBean.getActivityList() != null && mGoodsActivityBean.getActivityList().size() > 0) {
            //默认取第一个
            ActivityListBean item = mGoodsActivityBean.getActivityList().get(0);
            activityType = item.getActivityType();
        }
        // A missing entry or a non-positive rate becomes an empty string rather than 0.
        map.put("discountRate", (activityListBean == null || activityListBean.getDiscountRate() <= 0) ? "" : activityListBean.getDiscountRate());
        // For type 20 the three activity keys are added only when activityRuleId is non-null with
        // a non-empty toString(); otherwise none of the three is in the map.
        if (activityType == 20) {
            if (!Objects.isNull(activityRuleId) && !TextUtils.isEmpty(activityRuleId.toString())) {
                map.put("activityType", activityType);        //活动类型
                map.put("activityId", activityObjectBean != null ? activityObjectBean.getActivityId() : ""); //活动ID
                map.put("activityRuleId", activityRuleId);
            }
        } else {
            // For every other type the three keys are always present; activityRuleId may be null,
            // and activityId is "" without an activity object.
            map.put("activityType", activityType);        //活动类型
            map.put("activityId", activityObjectBean != null ? activityObjectBean.getActivityId() : ""); //活动ID
            map.put("activityRuleId", activityRuleId);
        }


        // These four keys are always added, and goodsNum and saveType are passed through as given,
        // including null.
        map.put("goodsId", getGoodsId());          //商品ID
        map.put("goodsNum", goodsNum);          //购买数量
        map.put("isHg", isHg);
        map.put("saveType", saveType);
        return map;
    }


    // 返回 {商品价格, 活动价格}，-1 表示无价格
    public double[] getPrice() {
        // Without a price bean, or when it reports no price, both slots are -1.
        if(getGoodsPriceBean()!= null){
            if (!getGoodsPriceBean().getIsPrice()){
                return new double[]{-1,-1};
            }
            double price = getGoodsPriceBean().getGoodsPrice();
            // No activities: the base price plus a computed price with a null activity, so only
            // the coupon batch can change it. This is the branch taken after unparcelling, because
            // the activity bean is not carried.
            if (getGoodsActivityBean() == null || getGoodsActivityBean().getActivityList() == null || getGoodsActivityBean().getActivityList().size() <= 0) {
                return new double[]{price,GoodsUtils.calculationPriceByActivity(null, price, getGoodsCouponBatch())};
            } else {
                ActivityListBean activityListBean = getGoodsActivityBean().getActivityList().get(0);
                // A first entry without an activity object yields -1 in the activity slot, so
                // getRequest then sends the base price.
                if (activityListBean.getActivityObject() == null) {
                    return new double[]{price,-1};
                } else {
                    double surrogateActivityPrice = GoodsUtils.calculationPriceByActivity(activityListBean, price, getGoodsCouponBatch());
                    // For type 20 both slots are computed from the same arguments, so the base
                    // slot already carries the reduced price; for other types the base price is
                    // kept in slot 0.
                    if (activityListBean.getActivityType() == 20) {
                        return new double[]{GoodsUtils.calculationPriceByActivity(activityListBean, price, getGoodsCouponBatch()),surrogateActivityPrice};
                    } else {
                        return new double[]{price,surrogateActivityPrice};
                    }
                }
            }
        }
        return new double[]{-1,-1};
    }

    public double getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public Integer getGoodsShowQty(){
        return goodsShowQty;
    }

    public String getStoreId() {
        return storeId;
    }


    /**
     * 获取当前有效活动 默认是第一个，如果不是，自己根据需求获取
     */
    public ActivityListBean getFirstActivity() {
        // Returns null rather than throwing when there is no activity bean or its list is empty.
        if (getGoodsActivityBean() == null || getGoodsActivityBean().getActivityList() == null || getGoodsActivityBean().getActivityList().size() == 0) {
            return null;
        }
        return getGoodsActivityBean().getActivityList().get(0);
    }

    /**
     * 商品还剩几件
     */
    public long getStorageNum() {
        // Precedence rises step by step: goodsStorage, then the store bean's total, then activity
        // stock. Example: storage 50, store total 30 and a qualifying type-20 activity whose first
        // rule has 5 coupons gives 5.
        long storageNum = getGoodsStorage();

        GoodsActivityBean goodsActivityBean = getGoodsActivityBean();
        if(getGoodsStoreBean() != null){
            storageNum = getGoodsStoreBean().getGoodsTotalStorage();
        }
        if (goodsActivityBean != null) {
            // 默认取第一个
            ActivityListBean item = goodsActivityBean.getActivityListBean(null);
            // Activity stock only counts when the activity bean reports an active activity through
            // isActivity().
            if (item != null && goodsActivityBean.isActivity()) {
                //有活动的情况
                ActivityObjectBean activityObjectBean = item.getActivityObject();

                // Type 20 overrides only when activity stock is enabled and the restriction value
                // is 1, and then requires the rule list to hold at least one entry.
                if (item.getActivityType() == 20) {
                    //优惠券活动
                    if (item.getIsCltStorage() && item.getIsRestriction() == 1) {
                        //勾选了活动库存 且 封顶，使用第一条规则的优惠券数量
                        storageNum = item.getActivityRuleList().get(0).getCouponNum();
                    }
                } else {
                    //正常活动 且 勾选了活动库存且不为null，使用活动库存
                    if (activityObjectBean != null && item.getIsCltStorage()) {
                        storageNum = activityObjectBean.getStorageNum();
                    }
                }
            }
        }
        // Negative or zero results are clamped to 0, so callers never see a negative count.
        if (storageNum <= 0) {
            return 0;
        }
        return storageNum;
    }

    public String getMonthValidity(){
        // Shows the end date followed by "(仅供参考)" when the store bean has one, otherwise "暂无".
        return (getGoodsStoreBean()!= null && !TextUtils.isEmpty(getGoodsStoreBean().getEndDate())) ? getGoodsStoreBean().getEndDate() +"(仅供参考)": "暂无";
    }

    public String getStorageNumStr() {
        // Same activity precedence as getStorageNum, but activity counts return straight away as
        // text and are not clamped, so a negative count shows as is.
        long storageNum = getGoodsStorage();

        GoodsActivityBean goodsActivityBean = getGoodsActivityBean();
        if (goodsActivityBean != null) {
            // 默认取第一个
            ActivityListBean item = goodsActivityBean.getActivityListBean(null);
            if (item != null && goodsActivityBean.isActivity()) {
                //有活动的情况
                ActivityObjectBean activityObjectBean = item.getActivityObject();

                if (item.getActivityType() == 20) {
                    //优惠券活动
                    if (item.getIsCltStorage() && item.getIsRestriction() == 1) {
                        //勾选了活动库存 且 封顶，使用第一条规则的优惠券数量
                        storageNum = item.getActivityRuleList().get(0).getCouponNum();
                        return String.valueOf(storageNum);
                    }
                } else {
                    //正常活动 且 勾选了活动库存且不为null，使用活动库存
                    if (activityObjectBean != null && item.getIsCltStorage()) {
                        storageNum = activityObjectBean.getStorageNum();
                        return String.valueOf(storageNum);
                    }
                }
            }
        }
        // A store bean's display text wins over goodsStorage and is returned before the zero
        // check.
        if (getGoodsStoreBean() != null){
            return getGoodsStoreBean().getGoodsShowStorage();
        }
        // Only reached with no store bean and no qualifying activity, so storageNum equals
        // goodsStorage here. Example: 0 gives "暂无", 12 gives "12".
        if (storageNum <= 0) {
            return "暂无";
        }
        return String.valueOf(getGoodsStorage());
    }


    public double getPackagePrice() {
        return price;
    }

    public String getGoodsErpCode() {
        return goodsErpCode;
    }

    public Integer getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(Integer goodsState) {
        this.goodsState = goodsState;
    }

    public String getExIcon() {
        return exIcon;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public Integer getIsActivity() {
        return isActivity;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getExId() {
        return exId;
    }

    public String getExName() {
        return exName;
    }

    public String getGoodsUnitName() {
        return goodsUnitName;
    }

    public String getPackUnit() {
        return packUnit;
    }

    public String getIsGift() {
        return isGift;
    }

    public String getIsB2bpay() {
        return isB2bpay;
    }

    public boolean isQuery() {
        return isQuery;
    }

    public void setQuery(boolean isQuery) {
        this.isQuery = isQuery;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIsOtc() {
        return isOtc;
    }

    public String getDosageFormName() {
        return dosageFormName;
    }

    public String getGcName() {
        return gcName;
    }

    public String getGoodsCommName() {
        return StringUtils.isNotNull(goodsCommName) ? goodsCommName : "";
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public String getBidPrice() {
        // Non-positive values become an empty string; otherwise Java's double formatting applies,
        // so 12 becomes "12.0".
        return !(bidPrice <= 0) ? "" +bidPrice : "";
    }

    public String getGoodsCode() {
        return goodsCode;
    }


    public Integer getPackTotal() {
        return packTotal;
    }

    public Integer getPackNum() {
        return packNum;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public Integer getCommentnum() {
        return commentnum;
    }

    public Integer getSalenum() {
        return salenum;
    }

    public String getPriceSection() {
        return priceSection;
    }

    /**
     * Cache for getPriceSectionList; it is not parcelled and, once built, is not rebuilt when
     * setPriceSection changes the source text.
     */
    private List<String> mPriceSectionList;

    // 解析阶梯价格，最多取 3 条
    public List<String> getPriceSectionList() {
        // Built once on first call; later calls return the same list instance, even one left empty
        // by bad JSON.
        if (mPriceSectionList == null) {
            mPriceSectionList = new ArrayList<>();
            if (!TextUtils.isEmpty(priceSection)) {
                Type type = new TypeToken<List<PriceSectionBean>>() {
                }.getType();

                try {

                    // Expects a JSON array of objects with a "priceSection" string, mapped through
                    // PriceSectionBean.
                    List<PriceSectionBean> array = new Gson().fromJson(priceSection, type);
                    if (array != null) {
                        for (PriceSectionBean item : array) {
                            // Null elements and empty strings are skipped and do not count toward
                            // the limit.
                            if (item != null && !TextUtils.isEmpty(item.getPriceSection())) {
                                mPriceSectionList.add(item.getPriceSection());
                                // Stops after three kept entries; a fourth tier is dropped.
                                if (mPriceSectionList.size() >= 3) {
                                    break;
                                }
                            }
                        }
                    }

                } catch (JsonSyntaxException e) {
                    // Malformed JSON is logged and swallowed, and the cache then stays empty for
                    // the life of the bean.
                    e.printStackTrace();
                }

            }
        }
        return mPriceSectionList;
    }


    public Double getSaleRate() {
        return saleRate;
    }

    public String getIsSellpiece() {
        return isSellpiece;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getH5GoodsBody() {
        return h5GoodsBody;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    /**
     * Child modules; public, and parcelled with writeList and readList.
     */
    public List<IModule> mIModules;

    @Override
    public <T extends IModule> void setChild(List<T> mIModules) {
        // Copies the given list, so later changes to the caller's list are not seen here; a null
        // argument throws.
        this.mIModules = new ArrayList<>(mIModules);
    }

    @Override
    public List<IModule> getChild() {
        return mIModules;
    }

    /**
     * IModule hooks with no state here: setters do nothing and getters return null.
     */
    @Override
    public void setExtend(Object o) {

    }

    @Override
    public void setElementId(String s) {

    }

    @Override
    public String getElementId() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public Object getExtend() {
        return null;
    }



    @Override
    public AdapterModuleType getType() {
        // Tells the module adapter to render this bean as a goods item.
        return AdapterModuleType.Goods;
    }

    public void setGoodsMarketPrice(Integer goodsMarketPrice) {
        // Unboxes the Integer, so null throws and fractional market prices cannot be set through
        // this method.
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getIsCold() {
        return isCold;
    }

    public void setIsCold(String isCold) {
        this.isCold = isCold;
    }

    public Integer getVirtualGoods() {
        return virtualGoods;
    }

    public void setVirtualGoods(Integer virtualGoods) {
        this.virtualGoods = virtualGoods;
    }

    private GoodsPriceBean mGoodsPriceBean;

    public void setGoodsPriceInfo(GoodsPriceBean mGoodsPriceBean) {
        this.mGoodsPriceBean = mGoodsPriceBean;
    }

    public GoodsPriceBean getGoodsPriceBean() {
        return mGoodsPriceBean;
    }

    public void setGoodsCouponBatchInfo(GoodsCouponBatch mGoodsCouponBatch) {
        this.mGoodsCouponBatch = mGoodsCouponBatch;
    }

    public GoodsCouponBatch getGoodsCouponBatch() {
        return mGoodsCouponBatch;
    }

    public ChannelPolicyVOBean getChannelPolicyVO() {
        return channelPolicyVO;
    }

    public void setChannelPolicyVO(ChannelPolicyVOBean channelPolicyVO) {
        this.channelPolicyVO = channelPolicyVO;
    }


    public boolean isPrice() {
        // Only the value 1 counts as true.
        return isPrice==1?true:false;
    }

    public void setPackTotal(Integer packTotal) {
        this.packTotal = packTotal;
    }

    public void setPackNum(Integer packNum) {
        this.packNum = packNum;
    }


    public void setPackUnit(String packUnit) {
        this.packUnit = packUnit;
    }

    public String getGoodsExt5(){
        // Treats "0" as no value and returns null for it; any other string, including null, passes
        // through.
        return "0".equals(goodsExt5)?null:goodsExt5;
    }


    public void setIsActivity(Integer isActivity) {
        this.isActivity = isActivity;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        // Always returns "0", independent of the activityId field and of setActivityId.
        return "0";
    }

    public void setLuckActivityId(String luckActivityId) {
        this.luckActivityId = luckActivityId;
    }

    public String getLuckActivityId() {
        return luckActivityId;
    }


    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCommentnum(Integer commentnum) {
        this.commentnum = commentnum;
    }

    public void setSalenum(Integer salenum) {
        this.salenum = salenum;
    }

    public String getGoodsPlatformName() {
        return goodsPlatformName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDosageFormName(String dosageFormName) {
        this.dosageFormName = dosageFormName;
    }

    public void setGoodsCommName(String goodsCommName) {
        this.goodsCommName = goodsCommName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsPlatformId() {
        return goodsPlatformId;
    }

    public Integer getGoodsShow() {
        return goodsShow;
    }

    public Integer getPackBig() {
        return packBig;
    }

    public long getGoodsStorage() {
        return goodsStorage;
    }

    public String getGoodsSearch() {
        return goodsSearch;
    }

    public void setGoodsShow(Integer goodsShow) {
        this.goodsShow = goodsShow;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsUnitName(String goodsUnitName) {
        this.goodsUnitName = goodsUnitName;
    }

    public void setGoodsErpCode(String goodsErpCode) {
        this.goodsErpCode = goodsErpCode;
    }

    public void setIsB2bpay(String isB2bpay) {
        this.isB2bpay = isB2bpay ;
    }

    public void setGoodsExt5(String goodsExt5) {
        this.goodsExt5 = goodsExt5;
    }

    public void setIsOtc(String isOtc) {
        this.isOtc = isOtc;
    }

    public void setGoodsPlatformName(String goodsPlatformName) {
        this.goodsPlatformName = goodsPlatformName;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }


    public void setExId(String exId) {
        this.exId = exId;
    }

    public void setExIcon(String exIcon) {
        this.exIcon = exIcon;
    }

    public void setExName(String exName) {
        this.exName = exName;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setGoodsPlatformId(String goodsPlatformId) {
        this.goodsPlatformId = goodsPlatformId;
    }

    public void setGoodsScopeName(String goodsScopeName) {
        this.goodsScopeName = goodsScopeName;
    }

    public void setGoodsShowQty(Integer goodsShowQty) {
        this.goodsShowQty = goodsShowQty;
    }

    public double getGoodsTaxPrice() {
        return goodsTaxPrice;
    }

    public GoodsStoreBean getGoodsStoreBean() {
        return mGoodsStoreBean;
    }

    public void setGoodsStoreBeanInfo(GoodsStoreBean mGoodsStoreBean) {
        // The store bean drives getStorageNum, getStorageNumStr and getMonthValidity; it is
        // transient and not parcelled.
        this.mGoodsStoreBean = mGoodsStoreBean;
    }

    public void setMinBuyQty(Integer minBuyQty) {
        this.minBuyQty = minBuyQty;
    }

    public int getMinBuyQty() {
        return minBuyQty;
    }

    public void setPackBig(Integer packBig) {
        this.packBig = packBig;
    }

    public void setGoodsSearch(String goodsSearch) {
        this.goodsSearch = goodsSearch;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setIsSellpiece(String isSellpiece) {
        this.isSellpiece = isSellpiece;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public void setSaleRate(Double saleRate) {
        this.saleRate = saleRate;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public void setGoodsBody(String goodsBody) {
        this.goodsBody = goodsBody;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public void setH5GoodsBody(String h5GoodsBody) {
        this.h5GoodsBody = h5GoodsBody;
    }

    /**
     * Leaves every field at its default; prices, stock and images need the attached beans set
     * through their setters.
     */
    public GoodsBean() {
    }

    public GoodsBean(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; adding or moving a field
        // means changing writeToParcel, this constructor and readFromParcel together, or every
        // later value is misread.
        this.isHg = in.readInt();
        this.goodsTaxPrice = in.readDouble();
        this.isCheck = in.readByte() != 0;
        this.goodsId = in.readString();
        this.minBuyNum = in.readInt();
        this.isPrice = in.readInt();
        this.goodsPlatformId = in.readString();
        this.goodsErpCode = in.readString();
        this.goodsName = in.readString();
        this.storeId = in.readString();
        this.goodsUnitName = in.readString();
        // Boxed Integers go through readValue so that a null written by writeValue comes back as
        // null.
        this.packNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packUnit = in.readString();
        this.packBig = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSellpiece = in.readString();
        this.commentnum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salenum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsMarketPrice = in.readDouble();
        this.price = in.readDouble();
        this.goodsScopeName = in.readString();
        this.isB2bpay = in.readString();
        this.goodsExt5 = in.readString();
        this.saleRate = in.readDouble();
        this.goodsShow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.virtualGoods = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCold = in.readString();
        this.isGift = in.readString();
        this.goodsShowQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsBody = in.readString();
        this.goodsSpec = in.readString();
        this.afterSale = in.readString();
        this.h5GoodsBody = in.readString();
        this.minBuyQty = in.readInt();
        this.videoUrl = in.readString();
        this.goodsCode = in.readString();
        this.goodsPlatformName = in.readString();
        this.goodsCommName = in.readString();
        this.brandName = in.readString();
        this.dosageFormName = in.readString();
        this.goodsImage = in.readString();
        this.gcName = in.readString();
        this.isOtc = in.readString();
        this.goodsState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approvalNumber = in.readString();
        this.prdId = in.readString();
        this.exId = in.readString();
        this.exName = in.readString();
        this.exIcon = in.readString();
        this.isActivity = (Integer) in.readValue(Integer.class.getClassLoader());
        // activityId 不写入 Parcel，固定为 "0"
        this.activityId = "0";
        this.luckActivityId = in.readString();
        this.goodsStorage = in.readLong();
        // The nested policy bean is rebuilt through its own CREATOR, found with that class's
        // loader.
        this.channelPolicyVO = in.readParcelable(ChannelPolicyVOBean.class.getClassLoader());
        this.isFavorite = in.readInt();
        this.flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsSearch = in.readString();
        this.labelName = in.readString();
        this.priceSection = in.readString();
        // The list is created before readList fills it, so after unparcelling the field is a list
        // rather than null.
        this.mIModules = new ArrayList<IModule>();
        in.readList(this.mIModules, IModule.class.getClassLoader());
        // The price bean is the only attached bean carried across, so getPrice still works
        // afterwards, while activity and coupon data are gone.
        this.mGoodsPriceBean = in.readParcelable(GoodsPriceBean.class.getClassLoader());
    }

    /**
     * Fills an existing instance with the same sequence as the Parcel constructor; both must stay
     * identical to writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.isHg = in.readInt();
        this.goodsTaxPrice = in.readDouble();
        this.isCheck = in.readByte() != 0;
        this.goodsId = in.readString();
        this.minBuyNum = in.readInt();
        this.isPrice = in.readInt();
        this.goodsPlatformId = in.readString();
        this.goodsErpCode = in.readString();
        this.goodsName = in.readString();
        this.storeId = in.readString();
        this.goodsUnitName = in.readString();
        this.packNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packUnit = in.readString();
        this.packBig = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSellpiece = in.readString();
        this.commentnum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salenum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsMarketPrice = in.readDouble();
        this.price = in.readDouble();
        this.goodsScopeName = in.readString();
        this.isB2bpay = in.readString();
        this.goodsExt5 = in.readString();
        this.saleRate = in.readDouble();
        this.goodsShow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.virtualGoods = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCold = in.readString();
        this.isGift = in.readString();
        this.goodsShowQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsBody = in.readString();
        this.goodsSpec = in.readString();
        this.afterSale = in.readString();
        this.h5GoodsBody = in.readString();
        this.minBuyQty = in.readInt();
        this.videoUrl = in.readString();
        this.goodsCode = in.readString();
        this.goodsPlatformName = in.readString();
        this.goodsCommName = in.readString();
        this.brandName = in.readString();
        this.dosageFormName = in.readString();
        this.goodsImage = in.readString();
        this.gcName = in.readString();
        this.isOtc = in.readString();
        this.goodsState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approvalNumber = in.readString();
        this.prdId = in.readString();
        this.exId = in.readString();
        this.exName = in.readString();
        this.exIcon = in.readString();
        this.isActivity = (Integer) in.readValue(Integer.class.getClassLoader());
        // activityId is not in the Parcel stream, so it is reset here without consuming any bytes.
        this.activityId = "0";
        this.luckActivityId = in.readString();
        this.goodsStorage = in.readLong();
        this.channelPolicyVO = in.readParcelable(ChannelPolicyVOBean.class.getClassLoader());
        this.isFavorite = in.readInt();
        this.flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsSearch = in.readString();
        this.labelName = in.readString();
        this.priceSection = in.readString();
        this.mIModules = new ArrayList<IModule>();
        in.readList(this.mIModules, IModule.class.getClassLoader());
        this.mGoodsPriceBean = in.readParcelable(GoodsPriceBean.class.getClassLoader());
    }

    /**
     * Nested policy record, parcelled on its own. The JSON key "goodsId" is mapped to goodsIdX
     * through SerializedName, and its three methods read and write goodsIdX, policyId and
     * isChannel in that order.
     */
    public static class ChannelPolicyVOBean implements Parcelable {
        @SerializedName("goodsId")
        private String goodsIdX;
        private String policyId;
        private Integer isChannel;

        public String getGoodsIdX() {
            return goodsIdX;
        }

        public void setGoodsIdX(String goodsIdX) {
            this.goodsIdX = goodsIdX;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public Integer getIsChannel() {
            return isChannel;
        }

        public void setIsChannel(Integer isChannel) {
            this.isChannel = isChannel;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must read in the same order writeToParcel and the Parcel constructor below use.
         */
        public void readFromParcel(Parcel in) {
            goodsIdX = in.readString();
            this.policyId = in.readString();
            this.isChannel = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsIdX);
            dest.writeString(this.policyId);
            // writeValue keeps a null isChannel distinct from 0.
            dest.writeValue(this.isChannel);
        }

        public ChannelPolicyVOBean() {
        }

        public ChannelPolicyVOBean(Parcel in) {
            this.goodsIdX = in.readString();
            this.policyId = in.readString();
            this.isChannel = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Parcelable.Creator<ChannelPolicyVOBean> CREATOR = new Parcelable.Creator<ChannelPolicyVOBean>() {
            @Override
            public ChannelPolicyVOBean createFromParcel(Parcel source) {
                return new ChannelPolicyVOBean(source);
            }

            @Override
            public ChannelPolicyVOBean[] newArray(int size) {
                return new ChannelPolicyVOBean[size];
            }
        };
    }

    /**
     * Element type for Gson when getPriceSectionList parses priceSection; each element holds one
     * tier string under the key "priceSection".
     */
    public static class PriceSectionBean {
        @SerializedName("priceSection")
        private String priceSection;

        public String getPriceSection() {
            return priceSection;
        }

        public void setPriceSection(String priceSection) {
            this.priceSection = priceSection;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isHg);
        dest.writeDouble(this.goodsTaxPrice);
        // The boolean is stored as one byte, 1 or 0, and read back as non-zero means true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.goodsId);
        dest.writeInt(this.minBuyNum);
        dest.writeInt(this.isPrice);
        dest.writeString(this.goodsPlatformId);
        dest.writeString(this.goodsErpCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.storeId);
        dest.writeString(this.goodsUnitName);
        dest.writeValue(this.packNum);
        dest.writeValue(this.packTotal);
        dest.writeString(this.packUnit);
        dest.writeValue(this.packBig);
        dest.writeString(this.isSellpiece);
        dest.writeValue(this.commentnum);
        dest.writeValue(this.salenum);
        dest.writeDouble(this.goodsMarketPrice);
        dest.writeDouble(this.price);
        dest.writeString(this.goodsScopeName);
        dest.writeString(this.isB2bpay);
        dest.writeString(this.goodsExt5);
        dest.writeDouble(this.saleRate);
        dest.writeValue(this.goodsShow);
        dest.writeValue(this.virtualGoods);
        dest.writeString(this.isCold);
        dest.writeString(this.isGift);
        dest.writeValue(this.goodsShowQty);
        dest.writeString(this.goodsBody);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.afterSale);
        dest.writeString(this.h5GoodsBody);
        dest.writeInt(this.minBuyQty);
        dest.writeString(this.videoUrl);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsPlatformName);
        dest.writeString(this.goodsCommName);
        dest.writeString(this.brandName);
        dest.writeString(this.dosageFormName);
        dest.writeString(this.goodsImage);
        dest.writeString(this.gcName);
        dest.writeString(this.isOtc);
        dest.writeValue(this.goodsState);
        dest.writeString(this.approvalNumber);
        dest.writeString(this.prdId);
        dest.writeString(this.exId);
        dest.writeString(this.exName);
        dest.writeString(this.exIcon);
        dest.writeValue(this.isActivity);
        dest.writeString(this.luckActivityId);
        dest.writeLong(this.goodsStorage);
        // The nested bean is written with its class name, which lets readParcelable find its
        // CREATOR.
        dest.writeParcelable(this.channelPolicyVO, flags);
        dest.writeInt(this.isFavorite);
        dest.writeValue(this.flag);
        dest.writeString(this.goodsSearch);
        dest.writeString(this.labelName);
        dest.writeString(this.priceSection);
        // Each child is written with Parcel.writeValue, so every element must be a type the Parcel
        // can write, such as a Parcelable.
        dest.writeList(this.mIModules);
        // Written last, so it is read last; keep it at the end or move the reads to match.
        dest.writeParcelable(this.mGoodsPriceBean, flags);
    }

}
