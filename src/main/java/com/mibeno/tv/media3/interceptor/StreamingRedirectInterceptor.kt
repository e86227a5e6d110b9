/*
 * Follows HTTP redirects inside an OkHttp interceptor: while a response is a redirect with a
 * location header, it builds a request for that location and proceeds again.
 */
package com.mibeno.tv.media3.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class StreamingRedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return followRedirects(chain, chain.request())
    }

    fun followRedirects(chain: Interceptor.Chain, request: Request): Response {
        var newRequest = request
        val maxRedirects = 20

        repeat(maxRedirects) {
            val response = chain.proceed(newRequest)

            if (!response.isRedirect) {
                return response
            }

            Timber.i("found a ${response.code} redirect for ${newRequest.url}")

            val locationHeader = response.headers.values("location").getOrNull(0)
            // A redirect without a location header is returned as is, still open.
            val redirectUri = locationHeader ?: return response

            newRequest = getNewRequest(newRequest, redirectUri)
            // The redirect response is closed before the next attempt so its connection is
            // released.
            response.close()
        }

        Timber.w("Too many redirects ($maxRedirects) for ${request.url}")
        // After 20 redirects, one last request is sent and its response is returned, even if it is
        // another redirect.
        return chain.proceed(newRequest)
    }

    fun getNewRequest(getRequest: Request, newUrl: String): Request {
        // Relative locations are resolved against the current request URL
        val newP = getRequest.url.resolve(newUrl)?.toString() ?: newUrl

        Timber.e("newUrl $newP")

        return getRequest.newBuilder()
            .url(newP.toHttpUrl())
            .build()
    }

    companion object
}
