/*
 * Hosts the order tabs. bindView gives the ViewPager2 an adapter that makes one OrderFragment per
 * entry of tabs, and attaches a TabLayoutMediator that labels each tab from the same array. It
 * then selects the tab passed to open. So tabs sets both the page count and the labels, and each
 * index is the type given to its fragment. The mediator is detached in onDestroy.
 */
package com.landazo.ui.order.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.view.toolbar.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lib.base.ui.BaseMvpActivity;
import com.qualeno.lingyaotong.R;

/**
 * My orders: one tab per order state, each an OrderFragment of that tab.
 */
public class OrderMainActivity extends BaseMvpActivity {

    @BindView(R.id.topBar)
    public TopBar topBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;

    public TabLayoutMediator mediator;

    /**
     * The tab index is the list type OrderFragment and OrderMainPresenter use.
     */
    public final String[] tabs = new String[]{"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};

    /**
     * index: 0 all, 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 已取消.
     */
    public static void open(Context context, int index) {
        Intent intent = new Intent(context, OrderMainActivity.class);
        intent.putExtra("index", index);
        // Starting from a context that is not an Activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @Override
    public void initView() {
        topBar.setMiddleText("我的订单");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page position is the tab index, so position 5 creates the OrderFragment for
                // 已取消.
                return OrderFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabs[position]);
            }
        });
        // attach throws if the pager has no adapter yet, so setAdapter must come first.
        mediator.attach();
        int index = getIntent().getIntExtra("index", 0);
        // An out-of-range index, such as 6 or -1, opens the first tab. false switches pages
        // without the scroll animation.
        viewPager.setCurrentItem(index >= 0 && index < tabs.length ? index : 0, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediator != null) {
            mediator.detach();
        }
    }
}
