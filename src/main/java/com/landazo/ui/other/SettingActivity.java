/*
 * Runs the settings screen: it fills the user's name and avatar from AccountDao on each resume,
 * writes a fixed version label, and routes row taps to other screens. Three rows open
 * WebViewActivity pages that differ only in title and WebType, and two open dedicated activities.
 * The sign-out row asks for confirmation, then calls the logout API and only after that call
 * succeeds clears the stored account and goes to login. The view fields and the routing of every
 * listed click into onClick are set up by SettingActivity_ViewBinding.
 */
package com.landazo.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.constant.AccountDao;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.ui.mine.account.SaveActivity;
import com.landazo.ui.mine.account.info.PersonalInfoActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.landazo.view.CircleImageView;

public class SettingActivity extends BaseMvpActivity {


    /**
     * Starts the screen with no extras, since everything it shows is read from AccountDao.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.topBar)
    public TopBar vTopBar;
    @BindView(R.id.tv_user_icon)
    public CircleImageView vTvUserIcon;
    @BindView(R.id.layout_user_info)
    public LinearLayout vLayoutUserInfo;
    @BindView(R.id.tv_member_info)
    public TextView vTvMemberInfo;
    @BindView(R.id.tv_account_security)
    public TextView vTvAccountSecurity;
    @BindView(R.id.tv_my_customer_service)
    public TextView vTvMyCustomerService;
    @BindView(R.id.layout_info)
    public LinearLayout vLayoutInfo;
    @BindView(R.id.tv_version_code)
    public TextView vTvVersionCode;
    @BindView(R.id.tv_unlogin)
    public TextView vTvUnlogin;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;

    @Override
    public void initView() {

    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The label is fixed in code, not read from the package, so String.format turns "2.2.1"
        // into "V2.2.1" whichever build is installed.
        String defaultVersion = "2.2.1";
        vTvVersionCode.setText(String.format("V%s", defaultVersion));
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Runs after the base setup so this gradient drawable is what ends up behind the status
        // bar.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @OnClick({R.id.tv_my_call_back, R.id.layout_user_info, R.id.tv_member_info, R.id.tv_account_security,
            R.id.tv_my_customer_service, R.id.layout_info, R.id.layout_version, R.id.tv_unlogin})
    public void onClick(View v) {
        // Each case matches an id from the @OnClick list; the version row's case only breaks, so
        // tapping it does nothing.
        switch (v.getId()) {
            case R.id.layout_user_info://个人信息
                PersonalInfoActivity.open(getContext());
                break;
            case R.id.tv_member_info://会员服务
                WebViewActivity.open(getContext(), "会员中心", WebViewActivity.WebType.Point, null);
                break;
            case R.id.tv_account_security://账号安全
                SaveActivity.open(getContext());
                break;
            case R.id.tv_my_customer_service://在线客服
                WebViewActivity.open(getContext(), "在线客服", WebViewActivity.WebType.MyService, null);
                break;
            case R.id.layout_version://始终最新版本
                break;
            case R.id.tv_my_call_back://投诉建议
                WebViewActivity.open(getContext(), "投诉建议", WebViewActivity.WebType.CallBack, null);
                break;
            case R.id.tv_unlogin://退出登录
                // The logout request is built only when the dialog's Rx stream delivers a value
                // into onSingleNext.
                CommonTwoBtnDialog.create("确定登出")
                        .showRx(getContext()).subscribe(new MySingleObserver<Object>() {
                    @Override
                    public void onSingleNext(Object t) {
                        // The current time in milliseconds is the only argument sent; the local
                        // account is changed only in onSuccess, so a failed request leaves the
                        // user signed in on this device.
                        ApiFactory.getApi().logout(System.currentTimeMillis()).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse mBaseResp) {
                                // The account is cleared before the jump, so the login screen
                                // starts with no stored account.
                                AccountDao.getInstance().setAccountBean(null);
                                OperationUtils.jumpToLogin(SettingActivity.this.getContext());
                            }
                        });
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
        // Read on every resume rather than once in bindView, so a name changed in
        // PersonalInfoActivity shows when the user comes back here.
        tv_user_name.setText(AccountDao.getInstance().getAccountBean().getUserName());
        if (AccountDao.getInstance().getMemberInfoBean() != null) {

            // The avatar URL is the image host plus the member's avatar path. Without member info
            // the layout's own image stays, and a failed load shows R.mipmap.user.
            Glide.with(getContext()).load(GlideUtil.IMAGE_HOST + AccountDao.getInstance().getMemberInfoBean().getMemberAvatar())

                    .error(R.mipmap.user).placeholder(R.mipmap.user).into(vTvUserIcon);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
