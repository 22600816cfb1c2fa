/*
 * OkHttp interceptor that looks up the request's full URL string in the shared LISTENER_MAP. On a
 * hit, the response body is wrapped in ProgressResponseBody. Otherwise the response is rebuilt
 * with its own body. Callers add a listener before the load starts and must remove it themselves.
 */
package com.lib.base.module.glide

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.concurrent.ConcurrentHashMap

class ProgressInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url.toString()
        val body = response.body

        // The match is on the exact URL string, so any difference in query or encoding means no
        // progress is reported.
        if (!LISTENER_MAP.containsKey(url)) {
            return rebuildResponse(response, body)
        }

        return rebuildResponse(response, ProgressResponseBody(url, body!!))
    }

    /**
     * Copies the response with the given body.
     */
    private fun rebuildResponse(response: Response, body: ResponseBody?): Response {
        return response.newBuilder().body(body).build()
    }

    companion object {
        @JvmField
        val LISTENER_MAP: MutableMap<String, ProgressListener> = ConcurrentHashMap()

        @JvmStatic
        fun addListener(s: String, listener: ProgressListener) {
            // Adding again for the same URL replaces the earlier listener.
            LISTENER_MAP[s] = listener
        }

        @JvmStatic
        fun removeListener(s: String) {
            LISTENER_MAP.remove(s)
        }
    }
}
