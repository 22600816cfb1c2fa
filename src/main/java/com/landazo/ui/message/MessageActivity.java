/*
 * Message screen with a TopBar whose right-hand image button calls showTabMore(), and a single
 * NotificationFragment added as its content.
 */
package com.landazo.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseFragmentActivity;
import com.lib.base.ui.fragment.BaseFragment;
import com.landazo.ui.mine.message.NotificationFragment;

import app.core.ui.toolbar.ToolbarCallback;

public class MessageActivity extends BaseFragmentActivity {
    @BindView(R.id.tBar)
    public TopBar vTBar;
    /**
     * Adds no extras or flags, so the context passed in should be able to start an activity
     * directly.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isFragmentTogether() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_topbar_fragment;
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();
        vTBar.setMiddleText("消息列表");
        vTBar.setRightMode(1);
        vTBar.setRightImage(R.mipmap.ic_more);
        // The right-hand button passes the clicked view to the inherited showTabMore().
        vTBar.setCallback(new ToolbarCallback() {
            @Override
            public void onRightClicked(View v) {
                super.onRightClicked(v);
                showTabMore(v);
            }
        });
    }

    @Override
    public void onAddFragments(Bundle savedInstanceState) {
        // NotificationFragment is created with no arguments and cast to BaseFragment, the type
        // addFragment() is given.
        BaseFragment fragment = (BaseFragment) Fragment.instantiate(this, NotificationFragment.class.getName());
        addFragment(fragment, true);
    }
}
