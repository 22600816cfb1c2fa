/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method binds an HTTP
 * verb and a relative path to a typed RxJava 2 Observable, and Retrofit builds the implementation
 * from these annotations at runtime. Arguments reach the server in several ways: @Query and
 * @QueryMap as URL parameters, @Field in form-encoded bodies, @Body objects serialized by the
 * converter configured on the Retrofit instance, one multipart @Part for the avatar upload, and
 * two @Header values on the password login. The methods share no state. Apart from refreshToken
 * and qrLogin, none takes a token argument, so any authorization these endpoints need is not
 * supplied through these parameters. Nothing is sent until an Observable is subscribed, and each
 * subscription issues a fresh request.
 */
package com.landazo.net;

import com.lib.base.net.GoodsClassBean;
import com.lib.base.net.response.BaseResponse;
import com.landazo.dialog.MsgInnerBean;
import com.landazo.module.CheckAppVersion;
import com.landazo.module.GoodsActivityTypeBean;
import com.landazo.module.NoticeBean;
import com.landazo.module.TemplatesStoreInfo;
import com.landazo.module.account.OrgGrade;
import com.landazo.module.account.OrganizationInfo;
import com.landazo.module.account.StoreAttrBean;
import com.landazo.module.account.TokenBean;
import com.landazo.module.goods.GoodsAttrBean;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsCouponBatch;
import com.landazo.module.goods.GoodsInActivityBean;
import com.landazo.module.goods.GoodsPageInfo;
import com.landazo.module.goods.GoodsPriceBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.module.goods.GoodsStoreBean;
import com.landazo.ui.mine.account.shops.StoreBean;
import com.landazo.ui.other.CallBackBean;
import com.landazo.ui.other.CustomerServiceBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method returns Observable wrapping the reply type, mostly BaseResponse<T>. TokenBean, CodeBean and
 * PayCallBackBean are the exceptions and are not wrapped. Several paths are declared more than
 * once with different parameters or reply types: blade-auth/oauth/token four times,
 * templatepartsadv/list and templatepartsactivity/list several times, and goodsStorage, goodsPrice
 * and getGoodsListByActivity twice or more. Each declaration fixes its own typing, so changing one
 * leaves the others as they are. Some paths carry all their query values inline, getCommonBanner's
 * timestamp included, so those calls send the same values every time.
 */
public interface Api {
    /**
     * 检测版本信息
     *
     * @param versionType
     * @return
     */
    @GET("blade-base/appversion/getNewestVersion")
    Observable<BaseResponse<CheckAppVersion>> checkVersion(@Query("versionType") int versionType);
    /**
     * 获取验证码
     *
     * @return
     */
    @GET("blade-auth/oauth/captcha")
    Observable<CodeBean> getCode();

    /**
     * 获取token
     *
     * @param grant_type
     * @param scope
     * @param userType
     * @param username     账号
     * @param password     密码
     * @param CaptchaKey   验证码key
     * @param CaptchaCode  验证码值
     * @param Captchakey   验证码key
     * @param Captchacode  验证码值
     * @param encrypt
     * @return
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    Observable<TokenBean> getToken(@Field("grant_type") String grant_type,
                                  @Field("scope") String scope,
                                  @Field("userType") String userType,
                                  @Field("username") String username,
                                  @Field("password") String password,
                                  @Field("CaptchaKey") String CaptchaKey,
                                  @Field("CaptchaCode") String CaptchaCode,
                                  @Header("Captcha-Key") String Captchakey,
                                  @Header("Captcha-Code") String Captchacode,
                                  @Field("encrypt") String encrypt);


    /**
     * 获取token
     *
     * @param grant_type
     * @param scope
     * @param userType
     * @param password     密码
     * @param mobile       手机号
     * @param validateCode 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    Observable<TokenBean> getTokenByValidateCode(@Field("grant_type") String grant_type,
                                @Field("scope") String scope,
                                @Field("userType") String userType,
                                @Field("password") String password,
                                @Field("mobile") String mobile,
                                @Field("validateCode") String validateCode);



    /**
     * 获取token
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    Observable<TokenBean> changeToken(@Field("grant_type") String grant_type,
                                     @Field("scope") String scope,
                                     @Field("orgId") String orgId,
                                     @Field("storeId") String storeId);

    /**
     * 刷新token
     *
     * @param refresh_token
     * @param grant_type
     * @param scope
     * @param userType
     * @return
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    Observable<TokenBean> refreshToken(@Field("grant_type") String grant_type,
                              @Field("scope") String scope,
                              @Field("userType") String userType,
                              @Field("refresh_token") String refresh_token);

    /**
     * 登出
     *
     * @param timestamp
     * @return
     */
    @GET("blade-auth/oauth/logout")
    Observable<BaseResponse> logout(
            @Query("timestamp") long timestamp);


