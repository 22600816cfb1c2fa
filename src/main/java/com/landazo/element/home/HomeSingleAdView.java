/*
 * Banner image that starts hidden and is shown only once an ad with an image address is fetched
 * for a title. setData fixes the image width, requests the ad, and then shows the view and stores
 * the BannerBean under the R.id.tag_data key. onClick reads the bean from the same key, so both
 * sides must use the same key for a tap to act. A tap opens the banner only when its adUrl is
 * non-empty.
 */
package com.landazo.element.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.BannerBean;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import app.utils.AppUtils;

public class HomeSingleAdView extends BaseView {
    @BindView(R.id.iv_ad)
    public ImageView ivAd;

    public HomeSingleAdView(Context context) {
        super(context);
    }

    public HomeSingleAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSingleAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero corner radius for this view.
     */
    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public void bindView(Context context) {
        // Starts hidden, so nothing is shown until setData receives an ad with a resUrl.
        setVisibility(View.GONE);
    }


    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_ad_single;
    }

    @Override
    public int getBgColor() {
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @OnClick({R.id.iv_ad})
    public void onClick(View view) {
        // Uses the keyed tag slot; the plain getTag() slot is never written here and would give
        // null.
        BannerBean object = (BannerBean) view.getTag(R.id.tag_data);
        if (object != null && !TextUtils.isEmpty(object.getAdUrl())) {
            OperationUtils.handleBanner(getContext(), object);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setData(String title) {
        // Sets the width on the existing layout params to 351 dp, converted to pixels for this
        // context, before the request starts. The width is set on every call, even if the fetch
        // later fails.
        ivAd.getLayoutParams().width = AppUtils.dpToPx(getContext(), 351.0F);
        ApiFactory.getApi().getSingleAd(title)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BannerBean> response) {
                        // No data or an empty resUrl leaves the view in its current state, which
                        // is GONE if it was never shown.
                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getResUrl()))
                            return;
                        // Shown only after both checks pass, so a failed or empty fetch leaves the
                        // view hidden.
                        setVisibility(View.VISIBLE);
                        ivAd.setTag(R.id.tag_data, response.getData());
                        // Loads the resUrl image with the size-aware loader, while onClick later
                        // uses adUrl from the same bean.
                        GlideUtil.getInstance().loadImageByImageSize(ivAd, response.getData().getResUrl());
                    }
                });
    }

}
