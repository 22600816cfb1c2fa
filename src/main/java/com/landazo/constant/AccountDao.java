/*
 * Keeps the signed-in account, member info, banners, and message and cart counts in one
 * process-wide instance. The account and store details are persisted as JSON in the private
 * "account" preferences file. The constructor reloads the saved account, and that load also
 * restores any saved store details. Token, login and store-attribute queries all read the
 * in-memory account, so setAccountBean is the path that updates memory and disk together. Member
 * info, banners and counts live only in memory and are lost with the process.
 */
package com.landazo.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.landazo.app.MyApplication;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.account.IAccount;
import com.landazo.module.account.TokenBean;
import com.landazo.net.BannerBean;
import com.landazo.net.MemberInfoBean;
import com.landazo.net.StoreDetailBean;
import com.landazo.utils.StringUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AccountDao {
    /**
     * This is created eagerly when the class loads, so MyApplication.getInstance must already
     * return a context the first time AccountDao is used.
     */
    private static final AccountDao mAccountDao = new AccountDao();
    private IAccount mAccount;
    public MemberInfoBean mMemberInfoBean;
    public List<BannerBean> mBannerBeans;
    public int msgCount;
    public StoreDetailBean storeDetailBean;

    public int cartCount;


    private AccountDao() {
        mAccount = getAccount();
    }

    public static AccountDao getInstance() {
        return mAccountDao;
    }

    /**
     * 保存IAccount
     *
     * @param account IAccount
     */
    private void saveAccount(IAccount account) {
        Context context = MyApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null account stores null, which Android treats as removing the key, so getAccount
        // later returns null and isLogin reports false.
        editor.putString("account", account == null ? null : new Gson().toJson(account));
        editor.apply();
    }

    /**
     * 获取IAccount
     */
    public IAccount getAccount() {
        Context context = MyApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        String s = sp.getString("account", null);
        String storeInfo = sp.getString("storeInfo", null);
        // The log shows "1" when stored store details exist and "0" otherwise.
        Log.e("AccountDao", StringUtils.isNotNull(storeInfo) ? "1" : "0");
        // This is true only when StringUtils.isNotNull accepts storeInfo, so store details are
        // parsed only if something was saved.
        if (!StringUtils.isNotNull(storeInfo) == false) {
            Log.e("AccountDao", storeInfo);
            // Reading the account also overwrites the in-memory store details as a side effect.
            this.storeDetailBean = new Gson().fromJson(storeInfo, StoreDetailBean.class);
        }
        if (StringUtils.isNotNull(s)) {
            // The saved JSON is always read back as TokenBean, whatever IAccount type wrote it.
            return new Gson().fromJson(s, TokenBean.class);
        } else {
            return null;
        }
    }


    /**
     * 获取IAccountBean
     */
    public IAccount getAccountBean() {
        return mAccount;
    }

    public MemberInfoBean getMemberInfoBean() {
        return mMemberInfoBean;
    }

    public int getCartCount() {
        return cartCount;
    }

    public int getMsgCount() {
        return this.msgCount;
    }

    public String getToken() {
        return mAccount != null ? mAccount.getToken() : null;
    }

    public String getRefreshToken() {
        return mAccount != null ? mAccount.getRefreshToken() : null;
    }

    public String getStoreAttr(String shopAttr) {
        String storeAttr = "";
        if (mAccount != null) {
            Map<String, String> stringStringMap = mAccount.getStoreAttrs();
            // If the key is absent or maps to null, the "" default stays, so callers never get
            // null. With no account they also get "".
            if (stringStringMap.get(shopAttr) != null) {
                storeAttr = stringStringMap.get(shopAttr);

            }

        }
        return storeAttr;
    }

    public boolean isLogin() {
        return mAccount != null && mAccount.isLogin();
    }

    /**
     * 设置IAccountBean
     */
    public void setAccountBean(IAccount account) {
        mAccount = account;
        // Memory is updated before the asynchronous disk write, so reads through this instance see
        // the new account at once.
        saveAccount(account);
    }

    public void setMemberInfo(MemberInfoBean memberInfoBean) {
        this.mMemberInfoBean = memberInfoBean;
    }

    /**
     * 存储banner图
     **/
    public void setCommonBanner(List<BannerBean> bannerBeans) {
        this.mBannerBeans = bannerBeans;
    }

    public void setMessage(Integer messageNum) {
        if (messageNum == null) {
            this.msgCount = 0;
        } else {
            this.msgCount = messageNum;
        }
    }

    public void setCartCount(Integer cartCount) {
        // Null becomes 0 before broadcasting, so subscribers always receive a real count; for
        // example, setCartCount(null) posts 0.
        if (cartCount == null)
            this.cartCount = 0;
        else
            this.cartCount = cartCount;
        // The value is posted on the default EventBus inside an OtherEvent tagged
        // Request_SET_CART_COUNT.
        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Request_SET_CART_COUNT).setObject(this.cartCount));
    }

    public List<BannerBean> getCommonBanner() {
        return mBannerBeans;
    }

    public StoreDetailBean getStoreDetailBean() {
        return storeDetailBean;
    }

    public void setStoreDetailBean(StoreDetailBean storeDetailBean) {
        Context context = MyApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // This is stored under "storeInfo" in the same file as the account, and getAccount reads
        // it back on the next construction; null removes it.
        editor.putString("storeInfo", storeDetailBean == null ? null : new Gson().toJson(storeDetailBean));
        editor.apply();
        this.storeDetailBean = storeDetailBean;
    }

    public String getH5Url() {
        return "https://m.pharmacy-mall.example";
    }
}
