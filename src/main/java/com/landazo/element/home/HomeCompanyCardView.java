/*
 * Shows company banners in a rounded card as a paged carousel with neighbouring pages peeking in
 * at both edges, advanced by a timer of its own. bindView sets the page look, registers the pager
 * with the activity's lifecycle, and installs the adapter and click handler before building the
 * pager. Attaching starts the advancing timer and detaching disposes it. setData either hides the
 * pager for a null type or shows it and loads company banners for that type. The Context must be a
 * ComponentActivity because bindView casts it.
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
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class HomeCompanyCardView extends BaseCardView {
    @BindView(R.id.banner_view)
    public BannerViewPager<IModule> vBannerView;
    /**
     * Auto-advance timer; onAttachedToWindow disposes any earlier one first, so at most one runs
     * at a time.
     */
    public Disposable disposable;

    public HomeCompanyCardView(Context context) {
        super(context);
    }

    public HomeCompanyCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCompanyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_company;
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
    public int getRadiusWithDip() {
        return 8;
    }

    @Override
    public void bindView(Context context) {
        vBannerView.setPageStyle(4);
        // Pages are drawn at 85% size with a 4dp gap between them and 2dp of each neighbour shown
        // on the left and right; BannerUtils.dp2px converts these to pixels, e.g. 4dp to 12px at a
        // density of 3.
        vBannerView.setPageScale(0.85f);
        int wideSpacing = BannerUtils.dp2px(4.0f);
        vBannerView.setPageMargin(wideSpacing);
        int narrowSpacing = BannerUtils.dp2px(2.0f);
        vBannerView.setRightRevealWidth(narrowSpacing);
        vBannerView.setLeftRevealWidth(narrowSpacing);
        ((ComponentActivity) context).getLifecycle().addObserver(vBannerView);
        vBannerView.setAdapter(new BannerAdapter());
        vBannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Every page click goes to OperationUtils.handleBanner; no advUrl check is made
                // here, unlike the other banner views.
                OperationUtils.handleBanner(getContext(), (BannerBean) vBannerView.getData().get(position));
            }
        });
        // create() builds the pager from the style, margins, adapter and listener set above, so
        // those calls must come first.
        vBannerView.create();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Disposing any earlier timer first means a repeated attach cannot leave two timers each
        // moving the page.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Advance the banner by one page every two seconds
        disposable = Observable.interval(1, 2, TimeUnit.SECONDS)
                .compose(RxUtil.io2main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick moves one page forward from the current one: the first tick
                        // comes one second after attach and then every two seconds, so the page
                        // changes at 1s, 3s, 5s and so on.
                        vBannerView.setCurrentItem(vBannerView.getCurrentItem() + 1);
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends auto-advance once the card is off screen, so ticks stop touching the pager.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setData(String type) {
        // A null type hides the pager and sends no request; pages from an earlier load stay in the
        // pager but are not shown.
        if (type == null) {
            vBannerView.setVisibility(GONE);
        } else {
            vBannerView.setVisibility(VISIBLE);
            // The auto-advance timer runs whatever this visibility is, since it depends only on
            // attach and detach.
            ApiFactory.getApi()
                    .getCompanyBanner(type, System.currentTimeMillis())
                    .compose(RxUtil.<BaseResponse<List<BannerBean>>>io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<BannerBean>> listBaseResponse) {
                            vBannerView.refreshData(listBaseResponse.getData());
                        }
                    });
        }
    }
}
