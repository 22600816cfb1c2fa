/*
 * Binds banner pages from IModule items that must be BannerBean instances. Each page inflates one
 * shared layout, rounds the card corners by 4 dp unless rounding is turned off, and loads the
 * bean's resource URL into the image through GlideUtil.
 */
package com.landazo.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.utils.AppUtils;

import com.qualeno.lingyaotong.R;
import com.lib.base.module.IModule;
import com.landazo.net.BannerBean;
import com.landazo.utils.GlideUtil;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<IModule> {

    public BannerAdapter() {
    }

    public BannerAdapter(boolean fLeft) {
        isNeedRadius = fLeft;
    }

    /**
     * The one-argument constructor overwrites this after the initializer runs, so passing false
     * there gives square corners, while the no-argument constructor keeps rounding on.
     */
    public boolean isNeedRadius = true;

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_view_banner;
    }

    @Override
    public void bindData(BaseViewHolder<IModule> holder, IModule data, int position, int pagerSize) {
        // Any IModule that is not a BannerBean makes this cast throw.
        BannerBean bannerBean = (BannerBean) data;
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_image);
        CardView cardView = (CardView) holder.findViewById(R.id.layout_contain);
        cardView.setRadius(isNeedRadius ? AppUtils.dpToPx(holder.itemView.getContext(), 4.0F) : 0.0F);
        GlideUtil.getInstance().loadImage(imageView, bannerBean.getResUrl());
    }
}
