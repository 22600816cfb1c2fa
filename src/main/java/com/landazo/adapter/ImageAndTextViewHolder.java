/*
 * Row holder with an optional image and an optional name label, both filled by ButterKnife at
 * construction. Either one stays null when the inflated layout lacks its id, so users must check
 * before touching them.
 */
package com.landazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;

public class ImageAndTextViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R.id.iv_image)
    public ImageView vIvImage;

    @Nullable
    @BindView(R.id.tv_name)
    public TextView vTvName;

    public ImageAndTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