    /**
     * 获取公告
     *
     * @return
     */
    @GET("blade-base/templatepartsarticle/list")
    Observable<BaseResponse<List<NoticeBean>>> getNotice(@Query("apId") String apId,@Query("timestamp") long timestamp);

    /**
     * 获取公告
     *
     * @return
     */
    @GET("blade-base/article/platformList")
    Observable<BaseResponse<List<NoticeBean>>> getPlatformList(@Query("acCode") String acCode,
                                                      @Query("acType") int acType,
                                                      @Query("timestamp") long timestamp);

    /**
     * 获取公告列表
     *
     * @return
     */
    @GET("blade-base/article/page")
    Observable<BaseResponse<PageInfoBean<NoticeBean>>> getNotify(
            @Query("current") int current,
            @Query("size") int size,
            @Query("timestamp") long timestamp);

    /**
     * 获取门店区域
     *
     * @return
     */
    @GET("blade-base/store/storeAreas")
    Observable<BaseResponse<List<StoreAreaBean>>> getStoreAreas();

    /**
     * 获取配送方式
     *
     * @return
     */
    @GET("blade-base/cart/getDeliveryList")
    Observable<BaseResponse<List<DeliveryBean>>> getDeliveryList();

    /**
     * 获取门店基本信息
     *
     * @return
     */
    @GET("blade-base/store/detail")
    Observable<BaseResponse<StoreDetailBean>> getStoreDetail();

    /**
     * 获取采购机构信息
     *
     * @return
     */
    @GET("blade-base/sinobuyorg/get")
    Observable<BaseResponse<OrganizationInfo>> getSinoBuyOrg();

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("blade-user/member/info")
    Observable<BaseResponse<MemberInfoBean>> getMemberInfo(@Query("timestamp") long timestamp);
    /**
     * 上传头像
     * @return
     */
    @Multipart
    @POST("blade-user/member/avatarUpload")
    Observable<BaseResponse<Object>> dfsUploadFiles(@Part MultipartBody.Part part);
    /**
     * 更新用户信息
     *
     * @return
     */
    @POST("blade-user/member/saveInfo")
    Observable<BaseResponse> updatePersonalInfo(@Body Map<String, Object> paranmap);

    /**
     * 获取验证码
     *
     * @return
     */
    @GET("blade-user/member/sendPhoneCode")
    Observable<BaseResponse> sendPhoneCode(@Query("phone") String phone, @Query("timestamp") long timestamp);

    /**
     * 获取注册验证码
     *
     * @return
     */
    @GET("blade-user/member/sendRegisterPhoneCode")
    Observable<BaseResponse> sendRegPhoneCode(@Query("phone") String phone, @Query("timestamp") long timestamp);

    /**
     * 更新手机号
     *
     * @param smsCode
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("blade-user/member/bindMobile")
    Observable<BaseResponse> updatePhone(@Field("mobile") String mobile, @Field("smsCode") String smsCode);

    /**
     * 更新用户密码
     *
     * @param newPw
     * @param OldPw
     * @return
     */
    @FormUrlEncoded
    @POST("blade-user/member/modifyPw")
    Observable<BaseResponse> updatePwd(@Field("oldPw") String OldPw, @Field("newPw") String newPw);

    /**
     * 忘记密码
     *
     * @param password
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("blade-user/member/resetPw")
    Observable<BaseResponse> updataPwd(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);


    /**
     * 获取购物车信息
     *
     * @return
     */
    @GET("blade-base/cart/v2/getCartList")
    Observable<BaseResponse<CartListInfo>> getCartList(
            @Query("timestamp") long timestamp);


    /**
     * 清除购物车失效商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/cart/removeByCartIds")
    Observable<BaseResponse> cleanCartGoodsWithInvaild(@Field("cartIds") String cartIds);

    /**
     * 获取购物车商品总数
     *
     * @return
     */
    @GET("blade-base/cart/getCartCount")
    Observable<BaseResponse<Integer>> getCartCount(@Query("orgId") String orgId, @Query("timestamp") long timestamp);

    /**
     * 获取收获地址
     *
     * @return
     */
    @GET("blade-base/cart/getAddressList")
    Observable<BaseResponse<Object>> getAddressList();


    /**
     * 获取会员优惠券列表
     *
     * @return
     */
    @GET("blade-base/activitymembercoupon/list")
    Observable<BaseResponse<List<CouponBean>>> getMemberCouponList(@Query("isUser") int isUser);

