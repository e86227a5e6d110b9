/*
 * Wraps an existing HttpURLConnection so that code expecting a plain HttpURLConnection can use it,
 * while each call is handed to an InstrumentedHttpURLConnectionImpl built once when the wrapper is
 * created. Every overridden member passes its arguments through unchanged and returns the
 * delegate's result without inspecting or altering it. The connection, query string and optional
 * matching conditions go only to that delegate, and the URL goes only to the superclass
 * constructor. Any ordering rules, such as setting request properties before connecting, therefore
 * hold only as far as the delegate enforces them.
 */
package com.conviva.instrumentation.tracker

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.security.Permission
import java.security.Principal
import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/**
 * The superclass is built from url only to satisfy its constructor. None of these overrides read
 * or update the inherited protected fields such as connected or method, so code that reads those
 * fields directly sees the superclass defaults. Members not overridden here run the
 * HttpURLConnection code against this wrapper's own state, not the delegate's.
 */
internal class InstrumentedHttpURLConnection(
    url: URL,
    urlc: HttpURLConnection,
    urlWithQuery: String,
    matchingConditions: JSONObject?
): HttpURLConnection(url), InstrumentedURLConnection {
    /**
     * Created once per wrapper and never reassigned, so every forwarded call for the life of this
     * object reaches the same delegate. urlc, urlWithQuery and matchingConditions are handed to it
     * unchanged, including a null matchingConditions.
     */
    private val delegate : InstrumentedHttpURLConnectionImpl = InstrumentedHttpURLConnectionImpl(
        urlc, urlWithQuery, matchingConditions
    )

    override fun addRequestProperty(key: String?, value: String?) {
        delegate.addRequestProperty(key, value)
    }

    @Throws(IOException::class)
    override fun connect() {
        this.delegate.connect()
    }

    override fun disconnect() {
        delegate.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean {
        return delegate.getAllowUserInteraction()
    }

    override fun getCipherSuite(): String {
        return delegate.getCipherSuite()
    }

    override fun getConnectTimeout(): Int {
        return delegate.getConnectTimeout()
    }

    @Throws(IOException::class)
    override fun getContent(): Any? {
        return delegate.getContent()
    }

    /**
     * The classes array, null included, is passed through as given. Choosing which type to return
     * is left to the delegate.
     */
    @Throws(IOException::class)
    override fun getContent(classes: Array<out Class<*>>?): Any? {
        return delegate.getContent(classes)
    }

    override fun getContentEncoding(): String? {
        return delegate.getContentEncoding()
    }

    /**
     * The delegate supplies its own value here, so this Int result is not derived from
     * getContentLengthLong below.
     */
    override fun getContentLength(): Int {
        return delegate.getContentLength()
    }

    override fun getContentLengthLong(): Long {
        return delegate.getContentLengthLong()
    }

    override fun getContentType(): String? {
        return delegate.getContentType()
    }

    override fun getDate(): Long {
        return delegate.getDate()
    }

    override fun getDefaultUseCaches(): Boolean {
        return delegate.getDefaultUseCaches()
    }

    override fun getDoInput(): Boolean {
        return delegate.getDoInput()
    }

    override fun getDoOutput(): Boolean {
        return delegate.getDoOutput()
    }

    override fun getErrorStream(): InputStream? {
        return delegate.getErrorStream()
    }

    override fun getExpiration(): Long {
        return delegate.getExpiration()
    }

    /**
     * The index overload pairs with getHeaderFieldKey(n): for the same n, the two calls give the
     * name and the value of one header.
     */
    override fun getHeaderField(n: Int): String? {
        return delegate.getHeaderField(n)
    }

    override fun getHeaderField(name: String?): String? {
        return delegate.getHeaderField(name)
    }

    /**
     * Default is forwarded untouched. Whether it is returned for a missing or unparsable header is
     * decided by the delegate.
     */
    override fun getHeaderFieldDate(name: String?, Default: Long): Long {
        return delegate.getHeaderFieldDate(name, Default)
    }

    override fun getHeaderFieldInt(name: String?, Default: Int): Int {
        return delegate.getHeaderFieldInt(name, Default)
    }

    override fun getHeaderFieldKey(n: Int): String? {
        return delegate.getHeaderFieldKey(n)
    }

    override fun getHeaderFieldLong(name : String?, Default : Long) : Long {
        return delegate.getHeaderFieldLong(name, Default)
    }

    override fun getHeaderFields(): Map<String, List<String>> {
        return delegate.getHeaderFields()
    }

    override fun getHostnameVerifier(): HostnameVerifier {
        return delegate.getHostnameVerifier()
    }

    override fun getIfModifiedSince(): Long {
        return delegate.getIfModifiedSince()
    }

    /**
     * The stream comes straight from the delegate and is not wrapped here, so reading from it
     * happens entirely outside this class.
     */
    @Throws(IOException::class)
    override fun getInputStream(): InputStream {
        return delegate.getInputStream()
    }

    override fun getInstanceFollowRedirects(): Boolean {
        return delegate.getInstanceFollowRedirects()
    }

    override fun getLastModified(): Long {
        return delegate.getLastModified()
    }

    override fun getLocalCertificates(): Array<Certificate>? {
        return delegate.getLocalCertificates()
    }

    override fun getLocalPrincipal(): Principal? {
        return delegate.getLocalPrincipal()
    }

    /**
     * Like getInputStream, this hands the caller the delegate's stream unchanged, along with any
     * IOException it throws.
     */
    @Throws(IOException::class)
    override fun getOutputStream(): OutputStream {
        return delegate.getOutputStream()
    }

    override fun getPeerPrincipal(): Principal {
        return delegate.getPeerPrincipal()
    }

    @Throws(IOException::class)
    override fun getPermission(): Permission {
        return delegate.getPermission()
    }

    override fun getReadTimeout(): Int {
        return delegate.getReadTimeout()
    }

    override fun getRequestMethod(): String {
        return delegate.getRequestMethod()
    }

    override fun getRequestProperties(): Map<String, List<String>> {
        return delegate.getRequestProperties()
    }

    override fun getRequestProperty(key: String?): String? {
        return delegate.getRequestProperty(key)
    }

    /**
     * Any IOException from the delegate reaches the caller as is. This class keeps no copy of the
     * code between calls.
     */
    @Throws(IOException::class)
    override fun getResponseCode(): Int {
        return delegate.getResponseCode()
    }

    @Throws(IOException::class)
    override fun getResponseMessage(): String? {
        return delegate.getResponseMessage()
    }

    override fun getSSLSocketFactory(): SSLSocketFactory {
        return delegate.getSSLSocketFactory()
    }

    override fun getServerCertificates(): Array<Certificate> {
        return delegate.getServerCertificates()
    }

    /**
     * Reports the delegate's URL. That can differ from the url given to the superclass
     * constructor, which only the inherited members see.
     */
    override fun getURL(): URL {
        return delegate.getURL()
    }

    override fun getUseCaches(): Boolean {
        return delegate.getUseCaches()
    }

    override fun setAllowUserInteraction(allowUserInteraction: Boolean) {
        delegate.setAllowUserInteraction(allowUserInteraction)
    }

    override fun setChunkedStreamingMode(chunkLength: Int) {
        delegate.setChunkedStreamingMode(chunkLength)
    }

    override fun setConnectTimeout(timeout: Int) {
        delegate.setConnectTimeout(timeout)
    }

    override fun setDefaultUseCaches(defaultUseCaches: Boolean) {
        delegate.setDefaultUseCaches(defaultUseCaches)
    }

    /**
     * The return of a Unit call changes nothing; this behaves like the other setters.
     */
    override fun setDoInput(doInput: Boolean) {
        return delegate.setDoInput(doInput)
    }

    override fun setDoOutput(doOutput: Boolean) {
        return delegate.setDoOutput(doOutput)
    }

    /**
     * Both the Int and Long overloads are overridden, so neither reaches the superclass version,
     * which would set only this wrapper's inherited fields.
     */
    override fun setFixedLengthStreamingMode(contentLength: Int) {
        delegate.setFixedLengthStreamingMode(contentLength)
    }

    override fun setFixedLengthStreamingMode(contentLength: Long) {
        delegate.setFixedLengthStreamingMode(contentLength)
    }

    override fun setHostnameVerifier(verifier: HostnameVerifier?) {
        delegate.setHostnameVerifier(verifier)
    }

    override fun setIfModifiedSince(ifModifiedSince: Long) {
        delegate.setIfModifiedSince(ifModifiedSince)
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        delegate.setInstanceFollowRedirects(followRedirects)
    }

    override fun setReadTimeout(timeout: Int) {
        delegate.setReadTimeout(timeout)
    }

    /**
     * ProtocolException is declared so Java callers can catch the delegate's rejection of a
     * method, which can include a null method.
     */
    @Throws(ProtocolException::class)
    override fun setRequestMethod(method: String?) {
        delegate.setRequestMethod(method)
    }

    override fun setRequestProperty(key: String?, value: String?) {
        delegate.setRequestProperty(key, value)
    }

    override fun setSSLSocketFactory(socketFactory: SSLSocketFactory?) {
        delegate.setSSLSocketFactory(socketFactory)
    }

    override fun setUseCaches(useCaches: Boolean) {
        delegate.setUseCaches(useCaches)
    }

    /**
     * Unlike the other getters, this one is abstract in HttpURLConnection, so an override is
     * required.
     */
    override fun usingProxy(): Boolean {
        return delegate.usingProxy()
    }
}
