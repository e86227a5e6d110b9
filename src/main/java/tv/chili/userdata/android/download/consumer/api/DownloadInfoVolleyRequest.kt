/*
 * Sends an HTTP HEAD request through Volley and turns the response's Content-Length header into a
 * Long size. parseNetworkResponse accepts only statuses 200, 201, 202, 204 and 304, and any other
 * status throws an exception that is caught and returned as a NetworkError. On success,
 * manageSuccessfulResponse hands the size straight to resultListener during parsing, and
 * deliverResponse is left empty, so the listener is called once per successful parse.
 */
package tv.chili.userdata.android.download.consumer.api

import com.android.volley.Cache
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection

/**
 * This class is a simple Volley HEAD request that reads the size of a download from its `Content-Length` header.
 */
internal class DownloadInfoVolleyRequest(
        url: String,
        val resultListener: Response.Listener<Long>,
        errorListener: Response.ErrorListener
): Request<Long>(Method.HEAD, url, errorListener)  {

    val log: FifaLogger = LoggerFactory.getInstance(this::class.java)

    override fun parseNetworkResponse(networkResponse: NetworkResponse?): Response<Long> {
        log.debug("VOLLEY-PARSE-NETWORK-RESPONSE", if (networkResponse == null) "" else networkResponse)

        try {
            // A null response becomes status 0, which falls to the else branch and ends as a
            // NetworkError.
            val statusCode = networkResponse?.statusCode ?: 0
            val parsedCacheHeaders = HttpHeaderParser.parseCacheHeaders(networkResponse)
            return when (statusCode) {
                HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_ACCEPTED,
                HttpURLConnection.HTTP_CREATED,
                HttpURLConnection.HTTP_NOT_MODIFIED,
                HttpURLConnection.HTTP_OK -> manageSuccessfulResponse(networkResponse, parsedCacheHeaders)
                else -> throw IllegalArgumentException("No response received.")
            }
        } catch (ex: UnsupportedEncodingException) {
            log.error("ERRORE", ex)

            return Response.error(NetworkError(networkResponse))
        } catch (cce: ClassCastException) {
            log.error("ERRORE", cce)

            return Response.error(NetworkError(networkResponse))
        } catch (iae: IllegalArgumentException) {
            log.error("ERRORE", iae)

            return Response.error(NetworkError(networkResponse))
        } catch (jpe: JsonProcessingException) {
            log.error("ERRORE", jpe)

            return Response.error(NetworkError(networkResponse))
        } catch (ex: IOException) {
            log.error("ERRORE", ex)

            return Response.error(NetworkError(networkResponse))
        }
    }

    /**
     * Volley runs parseNetworkResponse on a worker thread, so resultListener is called off the
     * main thread.
     */
    private fun manageSuccessfulResponse(networkResponse: NetworkResponse?,
                                         cacheEntry: Cache.Entry?): Response<Long> {

        // For example, "Content-Length: 1048576" gives 1048576, and a missing header gives -1.
        var responseLength:Long = networkResponse?.headers?.get("Content-Length")?.toLong() ?: -1
        log.debug("DOWNLOAD-INFO-REQUEST-SIZE : $responseLength")
        resultListener.onResponse(responseLength)
        return Response.success(responseLength, cacheEntry)
    }

    /**
     * This is empty because the size was already passed to resultListener in
     * manageSuccessfulResponse.
     */
    override fun deliverResponse(size: Long?) {
    }
}
