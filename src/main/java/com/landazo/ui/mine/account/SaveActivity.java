/*
 * Account security screen with two rows. The phone row shows the member's mobile number, and
 * tapping either row opens ChangeAccountSaveActivity, with 0 for the phone row and 1 for the
 * password row. The number is re-read from AccountDao in onResume().
 */
package com.landazo.ui.mine.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.constant.AccountDao;
import com.landazo.ui.other.ChangeAccountSaveActivity;
import com.landazo.view.NameValueTextView;

public class SaveActivity extends BaseMvpActivity {
    @BindView(R.id.topBar)
    public TopBar            topBar;
    @BindView(R.id.nnv_phone)
    public NameValueTextView nnvPhone;
    @BindView(R.id.nnv_changePwd)
    public NameValueTextView nnvChangePwd;
    /**
     * Starts the screen with no extras.
     */
    public static void open(Context context){
        Intent intent = new Intent(context,SaveActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(),R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_save;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }



    @Override
    public void initView() {

    }
    /**
     * Because it reads on every resume, a number changed on another screen shows once this one is
     * back in front. AccountDao must already hold a member info bean, since its result is
     * dereferenced.
     */
    @Override
    public void onResume() {
        super.onResume();
        nnvPhone.setTvValue(AccountDao.getInstance().getMemberInfoBean().getMemberMobile());
    }

    @OnClick({R.id.nnv_phone, R.id.nnv_changePwd})
    public void onClick(View view) {
        // Any other view id does nothing.
        switch (view.getId()) {
            case R.id.nnv_phone:
                ChangeAccountSaveActivity.open(getContext(), 0);
                break;
            case R.id.nnv_changePwd:
                ChangeAccountSaveActivity.open(getContext(), 1);
                break;
        }
    }
}
