/*
 * Registration screen where a user picks a city and a store from server lists, requests an SMS
 * code, enters shop details and submits an application. Both lists are fetched silently when the
 * view is bound and cached in mCityBeans and mStoreAreaBeans. Later taps reuse the cache to open a
 * single-choice dialog, and the pick is written into a TextView, with the bean kept as that view's
 * tag. Submitting reads the tags back, checks each field in order, and on success shows a
 * confirmation dialog that leads to the login screen. The SMS countdown lives in mDisposable until
 * onDestroy disposes it.
 */
package com.landazo.ui.mine.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.adapter.BannerAdapter;
import com.landazo.dialog.CommonOneBtnDialog;
import com.landazo.dialog.RadioGroupDialog;
import com.landazo.net.CityBean;
import com.landazo.net.StoreAreaBean;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

public class RegiestActivity extends BaseMvpActivity {
    @BindView(R.id.topBar)
    public TopBar vTopBar;
    @BindView(R.id.iv_banner)
    public BannerViewPager<IModule> vIvBanner;
    @BindView(R.id.tv_login_agreement)
    public TextView vTvLoginAgreement;
    @BindView(R.id.cbx_login_agreement)
    public CheckBox vCbxLoginAgreement;
    @BindView(R.id.tv_getCode)
    public TextView vTvGetCode;
    @BindView(R.id.tv_register_shop_site)
    public TextView vTvRegisterShopSite;
    @BindView(R.id.tv_register_shop_name)
    public EditText vTvRegisterShopName;
    @BindView(R.id.tv_register_shop_location)
    public EditText vTvRegisterShopLocation;
    @BindView(R.id.tv_finish)
    public TextView vTvFinish;
    @BindView(R.id.tv_register_phone)
    public EditText vTvRegisterPhone;
    @BindView(R.id.et_msg_code)
    public EditText vEtMsgCode;
    /**
     * Shows the chosen city's name. Its tag holds the CityBean that submission checks, and it
     * stays null until a city is picked.
     */
    @BindView(R.id.tv_register_shop_addr)
    public TextView vTvRegisterShopAddr;
    /**
     * Shows the chosen store's name. Its tag holds the StoreAreaBean whose store id is sent on
     * submission.
     */
    @BindView(R.id.tv_register_shop)
    public TextView vTvRegisterShop;

