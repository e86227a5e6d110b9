/*
 * Wraps the input stream of a URLConnection so that every byte read or skipped is counted and, for
 * small JSON or plain-text HTTP responses, copied into a buffer, while request and response
 * metadata are gathered into the extras map. The constructor opens the underlying stream and fills
 * extras through updateData. Read, skip, available, reset and close each delegate to that stream
 * inside wrapWithTryCatch, with sendEvent as the handler. sendEvent runs on close, on a failure to
 * open the stream, and from that handler; it ends the timer, refreshes the metadata and passes
 * extras to UrlConnectionInstrumentation.sendNetworkEvent, then clears shouldReport so later calls
 * do not report again.
 */
package com.conviva.instrumentation.tracker

import com.conviva.apptracker.internal.emitter.Executor
import com.conviva.apptracker.internal.tracker.Logger
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * The extras map and the shouldReport flag are supplied by the caller and mutated here, so whoever
 * else holds them sees the added keys and the cleared flag.
 */
internal class InstrumentedInputStream(
    val urlConn: URLConnection,
    val urlWithQuery: String,
    val headers : Map<String, List<String>>,
    val timer: Timer,
    val extras: HashMap<String, Any?>,
    val shouldReport: AtomicBoolean,
    val matchingConditions : JSONObject?
) : InputStream() {

    /**
     * Counts bytes delivered by reads plus bytes skipped; isResponseBodyWriteAllowed compares it
     * against the body size limit.
     */
    var bytesRead = 0L
    var stream: InputStream? = null
    /**
     * Filled from the response content-type header in updateData and required to contain json or
     * text/plain before any body bytes are kept.
     */
    var responseContentType : String? = null
    /**
     * Set to null by cleanupResponseBody once capture is refused or the body has been handed off,
     * after which every write is a no-op.
     */
    var responseBody: ByteArrayOutputStream? = ByteArrayOutputStream(0)
    val stopCollectingExtraInformation = true

    init {
        try {
            stream = urlConn.getInputStream()
        } catch (e: Exception) {
            // The error stream is kept so later reads can still return an error body, the failure
            // is reported, and the original exception is rethrown so the caller sees it unchanged.
            stream = (urlConn as? HttpURLConnection)?.errorStream
            sendEvent(matchingConditions)
            throw e
        }
        updateData()
    }

    override fun read(): Int {
        return wrapWithTryCatch(matchingConditions,::sendEvent,{
            var read = -1
            if (stream != null) {
                read = stream!!.read()
            }
            // A result of -1 means end of stream, so nothing is counted or captured for it.
            if (read != -1) {
                try {
                    bytesRead++
                } catch (ex: Exception) {
                }
            }
            if (read != -1) responseBodyWrite(read)
            return@wrapWithTryCatch read
        })
    }

    override fun read(b: ByteArray?): Int {
        return wrapWithTryCatch(matchingConditions,::sendEvent,{
            var read = -1
            if (stream != null) {
                read = stream!!.read(b!!)
            }
            if (read != -1) {
                try {
                    bytesRead += read.toLong()
                } catch (ex: Exception) {
                }
            }
            // read(b) fills the array from index 0, so the captured slice starts there.
            b?.let{responseBodyWrite(it,0,read)}
            return@wrapWithTryCatch read
        })
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        return wrapWithTryCatch(matchingConditions,::sendEvent,{
            var read = -1
            if (stream != null) {
                read = stream!!.read(b!!, off, len)
            }
            if (read != -1) {
                try {
                    bytesRead += read.toLong()
                } catch (ex: Exception) {
                }
            }
            b?.let{responseBodyWrite(it,off,read)}
            return@wrapWithTryCatch read
        })
    }

    override fun skip(n: Long): Long {
        return wrapWithTryCatch(matchingConditions,::sendEvent,{
            var num: Long = 0
            if (stream != null) {
                // Skipped bytes raise bytesRead but are never copied into responseBody.
                num = stream!!.skip(n)
            }
            if (num > 0) {
                try {
                    bytesRead += num
                } catch (ex: Exception) {
                }
            }
            return@wrapWithTryCatch num
        })
    }

    override fun available(): Int {
        return wrapWithTryCatch(matchingConditions,::sendEvent,{
            var num = 0
            if (stream != null) {
                num = stream!!.available()
            }
            return@wrapWithTryCatch num
        })
    }

    override fun reset() {
        wrapWithTryCatch(matchingConditions,::sendEvent,{
            stream?.reset()
            // Clearing the captured body keeps bytes that are read again after the stream rewinds
            // from being appended twice.
            responseBody?.reset()
        })
    }

    override fun close() {
        wrapWithTryCatch(matchingConditions,::sendEvent,{
            stream?.close()
        })
        // Reporting happens after the underlying stream is closed; because sendEvent clears
        // shouldReport, a second close sends nothing.
        sendEvent(matchingConditions)
    }

    override fun mark(readlimit: Int) {
        // Not wrapped and does not touch responseBody or bytesRead.
        stream?.mark(readlimit)
    }

    override fun markSupported(): Boolean {
        stream?.let { return it.markSupported() }
        return false
    }

    fun updateData(){
        try{
            val extrasMap = extras
            if (urlConn is HttpURLConnection){
              // Populate Request parts
                if(! extrasMap.containsKey("targetUrl")) extras.put("targetUrl", urlWithQuery)
                // The method is overwritten on each call, unlike targetUrl, which is kept once
                // present.
                urlConn.requestMethod?.let { extras.put("method", it) }

                if(!stopCollectingExtraInformation) {
                    if(! extras.containsKey("requestSize")) {
                        extras.put("requestSize", 0)
                    }
                    urlConn.contentType?.let {
                        extras.put("contentType",it)
                    }
                    extrasMap.put("requestTimestamp", timer.getStartTimeMillis())
                }
                try {
                    val respHeadersBundle = HashMap<String, String>()
                    // Each header's value list is turned into text and its brackets are cut off,
                    // so ["application/json"] becomes application/json and ["a", "b"] becomes a,
                    // b. Keys are lowercased with the default locale, and null keys are skipped.
                    urlConn.headerFields?.map {
                        if(it.key!=null) {
                            respHeadersBundle[it.key!!.lowercase(Locale.getDefault())] =
                                it.value.toString().substring(1, it.value.toString().length - 1)
                            if (it.key!!.lowercase(Locale.getDefault()) == "content-type") {
                                val cTypeValue =
                                    respHeadersBundle[it.key!!.lowercase(Locale.getDefault())]
                                // Only the content-type header sets responseContentType; without
                                // that header it stays null and no body is captured.
                                responseContentType = if (cTypeValue is String) cTypeValue else null
                            }
                        }
                    }
                    // The rsh entry is written only when at least one response header was found.
                    if(respHeadersBundle.isNotEmpty()) extrasMap.put("rsh", respHeadersBundle)
                } catch (e: Exception) {
                    Logger.e(UrlConnectionInstrumentation.TAG, "Exception in updateData respHeadersBundle :: ${e.localizedMessage}")
                }
            }
            try{
                val reqHeadersBundle = HashMap<String, String>()
                headers.map {
                    // Request headers get the same bracket stripping and lowercasing as response
                    // headers and go under rqh.
                    reqHeadersBundle[it.key.lowercase(Locale.getDefault())] = it.value.toString().substring(1, it.value.toString().length - 1)
                }
                if(reqHeadersBundle.isNotEmpty()) extrasMap.put("rqh", reqHeadersBundle)
            }catch (e: Exception) {
                Logger.e(UrlConnectionInstrumentation.TAG, "Exception in updateData reqHeadersBundle :: ${e.localizedMessage}")
            }
        }catch (e: Exception) {
            Logger.e(UrlConnectionInstrumentation.TAG, "Exception in updateData :: ${e.localizedMessage}")
        }
    }
    fun sendEvent(matchingConditions : Any? = null, e : Exception? = null) {
        // When the flag is already false, the whole report, including timer.end and the body
        // cleanup, is skipped.
        if(shouldReport.get()){
            try {
                var responseStatusCode = 0
                var responseStatusText : String? = e?.message
                var targetUrl : String? = null
                var requestMethod : String? = null
                // The timer is ended before the block below reads the duration, so that duration
                // covers the time up to this report.
                timer.end()
                updateData()
                if (urlConn is HttpURLConnection) {
                    targetUrl = urlWithQuery
                    try{
                        // If the response code cannot be fetched, the reported status stays 0.
                        responseStatusCode = urlConn.responseCode
                    }catch (e: Exception){
                        // do nothing
                    }
                    if(!stopCollectingExtraInformation) responseStatusText = try{
                        urlConn.responseMessage
                    }catch (e: Exception){
                        e.message
                    }
                    requestMethod = urlConn.requestMethod
                }
                // extras is filled inside this block. targetUrl and method are added only if
                // updateData has not already set them, while responseStatusCode and duration are
                // always overwritten.
                Executor.executeSingleThreadExecutor("sendEvent") {
                    val extras = extras
                    if (!extras.containsKey("targetUrl") && targetUrl != null)
                        extras.put(
                            "targetUrl", targetUrl
                        )
                    if (requestMethod != null && !extras.containsKey("method")) extras.put(
                        "method", requestMethod
                    )
                    extras.put("responseStatusCode", responseStatusCode)
                    extras.put(
                        "duration", timer.getDurationInMillis()
                    )
                    if(!stopCollectingExtraInformation){
                        if (responseStatusText != null) extras.put(
                            "responseStatusText", responseStatusText
                        )
                        extras.put("responseTimestamp", timer.getEndTimeMillis())
                        if (!extras.containsKey("requestSize")) {
                            extras.put("requestSize", 0)
                        }
                        if (!extras.containsKey("responseSize")) {
                            extras.put("responseSize", max(bytesRead, 0L))
                        }
                    }

                    try {
                        responseBody?.let{ responseBodyStream ->
                            if(responseBodyStream.size() > 0) {
                                val responseBodyBytes = responseBodyStream.toByteArray()
                                // Captured bytes are decoded as UTF-8 and stored under rsb only
                                // when at least one byte was kept.
                                extras["rsb"] = String(responseBodyBytes, Charsets.UTF_8)
                            }

                        }
                    } catch (e: Exception) {
                        e.localizedMessage?.let { Logger.e(UrlConnectionInstrumentation.TAG,it) }
                    }finally {
                        // The buffer is released whether or not decoding succeeded, so a body is
                        // never sent twice.
                        cleanupResponseBody()
                    }
                    UrlConnectionInstrumentation.sendNetworkEvent(this.extras,"instream",matchingConditions)
                }
                 } catch (e: Exception){
                cleanupResponseBody()
                e.localizedMessage?.let { Logger.e(UrlConnectionInstrumentation.TAG,it) }
            }
            // The flag is cleared even when building the report threw, so a failed report is not
            // retried.
            shouldReport.set(false)
        }
    }

    private fun cleanupResponseBody(){
        try{
            responseBody?.let {
                it.close()
                responseBody = null
            }
        }catch (e: Exception){

        }
    }

    private fun isResponseBodyWriteAllowed(): Boolean {
        try {
            val config = NetworkRequestConfig
            // All of these must hold. With a limit of 1000, a chunk that takes bytesRead from 800
            // to 1200 fails the check, because bytesRead is incremented before this check runs.
            // Any exception here counts as not allowed.
            if (config.RSBCollectionEnabled.get() && urlConn is HttpURLConnection && responseContentType != null && (responseContentType!!.contains("json") || responseContentType!!.contains("text/plain")) && (bytesRead > 0 && bytesRead < config.getMaxRequestResponseBodySize())) return true
        }catch (e: Exception){}
        return false
    }

    private fun responseBodyWrite(b: ByteArray, off: Int, len: Int) {
        if(isResponseBodyWriteAllowed()){
            try {
                responseBody?.write(b, off, len)
            } catch (e: Exception) {}
            return
        }
        // A single refusal discards the buffer for good, so later chunks are not captured even if
        // they would pass, and a body is either kept whole or dropped entirely.
        cleanupResponseBody()
    }
    private fun responseBodyWrite(b: Int) {
        if(isResponseBodyWriteAllowed()){
            try {
                responseBody?.write(b)
            } catch (e: Exception) {}
            return
        }
        // Same all-or-nothing rule as the array overload, applied to one byte at a time.
        cleanupResponseBody()
    }
}
