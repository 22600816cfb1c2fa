/*
 * Shows a company's banners in a looping carousel. bindView sets the page style, scale, margin and
 * side reveal, registers the banner with the activity lifecycle, sets its adapter and click
 * handler and then calls create; setData hides the banner for a null id or fetches that company's
 * banners, refreshes the pager and restarts its loop. Leaving the window stops the loop.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.adapter.BannerAdapter;
import com.landazo.net.BannerBean;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import app.display.DisplayUtils;

public class HomeCompanyView extends BaseView {

    @BindView(R.id.banner_view)
    public BannerViewPager<IModule> vBannerView;

    public HomeCompanyView(Context context) {
        super(context);
    }

    public HomeCompanyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCompanyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_company;
    }

    @Override
    public int getRadiusWithDip() {
        return 8;
    }

    @Override
    public int getBgColor() {
        return 0;
    }

    @Override
    public void bindView(Context context) {
        //轮播参数
        vBannerView.setPageStyle(4);
        vBannerView.setPageScale(0.85f);
        // Pages sit 20dp apart and 20dp of each neighbour shows on both sides of the current page,
        // which is scaled to 85%.
        int padding = DisplayUtils.dp2px(20f);
        vBannerView.setPageMargin(padding);
        int revealWidth = DisplayUtils.dp2px(20f);
        vBannerView.setRightRevealWidth(revealWidth);
        vBannerView.setLeftRevealWidth(revealWidth);
        ((ComponentActivity) context).getLifecycle().addObserver(vBannerView);
        vBannerView.setAdapter(new BannerAdapter());
        vBannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // The cast to BannerBean holds because setData fills the pager only with
                // BannerBean lists.
                OperationUtils.handleBanner(getContext(), (BannerBean) vBannerView.getData().get(position));
            }
        });
        // Runs after the style, adapter and click listener above are all set.
        vBannerView.create();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach when no banner has been bound.
        if (this.vBannerView != null) this.vBannerView.stopLoop();
    }

    public void setData(String companyId) {
        // A null id hides the banner and skips the request.
        if (companyId == null) vBannerView.setVisibility(GONE);
        else {
            vBannerView.setVisibility(VISIBLE);
            ApiFactory.getApi().getCompanyBanner(companyId, System.currentTimeMillis())
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<BannerBean>> response) {
                            vBannerView.refreshData(response.getData());
                            // Stopping before starting restarts the loop from a known state even
                            // if it was already running.
                            vBannerView.stopLoop();
                            vBannerView.startLoop();
                        }
                    });
        }
    }
}
