/*
 * Card that shows one image fetched by title and opens the linked banner when the image is tapped.
 * setData stores the fetched BannerBean as the image's plain tag and loads its resUrl, and onClick
 * reads that tag back. The card's visibility is never changed here, so it stays visible even if no
 * image arrives.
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
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.BannerBean;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

public class HomeSingleAdCardView extends BaseCardView {
    @BindView(R.id.iv_ad)
    public ImageView ivAd;

    public HomeSingleAdCardView(Context context) {
        super(context);
    }

    public HomeSingleAdCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSingleAdCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero radius, so the card has square corners.
     */
    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public void bindView(Context context) {
    }


    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_single;
    }

    @Override
    public int getBgColor() {
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Acts only when a banner with a non-empty adUrl was stored. Before setData succeeds, the tag
     * is null and a tap does nothing.
     */
    @OnClick({R.id.iv_ad})
    public void onClick(View view) {
        // Reads the untagged slot that setData writes. This cast fails if anything other than a
        // BannerBean is stored there.
        BannerBean object = (BannerBean) view.getTag();
        if (object != null && !TextUtils.isEmpty(object.getAdUrl())){
            OperationUtils.handleBanner(getContext(), object);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setData(String title) {
        ApiFactory.getApi().getSingleImage(title)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BannerBean> response) {
                        // When data is null, the previous image and tag stay as they were.
                        if (response.getData() == null) {
                            return;
                        }
                        // The tag must be set before a tap can act, since onClick has nothing else
                        // to go on.
                        ivAd.setTag(response.getData());
                        // Gives the image a newly generated unique id, so later lookups by
                        // R.id.iv_ad no longer match this view.
                        ivAd.setId(View.generateViewId());
                        GlideUtil.getInstance().loadImage(ivAd, response.getData().getResUrl());
                    }
                });
    }

}