    /**
     * Starts this screen with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, RegiestActivity.class));
    }


    /**
     * Null until a fetch succeeds. getCity uses null to decide whether to fetch again, so a failed
     * fetch is retried on the next tap.
     */
    public List<CityBean> mCityBeans;
    public List<StoreAreaBean> mStoreAreaBeans;
    /**
     * Countdown on the get-code button, set after each accepted code request.
     */
    public Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Prefetches both lists with showPop false, so no loading or dialog appears now and later
        // taps can usually open their dialog at once.
        OperationUtils.setBanners(vIvBanner);
        getCity(false);
        getStoreAreas(false);
    }

    /**
     * With no cache and showPop true, loading is shown, the list is fetched and the dialog opens
     * when it arrives; with a cache, the dialog opens straight away. With showPop false, this only
     * fills an empty cache and otherwise does nothing.
     */
    public void getCity(boolean showPop) {
        if (mCityBeans == null) {
            if(showPop){
                showLoading();
            }
            ApiFactory.getApi().getCitys().compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<List<CityBean>>>() {
                @Override
                public void onError(boolean isNetError) {
                    super.onError(isNetError);
                    cancelLoading();
                }

                @Override
                public void onSuccess(BaseResponse<List<CityBean>> cityBeanBaseResponse) {
                    cancelLoading();
                    // Only a response that OperationUtils.handleResponse accepts fills the cache;
                    // otherwise the cache stays null.
                    if(OperationUtils.handleResponse(cityBeanBaseResponse)){
                        mCityBeans = cityBeanBaseResponse.getData();
                        if (showPop) {
                            // Hands the dialog a new ArrayList built from the cache. The chosen
                            // city's name is shown, and the bean is kept as the tag read by
                            // submission.
                            RadioGroupDialog.createByParcelable(new ArrayList<>(mCityBeans)).showRx(getContext()).subscribe(new MySingleObserver<CityBean>() {
                                @Override
                                public void onSingleNext(CityBean cityBean) {
                                    vTvRegisterShopAddr.setText(cityBean.getAreaName());
                                    vTvRegisterShopAddr.setTag(cityBean);
                                }
                            });
                        }
                    }

                }
            });
        } else {
            if (showPop) {
                RadioGroupDialog.createByParcelable(new ArrayList<>(mCityBeans)).showRx(getContext()).subscribe(new MySingleObserver<CityBean>() {
                    @Override
                    public void onSingleNext(CityBean cityBean) {
                        vTvRegisterShopAddr.setText(cityBean.getAreaName());
                        vTvRegisterShopAddr.setTag(cityBean);
                    }
                });
            }
        }
    }

    /**
     * Checks only that a phone number was typed, not its form. An accepted response starts the
     * countdown on vTvGetCode.
     */
    public void getCode() {
        if (TextUtils.isEmpty(vTvRegisterPhone.getText())) {
            ToastUtil.getInstance().show("请输入手机号码");
            return;
        }
        showLoading();
        ApiFactory.getApi().sendRegPhoneCode(vTvRegisterPhone.getText().toString(), System.currentTimeMillis()).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
            @Override
            public void onError(boolean isNetError) {
                super.onError(isNetError);
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                cancelLoading();

                if (OperationUtils.handleResponse(baseResponse)) {
                    ToastUtil.getInstance().show("发送验证码成功");
                    mDisposable = OperationUtils.countCodeTime(vTvGetCode);
                }
            }
        });
    }

    /**
     * Same pattern as getCity, for store areas: fetch and cache once, then open the picker when
     * showPop is true.
     */
    public void getStoreAreas(boolean showPop) {
        if(mStoreAreaBeans == null) {
            if(showPop){
                showLoading();
            }
            ApiFactory.getApi().getStoreAreas().compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<List<StoreAreaBean>>>() {
                @Override
                public void onError(boolean isNetError) {
                    super.onError(isNetError);
                    cancelLoading();
                }
                @Override
                public void onSuccess(BaseResponse<List<StoreAreaBean>> storeAreaBeanBaseResponse) {
                    cancelLoading();
                    if(OperationUtils.handleResponse(storeAreaBeanBaseResponse)) {
                        mStoreAreaBeans = storeAreaBeanBaseResponse.getData();
                        if (showPop) {
                            RadioGroupDialog.createByParcelable(new ArrayList<>(mStoreAreaBeans)).showRx(getContext()).subscribe(new MySingleObserver<StoreAreaBean>() {
                                @Override
                                public void onSingleNext(StoreAreaBean areaBean) {
                                    // The store name is shown, and the bean becomes the tag whose
                                    // store id goes into the registration request.
                                    vTvRegisterShop.setText(areaBean.getStoreName());
                                    vTvRegisterShop.setTag(areaBean);
                                }
                            });
                        }
                    }
                }
            });
        }else {
            if(showPop){
                RadioGroupDialog.createByParcelable(new ArrayList<>(mStoreAreaBeans)).showRx(getContext()).subscribe(new MySingleObserver<StoreAreaBean>() {
                    @Override
                    public void onSingleNext(StoreAreaBean areaBean) {
                        vTvRegisterShop.setText(areaBean.getStoreName());
                        vTvRegisterShop.setTag(areaBean);
                    }
                });
            }
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Replaces the status bar background with the app's gradient drawable after the base
        // setup.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        // Registers the banner as a lifecycle observer so it follows this Activity's lifecycle.
        // Its adapter is set before create builds the pages.
        getLifecycle().addObserver(vIvBanner);
        vIvBanner.setAdapter(new BannerAdapter(false));
        vIvBanner.create();
        OperationUtils.setAgreement(getContext(), vTvLoginAgreement);
    }

    public void showPop() {
    }

    /**
     * RegiestActivity_ViewBinding sends these views' clicks here; the switch below dispatches by R.id.
     */
    @OnClick({R.id.tv_register_shop_site, R.id.tv_register_shop, R.id.tv_getCode, R.id.tv_register_shop_addr, R.id.tv_finish, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_shop_addr:
                getCity(true);
                break;
            case R.id.tv_register_shop:
                getStoreAreas(true);
                break;
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.tv_login:
                OperationUtils.jumpToLogin(getContext());
                break;
            case R.id.tv_finish:
                // Checks run in a fixed order and stop at the first missing item, each with its
                // own toast: city, store, phone, SMS code, shop name, street address, then the
                // agreement checkbox.
                CityBean cityBean = (CityBean) vTvRegisterShopAddr.getTag();

                if (cityBean == null) {
                    ToastUtil.getInstance().show("选择所在地区");
                    return;
                }
                StoreAreaBean sa=(StoreAreaBean) vTvRegisterShop.getTag();
                if(sa==null){
                    ToastUtil.getInstance().show("请选择所在店铺");
                    return;
                }
                CharSequence vRegisterPhone = vTvRegisterPhone.getText();
                if (TextUtils.isEmpty(vRegisterPhone)) {
                    ToastUtil.getInstance().show("请输入联系手机号码");
                    return;
                }
                CharSequence vMsgCode = vEtMsgCode.getText();
                if (TextUtils.isEmpty(vMsgCode)) {
                    ToastUtil.getInstance().show("请输入短信验证码");
                    return;
                }
                CharSequence vShopName = vTvRegisterShopName.getText();
                if (TextUtils.isEmpty(vShopName)) {
                    ToastUtil.getInstance().show("请输入门店名称");
                    return;
                }
                CharSequence vShopAddr = vTvRegisterShopLocation.getText();
                if (TextUtils.isEmpty(vShopAddr)) {
                    ToastUtil.getInstance().show("请输入街道、门牌号等");
                    return;
                }
                if (!vCbxLoginAgreement.isChecked()) {
                    ToastUtil.getInstance().show("需要同意用户协议");
                    return;
                }
                // The request carries the store's id and the typed fields; the chosen city is
                // checked above but is not part of this map, and applyUser is sent as an empty
                // string.
                HashMap<String, String> map = new HashMap<>();
                map.put("storeId", sa.getStoreId());
                map.put("tel", vRegisterPhone.toString());
                map.put("smsCode", vMsgCode.toString());
                map.put("orgName", vShopName.toString());
                map.put("orgAddress", vShopAddr.toString());
                map.put("applyUser", "");
                // Loading is shown on subscribe and cancelled on any reply or error.
                ApiFactory.getApi().regiest(map)
                        .compose(RxUtil.io2main())
                        .subscribe(new NetSingleObserver<BaseResponse>() {
                            @Override
                            public void onError(boolean isNetError) {
                                super.onError(isNetError);
                                cancelLoading();
                            }
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                showLoading();
                            }

                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                cancelLoading();

                                // On an accepted reply, a one-button dialog confirms the
                                // application, and its result opens the login screen.
                                if (OperationUtils.handleResponse(baseResponse)){
                                    CommonOneBtnDialog.create("已申请，等待工作人员联系")
                                            .showRx(getContext())
                                            .subscribe(new NetSingleObserver<Object>() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    OperationUtils.jumpToLogin(getContext());
                                                }
                                            });
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates vTvGetCode once the Activity is gone. A null
        // or already finished countdown is skipped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
