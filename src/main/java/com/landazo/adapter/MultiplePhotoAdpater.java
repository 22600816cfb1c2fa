/*
 * Grid adapter for a short photo list that shows at most mMaxImage cells. Each PictureTypeBean is
 * a local file, a remote URL or the add placeholder. Binding loads each cell by its type and tags
 * both icons with their position. onClick reads that tag to delete an entry, restoring the
 * placeholder when a full list shrinks; on the placeholder it instead opens a camera-or-gallery
 * dialog and passes the free slot count to the registered listener. Read-only mode hides and
 * disconnects deletion.
 */
package com.landazo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseLoadMoreAdapter;
import app.utils.ScreenMetrics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.base.MySingleObserver;
import com.landazo.module.PictureTypeBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;

import java.io.File;
import java.util.List;

public class MultiplePhotoAdpater extends BaseSimpleAdapt<PictureTypeBean> implements View.OnClickListener {
    public static final int Photo_Type_url = 0;
    //本地照片
    public static final int Photo_Type_file = 1;
    public static final int Photo_Type_add = 2;

    /**
     * Caps the visible cells and is the list size at which a delete re-adds the placeholder.
     * Defaults to 3 and changes only through setMaxImage.
     */
    private int mMaxImage = 3;
    private boolean mOnlyRead;

    public MultiplePhotoAdpater(Context context, List<PictureTypeBean> datas, boolean readOnly) {
        super(context, datas);
        mOnlyRead = readOnly;
    }

    private void loadImage(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.contains(".")) {
                AndroidUtil.getSuffix(path);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.vIvGridItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Any type other than file or URL, Photo_Type_add included, falls to the last branch and
        // shows the add image with no delete icon.
        if (mData.get(position).mType == Photo_Type_file) {
            GlideUtil.getInstance().loadFile(new File(mData.get(position).mPicturPath), holder1.vIvGridItem);
            holder1.vIvDelete.setVisibility(View.VISIBLE);
        } else if (mData.get(position).mType == Photo_Type_url) {
            GlideUtil.getInstance().loadGoodsImage(holder1.vIvGridItem, mData.get(position).mPicturPath);
            holder1.vIvDelete.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.getInstance().loadImage(getContext(), holder1.vIvGridItem, R.mipmap.bg_photo_add);
            holder1.vIvDelete.setVisibility(View.GONE);
        }

        // Runs after the type branch, so read-only mode hides the delete icon even on photo cells.
        // Its listener is removed as well, so the hidden icon cannot react.
        if (mOnlyRead) {
            holder1.vIvDelete.setVisibility(View.GONE);
            holder1.vIvDelete.setOnClickListener(null);
        } else {
            holder1.vIvDelete.setTag(R.id.rv_position, position);
            holder1.vIvDelete.setOnClickListener(this);
        }
        // The grid image is clickable even in read-only mode. onClick acts on it only when the
        // cell is the add placeholder.
        holder1.vIvGridItem.setTag(R.id.rv_position, position);
        holder1.vIvGridItem.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        return new BaseLoadMoreAdapter.SimpleHolder(textView);
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Shows at most mMaxImage entries, even when the list holds more.
        return Math.min(super.getItemCount(), mMaxImage);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.rv_position);
        if (v.getId() == R.id.iv_delete) {
            // A full list whose last entry is a real photo has no placeholder, so one is appended
            // before the removal. Example: with mMaxImage 3 and three photos, deleting index 1
            // leaves two photos followed by the placeholder.
            if (mData.size() == mMaxImage && mData.get(mData.size() - 1).mType != Photo_Type_add) {
                mData.add(new PictureTypeBean(Photo_Type_add, ""));
            }
            mData.remove(position);
            this.notifyDataSetChanged();
        } else {
            // Taps on photo cells do nothing, and neither does a placeholder tap when no listener
            // is registered.
            if (mData.get(position).mType == Photo_Type_add && mPictureOnClickListener != null) {
                ScreenMetrics.init(getContext());
                OperationUtils.openSelectPicDialog(getContext()).subscribe(new MySingleObserver<Integer>() {
                    @Override
                    public void onSingleNext(Integer sRsp) {
                        // 1 = take a photo (拍照), 2 = pick from the gallery (相册)
                        switch (sRsp) {
                            case 1:
                                // Free slots: the placeholder is counted in mData.size(), hence
                                // the +1. Example: with mMaxImage 3 and the list [photo,
                                // placeholder], 3 - 2 + 1 = 2 more images may be chosen.
                                mPictureOnClickListener.onTakePhoto(mMaxImage - mData.size() + 1);
                                break;
                            case 2:
                                mPictureOnClickListener.onPickImage(mMaxImage - mData.size() + 1);
                                break;
                        }
                    }
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_grid_item)
        public ImageView vIvGridItem;
        @BindView(R.id.iv_delete)
        public ImageView vIvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-positive values are ignored and the previous cap is kept. The adapter is not refreshed
     * here, so visible cells change only on the next redraw.
     */
    public void setMaxImage(int maxImage) {
        if (maxImage > 0) {
            mMaxImage = maxImage;
        }
    }

    private PictureOnClickListener mPictureOnClickListener;

    /**
     * Implemented by the host to start camera capture or image picking. The argument is how many
     * more images are still allowed.
     */
    public interface PictureOnClickListener {
        void onTakePhoto(int maxImage);

        void onPickImage(int maxImage);
    }

    public void setPictureOnClickListener(PictureOnClickListener pictureOnClickListener) {
        mPictureOnClickListener = pictureOnClickListener;
    }
}
