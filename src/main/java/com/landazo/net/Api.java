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

import q.a.f;

import t.z;

import x.j0.a;
import x.j0.c_2;
import x.j0.e;
import x.j0.i_2;
import x.j0.l_2;
import x.j0.o_2;
import x.j0.q_2;
import x.j0.t_2;
import x.j0.u_2;

/**
 * Every method returns f wrapping the reply type, mostly BaseResponse<T>. TokenBean, CodeBean and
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
    @x.j0.f("blade-base/appversion/getNewestVersion")
    f<BaseResponse<CheckAppVersion>> checkVersion(@t_2("versionType") int versionType);
    /**
     * 获取验证码
     *
     * @return
     */
    @x.j0.f("blade-auth/oauth/captcha")
    f<CodeBean> getCode();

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
    @e
    @o_2("blade-auth/oauth/token")
    f<TokenBean> getToken(@c_2("grant_type") String grant_type,
                                  @c_2("scope") String scope,
                                  @c_2("userType") String userType,
                                  @c_2("username") String username,
                                  @c_2("password") String password,
                                  @c_2("CaptchaKey") String CaptchaKey,
                                  @c_2("CaptchaCode") String CaptchaCode,
                                  @i_2("Captcha-Key") String Captchakey,
                                  @i_2("Captcha-Code") String Captchacode,
                                  @c_2("encrypt") String encrypt);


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
    @e
    @o_2("blade-auth/oauth/token")
    f<TokenBean> getTokenByValidateCode(@c_2("grant_type") String grant_type,
                                @c_2("scope") String scope,
                                @c_2("userType") String userType,
                                @c_2("password") String password,
                                @c_2("mobile") String mobile,
                                @c_2("validateCode") String validateCode);



    /**
     * 获取token
     *
     * @return
     */
    @e
    @o_2("blade-auth/oauth/token")
    f<TokenBean> changeToken(@c_2("grant_type") String grant_type,
                                     @c_2("scope") String scope,
                                     @c_2("orgId") String orgId,
                                     @c_2("storeId") String storeId);

    /**
     * 刷新token
     *
     * @param refresh_token
     * @param grant_type
     * @param scope
     * @param userType
     * @return
     */
    @e
    @o_2("blade-auth/oauth/token")
    f<TokenBean> refreshToken(@c_2("grant_type") String grant_type,
                              @c_2("scope") String scope,
                              @c_2("userType") String userType,
                              @c_2("refresh_token") String refresh_token);

    /**
     * 登出
     *
     * @param timestamp
     * @return
     */
    @x.j0.f("blade-auth/oauth/logout")
    f<BaseResponse> logout(
            @t_2("timestamp") long timestamp);


    /**
     * 获取公告
     *
     * @return
     */
    @x.j0.f("blade-base/templatepartsarticle/list")
    f<BaseResponse<List<NoticeBean>>> getNotice(@t_2("apId") String apId,@t_2("timestamp") long timestamp);

    /**
     * 获取公告
     *
     * @return
     */
    @x.j0.f("blade-base/article/platformList")
    f<BaseResponse<List<NoticeBean>>> getPlatformList(@t_2("acCode") String acCode,
                                                      @t_2("acType") int acType,
                                                      @t_2("timestamp") long timestamp);

    /**
     * 获取公告列表
     *
     * @return
     */
    @x.j0.f("blade-base/article/page")
    f<BaseResponse<PageInfoBean<NoticeBean>>> getNotify(
            @t_2("current") int current,
            @t_2("size") int size,
            @t_2("timestamp") long timestamp);

    /**
     * 获取门店区域
     *
     * @return
     */
    @x.j0.f("blade-base/store/storeAreas")
    f<BaseResponse<List<StoreAreaBean>>> getStoreAreas();

    /**
     * 获取配送方式
     *
     * @return
     */
    @x.j0.f("blade-base/cart/getDeliveryList")
    f<BaseResponse<List<DeliveryBean>>> getDeliveryList();

    /**
     * 获取门店基本信息
     *
     * @return
     */
    @x.j0.f("blade-base/store/detail")
    f<BaseResponse<StoreDetailBean>> getStoreDetail();

    /**
     * 获取采购机构信息
     *
     * @return
     */
    @x.j0.f("blade-base/sinobuyorg/get")
    f<BaseResponse<OrganizationInfo>> getSinoBuyOrg();

    /**
     * 获取用户信息
     *
     * @return
     */
    @x.j0.f("blade-user/member/info")
    f<BaseResponse<MemberInfoBean>> getMemberInfo(@t_2("timestamp") long timestamp);
    /**
     * 上传头像
     * @return
     */
    @l_2
    @o_2("blade-user/member/avatarUpload")
    f<BaseResponse<Object>> dfsUploadFiles(@q_2 z.c_2 part);
    /**
     * 更新用户信息
     *
     * @return
     */
    @o_2("blade-user/member/saveInfo")
    f<BaseResponse> updatePersonalInfo(@a Map<String, Object> paranmap);

    /**
     * 获取验证码
     *
     * @return
     */
    @x.j0.f("blade-user/member/sendPhoneCode")
    f<BaseResponse> sendPhoneCode(@t_2("phone") String phone, @t_2("timestamp") long timestamp);

    /**
     * 获取注册验证码
     *
     * @return
     */
    @x.j0.f("blade-user/member/sendRegisterPhoneCode")
    f<BaseResponse> sendRegPhoneCode(@t_2("phone") String phone, @t_2("timestamp") long timestamp);

    /**
     * 更新手机号
     *
     * @param smsCode
     * @param mobile
     * @return
     */
    @e
    @o_2("blade-user/member/bindMobile")
    f<BaseResponse> updatePhone(@c_2("mobile") String mobile, @c_2("smsCode") String smsCode);

    /**
     * 更新用户密码
     *
     * @param newPw
     * @param OldPw
     * @return
     */
    @e
    @o_2("blade-user/member/modifyPw")
    f<BaseResponse> updatePwd(@c_2("oldPw") String OldPw, @c_2("newPw") String newPw);

    /**
     * 忘记密码
     *
     * @param password
     * @param phone
     * @return
     */
    @e
    @o_2("blade-user/member/resetPw")
    f<BaseResponse> updataPwd(@c_2("phone") String phone, @c_2("code") String code, @c_2("password") String password);


    /**
     * 获取购物车信息
     *
     * @return
     */
    @x.j0.f("blade-base/cart/v2/getCartList")
    f<BaseResponse<CartListInfo>> getCartList(
            @t_2("timestamp") long timestamp);


    /**
     * 清除购物车失效商品
     *
     * @return
     */
    @e
    @o_2("blade-base/cart/removeByCartIds")
    f<BaseResponse> cleanCartGoodsWithInvaild(@c_2("cartIds") String cartIds);

    /**
     * 获取购物车商品总数
     *
     * @return
     */
    @x.j0.f("blade-base/cart/getCartCount")
    f<BaseResponse<Integer>> getCartCount(@t_2("orgId") String orgId, @t_2("timestamp") long timestamp);

    /**
     * 获取收获地址
     *
     * @return
     */
    @x.j0.f("blade-base/cart/getAddressList")
    f<BaseResponse<Object>> getAddressList();


    /**
     * 获取会员优惠券列表
     *
     * @return
     */
    @x.j0.f("blade-base/activitymembercoupon/list")
    f<BaseResponse<List<CouponBean>>> getMemberCouponList(@t_2("isUser") int isUser);

    /**
     * 获取会员优惠券数量
     *
     * @return
     */
    @x.j0.f("blade-base/activitymembercoupon/count")
    f<BaseResponse<Integer>> getMemberCouponCount();

    /**
     * 获取优惠券
     *
     * @return
     */
    @e
    @o_2("blade-base/activitysendcoupon/save")
    f<BaseResponse<Object>> getCoupon(@c_2("activityId") String activityId, @c_2("ruleId") String ruleId);

    /**
     * 获取购物车优惠券
     *
     * @return
     */
    @x.j0.f("blade-base/cart/v2/getCartCoupon")
    f<BaseResponse<List<CartCouponBean>>> getCartCoupon();


    /**
     * 获取活动列表
     *
     * @return
     */
    @x.j0.f("blade-base/templatepartsactivity/list")
    f<BaseResponse<List<ActivityListBean>>> getGoodsInActivity(@t_2("apId") String apId, @t_2("timestamp") long timestamp);
    /**
     * 获取积分规则列表
     *
     * @return
     */
    @x.j0.f("blade-base/cart/getPointRuleList")
    f<BaseResponse<List<PointRuleBean>>> getPointRuleList();

    /**
     * 获取商品优惠券
     *
     * @return
     */
    @x.j0.f("blade-base/activity/v2/goodsCoupon")
    f<BaseResponse<List<GoodsCouponBatch>>> getGoodsCouponBatch(@t_2("goodsIds") String goodsIds);

    /**
     * 获取门店优惠券
     *
     * @return
     */
    @x.j0.f("blade-base/cart/getStoreCouponList")
    f<BaseResponse<List<CouponBean>>> getStoreCouponList();

    /**
     * 获取门店活动
     *
     * @return
     */
    @x.j0.f("blade-base/cart/getStoreActivityList")
    f<BaseResponse<List<StoreActivity>>> getStoreActivityList();

    /**
     * 获取地址
     *
     * @return
     */
    @x.j0.f("blade-base/area/storeArealist")
    f<BaseResponse<List<CityBean>>> getCitys();

    /**
     * 商家组织等级
     * @return
     */
    @x.j0.f("blade-base/orggrade/list")
    f<BaseResponse<List<OrgGrade>>> orgGrade();

    /**
     * 二维码登录
     *
     * @return
     */
    @e
    @o_2("blade-auth/loginByQrcode")
    f<BaseResponse<Object>> qrLogin(@c_2("qrCodeId") String qrCodeId, @c_2("refreshToken") String refreshToken

            , @c_2("qrType") int qrType);


    /**
     * 扫描二维码
     *
     * @return
     */
    @x.j0.f("blade-auth/scanQrcode")
    f<BaseResponse<Object>> scanQrcode(@t_2("qrCodeId") String qrCodeId);

    /**
     * 获取轮播图资源
     *
     * @return
     */
    @x.j0.f("blade-base/goodsadv/list")
    f<BaseResponse<List<BannerBean>>> getBanner(@t_2("objectId") String objectId,
                                                @t_2("advType") int advType,
                                                @t_2("type") int type,
                                                @t_2("timestamp") long timestamp);

    /**
     * 获取pop资源
     *
     * @return
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<List<BannerBean>>> getPop(@t_2("apId") String apId);


    /**
     * 获取搜索页背景
     *
     * @return
     */
    @x.j0.f("blade-base/advposition/advPosition?apKey=goodsSearch&apType=1&apClass=2")
    f<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getSearchBanner();

    /**
     * 获取搜索关键词
     *
     * @return
     */
    @x.j0.f("blade-base/keywords/list")
    f<BaseResponse<List<SearchKeyBean>>> getSearchKey();

    /**
     * 获取启动页轮播图
     *
     * @return
     */
    @x.j0.f("blade-base/advposition/advPosition?apType=1&apKey=openAdv&storeId=0&apClass=2")
    f<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getLauncherBanner();

    /**
     * 获取公共轮播图
     *
     * @return
     */
    @x.j0.f("blade-base/advposition/advPosition?apKey=loginAdv&apType=1&apClass=2&storeId=0&timestamp=1615559003591")
    f<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getCommonBanner();

    /**
     * 获取搜索页轮播图
     *
     * @return
     */
    @x.j0.f("blade-base/advposition/advPosition?apKey=goodsSearch&apType=1&apClass=2")
    f<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>> getSearchCommonBanner();


    /**
     * 获取通知列表
     *
     * @return
     */
    @x.j0.f("blade-base/sinonotice/msgList")
    f<BaseResponse<PageInfoBean<GoodsNotifyBean>>> getOrderMsg(@t_2("current") int current,
                                                               @t_2("current") int pageOne,
                                                               @t_2("msgType") String msgType,
                                                               @t_2("readStatus") int readStatus,
                                                               @t_2("timestamp") long timestamp);

    /**
     * 读取消息
     *
     * @return
     */
    @e
    @o_2("blade-base/sinonotice/readMsg")
    f<BaseResponse<Object>> readMsg(@c_2("objectId") String objectId, @c_2("msgType") String msgType, @c_2("noticeId") String noticeId);


    /**
     * 获取平台消息数量
     *
     * @return
     */
    @x.j0.f("blade-base/sinonotice/msgCount")
    f<BaseResponse<Integer>> getMsgCount();

    /**
     * 获取系统消息
     *
     * @return
     */
    @x.j0.f("blade-base/msginner/list")
    f<BaseResponse<List<MsgInnerBean>>> getMsgInner();

    /**
     * 保存系统消息记录
     *
     * @return
     */
    @o_2("blade-base/msginnerrecord/save")
    f<BaseResponse<Object>> setMsgInnerRecord(@a Map<String, String> params);


    /**
     * 获取通知数量
     *
     * @return
     */
    @x.j0.f("blade-base/sinonotice/msgInner")
    f<BaseResponse<Integer>> getMessageCount();

    /**
     * 获取商品列表
     *
     * @return
     */
    @x.j0.f("blade-es/goods/getGoodsList")
    f<BaseResponse<GoodsRecordInfo>> getGoodsList(@t_2("keyword") String keyword, @t_2("prdId") String prdId);

    /**
     * 获取商品列表
     *
     * @return
     */
    @x.j0.f("blade-base/templatepartsfloor/detail")
    f<BaseResponse<GoodsFloorBean>> getGoodsListByFoorId(@t_2("floorId") String floorId);

    /**
     * 获取商品详情
     *
     * @return
     */
    @x.j0.f("blade-es/goods/getGoodsInfo")
    f<BaseResponse<GoodsBean>> getGoodsInfo(@t_2("goodsId") String goodsId,
                                            @t_2("activityId") String activityId,
                                            @t_2("goodsPlatformId") String goodsPlatformId,
                                            @t_2("timestamp") long timestamp);

    /**
     * 获取商品detail
     *
     * @return
     */
    @x.j0.f("blade-es/goods-attr/getGoodsAttr")
    f<BaseResponse<GoodsAttrBean>> getGoodsAttr(@t_2("goodsPlatformId") String goodsPlatformId);

    /**
     * 获取活动商品详情
     *
     * @return
     */
    @x.j0.f("blade-es/goods/getGoodsListByActivity")
    f<BaseResponse<GoodsRecordInfo>> getGoodsByActivity(@t_2("activityId") String activityId, @t_2("timestamp") long timestamp);

    /**
     * 获取活动详情
     *
     * @return
     */
    @x.j0.f("blade-base/activity/detail")
    f<BaseResponse<ActivityListBean>> getActivityDetail(@t_2("id") String activityId);
    /**
     * 获取活动商品列表
     *
     * @return
     */
    @x.j0.f("blade-es/goods/getGoodsListByActivity")
    f<BaseResponse<PageInfoBean<GoodsBean>>> getActivityListByActivityId(
            @t_2("activityId") String activityId);

    /**
     * 获取活动商品列表
     *
     * @return
     */
    @x.j0.f("blade-es/goods/getGoodsListByActivity")
    f<BaseResponse<GoodsInActivityBean>> getGoodsInActivityList(@t_2("orgId") String orgId,@t_2("timestamp") long timestamp);

    /**
     * 加入购物车
     *
     * @return
     */
    @o_2("blade-base/cart/saveCartBatch")
    f<BaseResponse<SaveCartBean>> addGoodsToCart(@a List<Map<String, Object>> params);


    /**
     * 修改购物车数量
     *
     * @return
     */
    @e
    @o_2("blade-base/cart/updateCartNum")
    f<BaseResponse> updateCartNum(@c_2("cartId") String cartId, @c_2("goodsNum") int goodsNum);

    /**
     * 删除购物车
     *
     * @return
     */
    @e
    @o_2("blade-base/cart/removeByCartIds")
    f<BaseResponse> removeByCartIds(@c_2("cartIds") String cartIds);

    /**
     * 更新购物车信息
     *
     * @return
     */
    @o_2("blade-base/cart/updateCartActivity")
    f<BaseResponse> updateCartActivity(@a Map<String, Object> paranmap);


    /***
     * 提交购物车
     * @param cartIds
     * @param storeActivityId
     * @param orderFrom
     * @param orderPlatform
     * @return
     */
    @e
    @o_2("blade-base/cart/submitCarts")
    f<BaseResponse<BillBean>> submitCarts(@c_2("cartIds") String cartIds,
                                          @c_2("storeActivityId") String storeActivityId,
                                          @c_2("orderFrom") int orderFrom,
                                          @c_2("orderPlatform") String orderPlatform);


    /**
     * 提交订单
     *
     * @return
     */
    @o_2("blade-order/order/submitOrder")
    f<BaseResponse<OrderResultBean>> submitOrder(@a Map<String, Object> paranmap);

    /**
     * 获取商品活动
     *
     * @return
     */
    @x.j0.f("blade-base/activity/v2/goodsActivity")
    f<BaseResponse<List<GoodsActivityBean>>> getGoodsActivity(@t_2("goodsIds") String goodsIds,
                                                              @t_2("activityId") String activityId,
                                                              @t_2("activityStatus") Integer activityStatus);
    /**
     * 获取商品库存
     *
     * @return
     */
    @x.j0.f("blade-base/goods/goodsStorage")
    f<BaseResponse<List<GoodsStoreBean>>> getGoodsStorage(@t_2("goodsIds") String goodsIds);


    /**
     * 获取商品库存
     *
     * @return
     */
    @x.j0.f("blade-base/goods/goodsStorage")
    f<BaseResponse<List<GoodsStoreBean>>> goodsStorage(String goodsIds);

    /**
     * 获取商品活动
     *
     * @return
     */
    @x.j0.f("blade-base/activity/v2/goodsActivity")
    f<BaseResponse<GoodsActivityBean>> goodsActivity(String goodsIds,
                                                     String activityId);
    /**
     * 获取商品价格
     *
     * @return
     */
    @x.j0.f("blade-base/goods/goodsPrice")
    f<BaseResponse<List<GoodsPriceBean>>> getGoodsPrice(@t_2("goodsIds") String goodsIds);

    /**
     * 获取商品价格
     *
     * @return
     */
    @x.j0.f("blade-base/goods/goodsPrice")
    f<BaseResponse<List<GoodsPriceBean>>> goodsPrice(String goodsIds);

    /**
     * 获取自由购物车货物
     *
     * @param keyword
     * @return
     */

    @x.j0.f("blade-es/goods/getIntelligentGoodsList")
    f<BaseResponse<MemberInfoBean>> getIntelligentGoodsList(String keyword);

    /**
     * 批量获取智能购，回车获取
     *
     * @param intelligentGoods
     * @return
     */
    @o_2("blade-es/goods/getIntelligentGoodsList")
    f<BaseResponse<List<GoodsBean>>> getIntelligentGoodsList(@a List<IntelligentGoods> intelligentGoods);

    /**
     * 获取商品分类
     * @return
     */
    @x.j0.f("blade-base/goodsclass/list")
    f<BaseResponse<List<GoodsClassBean>>> getGoodsTypes();

    /**
     * 搜索商品
     */
    @x.j0.f("blade-es/goods/getGoodsSearchList")
    f<BaseResponse<GoodsPageInfo>> searchGoods(@u_2 Map<String, Object> map);

    /**
     * 获取收藏列表
     * @return
     */
    @x.j0.f("blade-base/favorites/list")
    f<BaseResponse<GoodsRecordInfo>> getFavoritesList(@t_2("current") Integer current,@t_2("size") Integer size,@t_2("keyword") String keyword);

    /**
     * 获取联系信息
     * @return
     */
    @x.j0.f("blade-base/storeqq/list")
    f<BaseResponse<List<CustomerServiceBean>>> getCustomerService();

    /**
     * 加入收藏
     * @param favorites
     * @return
     */
    @o_2("blade-base/favorites/saveBatch")
    f<BaseResponse> moveToFavourite(@a List<Map<String, Object>> favorites);

    /**
     * 绑定信息
     * @param registrationId
     * @return
     */
    @e
    @o_2("blade-base/jpush/bindAlias")
    f<BaseResponse<Object>> bindAlias(@c_2("registrationId") String registrationId);

    /**
     * 非购物车提交订阅
     * @param paranmap
     * @return
     */
    @o_2("blade-base/sinonotice/save")
    f<BaseResponse> submitGoodsArrival(@a Map<String, Object> paranmap);

    /**
     * 获取订单
     * @param orderStatus
     * @param itemShowNum
     * @param currPage
     * @return
     */
    @x.j0.f("blade-order/order/orderList")
    f<BaseResponse<PageInfoBean<OrderInfoBean>>> getOrderList(@t_2("orderStatus") String orderStatus, @t_2("itemShowNum") int itemShowNum,
                                                              @t_2("current") int currPage);

    /**
     * 获取订单详情
     * @param orderId
     * @return
     */
    @x.j0.f("blade-order/order/orderDetail")
    f<BaseResponse<OrderInfoBean>> getOrderDetail(@t_2("orderId") String orderId);

    /**
     * 获取订单items
     * @param orderId
     * @return
     */
    @x.j0.f("blade-order/orderItems/itemsList")
    f<BaseResponse<PageInfoBean<OrderInfoBean.ItemsListDTO>>> getOrderItems(@t_2("orderId") String orderId,@t_2("size") int size);

    /**
     * 获取订单items
     * @param orderItemId
     * @return
     */
    @x.j0.f("blade-order/orderItems/orderItemDetail")
    f<BaseResponse<OrderInfoBean.ItemsListDTO>> getOrderItemDetail(@t_2("orderItemId") String orderItemId);



    /**
     * 获取订单数量
     * @return
     */
    @x.j0.f("blade-order/order/orderCollect")
    f<BaseResponse<OrderStatusAmountBean>> getOrderCollectAmount();

    /**
     * 获取订单快递列表
     * @param orderItemId
     * @return
     */
    @x.j0.f("blade-order/orderdelivery/deliveryList")
    f<BaseResponse<PageInfoBean<OrderDeliveryBean>>> getOrderDeliveryList(@t_2("orderItemId") String orderItemId,
                                                                          @t_2("size") int size,
                                                                          @t_2("deliveryType") int deliveryType);

    /**
     * 获取订单买家信息
     * @return
     */
    @x.j0.f("blade-order/order/getOrderBuyer")
    f<BaseResponse<OrderBuyer>> getOrderBuyer();

    /**
     * 滚动广告
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<String>> getTemplatePartSadv(@t_2("apId") String storeId,@t_2("timestamp") long timestamp);


    /**
     * 保存购物车
     * @return
     */
    @e
    @o_2("blade-base/cart/saveCartByOrderId")
    f<BaseResponse> saveToCardByOrderId(@c_2("orderId") String orderId);

    /**
     * tmpClass and tmpType together select the template. The timestamp is sent as a plain query
     * value like in the other timestamped calls.
     */
    @x.j0.f("blade-base/templatestore/detail")
    f<BaseResponse<TemplatesStoreInfo>> getTemplateStore(@t_2("tmpClass") int tmpClass, @t_2("tmpType") int tmpType, @t_2("timestamp") long timestamp);

    /**
     * Sends only the orderId field. finishOrder has the same shape and differs only in its path.
     */
    @e
    @o_2("blade-order/order/cancelOrder")
    f<BaseResponse> cancelOrder(@c_2("orderId") String orderId);

    /**
     * The reply is a flat List<GoodsBean>, not a paged wrapper, so there is no current or size to
     * pass.
     */
    @x.j0.f("blade-base/goodslabel/appRecommendGoodsList")
    f<BaseResponse<List<GoodsBean>>> getAppRecommendGoodsList(@t_2("timestamp") long timestamp);

    /**
     * The Java parameter is named storeId but is sent under the key "apId", so callers must pass
     * the apId value. Many methods below follow the same naming.
     */
    @x.j0.f("blade-base/templatepartsprovider/list")
    f<BaseResponse<List<CompanyLogoBean>>> getCompanyLogo(@t_2("apId") String storeId,@t_2("timestamp") long timestamp);

    /**
     * Same templatepartsadv/list path and List<BannerBean> reply as getBannerWithMultiple and
     * getLowPriceData. These three differ only in name, and all send apId plus timestamp.
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<List<BannerBean>>> getCompanyBanner(@t_2("apId") String storeId,@t_2("timestamp") long timestamp);

    /**
     * Same templatepartsactivity/list path as getGoodsInActivity, but this declaration types the
     * reply as List<CouponBeanInfo>. It sends no timestamp. storeId is sent as "apId".
     */
    @x.j0.f("blade-base/templatepartsactivity/list")
    f<BaseResponse<List<CouponBeanInfo>>> getHomeCoupon(@t_2("apId") String storeId);

    /**
     * storeId is sent as "apId", alongside an int "type". A single floor's detail is fetched
     * separately by floorId through getGoodsListByFoorId.
     */
    @x.j0.f("blade-base/templatepartsfloor/list")
    f<BaseResponse<List<GoodsFloorBean>>> getGoodsFloor(@t_2("apId") String storeId, @t_2("type") int type);

    /**
     * storeId is sent as "apId". The int goes out under the key spelled "apiOrPc", and the
     * spelling must match the server's key exactly.
     */
    @x.j0.f("blade-base/templatepartsnav/list")
    f<BaseResponse<List<GoodsActivityTypeBean>>> getGoodsActivityType(@t_2("apId") String storeId,@t_2("apiOrPc")int apiOrPc, @t_2("timestamp") long timestamp);


    /**
     * Identical in path, keys and reply type to getCompanyBanner and getLowPriceData. Only the
     * apId value the caller passes tells them apart.
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<List<BannerBean>>> getBannerWithMultiple(@t_2("apId") String storeId, @t_2("timestamp") long timestamp);

    /**
     * Identical in path, keys and reply type to getBannerWithMultiple. storeId is sent as "apId".
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<List<BannerBean>>> getLowPriceData(@t_2("apId") String storeId, @t_2("timestamp") long timestamp);

    /**
     * Uses the detail path rather than list, which is why a single BannerBean is the reply.
     * storeId is sent as "apId".
     */
    @x.j0.f("blade-base/templatepartsadv/detail")
    f<BaseResponse<BannerBean>> getSingleAd(@t_2("apId") String storeId);

    /**
     * Shares the templatepartsadv/list path with the list methods above, but the reply here is
     * typed as a single BannerBean. storeId is sent as "apId".
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<BannerBean>> getSingleImage(@t_2("apId") String storeId);

    /**
     * The dictionary code is fixed inside the path string. Asking for a different list means
     * editing the path, since no parameter controls it.
     */
    @x.j0.f("blade-dict/sysdictdata/getDictVoList?code=org_complaint_type")
    f<BaseResponse<List<CallBackBean>>> getCallBackList();

    /**
     * refundType is sent as an int and selects which reason list comes back.
     */
    @x.j0.f("blade-base/refundReason/reasonList")
    f<BaseResponse<List<ReasonBean>>> getReasonList(@t_2("refundType") int refundType);


    /**
     * 提交退货
     * @return
     */
    @o_2("blade-order/order/returnOrderItem")
    f<BaseResponse> returnGoods(@a Map<String,Object> map);

    /**
     * Same single orderId field as cancelOrder, sent to finishOrder instead.
     */
    @e
    @o_2("blade-order/order/finishOrder")
    f<BaseResponse> finishOrder(@c_2("orderId") String orderId);

    /**
     * The Java name orderId is sent under the key "favId", so callers must pass the favourite
     * record's id. goodsPrice is a String and goes out exactly as the caller formats it.
     */
    @e
    @o_2("blade-base/favorites/update")
    f<BaseResponse> updateGoodsFavourite(@c_2("favId") String orderId,
                                         @c_2("goodsPrice") String goodsPrice,
                                         @c_2("isFavorite") int isFavorite);

    /**
     * storeName is sent as a query value to filter the stores offered for switching.
     */
    @x.j0.f("blade-base/store/getChangeStoreList")
    f<BaseResponse<List<StoreBean>>> getStoresList(@t_2("storeName") String storeName);

    /**
     * All ids travel in one string field named "ids", so several favourites are removed in a
     * single request.
     */
    @e
    @o_2("blade-base/favorites/remove")
    f<BaseResponse> removeGoodsCollect(@c_2("ids") String ids);

    /**
     * current is a boxed Integer while size is a primitive int. Only current can be handed a null
     * by the caller. The reply is the same GoodsRecordInfo type used for the favourites list.
     */
    @x.j0.f("blade-base/buyhistory/page")
    f<BaseResponse<GoodsRecordInfo>> getAppOftenBuyList(@t_2("current") Integer current, @t_2("size") int size, @t_2("timestamp") long timestamp);

    /**
     * The reply is a single Integer count, which pairs with the paged list from
     * getAppOftenBuyList.
     */
    @x.j0.f("blade-base/buyhistory/buyHistoryCount")
    f<BaseResponse<Integer>> getBuyHistoryCount();

    /**
     * Same templatepartsactivity/list path, typed here as GoodsRecordInfo. It takes no arguments,
     * so no apId key is sent.
     */
    @x.j0.f("blade-base/templatepartsactivity/list")
    f<BaseResponse<GoodsRecordInfo>> getGoodsInSwap();

    /**
     * Posts the whole map as the body to the v2 cart path, like getCartList and getCartCoupon. The
     * map's keys are defined entirely by the caller.
     */
    @o_2("blade-base/cart/v2/getCouponList")
    f<BaseResponse<CouponInfo>> getCouponList(@a Map<String, Object> params);

    /**
     * Same path and reply type as getCompanyBanner, but no timestamp is sent. The storeId argument
     * goes out as "apId".
     */
    @x.j0.f("blade-base/templatepartsadv/list")
    f<BaseResponse<List<BannerBean>>> getAds(@t_2("apId") String storeId);

    /**
     * The reply is a bare PayCallBackBean, not a BaseResponse. Callers read its fields directly
     * rather than going through the usual wrapper. orderQuery returns the same bean inside
     * BaseResponse, so the two shapes must not be mixed.
     */
    @o_2("blade-pay/pay/aliNativeNotifyServer")
    f<PayCallBackBean> aliNativeNotifyServer(@a PayOrderBean aliPayParams);

    @o_2("blade-pay/pay/orderQuery")
    f<BaseResponse<PayCallBackBean>> orderQuery(@a Map<String,Object> payOrderBean);

    /**
     * Mirrors aliNativeNotifyServer: same PayOrderBean body, same unwrapped PayCallBackBean reply.
     * Only the path differs.
     */
    @o_2("blade-pay/pay/wxOnlineNotifyServer")
    f<PayCallBackBean> wxOnlineNotifyServer(@a PayOrderBean aliPayParams);

    /**
     * Takes only a timestamp; the attribute list itself has no filter arguments.
     */
    @x.j0.f("blade-dict/storeAttrbute/getAttrbuteList")
    f<BaseResponse<List<StoreAttrBean>>> storeAttrbuteList(@t_2("timestamp") long timestamp);


    /**
     * This is blade-order/order/orderPay, which is distinct from getPayOrderInfo's
     * blade-pay/pay/orderPay. It takes orderPlatform as an int, whereas submitCarts passes
     * orderPlatform as a String. A value built for one call is not a drop-in for the other.
     */
    @o_2("blade-order/order/orderPay")
    @e
    f<BaseResponse<PayInfoBean>> getPayInfo(@c_2("orderId") String orderId, @c_2("orderPlatform") int orderPlatform);

    /**
     * 提交渠道申请
     * @return
     */
    @o_2("blade-base/sinochannelapply/save")
    f<BaseResponse> sinochannelapply(@a Map<String,Object> params);

    /**
     * 获取支付订单信息
     * @return
     */
    @o_2("blade-pay/pay/orderPay")
    f<BaseResponse<PayOrderBean>> getPayOrderInfo(@a Map<String,Object> params);

    /**
     * 签到
     * @return
     */
    @o_2("blade-points/pointslog/save")
    f<BaseResponse> sign(@a Map<String, Object> params);

    /**
     * The body is a Map<String,String>, so every value must already be a string before the call,
     * unlike the Map<String,Object> bodies elsewhere.
     */
    @o_2("blade-base/sinopricefeedback/save")
    f<BaseResponse<Object>> callBaclPrice(@a Map<String,String> params);



    /**
     * 注册申请
     *
     * @return
     */
    @o_2("blade-user/member/registeApply")
    f<BaseResponse> regiest(@c_2("storeId") String storeId, @c_2("tel") String tel, @c_2("smsCode") String smsCode,
                            @c_2("orgName") String orgName,@c_2("orgAddress") String orgAddress,@c_2("applyUser") String applyUser);

    /**
     * 注册申请
     *
     * @param paranmap
     * @return
     */
    @o_2("blade-user/member/registeApply")
    f<BaseResponse> regiest(@a Map<String, String> paranmap);


    /***
     * 服务号登录判断
     * @param timestamp
     * @return
     */
    @x.j0.f("blade-user/member/loginSuccess")
    f<BaseResponse> checkLogin(@t_2("timestamp") long timestamp);

    /***
     * 检查手机号是否已绑定
     * @param phone
     * @return
     */
    @x.j0.f("blade-user/member/checkPhoneBinded")
    f<BaseResponse> checkPhoneBinded(@t_2("phone") String phone);

}
