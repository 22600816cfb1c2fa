/*
 * Drives the two requests of the store-switch screen. getStores passes the list to the view only
 * on code 200. changeStore chains three calls, each started from the success of the one before:
 * changeToken for the chosen org and store, then storeAttrbuteList, then getStoreDetail. The
 * loading indicator opens when the first call subscribes and closes at whichever step ends the
 * chain. AccountDao is written twice with the same token, first bare and then carrying the store
 * attributes, so the account already holds the new token if a later step fails.
 */
package com.landazo.ui.mine.account.shops;

import com.landazo.constant.AccountDao;
import com.landazo.module.account.StoreAttrBean;
import com.landazo.module.account.TokenBean;
import com.landazo.net.StoreDetailBean;
import com.landazo.utils.RxUtil;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Lists the stores the account may switch to and switches: a new token for the chosen store,
 * then, as after a login, its store attributes and store detail.
 */
public class ShopChoosePresenter extends BasePresenter<ShopChoosePresenter.View> {
    /**
     * The token grant that issues a token for another store of the signed-in account.
     */
    public static final String GRANT_TYPE_CHANGE_STORE = "change_store";

    public interface View extends BaseView {
        void setStores(List<StoreBean> stores);

        /**
         * The account now works in the chosen store.
         */
        void onStoreChanged();
    }

    /**
     * storeName filters by name; null or empty lists all.
     */
    public void getStores(String storeName) {
        // An error or a code other than 200 leaves the rows already shown as they are.
        ApiFactory.getApi().getStoresList(storeName)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<StoreBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<StoreBean>> response) {
                        if (response.getCode() == 200) {
                            mView.setStores(response.getData());
                        }
                    }
                });
    }

    public void changeStore(StoreBean storeBean) {
        // Uses both the org id and the store id of the chosen row, together with the change_store
        // grant.
        ApiFactory.getApi().changeToken(GRANT_TYPE_CHANGE_STORE, "all", storeBean.getOrgId(), storeBean.getStoreId())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<TokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onError(boolean isNetError) {
                        super.onError(isNetError);
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSuccess(final TokenBean tokenBean) {
                        // A token that is not logged in ends the switch here. Loading closes, the
                        // view is not told of a change, and AccountDao keeps the previous account.
                        if (!tokenBean.isLogin()) {
                            mView.cancelLoading();
                            return;
                        }
                        // Saved at once, before the attribute call, so the switch stands even if
                        // either of the next two steps fails.
                        AccountDao.getInstance().setAccountBean(tokenBean);
                        loadStore(tokenBean);
                    }
                });
    }

    private void loadStore(final TokenBean tokenBean) {
        ApiFactory.getApi().storeAttrbuteList(System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<StoreAttrBean>>>() {
                    // The token is already saved, so an error here still finishes the switch; only
                    // the store attributes are missing.
                    @Override
                    public void onError(boolean isNetError) {
                        super.onError(isNetError);
                        mView.cancelLoading();
                        mView.onStoreChanged();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<StoreAttrBean>> response) {
                        // Builds a map from attribute code to value. A repeated code keeps the
                        // last value in the list, and null data gives an empty map.
                        HashMap<String, String> map = new HashMap<>();
                        if (response.getData() != null) {
                            for (StoreAttrBean bean : response.getData()) {
                                map.put(bean.getAttrCode(), bean.getAttrValue());
                            }
                        }
                        tokenBean.setStoreAttrs(map);
                        // Saved again so that the stored account now carries the attributes as
                        // well as the token.
                        AccountDao.getInstance().setAccountBean(tokenBean);
                        ApiFactory.getApi().getStoreDetail()
                                .compose(RxUtil.io2main())
                                .subscribe(new NetSingleObserver<BaseResponse<StoreDetailBean>>() {
                                    // As with the attribute error, the switch still completes
                                    // without the store detail.
                                    @Override
                                    public void onError(boolean isNetError) {
                                        super.onError(isNetError);
                                        mView.cancelLoading();
                                        mView.onStoreChanged();
                                    }

                                    @Override
                                    public void onSuccess(BaseResponse<StoreDetailBean> detail) {
                                        // A failed detail reply leaves the detail AccountDao
                                        // already held unchanged, yet the view still finishes the
                                        // switch.
                                        if (detail.isSuccess()) {
                                            AccountDao.getInstance().setStoreDetailBean(detail.getData());
                                        }
                                        mView.cancelLoading();
                                        mView.onStoreChanged();
                                    }
                                });
                    }
                });
    }

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
