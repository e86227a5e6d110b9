/*
 * Gathers the public methods of URLConnection, HttpURLConnection and HttpsURLConnection into one
 * interface. It covers timeouts, caching, request method and headers, response status and headers,
 * streaming modes, and TLS details such as cipher suite, certificates, hostname verifier and
 * socket factory. Getters and setters keep their java.net names and pairings, so an implementing
 * type can be driven by the same calls as a platform connection.
 */
package com.conviva.instrumentation.tracker

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.net.URL
import java.security.Permission
import java.security.Principal
import java.security.cert.Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory

interface InstrumentedURLConnection {
    fun getAllowUserInteraction(): Boolean

    fun setAllowUserInteraction(allowuserinteraction: Boolean)

    fun getCipherSuite(): String

    fun getConnectTimeout(): Int

    fun setConnectTimeout(timeoutMillis: Int)

    @Throws(IOException::class)
    fun connect()

    @Throws(IOException::class)
    fun getContent(): Any?

    @Throws(IOException::class) fun getContent(classes: Array<out Class<*>>?): Any?

    fun getContentEncoding(): String?

    fun getContentLength(): Int

    /**
     * The Long counterpart of getContentLength, for lengths above Int.MAX_VALUE.
     */
    fun getContentLengthLong(): Long

    fun getContentType(): String?

    fun getDate(): Long

    fun getDefaultUseCaches(): Boolean

    fun setDefaultUseCaches(defaultusecaches: Boolean)

    fun getDoInput(): Boolean

    fun setDoInput(doinput: Boolean)

    fun getDoOutput(): Boolean

    fun setDoOutput(dooutput: Boolean)

    fun getErrorStream(): InputStream?

    fun getExpiration(): Long

    /**
     * Lookup by index, used together with getHeaderFieldKey to walk headers in order; the overload
     * below looks up by name.
     */
    fun getHeaderField(position: Int): String?

    fun getHeaderField(name: String?): String?

    fun getHeaderFieldDate(name: String?, defaultValue: Long): Long

    fun getHeaderFieldInt(name: String?, defaultValue: Int): Int

    fun getHeaderFieldKey(position: Int): String?

    fun getHeaderFieldLong(name: String?, defaultValue: Long): Long

    fun getHeaderFields(): Map<String, List<String>>

    fun getHostnameVerifier(): HostnameVerifier

    fun getIfModifiedSince(): Long

    fun setIfModifiedSince(ifmodifiedsince: Long)

    @Throws(IOException::class)
    fun getInputStream(): InputStream

    fun getInstanceFollowRedirects(): Boolean

    fun setInstanceFollowRedirects(followRedirects: Boolean)

    fun getLastModified(): Long

    /**
     * May return null, whereas getPeerPrincipal and getServerCertificates declare
     * SSLPeerUnverifiedException instead.
     */
    fun getLocalCertificates(): Array<Certificate>?

    fun getLocalPrincipal(): Principal?

    @Throws(IOException::class)
    fun getOutputStream(): OutputStream

    @Throws(SSLPeerUnverifiedException::class)
    fun getPeerPrincipal(): Principal

    @Throws(IOException::class)
    fun getPermission(): Permission

    fun getReadTimeout(): Int

    fun setReadTimeout(timeoutMillis: Int)

    fun getRequestMethod(): String

    @Throws(ProtocolException::class)
    fun setRequestMethod(method: String?)

    fun getRequestProperties(): Map<String, List<String>>

    fun getRequestProperty(key: String?): String?

    @Throws(IOException::class)
    fun getResponseCode(): Int

    @Throws(IOException::class) fun getResponseMessage(): String?

    fun getSSLSocketFactory(): SSLSocketFactory

    @Throws(SSLPeerUnverifiedException::class)
    fun getServerCertificates(): Array<Certificate>

    fun getURL(): URL

    fun getUseCaches(): Boolean

    fun setUseCaches(usecaches: Boolean)

    fun setChunkedStreamingMode(chunklen: Int)

    /**
     * The Int and Long overloads mirror HttpURLConnection; only the Long one accepts lengths above
     * Int.MAX_VALUE.
     */
    fun setFixedLengthStreamingMode(contentLength: Int)

    fun setFixedLengthStreamingMode(contentLength: Long)

    fun setHostnameVerifier(v: HostnameVerifier?)

    fun setRequestProperty(key: String?, value: String?)

    fun setSSLSocketFactory(sf: SSLSocketFactory?)

    fun usingProxy(): Boolean

    fun disconnect()

    /**
     * Matches URLConnection.addRequestProperty, which adds a value under the key instead of
     * replacing it as setRequestProperty does.
     */
    fun addRequestProperty(key: String?, value: String?)
}
