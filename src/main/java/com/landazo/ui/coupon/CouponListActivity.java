/*
 * Activity with an empty open() and no view setup; it only supplies a layout resource to the base
 * MVP activity.
 */
package com.landazo.ui.coupon;

import android.os.Bundle;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;

public class CouponListActivity extends BaseMvpActivity {

    public static void open() {

    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

    }
}
