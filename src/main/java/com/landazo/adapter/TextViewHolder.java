/*
 * Holds one list row's image and web-content views, which ButterKnife fills from the row view as
 * soon as the holder is built; a view the row lacks leaves its field null.
 */
package com.landazo.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_image)
    @Nullable
    public ImageView vIvImage;
    @BindView(R.id.tv_name)
    @Nullable
    public WebView vTvName;

    public TextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