    /**
     * 获取会员优惠券数量
     *
     * @return
     */
    @GET("blade-base/activitymembercoupon/count")
    Observable<BaseResponse<Integer>> getMemberCouponCount();

    /**
     * 获取优惠券
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/activitysendcoupon/save")
    Observable<BaseResponse<Object>> getCoupon(@Field("activityId") String activityId, @Field("ruleId") String ruleId);

    /**
     * 获取购物车优惠券
     *
     * @return
     */
    @GET("blade-base/cart/v2/getCartCoupon")
    Observable<BaseResponse<List<CartCouponBean>>> getCartCoupon();


    /**
     * 获取活动列表
     *
     * @return
     */
    @GET("blade-base/templatepartsactivity/list")
    Observable<BaseResponse<List<ActivityListBean>>> getGoodsInActivity(@Query("apId") String apId, @Query("timestamp") long timestamp);
    /**
     * 获取积分规则列表
     *
     * @return
     */
    @GET("blade-base/cart/getPointRuleList")
    Observable<BaseResponse<List<PointRuleBean>>> getPointRuleList();

    /**
     * 获取商品优惠券
     *
     * @return
     */
    @GET("blade-base/activity/v2/goodsCoupon")
    Observable<BaseResponse<List<GoodsCouponBatch>>> getGoodsCouponBatch(@Query("goodsIds") String goodsIds);

    /**
     * 获取门店优惠券
     *
     * @return
     */
    @GET("blade-base/cart/getStoreCouponList")
    Observable<BaseResponse<List<CouponBean>>> getStoreCouponList();

    /**
     * 获取门店活动
     *
     * @return
     */
    @GET("blade-base/cart/getStoreActivityList")
    Observable<BaseResponse<List<StoreActivity>>> getStoreActivityList();

    /**
     * 获取地址
     *
     * @return
     */
    @GET("blade-base/area/storeArealist")
    Observable<BaseResponse<List<CityBean>>> getCitys();

    /**
     * 商家组织等级
     * @return
     */
    @GET("blade-base/orggrade/list")
    Observable<BaseResponse<List<OrgGrade>>> orgGrade();

    /**
     * 二维码登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-auth/loginByQrcode")
    Observable<BaseResponse<Object>> qrLogin(@Field("qrCodeId") String qrCodeId, @Field("refreshToken") String refreshToken

            , @Field("qrType") int qrType);


    /**
     * 扫描二维码
     *
     * @return
     */
    @GET("blade-auth/scanQrcode")
    Observable<BaseResponse<Object>> scanQrcode(@Query("qrCodeId") String qrCodeId);

    /**
     * 获取轮播图资源
     *
     * @return
     */
    @GET("blade-base/goodsadv/list")
    Observable<BaseResponse<List<BannerBean>>> getBanner(@Query("objectId") String objectId,
                                                @Query("advType") int advType,
                                                @Query("type") int type,
                                                @Query("timestamp") long timestamp);

    /**
     * 获取pop资源
     *
     * @return
     */
    @GET("blade-base/templatepartsadv/list")
    Observable<BaseResponse<List<BannerBean>>> getPop(@Query("apId") String apId);


    /**
     * 获取搜索页背景
     *
     * @return
     */
    @GET("blade-base/advposition/advPosition?apKey=goodsSearch&apType=1&apClass=2")
    Observable<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getSearchBanner();

    /**
     * 获取搜索关键词
     *
     * @return
     */
    @GET("blade-base/keywords/list")
    Observable<BaseResponse<List<SearchKeyBean>>> getSearchKey();

    /**
     * 获取启动页轮播图
     *
     * @return
     */
    @GET("blade-base/advposition/advPosition?apType=1&apKey=openAdv&storeId=0&apClass=2")
    Observable<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getLauncherBanner();

    /**
     * 获取公共轮播图
     *
     * @return
     */
    @GET("blade-base/advposition/advPosition?apKey=loginAdv&apType=1&apClass=2&storeId=0&timestamp=1615559003591")
    Observable<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getCommonBanner();

    /**
     * 获取搜索页轮播图
     *
     * @return
     */
    @GET("blade-base/advposition/advPosition?apKey=goodsSearch&apType=1&apClass=2")
    Observable<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getSearchCommonBanner();


    /**
     * 获取通知列表
     *
     * @return
     */
    @GET("blade-base/sinonotice/msgList")
    Observable<BaseResponse<PageInfoBean<GoodsNotifyBean>>> getOrderMsg(@Query("current") int current,
                                                               @Query("size") int pageOne,
                                                               @Query("msgType") String msgType,
                                                               @Query("readStatus") int readStatus,
                                                               @Query("timestamp") long timestamp);

