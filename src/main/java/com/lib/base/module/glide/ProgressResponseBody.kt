/*
 * Response body that passes content type and length through from the wrapped body. Reads go
 * through ProgressSource, which turns the running byte count into a whole percentage and reports
 * each change to the listener taken from LISTENER_MAP when this body is created. source() builds
 * the buffered wrapper once and caches it, so every caller shares one count.
 */
package com.lib.base.module.glide

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(url: String, private val responseBody: ResponseBody) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    /**
     * The listener is captured once, so removing it from the map later does not stop calls to this
     * body.
     */
    private var listener: ProgressListener? = ProgressInterceptor.LISTENER_MAP[url]

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        return if (bufferedSource == null) {
            ProgressSource(
                responseBody.source()
            ).buffer().also {
                bufferedSource = it
            }
        } else bufferedSource!!
    }

    internal inner class ProgressSource(source: Source) : ForwardingSource(source) {
        var totalBytesRead: Long = 0
        var currentProgress = 0
        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // contentLength is -1 when the length is unknown. In that case the percentage is held
            // at its last value until end of stream reports 100.
            val fullLength = responseBody.contentLength()
            if (bytesRead == -1L) {
                totalBytesRead = fullLength
            } else {
                totalBytesRead += bytesRead
            }
            val progress = when {
                bytesRead == -1L -> 100
                // For example, 2048 of 8192 bytes read gives 25.
                fullLength > 0L -> (100f * totalBytesRead / fullLength).toInt()
                else -> currentProgress
            }
            if (listener != null && progress != currentProgress) {
                listener!!.onProgress(progress)
            }
            // After this the listener is dropped and gets no further calls. With an unknown
            // length, end of stream sets the total to -1, which also matches.
            if (listener != null && totalBytesRead == fullLength) {
                listener = null
            }
            currentProgress = progress
            return bytesRead
        }

    }


}
