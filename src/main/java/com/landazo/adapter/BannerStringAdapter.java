/*
 * Banner adapter whose items are plain image URL strings: each page reuses the banner item layout
 * and hands the string straight to GlideUtil, with no corner-radius handling.
 */
package com.landazo.adapter;

import android.widget.ImageView;

import com.qualeno.lingyaotong.R;
import com.landazo.utils.GlideUtil;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerStringAdapter extends BaseBannerAdapter<String> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_view_banner;
    }

    @Override
    public void bindData(BaseViewHolder<String> holder, String data, int position, int pagerSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_image);
        GlideUtil.getInstance().loadImage(imageView, data);
    }
}
