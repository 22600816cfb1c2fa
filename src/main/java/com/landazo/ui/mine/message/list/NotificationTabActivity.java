/*
 * Hosts two tabs of notifications for one category, each a NotifyListFragment inside a ViewPager2
 * linked to a TabLayout. open stores the category bean in the intent. bindView reads it back, uses
 * its name as the top bar title and builds the pager adapter, which passes the bean and the page
 * position to each fragment. A TabLayoutMediator then draws each tab as a TextView whose color
 * follows its selected state. The tabs array supplies both the page count and the labels, so their
 * indexes stay aligned.
 */
package com.landazo.ui.mine.message.list;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.view.toolbar.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.module.imp.NotifyBean;

public class NotificationTabActivity extends BaseMvpActivity {

    @BindView(R.id.topBar)
    public TopBar vTopBar;

    @BindView(R.id.tab_layout)
    public TabLayout vTabLayout;

    @BindView(R.id.view_pager)
    public ViewPager2 vViewPager;

    public TabLayoutMediator mediator;

    /**
     * normalSize is the tab text size in sp. The two colors are filled in bindView before the
     * mediator configures any tab.
     */
    private int normalSize = 14;
    private int activeColor, normalColor;

    public NotifyBean notifyBean;

    public final String[] tabs = new String[]{"未读消息", "已读消息",};

    /**
     * Only the bean is added. Because no "type" extra is set, bindView's setCurrentItem falls back
     * to 0 and the first tab opens.
     */
    public static void open(Context context, NotifyBean noticeBean) {
        Intent intent = new Intent(context, NotificationTabActivity.class);
        intent.putExtra("noticeBean", noticeBean);
        context.startActivity(intent);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        // Without this extra, notifyBean is null and the getName call below throws
        // NullPointerException.
        notifyBean = getIntent().getParcelableExtra("noticeBean");
        activeColor = ContextCompat.getColor(getContext(), R.color.ui_main);
        normalColor = Color.parseColor("#333333");

        vTopBar.setMiddleText(notifyBean.getName());

        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves off-screen page retention
        // to the inner RecyclerView's own caching.
        vViewPager.setOffscreenPageLimit(-1);
        vViewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position becomes the fragment's tab value. For example, the second tab
                // creates a fragment with type 1.
                return NotifyListFragment.newInstance(notifyBean, position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });

        mediator = new TabLayoutMediator(vTabLayout, vViewPager, new TabLayoutMediator.TabConfigurationStrategy() {

            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(getContext());
                // State lists match the first entry that fits. The selected entry must come before
                // the empty set, which matches every state; reversed, every tab would stay
                // normalColor.
                ColorStateList colorStateList = new ColorStateList(new int[][]{
                        new int[]{android.R.attr.state_selected,},
                        new int[]{},
                },//选中时为主题色，其余状态为默认颜色
                new int[]{activeColor, normalColor});
                textView.setText(tabs[position]);
                textView.setGravity(Gravity.CENTER);
                // The single-argument setTextSize uses sp units, so labels render at 14sp.
                textView.setTextSize(normalSize);
                textView.setTextColor(colorStateList);
                tab.setCustomView(textView);
            }
        });
        // attach requires the pager to already have its adapter, which is why it follows
        // setAdapter. TabLayoutMediator throws IllegalStateException otherwise.
        mediator.attach();

        // Selects the starting tab from the "type" extra, defaulting to 0. A value of 1 would open
        // the second tab.
        vViewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main);
        BarUtils.setStatusBarDrawable(this, background);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
