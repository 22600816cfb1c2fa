/*
 * Loads images into ImageViews with Glide through one shared instance. Every loader that takes a
 * String runs it through source, which maps it to null, the string itself, a File or a server
 * address. loadFile and the resource-id overload hand their argument to Glide directly.
 * loadImageByImageSize wraps the standard ImageView target so it can resize the view before the
 * drawable is set.
 */
package com.landazo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qualeno.lingyaotong.R;

import java.io.File;

/**
 * 图片加载。服务端给的相对路径拼上图片服务器地址，完整地址和本地文件原样加载。
 */
public class GlideUtil {

    /**
     * 图片服务器地址（以 "/" 结尾），启动页广告图与头像也用它。取系统属性 app.imageHost，默认下面的地址
     */
    public static String IMAGE_HOST = System.getProperty("app.imageHost", "https://minio.example/b2b3/");

    /**
     * Eager singleton. The instance holds no state, so sharing it across screens is harmless.
     */
    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    private GlideUtil() {
    }

    /**
     * null 或空串返回 null（加载失败图）；http/content/file 地址与已存在的本地文件原样返回；其余视为相对路径
     */
    private Object source(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        // The "http" prefix also covers "https".
        if (path.startsWith("http") || path.startsWith("content:") || path.startsWith("file:")) {
            return path;
        }
        // A path starting with "/" counts as a local file only if that file exists now. Otherwise
        // it is treated as a server path.
        if (path.startsWith("/") && new File(path).exists()) {
            return new File(path);
        }
        // The leading slash is dropped because IMAGE_HOST already ends in "/": "/img/a.png" and
        // "img/a.png" both become IMAGE_HOST + "img/a.png".
        return IMAGE_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }

    public void loadFile(File file, ImageView imageView) {
        Glide.with(imageView).load(file).into(imageView);
    }

    /**
     * 商品图，加载中和失败时显示浅灰底
     */
    public void loadGoodsImage(ImageView imageView, String url) {
        Glide.with(imageView).load(source(url))
                .placeholder(R.color.ui_window_bg)
                .error(R.color.ui_window_bg)
                .into(imageView);
    }

    public void loadGoodsImageNoPlace(ImageView imageView, String url) {
        Glide.with(imageView).load(source(url)).into(imageView);
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(source(url)).into(imageView);
    }

    public void loadImage(Context context, ImageView imageView, int resId) {
        // This overload binds the request to the given Context rather than to the view.
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 按图片宽高比设置 ImageView 的高度（宽度不变）后显示
     */
    public void loadImageByImageSize(ImageView imageView, String url) {
        // view inside the target is the ImageView passed to the DrawableImageViewTarget
        // constructor.
        Glide.with(imageView).load(source(url)).into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int viewWidth = view.getWidth();
                // Resizing is skipped when the view has not been laid out yet (width 0) or the
                // drawable reports no intrinsic size, as a color drawable does with -1.
                if (width > 0 && height > 0 && viewWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Integer math: a view 1080 wide showing an 800x600 image gets a height of
                    // 1080 * 600 / 800 = 810.
                    layoutParams.height = viewWidth * height / width;
                    view.setLayoutParams(layoutParams);
                }
                // super still sets the drawable, so the image shows even when no resize took
                // place.
                super.onResourceReady(resource, transition);
            }
        });
    }
}
