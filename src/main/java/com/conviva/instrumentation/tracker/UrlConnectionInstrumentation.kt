/*
 * Intercepts URL connections so that outgoing HTTP(S) requests carry a traceparent header and,
 * when the tracking config allows the URL, are replaced by instrumented connection wrappers. The
 * getContent, openStream and instrument entry points all go through openConnection inside
 * wrapWithTryCatch, which reports a failed call through sendEvent and then rethrows it.
 * openConnection records the URL in the shared companion fields, adds the header, then asks
 * NetworkRequestConfig whether to wrap the connection. sendNetworkEvent passes the event map to a
 * single-thread executor, which adds query parameters, applies collect or block conditions and
 * broadcasts the result.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.emitter.Executor
import com.conviva.apptracker.internal.tracker.Logger
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class UrlConnectionInstrumentation {
    companion object {
        val TAG: String = UrlConnectionInstrumentation::class.java.simpleName

        private val stopCollectingExtraInformation = true
        /**
         * Shared by the whole companion: each openConnection call overwrites both. sendNetworkEvent
         * falls back to them only for an event without a targetUrl.
         */
        private var urlWithoutQuery = ""
        private var urlWithQuery = ""

        @JvmStatic
        fun getContent(url: URL): Any? {
            // Any exception from opening or reading is reported once through sendEvent with the
            // URL, then rethrown to the caller unchanged.
            return wrapWithTryCatch(url, ::sendEvent) {
                // URLWrapper opens the raw connection, and openConnection returns either that
                // connection or a tracked wrapper, so content is read through whichever it
                // returned.
                val instrumentedURLConnection = openConnection(URLWrapper(url).openConnection())
                instrumentedURLConnection!!.content;
            }
        }

        @JvmStatic
        fun getContent(url: URL, classes: Array<Class<Any>>?): Any? {
            return wrapWithTryCatch(url, ::sendEvent) {
                val instrumentedURLConnection = openConnection(URLWrapper(url).openConnection())
                instrumentedURLConnection!!.getContent(classes)
            }
        }

        @JvmStatic
        fun instrument(conn: URLConnection): URLConnection {
            return wrapWithTryCatch(conn.url, ::sendEvent) {
                openConnection(conn)
            }
        }

        @JvmStatic
        fun openConnection(conn: URLConnection): URLConnection {
            // Every failure in this block is swallowed, so the caller always gets a connection
            // back: the original one, unless tracking is on, the URL passes the tracking check and
            // the connection is HTTP or HTTPS.
            try {
                if(ConvivaAppAnalytics.isTrackingEnabled()) {
                    urlWithQuery = conn.url.toString()
                    urlWithoutQuery = Utils.stripQueryParams(urlWithQuery)

                    // HttpsURLConnection is tested before HttpURLConnection because it is a
                    // subclass of it; both branches call the same helper.
                    when (conn) {
                        is HttpsURLConnection -> {
                            validateAndGenerateTraceparent(conn, urlWithoutQuery)
                        }

                        is HttpURLConnection -> {
                            validateAndGenerateTraceparent(conn, urlWithoutQuery)
                        }

                        else -> {}
                    }
                    // Returns a pair: first says whether this stripped URL may be tracked, and
                    // second is the matching config, which the wrappers require to be non-null
                    // whenever first is true.
                    val createConvivaEventObject = NetworkRequestConfig.isAllowedToTrack(urlWithoutQuery, "targetUrl")
                    if (createConvivaEventObject.first) {
                        val instrumentationConfig = createConvivaEventObject.second
                        when (conn) {
                            is HttpsURLConnection -> {
                                // The wrapper receives the full URL with its query, so events can
                                // report query parameters.
                                return InstrumentedHttpsURLConnection(conn.url, conn, urlWithQuery, instrumentationConfig!!)
                            }

                            is HttpURLConnection -> {
                                return InstrumentedHttpURLConnection(conn.url, conn, urlWithQuery, instrumentationConfig!!)
                            }

                            else -> {}
                        }
                    }
                }
            } catch (exception: Exception) {
            }
            return conn;
        }

        private fun validateAndGenerateTraceparent(
            conn: URLConnection,
            urlWithoutQueryParams: String
        ) {
            try {
                // Request properties are copied into a map only to look up an existing header, so
                // a traceparent the caller already set is never overwritten.
                val map: MutableMap<String?, List<String>> = conn.requestProperties.toMutableMap()
                if(map.get("traceparent") != null) {
                    Logger.d(TAG, "urlConnection validateAndGenerateTraceparent : already traceparent header is available : ${urlWithoutQueryParams}")
                    return
                } else if(!NetworkRequestConfig.isAllowedToAddTraceparentHeader(urlWithoutQueryParams)) {
                    Logger.d(TAG, "urlConnection validateAndGenerateTraceparent : not allowed to add traceparent header : ${urlWithoutQueryParams}")
                    return
                }
                // generate traceparent with span id 0 and trace id 0
                val tpHeader = Utils.generateTraceparent(spanId = 0, traceId = 0)
                Logger.d(TAG, "urlConnection tpheader : $tpHeader for url=$urlWithoutQueryParams")
                // A null result from the generator means no header is added.
                if (tpHeader != null) {
                    conn.setRequestProperty("traceparent", tpHeader)
                    map.set("traceparent", listOf(tpHeader))
                }
            } catch (e: Exception) {
                Logger.e(TAG, "Exception in validateAndGenerateTraceparent :: ${e.localizedMessage}")
            }
        }

        @JvmStatic
        fun openStream(url: URL): InputStream {
            return wrapWithTryCatch(url, ::sendEvent) {
                val instrumentedURLConnection = openConnection(URLWrapper(url).openConnection())
                instrumentedURLConnection!!.inputStream;
            }
        }

        const val EOF = -1

        /**
         * Builds the failure event from the given url: targetUrl from url.toString(), a duration
         * from a Timer started and ended here, and status code 0 because no response was read.
         */
        fun sendEvent(url: Any?, e: Exception?) {
            try {
                val urlConnectionTimer = Timer()
                val hashMap = HashMap<String, Any?>()

                urlConnectionTimer.end()

                if(hashMap.get("targetUrl")==null)
                    hashMap.put("targetUrl", url.toString())

                hashMap.put("duration", urlConnectionTimer.durationInMillis)

                if (hashMap.get("responseStatusCode") == null)
                    hashMap.put("responseStatusCode", 0)

                // Passing non-null conditions makes sendNetworkEvent run its matching check on
                // this event.
                sendNetworkEvent(hashMap, "sendEvent", JSONObject())

            } catch (exception: Exception) {
                Logger.e(TAG, "sendEvent :: Exception : "+exception.localizedMessage)
            }
        }

        fun sendNetworkEvent(
            hashMap: HashMap<String, in Any>,
            subTag: String,
            matchingConditions: Any? =null
        ) {
            // hashMap is changed inside the task, so callers should not reuse the map after this
            // call.
            // The event's own URL, not the shared fields, which a later openConnection overwrites.
            val urlWithQueryAtCall = hashMap["targetUrl"]?.toString() ?: urlWithQuery
            val urlWithoutQueryAtCall = Utils.stripQueryParams(urlWithQueryAtCall)
            // The task runs later on a background executor, so this method returns before the
            // event is enriched, filtered or broadcast.
            Executor.executeSingleThreadExecutor("sendNetworkEvent", execute = {
                //add query parameters in the event
                val queryParameters = Utils.extractQueryParameters(urlWithQueryAtCall, urlWithoutQueryAtCall)
                if(queryParameters.isNotEmpty())
                    hashMap.put("rqq", queryParameters)

                val checkMatches = matchingConditions != null && Utils.isMatchingConditions(hashMap, matchingConditions as? JSONObject)
                if ((matchingConditions is Utils.CollectConditions && checkMatches == false)) {
                    Logger.d(TAG, "${subTag} :: Post collectConditions check, Blocked : ${hashMap.get("targetUrl")}")
                    return@executeSingleThreadExecutor
                } else if( matchingConditions is Utils.BlockConditions && checkMatches == true) {
                    Logger.d(TAG, "${subTag} :: Post blockConditions check, Blocked : ${hashMap.get("targetUrl")}")
                    return@executeSingleThreadExecutor
                }
                val convivaEvent = Utils.collectAttributes(hashMap, NetworkRequestConfig.getCollectAttr())
                EventBroadcaster.sendBroadCast("com.conviva.network.NETWORK_EVENT", convivaEvent)
            })
        }
    }
}
