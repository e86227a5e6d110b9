/*
 * Adds an OkHttp interceptor that times each call, may add a traceparent header, and broadcasts a
 * network event describing the request and response. instrumentOkHttpClient puts the interceptor
 * into a rebuilt client. On each call, intercept checks whether tracking is on, adjusts headers,
 * proceeds under a thread traffic tag, and passes the outcome to parseRequestResponseAndBroadcast.
 * That method filters the URL through NetworkRequestConfig and gathers sizes, headers and bodies
 * on the calling thread. It then finishes the map and broadcasts it on a single-thread executor.
 * By default every instrumented client shares one lazily created interceptor.
 */
package com.conviva.instrumentation.tracker

import android.net.TrafficStats
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.emitter.Executor
import com.conviva.apptracker.internal.tracker.Logger
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class OkHttp3Instrumentation {
    /**
     * Each call is tracked only while analytics tracking is enabled. Errors in header handling or
     * event building are logged rather than thrown, so they never replace the network result.
     */
    class ConvivaNetworkInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // With tracking off, the request goes out unchanged: it gets no traceparent and no
            // event, but it still gets the traffic tag.
            if (!ConvivaAppAnalytics.isTrackingEnabled())
                return stopTrackingAndProceed(chain, chain.request())
            var request = chain.request()
            val urlWithQuery = request.url.toString()
            // The stripped URL is used for config lookups and traceparent rules. The full URL,
            // query included, is what goes into the event.
            val urlWithoutQuery = Utils.stripQueryParams(urlWithQuery)
            // If the header step fails, the call still proceeds with the request as it was before
            // that step.
            try {
                request = interceptTPHeaders(request, urlWithoutQuery)
            } catch (e: java.lang.Exception) {
                Logger.e(TAG, "Exception in intercept interceptTPHeaders :: ${e.localizedMessage}")
            }
            var response: Response? = null
            val timer = Timer()
            try {
                TrafficStats.setThreadStatsTag(4096);
                // Proceed with the request and get the response
                response = chain.proceed(request)
                // end() runs on both the success path and the failure path, so every broadcast
                // event carries a duration.
                timer.end()
                parseRequestResponseAndBroadcast(urlWithoutQuery, urlWithQuery, request, response, timer, null)
            } catch (e: Exception) {
                timer.end();
                // On failure the event has no response, so its status code is 0 and it carries the
                // exception message. The exception is then rethrown, so OkHttp's caller sees the
                // same failure.
                parseRequestResponseAndBroadcast(urlWithoutQuery, urlWithQuery, request, null, timer, e.message)
                Logger.e(TAG, "Exception in intercept parseRequestResponseAndBroadcast :: ${e.localizedMessage}")
                throw e
            } finally {
                // The tag is cleared in finally, so the pooled thread does not keep tagging later,
                // unrelated traffic.
                TrafficStats.clearThreadStatsTag()
            }
            // This line is reached only after proceed returned, because the catch block always
            // rethrows.
            return response!!
        }

        /**
         * This is the untracked path. It applies the same tag, logs and rethrows any failure, and
         * clears the tag in finally.
         */
        @Throws(IOException::class)
        private fun stopTrackingAndProceed(
            chain: Interceptor.Chain,
            request: Request
        ): Response {
            try {
                TrafficStats.setThreadStatsTag(4096);
                return chain.proceed(request)
            } catch (e: Exception) {
                Logger.e(TAG, "Exception in intercept proceed :: ${e.localizedMessage}")
                throw e
            } finally {
                TrafficStats.clearThreadStatsTag()
            }
        }
    }

    companion object {
        @JvmStatic
        var useMultipleInterceptors: Boolean = false
        private val convivaCommonInterceptor = lazy { ConvivaNetworkInterceptor() }
        private val convivaNetworkInterceptor: ConvivaNetworkInterceptor
            get() {
                return if (useMultipleInterceptors) {
                    ConvivaNetworkInterceptor()
                } else {
                    // The lazy value is created on first access and reused afterwards.
                    convivaCommonInterceptor.value
                }
            }


        /**
         * A traceparent is added only when the request has none (or an empty one) and the config
         * allows it for the stripped URL. For example, a request that already carries a
         * traceparent passes through untouched. Any exception returns the original request.
         */
        private fun interceptTPHeaders(originalRequest: Request, urlWithoutQuery: String): Request {
            try {
                val originalTP = originalRequest.header("traceparent")

                var request = originalRequest
                if (originalTP.isNullOrEmpty() && NetworkRequestConfig.isAllowedToAddTraceparentHeader(urlWithoutQuery)) {
                    val newTp = Utils.generateTraceparent(0,0)
                    Logger.d(TAG, "okhttp: tp header : $newTp for url=$urlWithoutQuery")
                    // OkHttp requests are immutable, so a new request is built. A null result from
                    // generateTraceparent leaves the request as it was.
                    request = newTp?.let { request.newBuilder().addHeader("traceparent", it).build() } ?: request
                } else {
                    Logger.d(TAG, "okhttp: not allowed to add trace parent header : $urlWithoutQuery")
                }
                return request
            } catch (e: java.lang.Exception) {
                Logger.e(TAG, "Exception in interceptTPHeaders :: ${e.localizedMessage}")
            }
            return originalRequest
        }

        @JvmStatic
        fun instrumentOkHttpClient(client: OkHttpClient): OkHttpClient {
            try {
                val builder = client.newBuilder()
                val convivaInterceptor: ConvivaNetworkInterceptor = convivaNetworkInterceptor
                // Add only if it's not already present
                if (!builder.interceptors().contains(convivaInterceptor)) {
                    builder.interceptors().add(convivaInterceptor)
                    return builder.build()
                }
            } catch (e: java.lang.Exception) {
                Logger.e(TAG, "Exception in instrumentOkHttpClient :: ${e.localizedMessage}")
            }
            return client

        }

        @JvmStatic
        fun parseRequestResponseAndBroadcast(
            urlWithoutQuery: String,
            urlWithQuery: String,
            request: Request,
            response: Response?,
            timer: Timer,
            errorMessage: String?
        ) {
            try {

                // The first element says whether this URL is tracked at all. The second is the
                // collect or block condition tested below.
                val resultPair = NetworkRequestConfig.isAllowedToTrack(urlWithoutQuery, "targetUrl")
                if (!resultPair.first) return
                val preReqCondition = resultPair.second
                val networkEventMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

                val responseStatusCode: Int = getSafeResponseCode(response)
                val duration: Float = timer.durationInMillis

                //check pre-req
                networkEventMap["targetUrl"] = urlWithQuery
                networkEventMap["duration"] = duration
                networkEventMap["responseStatusCode"] = responseStatusCode

                val preReqMatched = Utils.isMatchingConditions(networkEventMap, preReqCondition)
                // A CollectConditions object keeps only the events that match it. A
                // BlockConditions object drops the events that match it.
                if (preReqCondition is Utils.CollectConditions && !preReqMatched) {
                    Logger.d(TAG, "Post collectConditions, Blocked : ${networkEventMap["targetUrl"]}")
                    return
                } else if (preReqCondition is Utils.BlockConditions && preReqMatched) {
                    Logger.d(TAG, "Post blockConditions, Blocked : ${networkEventMap["targetUrl"]}")
                    return
                }

                var method: String? = null
                var requestBody: String? = null
                // OkHttp reports -1 for an unknown content length. Zero stays when there is no
                // body.
                var requestSize: Long = 0
                var requestContentType: String? = null

                var responseBody: String? = null
                var responseSize: Long = 0
                var responseContentType: String? = null
                val requestHeaders: HashMap<String, String> = HashMap()
                val responseHeaders: HashMap<String, String> = HashMap()

                var exception: String? = null

                try {
                    if (errorMessage != null) {
                        exception = errorMessage
                    }

                    if (response != null) {
                        response.body?.let {
                            responseSize = it.contentLength()
                            responseContentType = it.contentType()?.toString()
                        }
                    }

                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, "Exception in parseRequestResponseAndBroadcast response :: ${e.localizedMessage}")
                }

                try {
                    method = request.method
                    request.body?.let {
                        requestSize = it.contentLength()
                        requestContentType = it.contentType()?.toString()
                    }

                    // The request body is read only when request-body collection is on, the type
                    // contains "json" or "text/plain", and the length is between 1 and the
                    // configured maximum. Bodies of unknown length (-1) are therefore skipped.
                    requestContentType?.let { safeContentType ->
                        if (NetworkRequestConfig.RQBCollectionEnabled.get()) {
                            if (safeContentType.contains("json") || safeContentType.contains("text/plain")) {
                                if (requestSize in 1..NetworkRequestConfig.getMaxRequestResponseBodySize()) {
                                    request.newBuilder().build().body?.let {
                                        val buffer = Buffer()
                                        // The body is written into an in-memory buffer and decoded
                                        // as UTF-8.
                                        it.writeTo(buffer)
                                        requestBody = buffer.readUtf8()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, "Exception in parseRequestResponseAndBroadcast response body :: ${e.localizedMessage}")
                }

                response?.let { safeResponse ->
                    try {
                        for (i in 0..<safeResponse.headers.size) {
                            // Names are lowercased. If a header repeats, the last value overwrites
                            // the earlier ones in the map.
                            responseHeaders[safeResponse.headers.name(i).lowercase(Locale.getDefault())] = safeResponse.headers.value(i)
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(TAG, "Exception in parseRequestResponseAndBroadcast responseHeaders :: ${e.localizedMessage}")
                    }

                    responseContentType?.let { safeContentType ->
                        if (NetworkRequestConfig.RSBCollectionEnabled.get()) {
                            if (safeContentType.contains("json") || safeContentType.contains("text/plain")) {
                                if (responseSize in 1..NetworkRequestConfig.getMaxRequestResponseBodySize()) {
                                    try {
                                        // The length is known and within the limit, so the whole
                                        // body is peeked. Peeking copies the bytes without
                                        // consuming the response, so the app can still read it.
                                        responseBody = safeResponse.peekBody(Long.MAX_VALUE).string()
                                        Logger.d(TAG, "parseRequestResponseAndBroadcast response body known size = $responseSize")
                                    } catch (e: java.lang.Exception) {
                                        Logger.e(TAG, "Exception in parseRequestResponseAndBroadcast response body known :: ${e.localizedMessage}")
                                    }
                                } else if (responseSize <= 0) {
                                    // Content-Length header is not available, read with a reasonable limit
                                    val peekLimit = NetworkRequestConfig.getMaxRequestResponseBodySize().toLong()
                                    try {
                                        Logger.d(TAG, "parseRequestResponseAndBroadcast response body unknown size = $peekLimit")
                                        val peekedBody = safeResponse.peekBody(peekLimit)
                                        // A peek that fills the limit may be cut off, so it is
                                        // discarded. With a limit of 1000, a 600-byte body is
                                        // kept, while a body that peeks as 1000 bytes is dropped.
                                        if (peekedBody.contentLength() < peekLimit) {
                                            responseBody = peekedBody.string()
                                        }
                                    } catch (e: java.lang.Exception) {
                                        Logger.e(TAG, "Exception in parseRequestResponseAndBroadcast response body unknown :: ${e.localizedMessage}")
                                    }
                                }
                            }
                        }
                    }

                }

                try {
                    // These are the headers of the request this interceptor sent, including any
                    // traceparent it added.
                    for (i in 0..<request.headers.size) {
                        request.headers.name(i).lowercase(Locale.getDefault())
                            .let { requestHeaders[it] = request.headers.value(i) }
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, "Exception in requestHeaders :: ${e.localizedMessage}")
                }

                try {
                    // response.request carries the headers that later interceptors produced. These
                    // overwrite same-named entries from the earlier loop.
                    response?.request?.headers?.forEach {
                        requestHeaders[it.first.lowercase(Locale.getDefault())] = it.second
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, "Exception in requestHeaders response :: ${e.localizedMessage}")
                }


                // The remaining assembly and the broadcast run on the executor. The captured
                // locals are fully set before this block is queued.
                Executor.executeSingleThreadExecutor("parseRequestResponseAndBroadcast") {
                    try {
                        // Query parameters are added only when extraction finds at least one.
                        Utils.extractQueryParameters(urlWithQuery, urlWithoutQuery).let {
                            if (it.isNotEmpty()) {
                                networkEventMap["rqq"] = it
                            }
                        }
                        method?.let { networkEventMap["method"] = it }
                        requestBody?.let { networkEventMap["rqb"] = it }
                        if (requestHeaders.isNotEmpty()) networkEventMap["rqh"] = requestHeaders
                        responseBody?.let { networkEventMap["rsb"] = it }
                        if (responseHeaders.isNotEmpty()) {
                            networkEventMap["rsh"] = responseHeaders
                        }

                        // The map is reduced to the attributes that the config says to collect,
                        // and only that result is broadcast.
                        val finalMap = Utils.collectAttributes(networkEventMap, NetworkRequestConfig.getCollectAttr())
                        EventBroadcaster.sendBroadCast("com.conviva.network.NETWORK_EVENT", finalMap)
                    } catch (e: java.lang.Exception) {
                        Logger.e(TAG, "Exception in sendBroadCast in executor :: ${e.localizedMessage}")
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger.e(TAG, "Exception in sendBroadCast :: ${e.localizedMessage}")
            }
        }

        /**
         * Returns 0 when there is no response or reading the code throws. This matches the failure
         * path in intercept.
         */
        private fun getSafeResponseCode(response: Response?): Int {
            return try {
                response?.code ?: 0
            } catch (e: java.lang.Exception) {
                Logger.e(TAG, "Exception in getSafeResponseCode :: ${e.localizedMessage}")
                0
            }
        }

        val TAG: String = OkHttp3Instrumentation::class.java.simpleName
        const val stopCollectingExtraInformation: Boolean = true
    }
}
