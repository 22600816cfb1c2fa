/*
 * Event carrying a type code from EventType and an optional payload of type T.
 */
package com.landazo.event;

public class MessageEvent<T> {

    private EventType code;

    public MessageEvent(EventType code) {
        this.code = code;
    }

    public enum EventType {
        Post_Home_MiddleBtn,//首页中间按钮
        Request_Cart_List,//请求 更新购物车数据
        Post_Cart_Count,
        Post_Mine_Info,
        Post_Search_Key,
        Post_Order,
        Post_ChangeHomeTab, //切换首页
        Post_Refresh_Home, //刷新首页
        Post_Refresh_Favourite_Goods, //刷新收藏商品
        Post_Refresh_Favourite_Goods_Amount, //刷新收藏商品数量
        Post_MsgCount,
        Post_Add_SwapGoods, // 添加兑换商品
        Request_SET_CART_COUNT,//刷新购物车角标
        Post_Refresh_Message, // 刷新消息列表
    }

    public EventType getCode() {
        return code;
    }

    public T getObject() {
        return object;
    }

    /**
     * Null until setObject is called, because the constructor sets only the code.
     */
    private T object;

    /**
     * Returns this so creation and payload can be chained, e.g. new
     * MessageEvent<String>(code).setObject(key).
     */
    public MessageEvent<T> setObject(T object) {
        this.object = object;
        return this;
    }

    public void setCode(EventType code) {
        this.code = code;
    }
}