    /**
     * 读取消息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/sinonotice/readMsg")
    Observable<BaseResponse<Object>> readMsg(@Field("objectId") String objectId, @Field("msgType") String msgType, @Field("noticeId") String noticeId);


    /**
     * 获取平台消息数量
     *
     * @return
     */
    @GET("blade-base/sinonotice/msgCount")
    Observable<BaseResponse<Integer>> getMsgCount();

    /**
     * 获取系统消息
     *
     * @return
     */
    @GET("blade-base/msginner/list")
    Observable<BaseResponse<List<MsgInnerBean>>> getMsgInner();

    /**
     * 保存系统消息记录
     *
     * @return
     */
    @POST("blade-base/msginnerrecord/save")
    Observable<BaseResponse<Object>> setMsgInnerRecord(@Body Map<String, String> params);


    /**
     * 获取通知数量
     *
     * @return
     */
    @GET("blade-base/sinonotice/msgInner")
    Observable<BaseResponse<Integer>> getMessageCount();

    /**
     * 获取商品列表
     *
     * @return
     */
    @GET("blade-es/goods/getGoodsList")
    Observable<BaseResponse<GoodsRecordInfo>> getGoodsList(@Query("keyword") String keyword, @Query("prdId") String prdId);

    /**
     * 获取商品列表
     *
     * @return
     */
    @GET("blade-base/templatepartsfloor/detail")
    Observable<BaseResponse<GoodsFloorBean>> getGoodsListByFoorId(@Query("floorId") String floorId);

    /**
     * 获取商品详情
     *
     * @return
     */
    @GET("blade-es/goods/getGoodsInfo")
    Observable<BaseResponse<GoodsBean>> getGoodsInfo(@Query("goodsId") String goodsId,
                                            @Query("activityId") String activityId,
                                            @Query("goodsPlatformId") String goodsPlatformId,
                                            @Query("timestamp") long timestamp);

    /**
     * 获取商品detail
     *
     * @return
     */
    @GET("blade-es/goods-attr/getGoodsAttr")
    Observable<BaseResponse<GoodsAttrBean>> getGoodsAttr(@Query("goodsPlatformId") String goodsPlatformId);

    /**
     * 获取活动商品详情
     *
     * @return
     */
    @GET("blade-es/goods/getGoodsListByActivity")
    Observable<BaseResponse<GoodsRecordInfo>> getGoodsByActivity(@Query("activityId") String activityId, @Query("timestamp") long timestamp);

    /**
     * 获取活动详情
     *
     * @return
     */
    @GET("blade-base/activity/detail")
    Observable<BaseResponse<ActivityListBean>> getActivityDetail(@Query("id") String activityId);
    /**
     * 获取活动商品列表
     *
     * @return
     */
    @GET("blade-es/goods/getGoodsListByActivity")
    Observable<BaseResponse<PageInfoBean<GoodsBean>>> getActivityListByActivityId(
            @Query("activityId") String activityId);

    /**
     * 获取活动商品列表
     *
     * @return
     */
    @GET("blade-es/goods/getGoodsListByActivity")
    Observable<BaseResponse<GoodsInActivityBean>> getGoodsInActivityList(@Query("orgId") String orgId,@Query("timestamp") long timestamp);

    /**
     * 加入购物车
     *
     * @return
     */
    @POST("blade-base/cart/saveCartBatch")
    Observable<BaseResponse<SaveCartBean>> addGoodsToCart(@Body List<Map<String, Object>> params);


    /**
     * 修改购物车数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/cart/updateCartNum")
    Observable<BaseResponse> updateCartNum(@Field("cartId") String cartId, @Field("goodsNum") int goodsNum);

    /**
     * 删除购物车
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/cart/removeByCartIds")
    Observable<BaseResponse> removeByCartIds(@Field("cartIds") String cartIds);

    /**
     * 更新购物车信息
     *
     * @return
     */
    @POST("blade-base/cart/updateCartActivity")
    Observable<BaseResponse> updateCartActivity(@Body Map<String, Object> paranmap);


    /***
     * 提交购物车
     * @param cartIds
     * @param storeActivityId
     * @param orderFrom
     * @param orderPlatform
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/cart/submitCarts")
    Observable<BaseResponse<BillBean>> submitCarts(@Field("cartIds") String cartIds,
                                          @Field("storeActivityId") String storeActivityId,
                                          @Field("orderFrom") int orderFrom,
                                          @Field("orderPlatform") String orderPlatform);


    /**
     * 提交订单
     *
     * @return
     */
    @POST("blade-order/order/submitOrder")
    Observable<BaseResponse<OrderResultBean>> submitOrder(@Body Map<String, Object> paranmap);

