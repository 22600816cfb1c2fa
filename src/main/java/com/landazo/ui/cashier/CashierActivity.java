/*
 * Opens a cashier screen that shows only its static layout. open() starts it with no extras, it
 * inflates activity_cashier, and initView and bindView do nothing. The CashierPresenter type
 * parameter ties it to the base MVP class.
 */
package com.landazo.ui.cashier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;

public class CashierActivity extends BaseMvpActivity<CashierPresenter> implements CashierContract.View {

    public static void open(Context context){
        context.startActivity(new Intent(context, CashierActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }


}
