/*
 * Wraps media3's HttpMediaDrmCallback. Provisioning requests pass straight through. Key requests
 * are re-sent to a license URL built from the base URL and the session id the holder has when the
 * request is made. The delegate gets its HTTP connections from the given data source factory.
 */
package com.mibeno.tv.media3.drm

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback

import com.mibeno.tv.media3.session.StreamingSessionHolder

import java.util.UUID

import timber.log.Timber

class FIFAMediaDrmCallback @OptIn(UnstableApi::class) constructor(
    val baseUrl: String,
    val factory: HttpDataSource.Factory,
    val sessionHolder: StreamingSessionHolder
) :
    MediaDrmCallback {
    /**
     * With no default URL and forceDefaultLicenseUrl false, the delegate posts to the URL that
     * each key request carries, and executeKeyRequest always sets that URL.
     */
    private val drmCallback: HttpMediaDrmCallback =
        HttpMediaDrmCallback(null, false, factory)

    @OptIn(UnstableApi::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        return drmCallback.executeProvisionRequest(uuid, request)
    }

    @OptIn(UnstableApi::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        // The license URL is the base URL followed by the current streaming session id
        val drmUri = "$baseUrl${sessionHolder.currentSessionId}"
        Timber.tag(javaClass.name).d("license url: $drmUri")
        // A new request is built so that the incoming license URL is dropped; only the incoming
        // payload bytes are kept and sent to drmUri.
        val licenseRequest = ExoMediaDrm.KeyRequest(request.data, drmUri)
        return drmCallback.executeKeyRequest(uuid, licenseRequest)
    }
}
