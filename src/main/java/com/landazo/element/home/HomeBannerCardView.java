/*
 * Shows a banner carousel in a card with no corner radius and a transparent background. bindView
 * registers the pager with the host activity's lifecycle, installs the adapter and the page click
 * handler, and then builds the pager. setData loads the banner list for a given type and hands it
 * to the pager. The Context passed to bindView must be a ComponentActivity, since it is cast to
 * one.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.adapter.BannerAdapter;
import com.landazo.net.BannerBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class HomeBannerCardView extends BaseCardView {
    @BindView(R.id.banner_view)
    public BannerViewPager<IModule> vBannerView;

    public HomeBannerCardView(Context context) {
        super(context);
    }

    public HomeBannerCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBannerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_banner;
    }

    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
    }

    @Override
    public void bindView(Context context) {
        ((ComponentActivity) context).getLifecycle().addObserver(vBannerView);
        // The adapter and the click listener are set before create(), which builds the pager from
        // the settings made above it.
        vBannerView.setAdapter(new BannerAdapter());
        vBannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Pages hold the BannerBean items passed in by setData, so the cast holds for
                // loaded data. A page whose advUrl fails AndroidUtil.isNotNull is ignored on
                // click.
                BannerBean bannerBean = (BannerBean) vBannerView.getData().get(position);
                if (AndroidUtil.isNotNull(bannerBean.getAdvUrl()))
                    OperationUtils.handleBanner(getContext(), bannerBean);
            }
        });
        vBannerView.create();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (vBannerView != null) {
            // Stops the pager's auto-loop once the card leaves the window; the null check covers a
            // detach after unbind has cleared the field.
            vBannerView.stopLoop();
        }
    }

    public void setData(String type) {
        ApiFactory.getApi()
                .getBannerWithMultiple(type, System.currentTimeMillis())
                .compose(RxUtil.<BaseResponse<List<BannerBean>>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerBean>> listBaseResponse) {
                        // No response code is checked here; whatever list getData returns replaces
                        // the pager's pages.
                        vBannerView.refreshData(listBaseResponse.getData());
                    }
                });
    }
}