    /**
     * 获取商品活动
     *
     * @return
     */
    @GET("blade-base/activity/v2/goodsActivity")
    Observable<BaseResponse<List<GoodsActivityBean>>> getGoodsActivity(@Query("goodsIds") String goodsIds,
                                                              @Query("activityId") String activityId,
                                                              @Query("activityStatus") Integer activityStatus);
    /**
     * 获取商品库存
     *
     * @return
     */
    @GET("blade-base/goods/goodsStorage")
    Observable<BaseResponse<List<GoodsStoreBean>>> getGoodsStorage(@Query("goodsIds") String goodsIds);


    /**
     * 获取商品库存
     *
     * @return
     */
    @GET("blade-base/goods/goodsStorage")
    Observable<BaseResponse<List<GoodsStoreBean>>> goodsStorage(@Query("goodsIds") String goodsIds);

    /**
     * 获取商品活动
     *
     * @return
     */
    @GET("blade-base/activity/v2/goodsActivity")
    Observable<BaseResponse<GoodsActivityBean>> goodsActivity(@Query("goodsIds") String goodsIds,
                                                     @Query("activityId") String activityId);
    /**
     * 获取商品价格
     *
     * @return
     */
    @GET("blade-base/goods/goodsPrice")
    Observable<BaseResponse<List<GoodsPriceBean>>> getGoodsPrice(@Query("goodsIds") String goodsIds);

    /**
     * 获取商品价格
     *
     * @return
     */
    @GET("blade-base/goods/goodsPrice")
    Observable<BaseResponse<List<GoodsPriceBean>>> goodsPrice(@Query("goodsIds") String goodsIds);

    /**
     * 获取自由购物车货物
     *
     * @param keyword
     * @return
     */

    @GET("blade-es/goods/getIntelligentGoodsList")
    Observable<BaseResponse<List<GoodsBean>>> getIntelligentGoodsList(@Query("keyword") String keyword);

    /**
     * 批量获取智能购，回车获取
     *
     * @param intelligentGoods
     * @return
     */
    @POST("blade-es/goods/getIntelligentGoodsList")
    Observable<BaseResponse<List<GoodsBean>>> getIntelligentGoodsList(@Body List<IntelligentGoods> intelligentGoods);

    /**
     * 获取商品分类
     * @return
     */
    @GET("blade-base/goodsclass/list")
    Observable<BaseResponse<List<GoodsClassBean>>> getGoodsTypes();

    /**
     * 搜索商品
     */
    @GET("blade-es/goods/getGoodsSearchList")
    Observable<BaseResponse<GoodsPageInfo>> searchGoods(@QueryMap Map<String, Object> map);

    /**
     * 获取收藏列表
     * @return
     */
    @GET("blade-base/favorites/list")
    Observable<BaseResponse<GoodsRecordInfo>> getFavoritesList(@Query("current") Integer current,@Query("size") Integer size,@Query("keyword") String keyword);

    /**
     * 获取联系信息
     * @return
     */
    @GET("blade-base/storeqq/list")
    Observable<BaseResponse<List<CustomerServiceBean>>> getCustomerService();

    /**
     * 加入收藏
     * @param favorites
     * @return
     */
    @POST("blade-base/favorites/saveBatch")
    Observable<BaseResponse> moveToFavourite(@Body List<Map<String, Object>> favorites);

    /**
     * 绑定信息
     * @param registrationId
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/jpush/bindAlias")
    Observable<BaseResponse<Object>> bindAlias(@Field("registrationId") String registrationId);

    /**
     * 非购物车提交订阅
     * @param paranmap
     * @return
     */
    @POST("blade-base/sinonotice/save")
    Observable<BaseResponse> submitGoodsArrival(@Body Map<String, Object> paranmap);

    /**
     * 获取订单
     * @param orderStatus
     * @param itemShowNum
     * @param currPage
     * @return
     */
    @GET("blade-order/order/orderList")
    Observable<BaseResponse<PageInfoBean<OrderInfoBean>>> getOrderList(@Query("orderStatus") String orderStatus, @Query("itemShowNum") int itemShowNum,
                                                              @Query("current") int currPage);

    /**
     * 获取订单详情
     * @param orderId
     * @return
     */
    @GET("blade-order/order/orderDetail")
    Observable<BaseResponse<OrderInfoBean>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 获取订单items
     * @param orderId
     * @return
     */
    @GET("blade-order/orderItems/itemsList")
    Observable<BaseResponse<PageInfoBean<OrderInfoBean.ItemsListDTO>>> getOrderItems(@Query("orderId") String orderId,@Query("size") int size);

