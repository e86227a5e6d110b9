/*
 * Wraps the output stream of a URLConnection so that each write reaches the real stream while a
 * byte count is kept and, under certain conditions, a copy of the request body is kept too. The
 * copy in requestBody grows only while body capture is enabled, the request's Content-Type
 * mentions json or text/plain, and the running count stays under the configured size limit.
 * Otherwise the copy is closed and dropped for good. On close, any kept bytes are decoded as UTF-8
 * into extras under "rqb". sendEvent fills extras with connection details and passes them to
 * UrlConnectionInstrumentation.sendNetworkEvent, then clears shouldReport so later calls with the
 * same flag do nothing.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.internal.tracker.Logger

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

internal class InstrumentedOutputStream(
    val urlConn: URLConnection,
    val urlWithQuery: String,
    val extras: HashMap<String, Any?>,
    val timer: Timer,
    val shouldReport: AtomicBoolean,
    val matchingConditions: JSONObject?
) : OutputStream() {

    /**
     * While this is true, sendEvent and close leave out responseStatusText, requestSize and
     * responseSize.
     */
    val stopCollectingExtraInformation = true
    var stream: OutputStream? = null
    /**
     * Grows before the body-capture check in each write, so that check sees the total including
     * the current chunk.
     */
    var bytesWritten: Long = 0

    // change this if data is not within range or not a json/plaintext stream in request
    var requestBody: ByteArrayOutputStream? = ByteArrayOutputStream()

    /**
     * If opening the connection's output stream fails, the failure is reported through sendEvent
     * and rethrown, so no instance is created.
     */
    init {
        try {
            stream = urlConn.getOutputStream()
        } catch (e: Exception) {
            sendEvent(matchingConditions, e)
            throw e
        }
    }

    /**
     * Acts only while shouldReport is true, and ends the timer first so the duration stops at the
     * report. Existing targetUrl, method and duration entries in extras are kept rather than
     * overwritten. Any exception during collection is swallowed.
     */
    private fun sendEvent(matchingConditions: Any? = null, e: Exception) {
        if (shouldReport.get()) {
            try {
                timer.end()
                extras.apply {
                    if (urlConn is HttpURLConnection) {
                        if (!containsKey("targetUrl")) {
                            put("targetUrl", urlWithQuery)
                        }
                        try {
                            // Reading the response code can throw, for example when the connection
                            // failed, and 0 is recorded in that case.
                            put("responseStatusCode", urlConn.responseCode)
                        } catch (exp: Exception) {
                            put("responseStatusCode", 0)
                        }
                        if (!containsKey("method")) put("method", urlConn.requestMethod)
                        if (!containsKey("duration")) put("duration", timer.getDurationInMillis())
                        if (!stopCollectingExtraInformation) {
                            try {
                                put("responseStatusText", urlConn.responseMessage)
                            } catch (exp: Exception) {
                                put("responseStatusText", e.message)
                            }
                            if (!containsKey("requestSize")) {
                                put("requestSize", bytesWritten.coerceAtLeast(0))
                            }
                            if (!containsKey("responseSize")) {
                                put("responseSize", 0)
                            }
                        }
                        try {
                            val rHeaders = HashMap<String, String>()
                            // Keys are lower-cased and the null key is skipped. Each value list is
                            // flattened with toString and its brackets are cut off: a list holding
                            // gzip and br becomes "[gzip, br]" and then "gzip, br".
                            urlConn.headerFields?.map {
                                it.key?.lowercase(Locale.getDefault())?.let { key ->
                                    rHeaders[key] = it.value.toString().let {
                                        it.substring(1, (it.length - 1))
                                    }
                                }
                            }
                            if (rHeaders.isNotEmpty()) {
                                put("rsh", rHeaders)
                            }
                        } catch (exp: Exception) {
                            exp.localizedMessage?.let {
                                Logger.e(UrlConnectionInstrumentation.TAG, "Exception in retrieving headers: $it")
                            }
                        }
                    }
                    UrlConnectionInstrumentation.sendNetworkEvent(
                        extras,
                        "outStream",
                        matchingConditions
                    )
                }
            } catch (ex: Exception) {

            }
            // Cleared even when collection threw, so this flag cannot trigger a second report.
            shouldReport.set(false)
        }
    }

    override fun write(b: Int) {
        stream?.write(b)
        // The count goes up before capture, so a first single byte already passes the bytesWritten
        // > 0 check.
        bytesWritten++
        requestBodyWrite(b)
    }

    override fun write(b: ByteArray?) {
        stream?.write(b)
        try {
            // A null array adds 0 to the count and skips body capture.
            bytesWritten += b?.size?.toLong() ?: 0
        } catch (e: Exception) {
        }
        b?.apply {
            requestBodyWrite(this, 0, this.size)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        stream?.write(b, off, len)
        try {
            // With a limit of 1000, a 600-byte write and then a 500-byte write leave the count at
            // 1100, so the second write discards the whole buffered body.
            bytesWritten += len
        } catch (e: Exception) {
        }

        requestBodyWrite(b, off, len)
    }

    override fun flush() {
        stream?.flush()
        try {
            requestBody?.flush()
        } catch (e: Exception) {

        }
    }

    override fun close() {
        // Closes the underlying stream first. It then stores the buffered body in extras, but only
        // if bytes were kept, and finally releases the buffer.
        wrapWithTryCatch(matchingConditions, ::sendEvent) {
            stream?.close()
            try {
                if (!stopCollectingExtraInformation) {
                    extras["requestSize"] = bytesWritten.coerceAtLeast(0)
                }

                requestBody?.apply {
                    if (size() > 0) {
                        extras["rqb"] = this.toByteArray().toString(Charsets.UTF_8)
                    }
                }

            } catch (e: Exception) {

            }
            cleanupRequestBody()
        }
    }

    /**
     * Closes and sets requests body to null
     */
    private fun cleanupRequestBody() {
        // Nothing reassigns requestBody afterwards, so later writes and close find no buffer.
        requestBody?.run {
            try {
                close()
                requestBody = null
            } catch (e: Exception) {

            }
        }
    }

    /**
     * A missing Content-Type makes contains throw, which is caught and answered with false, as is
     * any other failure.
     */
    private fun isRequestBodyWriteAllowed(): Boolean {
        try {
            NetworkRequestConfig.Companion.let {
                if (it.RQBCollectionEnabled.get() && urlConn is HttpURLConnection && (urlConn.getRequestProperty("Content-Type").contains(
                        "json"
                    ) || urlConn.getRequestProperty("Content-Type").contains("text/plain"))
                ) {
                    // The upper bound is exclusive, so a total equal to
                    // getMaxRequestResponseBodySize already stops capture.
                    if (bytesWritten > 0 && bytesWritten < it.getMaxRequestResponseBodySize()) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * When capture is not allowed, the buffer is discarded rather than paused, so a body that
     * crosses the limit is not reported at all.
     */
    private fun requestBodyWrite(b: ByteArray, off: Int, len: Int) {
        if (isRequestBodyWriteAllowed()) {
            try {
                requestBody?.write(b, off, len)
            } catch (e: Exception) {

            }
        } else {
            cleanupRequestBody()
        }
    }

    private fun requestBodyWrite(b: Int) {
        if (isRequestBodyWriteAllowed()) {
            try {
                requestBody?.write(b)
            } catch (e: Exception) {

            }
        } else {
            cleanupRequestBody()
        }
    }
}
