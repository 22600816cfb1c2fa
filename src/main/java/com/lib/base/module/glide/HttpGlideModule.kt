/*
 * Sets up Glide so that every GlideUrl load is fetched through an OkHttp client carrying
 * ProgressInterceptor, which lets listeners registered for a URL receive download progress.
 * Glide's manifest scan for other modules is switched off.
 */
package com.lib.base.module.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class HttpGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
    }

    /**
     * 进度监听
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(ProgressInterceptor())
        val build = builder.build()
        // replace, rather than append, makes this loader handle all GlideUrl-to-InputStream loads
        // in place of Glide's default network loader. A fresh client is built each time Glide
        // registers components.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(build))
    }

    /**
     * 清单解析，排除不必要的模块
     */
    override fun isManifestParsingEnabled() = false
}
