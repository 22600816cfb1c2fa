package com.lib.base.module.glide

import t.i0
import t.j0
import t.x_2

class ProgressInterceptor : x_2 {
    override fun intercept(chain: x_2.a): i0 {
        val request = chain.l()
        val response = chain.c(request)
        // Listener keys must equal this URL string exactly, or no progress is reported.
        val url = request.b_3.l
        val body = response.i

        // Only URLs registered through addListener get a counting body; all others keep their
        // original body.
        if (!LISTENER_MAP.containsKey(url)) {
            return rebuildResponse(response, body)
        }

        return rebuildResponse(response, ProgressResponseBody(url, body))
    }

    /**
     * Copies the response with the given body, validating the copied fields.
     */
    private fun rebuildResponse(response: i0, body: j0?): i0 {
        val request = response.a_4
        val protocol = response.b
        val code = response.d
        val message = response.c
        val headers = response.h.g()
        // A negative code or a missing request, protocol or message throws IllegalStateException.
        check(code >= 0) { "code < 0: $code" }
        checkNotNull(request) { "request == null" }
        checkNotNull(protocol) { "protocol == null" }
        checkNotNull(message) { "message == null" }
        return i0(
            request,
            protocol,
            message,
            code,
            response.g,
            headers.c(),
            body,
            response.j,
            response.k,
            response.l,
            response.m,
            response.n,
            response.o_3
        )
    }

    companion object {
        @JvmField
        val LISTENER_MAP: MutableMap<String, ProgressListener> = HashMap()

        @JvmStatic
        fun addListener(s: String, listener: ProgressListener) {
            // One listener per URL: registering again replaces the earlier one, and it stays until
            // removeListener.
            LISTENER_MAP[s] = listener
        }

        @JvmStatic
        fun removeListener(s: String) {
            LISTENER_MAP.remove(s)
        }
    }
}
