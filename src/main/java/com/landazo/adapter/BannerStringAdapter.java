package com.landazo.adapter;

import android.widget.ImageView;

import com.qualeno.lingyaotong.R;
import com.landazo.utils.GlideUtil;

import o.l.a.a;
import o.l.a.b;

/**
 * Same item layout as BannerAdapter, but each item is the image location string itself and the
 * corner radius is never changed.
 */
public class BannerStringAdapter extends a<String> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_view_banner;
    }

    @Override
    public void bindData(b<String> holder, String data, int position, int pagerSize) {
        ImageView imageView = (ImageView) holder.a(R.id.banner_image);
        GlideUtil.getInstance().loadImage(imageView, data);
    }
}
