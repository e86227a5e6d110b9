/*
 * Presents an HttpsURLConnection to callers while sending every overridden call to an
 * InstrumentedHttpsURLConnectionImpl built around the real connection urlc. The wrapper keeps no
 * request or response state of its own. Headers, timeouts, streams and TLS details all live in
 * urlc and are reached through the delegate, which also gets urlWithQuery and matchingConditions.
 * The HTTPS-only members (certificates, peer principal, socket factory, hostname verifier) are
 * answered by the delegate's HTTPS subclass, and the rest by its HTTP base class.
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
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/**
 * The url given to the superclass only sets up inherited fields, and the overrides below never
 * read them. Any HttpsURLConnection member that is not overridden here therefore works on that
 * inherited state, not on urlc.
 */
internal class InstrumentedHttpsURLConnection(url: URL,
                                              private val urlc: HttpsURLConnection,
                                              private val urlWithQuery: String,
                                              private val matchingConditions: JSONObject?) : HttpsURLConnection(url), InstrumentedURLConnection {
    /**
     * Created once per wrapper and never replaced, so all calls on this object share one delegate
     * and so one underlying connection. A null matchingConditions is passed on unchanged.
     */
    private val delegate = InstrumentedHttpsURLConnectionImpl(urlc, urlWithQuery, matchingConditions)

    override fun addRequestProperty(key: String?, value: String?) = delegate.addRequestProperty(key, value)
    @Throws(IOException::class)
    override fun connect() = delegate.connect()
    override fun disconnect() = delegate.disconnect()
    override fun getAllowUserInteraction(): Boolean = delegate.getAllowUserInteraction()
    override fun getCipherSuite(): String = delegate.getCipherSuite()
    override fun getConnectTimeout(): Int = delegate.getConnectTimeout()
    /**
     * Both getContent overloads return whatever the delegate yields, which may be null, so the
     * return type stays nullable.
     */
    @Throws(IOException::class)
    override fun getContent(): Any? = delegate.getContent()
    @Throws(IOException::class)
    override fun getContent(classes: Array<out Class<*>>?): Any? = delegate.getContent(classes)
    override fun getContentEncoding(): String? = delegate.getContentEncoding()
    override fun getContentLength(): Int = delegate.getContentLength()
    override fun getContentLengthLong(): Long = delegate.getContentLengthLong()
    override fun getContentType(): String? = delegate.getContentType()
    override fun getDate(): Long = delegate.getDate()
    override fun getDefaultUseCaches(): Boolean = delegate.getDefaultUseCaches()
    override fun getDoInput(): Boolean = delegate.getDoInput()
    override fun getDoOutput(): Boolean = delegate.getDoOutput()
    override fun getErrorStream(): InputStream? = delegate.getErrorStream()
    override fun getExpiration(): Long = delegate.getExpiration()
    override fun getHeaderField(n: Int): String? = delegate.getHeaderField(n)
    override fun getHeaderField(name: String?): String? = delegate.getHeaderField(name)
    /**
     * The parameter keeps the name Default from the overridden signature. It is the value given
     * back when the header is missing or cannot be parsed, as the delegate decides.
     */
    override fun getHeaderFieldDate(name: String?, Default: Long): Long = delegate.getHeaderFieldDate(name, Default)
    override fun getHeaderFieldInt(name: String?, Default: Int): Int = delegate.getHeaderFieldInt(name, Default)
    override fun getHeaderFieldKey(n: Int): String? = delegate.getHeaderFieldKey(n)
    override fun getHeaderFieldLong(name: String?, Default: Long): Long = delegate.getHeaderFieldLong(name, Default)
    override fun getHeaderFields(): Map<String, List<String>> = delegate.getHeaderFields()
    override fun getHostnameVerifier(): HostnameVerifier = delegate.getHostnameVerifier()
    override fun getIfModifiedSince(): Long = delegate.getIfModifiedSince()
    /**
     * Body reads, like connect and getResponseCode, must go through the delegate and not urlc
     * directly, because only the delegate holds urlWithQuery and matchingConditions.
     */
    @Throws(IOException::class)
    override fun getInputStream(): InputStream = delegate.getInputStream()
    override fun getInstanceFollowRedirects(): Boolean = delegate.getInstanceFollowRedirects()
    override fun getLastModified(): Long = delegate.getLastModified()
    override fun getLocalCertificates(): Array<Certificate>? = delegate.getLocalCertificates()
    override fun getLocalPrincipal(): Principal? = delegate.getLocalPrincipal()
    @Throws(IOException::class)
    override fun getOutputStream(): OutputStream = delegate.getOutputStream()
    /**
     * SSLPeerUnverifiedException is declared to match HttpsURLConnection. The delegate runs this
     * call and getServerCertificates through wrapWithTryCatch with its sendEvent callback.
     */
    @Throws(SSLPeerUnverifiedException::class)
    override fun getPeerPrincipal(): Principal = delegate.getPeerPrincipal()
    @Throws(IOException::class)
    override fun getPermission(): Permission = delegate.getPermission()
    override fun getReadTimeout(): Int = delegate.getReadTimeout()
    override fun getRequestMethod(): String = delegate.getRequestMethod()
    override fun getRequestProperties(): Map<String, List<String>> = delegate.getRequestProperties()
    override fun getRequestProperty(field: String?): String? = delegate.getRequestProperty(field)
    @Throws(IOException::class)
    override fun getResponseCode(): Int = delegate.getResponseCode()
    @Throws(IOException::class)
    override fun getResponseMessage(): String? = delegate.getResponseMessage()
    override fun getSSLSocketFactory(): SSLSocketFactory = delegate.getSSLSocketFactory()
    @Throws(SSLPeerUnverifiedException::class)
    override fun getServerCertificates(): Array<Certificate> = delegate.getServerCertificates()
    /**
     * Answered by the delegate, not from the url field set by the superclass constructor.
     */
    override fun getURL(): URL = delegate.getURL()
    override fun getUseCaches(): Boolean = delegate.getUseCaches()
    override fun setAllowUserInteraction(newValue: Boolean) = delegate.setAllowUserInteraction(newValue)
    override fun setChunkedStreamingMode(chunkLength: Int) = delegate.setChunkedStreamingMode(chunkLength)
    override fun setConnectTimeout(timeoutMillis: Int) = delegate.setConnectTimeout(timeoutMillis)
    override fun setDefaultUseCaches(newValue: Boolean) = delegate.setDefaultUseCaches(newValue)
    override fun setDoInput(newValue: Boolean) = delegate.setDoInput(newValue)
    override fun setDoOutput(newValue: Boolean) = delegate.setDoOutput(newValue)
    /**
     * Both overloads exist because HttpURLConnection takes Int and Long content lengths. Each is
     * forwarded unchanged, and the argument type picks which one is called at compile time.
     */
    override fun setFixedLengthStreamingMode(contentLength: Int) = delegate.setFixedLengthStreamingMode(contentLength)
    override fun setFixedLengthStreamingMode(contentLength: Long) = delegate.setFixedLengthStreamingMode(contentLength)
    override fun setHostnameVerifier(v: HostnameVerifier?) = delegate.setHostnameVerifier(v)
    override fun setIfModifiedSince(newValue: Long) = delegate.setIfModifiedSince(newValue)
    override fun setInstanceFollowRedirects(followRedirects: Boolean) = delegate.setInstanceFollowRedirects(followRedirects)
    override fun setReadTimeout(timeoutMillis: Int) = delegate.setReadTimeout(timeoutMillis)
    /**
     * This wrapper does no checking of the method name, so any ProtocolException comes from the
     * delegate.
     */
    @Throws(ProtocolException::class)
    override fun setRequestMethod(method: String?) = delegate.setRequestMethod(method)
    override fun setRequestProperty(field: String?, newValue: String?) = delegate.setRequestProperty(field, newValue)
    /**
     * The factory and the hostname verifier are stored on urlc through the delegate, so they only
     * affect sockets the connection has not yet created.
     */
    override fun setSSLSocketFactory(sf: SSLSocketFactory?) = delegate.setSSLSocketFactory(sf)
    override fun setUseCaches(newValue: Boolean) = delegate.setUseCaches(newValue)
    override fun usingProxy(): Boolean = delegate.usingProxy()
}
