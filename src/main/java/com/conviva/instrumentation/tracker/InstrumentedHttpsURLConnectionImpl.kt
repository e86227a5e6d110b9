/*
 * Adds the HTTPS-specific members on top of InstrumentedHttpURLConnectionImpl, reading and writing
 * TLS settings, certificates and the cipher suite directly on urlConn. getServerCertificates and
 * getPeerPrincipal are the only calls sent through wrapWithTryCatch with matchingConditions and
 * sendEvent. Every other member goes straight to urlConn.
 */
package com.conviva.instrumentation.tracker

import java.security.Principal
import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/**
 * urlConn is kept here typed as HttpsURLConnection so its HTTPS-only properties can be reached,
 * while the same object is also passed to the base class.
 */
internal class InstrumentedHttpsURLConnectionImpl(private val urlConn: HttpsURLConnection,
                                                  urlWithQuery: String,
                                                  val matchingConditions: JSONObject?) : InstrumentedHttpURLConnectionImpl(urlConn, urlWithQuery, matchingConditions) {

    override fun getLocalPrincipal(): Principal? {
        return urlConn.localPrincipal
    }

    override fun getHostnameVerifier(): HostnameVerifier {
        return urlConn.hostnameVerifier
    }

    /**
     * The lambda delays the urlConn read so wrapWithTryCatch can run it inside its own handling.
     */
    @Throws(SSLPeerUnverifiedException::class)
    override fun getServerCertificates(): Array<Certificate> {
        // Throws SSLPeerUnverifiedException
        return wrapWithTryCatch(matchingConditions,
                this::sendEvent,
                { urlConn.serverCertificates })
    }

    override fun setHostnameVerifier(v: HostnameVerifier?) {
        return urlConn.setHostnameVerifier(v)
    }

    /**
     * A null sf is passed through, and HttpsURLConnection rejects null with
     * IllegalArgumentException.
     */
    override fun setSSLSocketFactory(sf: SSLSocketFactory?) {
        urlConn.sslSocketFactory = sf
    }

    @Throws(SSLPeerUnverifiedException::class)
    override fun getPeerPrincipal(): Principal {
        // Throws SSLPeerUnverifiedException
        return wrapWithTryCatch(matchingConditions,
                this::sendEvent,
                { urlConn.peerPrincipal })
    }

    /**
     * HttpsURLConnection throws IllegalStateException here if the connection has not been
     * established yet.
     */
    override fun getCipherSuite(): String {
        return urlConn.cipherSuite
    }

    override fun getLocalCertificates(): Array<Certificate>? {
        return urlConn.localCertificates
    }

    override fun getSSLSocketFactory(): SSLSocketFactory {
        return urlConn.sslSocketFactory
    }
}
