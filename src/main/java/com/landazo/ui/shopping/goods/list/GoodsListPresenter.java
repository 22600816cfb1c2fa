/*
 * Fetches goods for the list screen and hands each successful response to the view's setGoodsData.
 * Both requests go through RxUtil.io2main and a NetSingleObserver. Only onSuccess is overridden
 * here, so any other outcome is left to NetSingleObserver.
 */
package com.landazo.ui.shopping.goods.list;

import android.text.TextUtils;

import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.utils.RxUtil;

import java.util.List;

public class GoodsListPresenter extends GoodsListContract.Presenter {


    @Override
    public boolean enabledEventBus() {
        return false;
    }

    @Override
    public void getGoodsByCompany(String companyId,  CharSequence searchKey, int page, int pageIndex) {

        // A null or zero-length key is sent as null rather than as an empty string. page and
        // pageIndex are not part of this request; only the key and the company id are.
        ApiFactory.getApi().getGoodsList(TextUtils.isEmpty(searchKey) ? null : searchKey.toString(), companyId)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsRecordInfo> response) {

                        // The rows come from the records inside the response's GoodsRecordInfo.
                        mView.setGoodsData(response.getData().getRecords());
                    }
                });
    }

    @Override
    public void getGoodsByRecommend() {
        // The current time in milliseconds is passed with each call, so successive requests carry
        // different arguments.
        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> response) {
                        mView.setGoodsData(response.getData());
                    }
                });
    }
}
