/*
 * Builds the home tab screen: a toolbar below the status bar, a pull-to-refresh area, and either a
 * column of content views or a three-page tabbed goods pager. bindView sets up insets, refresh
 * gating and tab styling, then asks the presenter for data, while initView fills in the store name
 * and wires the refresh handling. The HomeContract.View methods put content views into one of two
 * containers, build the pager, hand module data to its first page and toggle the spinner. Toolbar
 * taps open search, messages, the store chooser, or QRActivity behind a camera permission check.
 */
package com.landazo.ui.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.view.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.lib.base.utils.BarUtils;
import com.landazo.constant.AccountDao;
import com.landazo.element.home.HomeLowPriceCardView;
import com.landazo.element.home.HomeSingleAdView;
import com.landazo.ui.code.QRActivity;
import com.landazo.ui.message.MessageActivity;
import com.landazo.ui.mine.account.shops.ShopChooseActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;

import java.util.List;

import app.pager.TitledFragmentPagerAdapter;
import shared.common.base.util.span.SpannableTextBuilder;
import app.utils.AppUtils;

public class HomeFragment extends BaseMvpFragment<HomeFragmentPresenter> implements HomeContract.View {

    @BindView(R.id.layout_toolbar)
    public ConstraintLayout layout_toolbar;
    @BindView(R.id.toolbar_tv)
    public TextView tv_company;
    @BindView(R.id.et_search)
    public TextView et_search;
    @BindView(R.id.iv_head_bg)
    public ImageView iv_head_bg;
    @BindView(R.id.layout_content)
    public LinearLayout layoutContent;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.layout_views)
    public LinearLayout layout_views;
    @BindView(R.id.vp_home_tab)
    public ViewPager vVpHomeTab;
    /**
     * Built in setGoodsArea, where its first page is cached in mHomeGoodsTabFragmentFirst.
     */
    public TitledFragmentPagerAdapter commFragmentPagerAdapter;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout vSwipeLayout;

    @BindView(R.id.tabLayout)
    public TabLayout vTabLayout;
  /**
   * The pager's position-0 page, kept so setGoodsFloorBeans can hand it module data; it stays null
   * until the pager first asks for that page.
   */
  public HomeGoodsTabFragment mHomeGoodsTabFragmentFirst;
    @BindView(R.id.view_content)
    public NestedScrollView view_content;

    @Override
    public boolean isNeedOnBack() {
        return false;
    }

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_child_home;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

      int statusBarHeight = BarUtils.getStatusBarHeight();
      BarUtils.addMarginTopEqualStatusBarHeight(appBarLayout);
      layout_toolbar.setPadding(0,statusBarHeight,0,0);
      appBarLayout.addOnOffsetChangedListener(
          new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
              // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
              // so pull-to-refresh works only while the bar is fully expanded.
              vSwipeLayout.setEnabled(verticalOffset >= 0);
            }
          });

      TabLayout.OnTabSelectedListener tabSelectedListener =
          new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
              if (tab == null || tab.text == null) {
                return;
              }
              // The title is rebuilt from its plain string, which drops any earlier spans, and is
              // then given the main color and bold.
              final SpannableTextBuilder textTabTitle = new SpannableTextBuilder();
              textTabTitle.append(tab.text.toString());
              textTabTitle.foregroundColor = ContextCompat.getColor(getContext(), R.color.ui_main);
              textTabTitle.bold = true;
              textTabTitle.build();
              tab.text = textTabTitle.spannable;
              tab.updateView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
              if (tab == null || tab.text == null) {
                return;
              }
              // Rebuilding from plain text discards the bold span added on selection, leaving only
              // the normal text color.
              final SpannableTextBuilder textTabTitle = new SpannableTextBuilder();
              textTabTitle.append(tab.text.toString());
              textTabTitle.foregroundColor = ContextCompat.getColor(getContext(), R.color.ui_text1);
              textTabTitle.build();
              tab.text = textTabTitle.spannable;
              tab.updateView();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
          };
      // register the listener only once
      if (!vTabLayout.selectedListeners.contains(tabSelectedListener)) {
        vTabLayout.selectedListeners.add(tabSelectedListener);
      }
      // The first data request comes last, after the insets and listeners are in place.
      mPresenter.getTempStore();
    }

    @Override
    public void initView() {
        initSwipe();
        // With no store details held, the title keeps its layout text and gets no dropdown arrow.
        if (AccountDao.getInstance().getStoreDetailBean() != null) {
            tv_company.setText(AccountDao.getInstance().getStoreDetailBean().getStoreCommName());
            // Only user type "7" gets the dropdown arrow, matching onClick, where only that type
            // may open the store chooser.
            if (AccountDao.getInstance().getAccountBean().getUserType().equals("7")) {
                Drawable right = getResources().getDrawable(R.mipmap.spinner_bg_white_hint);
                // setCompoundDrawables draws a drawable only at bounds set beforehand, so a 20 by
                // 14 pixel box is set explicitly.
                right.setBounds(0, 0, 20, 14);
                tv_company.setCompoundDrawables(null, null, right, null);
            }

        }
      // An alpha of 0 makes the toolbar background fully transparent.
      int alpha = 0;
      layout_toolbar.getBackground().setAlpha(alpha);
        //透明度控制 0-255
    }
    private void initSwipe() {
        // The spinner starts 20dp above the top edge and settles 40dp below it, scaling as it
        // appears.
        vSwipeLayout.setProgressViewOffset(true, AppUtils.dpToPx(getActivity(), -20f), AppUtils.dpToPx(getActivity(), 40f));

        //下拉刷新控件的配色
        vSwipeLayout.setColorSchemeResources(R.color.ui_main, R.color.ui_main, R.color.ui_main);
        //下拉刷新监听
        vSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh passes false for the contract's showDialog flag.
                mPresenter.sendUpdate(false);

            }
        });
    }
    @OnClick({R.id.iv_code,R.id.iv_messge,R.id.toolbar_tv,R.id.et_search})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Handles the four ids listed in @OnClick; any other id reaches default and is ignored.
        switch (view.getId()) {
            case R.id.et_search: {
                GoodsSearchActivity.open(getContext());

            }
            break;
            case R.id.toolbar_tv:
                // For any user type other than "7", tapping the title does nothing.
                if (AccountDao.getInstance().getAccountBean().getUserType().equals("7")) {
                    ShopChooseActivity.open(getContext());
                }
                break;
            case R.id.iv_messge:
                MessageActivity.open(getContext());
                break;
            case R.id.iv_code: {

                // Without camera permission, an explanation dialog comes first; its button makes
                // the request, and onRequestPermissionsResult opens the scanner.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                } else {
                    QRActivity.open(getActivity());
                }

            }
            break;
            default:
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

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("允许“示例应用”使用相机功能?");
        builder.setMessage("在使用扫码登陆服务时需要授权使用相机服务。");
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request code 1 is the value onRequestPermissionsResult checks before opening
                // QRActivity.
                requestPermissions(new String[]{Manifest.permission.CAMERA},1);
            }
        });
        // Declining only closes the dialog: no permission is requested and QRActivity is not
        // opened.
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers an interrupted request, which returns empty arrays; only the
        // camera permission is asked for, so index 0 holds its result.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRActivity.open(getActivity());
        }
    }

    @Override
    public void setGoodsArea(boolean isFirst) {
        // Switches from the content-view column to the tab strip and pager.
        vTabLayout.setVisibility(View.VISIBLE);
        vVpHomeTab.setVisibility(View.VISIBLE);
        view_content.setVisibility(View.GONE);
        vTabLayout.setupWithViewPager(vVpHomeTab);
        // With three pages, a limit of 2 keeps all three attached whichever one is shown.
        vVpHomeTab.setOffscreenPageLimit(2);

        commFragmentPagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(),
                new CharSequence[]{"活动专区", "更多选择", "常购清单"}) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // Position 0 is created once and reused, so setGoodsFloorBeans always reaches the
                // same instance; positions 1 and 2 get a new fragment each time the pager asks for
                // them.
                if (position == 0) {
                    if (mHomeGoodsTabFragmentFirst == null) {
                        mHomeGoodsTabFragmentFirst = HomeGoodsTabFragment.create(position);
                    }
                    return mHomeGoodsTabFragmentFirst;
                }
                return HomeGoodsTabFragment.create(position);
            }
        };

        vVpHomeTab.setAdapter(commFragmentPagerAdapter);

        // A value of "1" hides only the tab strip; the pager stays visible.
        if (AccountDao.getInstance().getStoreAttr("hide_appRecommend").equals("1")){
            vTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGoodsFloorBeans(List<IModule> goodsFloorBeans, boolean isTemp) {
        // Data that arrives before the pager has asked for page 0 is dropped, not queued.
        if(mHomeGoodsTabFragmentFirst!=null){
            mHomeGoodsTabFragmentFirst.setData(goodsFloorBeans,isTemp);
        }
    }

    @Override
    public void setHeadBg(String url) {
        GlideUtil.getInstance().loadImageByImageSize(iv_head_bg, url);
    }

    @Override
    public void setView(List<android.view.View> views, boolean isTemp) {
        // A null or empty list leaves the current views and their visibility unchanged.
        if (views == null || views.size() == 0) return;
        et_search.setVisibility(View.VISIBLE);
        // Both containers are emptied, so each call replaces the earlier views, whichever mode the
        // earlier call used.
        layout_views.removeAllViews();
        layoutContent.removeAllViews();
        int topSpace = 0;
        // isTemp picks the target: temporary views go into layoutContent while view_content is
        // hidden, and other views go into layout_views with view_content shown.
        view_content.setVisibility(isTemp ? View.GONE : View.VISIBLE);
        for (int i = 0; i < views.size(); i++) {
            View itemView = views.get(i);
            // Each view fills the width, with 12dp side margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = AndroidUtil.dip2px(getContext(), 12);
            params.rightMargin = AndroidUtil.dip2px(getContext(), 12);
            // topSpace is 1 only for a single ad or low-price card placed right after a single ad.
            // For example, [single ad, single ad, low-price card, other] gives topSpace 0,1,1,0
            // and top margins of 8,0,0,8 dp.
            if (i > 0) {
                View beforeView = views.get(i - 1);
                if ((itemView instanceof HomeSingleAdView || itemView instanceof HomeLowPriceCardView) && beforeView instanceof HomeSingleAdView) {
                    topSpace = 1;
                } else {
                    topSpace = 0;
                }
            } else {
                topSpace = 0;
            }
            params.topMargin = AndroidUtil.dip2px(getContext(), topSpace == 1 ? 0 : 8);
            if (isTemp) {
                layoutContent.addView(itemView, params);
            } else {
                layout_views.addView(itemView, params);
                // The rv_company_tip row follows the last view, only in the non-temporary mode,
                // and it gets the container's default layout params rather than the margins above.
                if (i == views.size() - 1) {
                    View tipView = LayoutInflater.from(getContext()).inflate(R.layout.rv_company_tip, null);
                    layout_views.addView(tipView);
                }
            }
        }
    }

    @Override
    public void swipeRefreshing(boolean show) {
        // Does nothing while the swipe layout field is null.
        if (null != vSwipeLayout)
            vSwipeLayout.setRefreshing(show);
    }

    /**
     * Binding happens in the constructor, so both fields are set as soon as the holder exists.
     */
    public static class ImageAndTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView vIvImage;

        @BindView(R.id.tv_name)
        public TextView vTvName;

        public ImageAndTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
