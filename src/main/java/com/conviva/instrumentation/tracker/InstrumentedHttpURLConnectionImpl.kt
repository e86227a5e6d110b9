/*
 * Wraps an HttpURLConnection so that one network event can be reported for it, while the
 * connection itself does the work. Most overrides pass straight through to urlConn. Calls that
 * start the request (getInputStream, getOutputStream, connect, getResponseCode,
 * getResponseMessage) set requestStarted. The streams receive the same timer, extras map and
 * shouldReport flag, so they add to the event this object builds and can send it themselves.
 * updateData fills extras from the connection, and sendEvent completes and sends it, then clears
 * shouldReport so disconnect and later calls send nothing more.
 */
package com.conviva.instrumentation.tracker

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import com.conviva.apptracker.internal.tracker.Logger
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import java.security.Principal
import java.security.cert.Certificate
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/**
 * urlWithQuery is the URL recorded as targetUrl. matchingConditions is passed with every event and
 * to each wrapped stream.
 */
internal open class InstrumentedHttpURLConnectionImpl(
  private val urlConn: HttpURLConnection,
  private val urlWithQuery: String,
  private val matchingConditions: JSONObject?
) : InstrumentedURLConnection {
  /**
   * Shared with both instrumented streams; sendEvent ends it and reads the duration and timestamps
   * from it.
   */
  private val timer: Timer = Timer()
  private val extras: HashMap<String, Any?> = HashMap()
  /**
   * Copied from the request properties at construction, then updated key by key in
   * setRequestProperty; updateData reports it as rqh.
   */
  private val headers: MutableMap<String?, List<String?>> = urlConn.requestProperties.toMutableMap()
  private var responseContentType: String? = null
  /**
   * While this is true, updateData and sendEvent skip contentType, requestSize, responseSize,
   * responseStatusText and the timestamp fields.
   */
  private val stopCollectingExtraInformation = true
  /**
   * Volatile because disconnect may read it on a different thread from the one that started the
   * request; it decides whether disconnect calls updateData.
   */
  @Volatile private var requestStarted = false

  /**
   * Shared with the streams. Once it is false, sendEvent and disconnect send nothing, though
   * disconnect still closes the connection.
   */
  var shouldReport = AtomicBoolean(true)

  init {
    try {
      // Seeded here so that targetUrl is present even if no other data is collected.
      extras["targetUrl"] = urlWithQuery
    } catch (e: Exception) {
      Logger.e(UrlConnectionInstrumentation.TAG, "Exception in HashMap :: ${e.localizedMessage}")
    }
  }

  override fun setRequestMethod(method: String?) {
    return urlConn.setRequestMethod(method)
  }

  override fun getInputStream(): InputStream {
    requestStarted = true
    // Null header keys are dropped and each value is turned into a String, so a null value becomes
    // "null": {"Accept": ["a", null]} becomes {"Accept": ["a", "null"]}.
    return InstrumentedInputStream(urlConn, urlWithQuery, headers.filterKeys { it != null }.mapKeys { it.key!! }.mapValues { e -> e.value.map { it.toString() } }, timer, extras, shouldReport, matchingConditions)
  }

  override fun getErrorStream(): InputStream? {
    return urlConn.errorStream
  }

  override fun getResponseMessage(): String? {
    requestStarted = true
    // sendEvent is passed as the handler, so a failure while reading the message can end in a
    // reported event.
    return wrapWithTryCatch(matchingConditions, ::sendEvent) {
      urlConn.responseMessage
    }
  }

  override fun setInstanceFollowRedirects(followRedirects: Boolean) {
    return urlConn.setInstanceFollowRedirects(followRedirects)
  }

  override fun setFixedLengthStreamingMode(
    contentLength: Int
  ) {
    return urlConn.setFixedLengthStreamingMode(contentLength)
  }

  @SuppressLint("ObsoleteSdkInt")
  @TargetApi(Build.VERSION_CODES.KITKAT)
  override fun setFixedLengthStreamingMode(
    contentLength: Long
  ) {
    return urlConn.setFixedLengthStreamingMode(contentLength)
  }

  override fun connect() {
    requestStarted = true
    // Opening the connection goes through the same handler as the response accessors.
    wrapWithTryCatch(matchingConditions, ::sendEvent) {
      return@wrapWithTryCatch urlConn.connect()
    }
  }

  override fun disconnect() {
    // If the request was started, response details are collected before disconnecting, while the
    // connection can still answer them.
    if (shouldReport.get()) {
      if (requestStarted) updateData()
      // sendEvent clears shouldReport, so a second disconnect does not report again.
      sendEvent(matchingConditions, null)
    }
    return urlConn.disconnect()
  }

  override fun setRequestProperty(
    field: String?,
    newValue: String?
  ) {
    urlConn.setRequestProperty(field, newValue)
    // Replaces any earlier values for the key, so the reported headers show only the latest value,
    // as setRequestProperty does.
    headers[field] = listOf(newValue)
  }

  override fun getResponseCode(): Int {
    requestStarted = true
    return wrapWithTryCatch(matchingConditions, ::sendEvent) {
      // updateData runs first, and its own responseCode read is what sends the request. The
      // response code is then read a second time and returned.
      updateData()
      return@wrapWithTryCatch urlConn.responseCode
    }
  }

  override fun getLocalPrincipal(): Principal? {
    // Every HTTPS-only accessor below fails with the RuntimeException raised inside
    // newNotAnHttpsException.
    throw newNotAnHttpsException()
  }

  override fun getHostnameVerifier(): HostnameVerifier {
    throw newNotAnHttpsException()
  }

  override fun setHostnameVerifier(v: HostnameVerifier?) {
    throw newNotAnHttpsException()
  }

  override fun setSSLSocketFactory(sf: SSLSocketFactory?) {
    throw newNotAnHttpsException()
  }

  override fun getPeerPrincipal(): Principal {
    throw newNotAnHttpsException()
  }

  override fun getPermission(): Permission {
    return urlConn.permission
  }

  override fun getCipherSuite(): String {
    throw newNotAnHttpsException()
  }

  override fun getLocalCertificates(): Array<Certificate>? {
    throw newNotAnHttpsException()
  }

  override fun getSSLSocketFactory(): SSLSocketFactory {
    throw newNotAnHttpsException()
  }

  override fun getServerCertificates(): Array<Certificate> {
    throw newNotAnHttpsException()
  }

  override fun getContentEncoding(): String? {
    return urlConn.contentEncoding
  }

  override fun getHeaderField(name: String?): String? {
    return urlConn.getHeaderField(name)
  }

  override fun getReadTimeout(): Int {
    return urlConn.readTimeout
  }

  override fun setReadTimeout(timeout: Int) {
    return urlConn.setReadTimeout(timeout)
  }

  override fun getUseCaches(): Boolean {
    return urlConn.useCaches
  }

  override fun setUseCaches(usecaches: Boolean) {
    return urlConn.setUseCaches(usecaches)
  }

  override fun getConnectTimeout(): Int {
    return urlConn.connectTimeout
  }

  override fun setConnectTimeout(timeout: Int) {
    return urlConn.setConnectTimeout(timeout)
  }

  override fun getDate(): Long {
    return urlConn.date
  }

  override fun getExpiration(): Long {
    return urlConn.expiration
  }

  override fun getContent(): Any {
    // Returns the instrumented stream rather than a parsed object, so reading through getContent
    // is still measured.
    return getInputStream()
  }

  override fun getContent(types: Array<out Class<*>>?): Any {
    return urlConn.getContent(types)
  }

  @TargetApi(Build.VERSION_CODES.N)
  override fun getContentLengthLong(): Long {
    return urlConn.contentLengthLong
  }

  override fun getHeaderFieldInt(
    name: String?,
    defaultValue: Int
  ): Int {
    return urlConn.getHeaderFieldInt(name, defaultValue)
  }

  override fun getIfModifiedSince(): Long {
    return urlConn.ifModifiedSince
  }

  override fun setIfModifiedSince(ifmodifiedsince: Long) {
    return urlConn.setIfModifiedSince(ifmodifiedsince)
  }

  override fun getDoInput(): Boolean {
    return urlConn.doInput
  }

  override fun setDoInput(doinput: Boolean) {
    return urlConn.setDoInput(doinput)
  }

  override fun setChunkedStreamingMode(
    chunklen: Int
  ) {
    return urlConn.setChunkedStreamingMode(chunklen)
  }

  override fun getLastModified(): Long {
    return urlConn.lastModified
  }

  override fun getDefaultUseCaches(): Boolean {
    return urlConn.defaultUseCaches
  }

  override fun setDefaultUseCaches(defaultusecaches: Boolean) {
    return urlConn.setDefaultUseCaches(defaultusecaches)
  }

  override fun getDoOutput(): Boolean {
    return urlConn.doOutput
  }

  override fun setDoOutput(dooutput: Boolean) {
    return urlConn.setDoOutput(dooutput)
  }

  override fun getRequestProperties(): Map<String, MutableList<String>> {
    return urlConn.requestProperties
  }

  override fun addRequestProperty(
    field: String?,
    newValue: String?
  ) {
    return urlConn.addRequestProperty(field, newValue)
  }

  override fun getHeaderFields(): Map<String, List<String>> {
    return urlConn.headerFields
  }

  override fun getOutputStream(): OutputStream {
    requestStarted = true
    // The output stream shares extras, timer and shouldReport, so the data it adds goes into this
    // connection's event.
    return InstrumentedOutputStream(urlConn, urlWithQuery, extras, timer, shouldReport, matchingConditions)
  }

  override fun getAllowUserInteraction(): Boolean {
    return urlConn.allowUserInteraction
  }

  override fun setAllowUserInteraction(allowuserinteraction: Boolean) {
    urlConn.allowUserInteraction = allowuserinteraction
  }

  override fun getURL(): URL {
    return urlConn.url
  }

  override fun getContentLength(): Int {
    return urlConn.contentLength
  }

  override fun getContentType(): String? {
    return urlConn.contentType
  }

  override fun getRequestProperty(field: String?): String? {
    return urlConn.getRequestProperty(field)
  }

  @TargetApi(Build.VERSION_CODES.N)
  override fun getHeaderFieldLong(
    name: String?,
    Default: Long
  ): Long {
    return urlConn.getHeaderFieldLong(name, Default)
  }

  override fun getHeaderField(pos: Int): String {
    return urlConn.getHeaderField(pos)
  }

  override fun usingProxy(): Boolean {
    return urlConn.usingProxy()
  }

  override fun getHeaderFieldKey(posn: Int): String? {
    return urlConn.getHeaderFieldKey(posn)
  }

  override fun getInstanceFollowRedirects(): Boolean {
    return urlConn.instanceFollowRedirects
  }

  override fun getHeaderFieldDate(
    name: String?,
    Default: Long
  ): Long {
    return urlConn.getHeaderFieldDate(name, Default)
  }

  override fun getRequestMethod(): String {
    return urlConn.requestMethod
  }

  private fun newNotAnHttpsException(): RuntimeException {
    throw RuntimeException("This is not an HTTPS connection")
  }

  /**
   * Gathers method, status code and headers into extras. Each group has its own try block, so one
   * failing group does not stop the others.
   */
  fun updateData() {
    try {
      if (!extras.containsKey("targetUrl")) {
        extras["targetUrl"] = urlWithQuery
      }

      if (urlConn.requestMethod != null) {
        // Overwrites any method value stored earlier, so the value from the latest call is the one
        // reported.
        extras["method"] = urlConn.requestMethod
      }

      try {
        // Reading the code sends the request if it has not been sent. On failure, such as an
        // IOException, the code is recorded as 0 so the event still carries a status.
        extras["responseStatusCode"] = urlConn.responseCode
      } catch (e: Exception) {
        extras["responseStatusCode"] = 0
      }

      if (!stopCollectingExtraInformation) {
        if (!extras.containsKey("requestSize")) {
          extras["requestSize"] = 0
        }

        if (urlConn.contentType != null) {
          extras["contentType"] = urlConn.contentType
        }

        extras["requestTimestamp"] = timer.startTimeMillis
      }

      try {
        val responseHeaders = HashMap<String, String>()
        // Keys are lowercased and the list brackets are stripped: {"Content-Type": ["text/html",
        // "utf-8"]} gives "content-type" -> "text/html, utf-8". The status line has a null key and
        // is skipped by let.
        urlConn.headerFields?.forEach { entry ->
          entry.key?.let {
            // the value list's toString() is "[a, b]"; drop the surrounding brackets
            responseHeaders[it.lowercase()] = entry.value.toString().substring(1, entry.value.toString().length - 1)

            if (it.lowercase() == "content-type") {
              // Keeps the flattened Content-Type value, so a header sent with several values is
              // stored as one joined string.
              responseContentType = responseHeaders[it.lowercase()] as String?
            }
          }
        }

        if (responseHeaders.isNotEmpty()) {
          // rsh is left unset when there are no response headers, such as when the request failed
          // before any response.
          extras["rsh"] = responseHeaders
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      try {
        val requestHeaders = HashMap<String, String>()
        headers.forEach { entry ->
          entry.key.let {
            requestHeaders[entry.key!!.lowercase()] =
              entry.value.toString().substring(1, entry.value.toString().length - 1)
          }
        }

        if (requestHeaders.isNotEmpty()) {
          extras["rqh"] = requestHeaders
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Fills in any field still missing, with a status of 0 if none was recorded, adds the duration
   * and sends the event once. The matchingConditions parameter shadows the field of the same name.
   * e is read only inside the block skipped while stopCollectingExtraInformation is true.
   */
  fun sendEvent(matchingConditions: Any? = null, e: Exception?) {
    if (shouldReport.get()) {
      try {
        // Ends the timer when the event is sent, so the duration covers the time from the timer's
        // start until reporting.
        timer.end()

        if (!extras.containsKey("targetUrl")) {
          extras["targetUrl"] = urlWithQuery
        }

        if (!extras.containsKey("method")) {
          extras["method"] = urlConn.requestMethod
        }

        if (!extras.containsKey("responseStatusCode")) {
          extras["responseStatusCode"] = 0
        }
        extras["duration"] = timer.durationInMillis

        if (!stopCollectingExtraInformation) {
          extras["responseStatusText"] = e?.message
          extras["requestTimestamp"] = timer.startTimeMillis
          extras["responseTimestamp"] = timer.endTimeMillis

          if (!extras.containsKey("requestSize")) {
            extras["requestSize"] = 0
          }

          if (!extras.containsKey("responseSize")) {
            extras["responseSize"] = 0
          }
        }
        // Any exception thrown while sending is swallowed, so reporting cannot break the caller's
        // request.
        UrlConnectionInstrumentation.sendNetworkEvent(extras, "connImpl", matchingConditions)
      } catch (exception: Exception) {
      }
    }
    // Cleared even when sending failed, so this connection never sends a second event through
    // sendEvent or disconnect.
    shouldReport.set(false)
  }
}