    /**
     * 获取订单items
     * @param orderItemId
     * @return
     */
    @GET("blade-order/orderItems/orderItemDetail")
    Observable<BaseResponse<OrderInfoBean.ItemsListDTO>> getOrderItemDetail(@Query("orderItemId") String orderItemId);



    /**
     * 获取订单数量
     * @return
     */
    @GET("blade-order/order/orderCollect")
    Observable<BaseResponse<OrderStatusAmountBean>> getOrderCollectAmount();

    /**
     * 获取订单快递列表
     * @param orderItemId
     * @return
     */
    @GET("blade-order/orderdelivery/deliveryList")
    Observable<BaseResponse<PageInfoBean<OrderDeliveryBean>>> getOrderDeliveryList(@Query("orderItemId") String orderItemId,
                                                                          @Query("size") int size,
                                                                          @Query("deliveryType") int deliveryType);

    /**
     * 获取订单买家信息
     * @return
     */
    @GET("blade-order/order/getOrderBuyer")
    Observable<BaseResponse<OrderBuyer>> getOrderBuyer();

    /**
     * 滚动广告
     */
    @GET("blade-base/templatepartsadv/list")
    Observable<BaseResponse<String>> getTemplatePartSadv(@Query("apId") String storeId,@Query("timestamp") long timestamp);


    /**
     * 保存购物车
     * @return
     */
    @FormUrlEncoded
    @POST("blade-base/cart/saveCartByOrderId")
    Observable<BaseResponse> saveToCardByOrderId(@Field("orderId") String orderId);

    /**
     * Fetches one TemplatesStoreInfo for the pair tmpClass and tmpType. Both are primitive ints
     * and are always sent, so passing 0 sends 0 rather than dropping the parameter; the timestamp
     * is always present as well. TemplatesStoreInfo also supplies the nested
     * TemplateStorePartsVOListBean type that the fixed-query advPosition calls return, so a change
     * to that class affects both sets of calls.
     */
    @GET("blade-base/templatestore/detail")
    Observable<BaseResponse<TemplatesStoreInfo>> getTemplateStore(@Query("tmpClass") int tmpClass, @Query("tmpType") int tmpType, @Query("timestamp") long timestamp);

