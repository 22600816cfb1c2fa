package com.lib.base.module.glide

import java.io.IOException
import t.j0
import t.y_2
import u.e
import u.h
import u.k
import u.s_2

internal class ProgressResponseBody(url: String, private val responseBody: j0) : j0() {
    private var bufferedSource: h? = null
    /**
     * Looked up once when the body is built, so later map changes don't affect this download.
     */
    private var listener: ProgressListener? = ProgressInterceptor.LISTENER_MAP[url]

    override fun contentType(): y_2? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * Cached so repeated calls share one wrapper and bytes are counted only once.
     */
    override fun source(): h {
        return if (bufferedSource == null) {
            s_2(
                ProgressSource(
                    responseBody.source()
                )
            ).also {
                bufferedSource = it
            }
        } else bufferedSource!!
    }

    internal inner class ProgressSource(source: u.y_2) : k(source) {
        var totalBytesRead: Long = 0
        var currentProgress = 0
        @Throws(IOException::class)
        override fun read(sink: e, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            val fullLength = responseBody.contentLength()
            if (bytesRead == -1L) {
                // At end of stream the total is set to the full length, so the last report is 100.
                totalBytesRead = fullLength
            } else {
                totalBytesRead += bytesRead
            }
            // For example, 512 of 2048 bytes read gives 25.
            val progress = (100f * totalBytesRead / fullLength).toInt()
            // Reports only when the whole percentage changes, not on every read.
            if (listener != null && progress != currentProgress) {
                listener!!.onProgress(progress)
            }
            if (listener != null && totalBytesRead == fullLength) {
                // Cleared after completion so no further callbacks fire.
                listener = null
            }
            currentProgress = progress
            return bytesRead
        }

    }


}
