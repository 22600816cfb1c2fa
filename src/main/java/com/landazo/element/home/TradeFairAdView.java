/*
 * Trade fair advert area whose slots are filled from a list of template parts. bindView hides the
 * area, and setData shows it for any non-empty list, then starts one request for each part marked
 * in use. Text parts fetch a list of ads and write the first ad's title into the top, middle or
 * bottom text. Single-image parts fetch one ad into the left or right image. Every filled slot
 * keeps its BannerBean as its plain tag, and onClick passes that tag on to the banner handler.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.module.TemplatesStoreInfo;
import com.landazo.net.BannerBean;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import java.util.List;

public class TradeFairAdView extends BaseCardView {
    @BindView(R.id.ad_left)
    public ImageView ad_left;
    @BindView(R.id.ad_right)
    public ImageView ad_right;
    @BindView(R.id.ad_go)
    public ImageView ad_go;
    @BindView(R.id.ad_top)
    public TextView ad_top;
    @BindView(R.id.ad_middle)
    public TextView ad_middle;
    @BindView(R.id.ad_bottom)
    public TextView ad_bottom;
    /**
     * The ad_go image is bound, but no method in this class reads or changes it.
     */
    public TradeFairAdView(Context context) {
        super(context);
    }

    public TradeFairAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeFairAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public void bindView(Context context) {
        // Hidden until setData receives a non-empty list.
        setVisibility(GONE);
    }


    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_trade_fair_adv_area;
    }

    @Override
    public int getBgColor() {
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @OnClick({R.id.ad_top, R.id.ad_middle, R.id.ad_bottom,R.id.ad_left,R.id.ad_right})
    public void onClick(View view) {
        // Reads the plain tag that the response handlers store. A slot that was never filled holds
        // no tag, so null is passed to handleBanner.
        BannerBean bannerBean = (BannerBean) view.getTag();
        OperationUtils.handleBanner(view.getContext(),bannerBean);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setData(List<TemplatesStoreInfo.TemplateStorePartsVOListBean> list) {
        // Becomes visible for any non-empty list, even one in which no part has isUse equal to 1.
        // For example, [{isUse 1, "Text", "Middle"}, {isUse 0, ...}, {isUse 1, "SingleImg",
        // "Right"}] sends two requests. The first fills the middle text with the first ad's title
        // and the third loads the right image.
        if ( list != null && list.size() > 0 ){
            setVisibility(VISIBLE);
            for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean:list) {
                // Only parts whose isUse is exactly 1 are processed; every other value skips the
                // part.
                if (templateStorePartsVOListBean.getIsUse() != 1)
                    continue;
                // getApClass() must not be null, because a switch on a null String throws
                // NullPointerException. Class names other than "Text" and "SingleImg" are ignored.
                switch (templateStorePartsVOListBean.getApClass()){
                    case "Text":
                        ApiFactory.getApi().getAds(templateStorePartsVOListBean.getApId())
                                .compose(RxUtil.io2main())
                                .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<List<BannerBean>> response) {
                                        // An empty ad list leaves the slot unchanged. Only the
                                        // first ad is used even when more come back.
                                        if (response.getData().size() == 0)
                                            return;
                                        // The anonymous observer captures the loop's part, so each
                                        // response is matched to the key of the part that asked
                                        // for it. Keys other than Top, Middle and Bottom are
                                        // dropped.
                                        switch (templateStorePartsVOListBean.getApKey()){
                                            case "Top":
                                                ad_top.setTag(response.getData().get(0));
                                                ad_top.setText(response.getData().get(0).getAdvTitle());
                                                break;
                                            case "Middle":
                                                ad_middle.setTag(response.getData().get(0));
                                                ad_middle.setText(response.getData().get(0).getAdvTitle());
                                                break;
                                            case "Bottom":
                                                ad_bottom.setTag(response.getData().get(0));
                                                ad_bottom.setText(response.getData().get(0).getAdvTitle());
                                                break;
                                        }

                                    }
                                });
                        break;
                    case "SingleImg":
                        ApiFactory.getApi().getSingleAd(templateStorePartsVOListBean.getApId()).compose(RxUtil.io2main())
                                .subscribe(new NetSingleObserver<BaseResponse<BannerBean>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<BannerBean> response) {
                                        // Only the exact key "Left" goes to the left image, and
                                        // every other key, including a misspelt one, fills
                                        // ad_right. Two parts that target the same image are
                                        // applied in the order their responses arrive, so the last
                                        // one wins.
                                        switch (templateStorePartsVOListBean.getApKey()){
                                            case "Left":
                                                // Loads the image from adUrl; resUrl is not used
                                                // here.
                                                GlideUtil.getInstance().loadImage(ad_left,response.getData().getAdUrl());
                                                ad_left.setTag(response.getData());
                                                break;
                                            default:
                                                GlideUtil.getInstance().loadImage(ad_right,response.getData().getAdUrl());
                                                ad_right.setTag(response.getData());

                                        }
                                    }
                                });

                        break;

                }
            }
        }
    }
}