    @FormUrlEncoded
    @POST("blade-order/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Field("orderId") String orderId);

    /**
     * Loads recommended goods as a plain List<GoodsBean> with no paging parameters, so the whole
     * list arrives in one reply. The only query value is timestamp; passing a new value on each
     * call, such as the current time in milliseconds, gives each request a distinct URL.
     */
    @GET("blade-base/goodslabel/appRecommendGoodsList")
    Observable<BaseResponse<List<GoodsBean>>> getAppRecommendGoodsList(@Query("timestamp") long timestamp);

    /**
     * Reads supplier logos for a template area. The Java parameter is named storeId, but Retrofit
     * sends it under the query name apId, as in the other templateparts calls. Arguments X and T
     * produce the query apId=X&timestamp=T.
     */
    @GET("blade-base/templatepartsprovider/list")
    Observable<BaseResponse<List<CompanyLogoBean>>> getCompanyLogo(@Query("apId") String storeId,@Query("timestamp") long timestamp);

    /**
     * Builds the same request as getBannerWithMultiple and getLowPriceData: the same path, the
     * same two query names and the same List<BannerBean> reply. Equal arguments give all three the
     * same URL, so the choice among them changes nothing on the wire. getPop and getAds also use
     * this path but send no timestamp.
     */
    @GET("blade-base/templatepartsadv/list")
    Observable<BaseResponse<List<BannerBean>>> getCompanyBanner(@Query("apId") String storeId,@Query("timestamp") long timestamp);

    /**
     * Reads the same templatepartsactivity/list path as getGoodsInActivity but types the data as
     * List<CouponBeanInfo> and sends no timestamp. Because only apId is sent, repeated calls with
     * the same id produce exactly the same URL.
     */
    @GET("blade-base/templatepartsactivity/list")
    Observable<BaseResponse<List<CouponBeanInfo>>> getHomeCoupon(@Query("apId") String storeId);

    /**
     * Lists goods floors for an area id, sent as apId and filtered by the int type. Each element
     * is a GoodsFloorBean, the same bean getGoodsListByFoorId reads singly from the floor detail
     * path, so an entry from this list has the shape that detail call returns.
     */
    @GET("blade-base/templatepartsfloor/list")
    Observable<BaseResponse<List<GoodsFloorBean>>> getGoodsFloor(@Query("apId") String storeId, @Query("type") int type);

    /**
     * Lists navigation entries typed as GoodsActivityTypeBean. apiOrPc is a primitive int and is
     * sent on every call, and this interface passes it through unchanged. The query follows the
     * parameter order, for example apId=A&apiOrPc=1&timestamp=T.
     */
    @GET("blade-base/templatepartsnav/list")
    Observable<BaseResponse<List<GoodsActivityTypeBean>>> getGoodsActivityType(@Query("apId") String storeId,@Query("apiOrPc")int apiOrPc, @Query("timestamp") long timestamp);


    /**
     * Uses the same path, query names and reply type as getCompanyBanner. Each of these methods
     * takes the area id as storeId and sends it as apId, together with the timestamp.
     */
    @GET("blade-base/templatepartsadv/list")
    Observable<BaseResponse<List<BannerBean>>> getBannerWithMultiple(@Query("apId") String storeId, @Query("timestamp") long timestamp);

    /**
     * Declared exactly like getBannerWithMultiple. The reply is again a List<BannerBean>, so
     * whatever low-price data the server returns is read into BannerBean objects and has no type
     * of its own.
     */
    @GET("blade-base/templatepartsadv/list")
    Observable<BaseResponse<List<BannerBean>>> getLowPriceData(@Query("apId") String storeId, @Query("timestamp") long timestamp);

    /**
     * Reads the templatepartsadv detail path, which yields a single BannerBean rather than the
     * list the sibling list calls return. No timestamp is sent, so every call for the same id
     * produces the same URL.
     */
    @GET("blade-base/templatepartsadv/detail")
    Observable<BaseResponse<BannerBean>> getSingleAd(@Query("apId") String storeId);

    /**
     * Same detail path as getSingleAd, so a single BannerBean is the reply. storeId is sent as
     * "apId".
     */
    @GET("blade-base/templatepartsadv/detail")
    Observable<BaseResponse<BannerBean>> getSingleImage(@Query("apId") String storeId);

    @GET("blade-dict/sysdictdata/getDictVoList?code=org_complaint_type")
    Observable<BaseResponse<List<CallBackBean>>> getCallBackList();

    /**
     * Lists refund reasons for one refundType and reads them into ReasonBean objects. The int is
     * always sent, so a caller cannot leave this filter out. Passing 2, for example, yields the
     * query refundType=2.
     */
    @GET("blade-base/refundReason/reasonList")
    Observable<BaseResponse<List<ReasonBean>>> getReasonList(@Query("refundType") int refundType);


    /**
     * 提交退货
     * @return
     */
    @POST("blade-order/order/returnOrderItem")
    Observable<BaseResponse> returnGoods(@Body Map<String,Object> map);

    /**
     * Marks an order finished with a single form field, in the same form as cancelOrder: orderId=X
     * in an application/x-www-form-urlencoded body, with a raw BaseResponse back.
     */
    @FormUrlEncoded
    @POST("blade-order/order/finishOrder")
    Observable<BaseResponse> finishOrder(@Field("orderId") String orderId);

    /**
     * Updates one favourite entry. The parameter is named orderId, but its value goes out as the
     * form field favId. goodsPrice travels as a String and isFavorite as an int. For example, F,
     * "9.90" and 1 make the body favId=F&goodsPrice=9.90&isFavorite=1, with the values
     * form-encoded.
     */
    @FormUrlEncoded
    @POST("blade-base/favorites/update")
    Observable<BaseResponse> updateGoodsFavourite(@Field("favId") String orderId,
                                         @Field("goodsPrice") String goodsPrice,
                                         @Field("isFavorite") int isFavorite);

    @GET("blade-base/store/getChangeStoreList")
    Observable<BaseResponse<List<StoreBean>>> getStoresList(@Query("storeName") String storeName);

    /**
     * Removes favourites through the single form field ids. The parameter is one String, so
     * several ids must already be joined into that string before the call. This interface does not
     * fix the separator.
     */
    @FormUrlEncoded
    @POST("blade-base/favorites/remove")
    Observable<BaseResponse> removeGoodsCollect(@Field("ids") String ids);

    /**
     * Pages through the buy-history list. current is a boxed Integer, so a null page is dropped
     * from the query and the page is left unspecified. size and timestamp are primitives and are
     * always sent: current=1, size=20 and timestamp T give current=1&size=20&timestamp=T.
     */
    @GET("blade-base/buyhistory/page")
    Observable<BaseResponse<GoodsRecordInfo>> getAppOftenBuyList(@Query("current") Integer current, @Query("size") int size, @Query("timestamp") long timestamp);

    /**
     * Takes no arguments, so every call sends the identical request. The count is typed Integer
     * inside BaseResponse.
     */
    @GET("blade-base/buyhistory/buyHistoryCount")
    Observable<BaseResponse<Integer>> getBuyHistoryCount();

    /**
     * Reads templatepartsactivity/list with no query at all, sending neither apId nor timestamp.
     * It types the data as a single GoodsRecordInfo, whereas the other declarations of this path
     * read a list.
     */
    @GET("blade-base/templatepartsactivity/list")
    Observable<BaseResponse<GoodsRecordInfo>> getGoodsInSwap();

    @POST("blade-base/cart/v2/getCouponList")
    Observable<BaseResponse<CouponInfo>> getCouponList(@Body Map<String, Object> params);

    /**
     * Reads templatepartsadv/list with only apId, the area id passed in as storeId. With no
     * timestamp, two calls with the same id produce the same URL, unlike getCompanyBanner on the
     * same path.
     */
    @GET("blade-base/templatepartsadv/list")
    Observable<BaseResponse<List<BannerBean>>> getAds(@Query("apId") String storeId);

    /**
     * Posts a PayOrderBean body to the aliNativeNotifyServer payment path and reads a bare
     * PayCallBackBean. PayOrderBean is also the data type getPayOrderInfo returns inside its
     * BaseResponse, so the object taken from that reply fits this body as it is.
     */
    @POST("blade-pay/pay/aliNativeNotifyServer")
    Observable<PayCallBackBean> aliNativeNotifyServer(@Body PayOrderBean aliPayParams);

    /**
     * Queries a payment by posting a map body. Unlike aliNativeNotifyServer and
     * wxOnlineNotifyServer, this call returns its PayCallBackBean inside a BaseResponse, so
     * callers must read it from within the envelope rather than from the top level.
     */
    @POST("blade-pay/pay/orderQuery")
    Observable<BaseResponse<PayCallBackBean>> orderQuery(@Body Map<String,Object> payOrderBean);

    @POST("blade-pay/pay/wxOnlineNotifyServer")
    Observable<PayCallBackBean> wxOnlineNotifyServer(@Body PayOrderBean aliPayParams);

    /**
     * Loads store attribute entries from the dictionary service as List<StoreAttrBean>. timestamp
     * is the only query value, and as a primitive long it is always sent.
     */
    @GET("blade-dict/storeAttrbute/getAttrbuteList")
    Observable<BaseResponse<List<StoreAttrBean>>> storeAttrbuteList(@Query("timestamp") long timestamp);


    @POST("blade-order/order/orderPay")
    @FormUrlEncoded
    Observable<BaseResponse<PayInfoBean>> getPayInfo(@Field("orderId") String orderId, @Field("orderPlatform") int orderPlatform);

    /**
     * 提交渠道申请
     * @return
     */
    @POST("blade-base/sinochannelapply/save")
    Observable<BaseResponse> sinochannelapply(@Body Map<String,Object> params);

    /**
     * 获取支付订单信息
     * @return
     */
    @POST("blade-pay/pay/orderPay")
    Observable<BaseResponse<PayOrderBean>> getPayOrderInfo(@Body Map<String,Object> params);

    /**
     * 签到
     * @return
     */
    @POST("blade-points/pointslog/save")
    Observable<BaseResponse> sign(@Body Map<String, Object> params);

    /**
     * Posts price feedback as a Map<String,String> body, so every value must already be a String
     * when it is put into the map; a price of 9.9, for example, goes in as "9.9". The reply data
     * is left untyped as Object.
     */
    @POST("blade-base/sinopricefeedback/save")
    Observable<BaseResponse<Object>> callBaclPrice(@Body Map<String,String> params);



    /**
     * 注册申请
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blade-user/member/registeApply")
    Observable<BaseResponse> regiest(@Field("storeId") String storeId, @Field("tel") String tel, @Field("smsCode") String smsCode,
                            @Field("orgName") String orgName,@Field("orgAddress") String orgAddress,@Field("applyUser") String applyUser);

    /**
     * 注册申请
     *
     * @param paranmap
     * @return
     */
    @POST("blade-user/member/registeApply")
    Observable<BaseResponse> regiest(@Body Map<String, String> paranmap);


    /***
     * 服务号登录判断
     * @param timestamp
     * @return
     */
    @GET("blade-user/member/loginSuccess")
    Observable<BaseResponse> checkLogin(@Query("timestamp") long timestamp);

    /***
     * 检查手机号是否已绑定
     * @param phone
     * @return
     */
    @GET("blade-user/member/checkPhoneBinded")
    Observable<BaseResponse> checkPhoneBinded(@Query("phone") String phone);

}
