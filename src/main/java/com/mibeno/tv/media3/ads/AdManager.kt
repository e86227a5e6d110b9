/*
 * Fetches ad metadata for a video and turns its VAST URL into a Uri, but only for access levels
 * other than FREE.
 */
package com.mibeno.tv.media3.ads

import android.net.Uri
import com.mibeno.tv.media3.api.AdManagerApi
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel

class AdManager(private val api: AdManagerApi) {
    companion object {}
    suspend fun loadVastUrl(
        avodMetadata: AvodMetadataModel,
        videoAccessLevel: String?,
        deviceType: String?
    ): Uri? {

        // Free or unknown access levels get no ads, so no request is made.
        if (videoAccessLevel == "FREE" || videoAccessLevel == null) return null

        // The limit-ad-tracking flag is sent as "1" or "0". A missing body or vastUrl yields null.
        val adContent = api.getVideoAssetMetadata(
            avodMetadata.catalogId,
            avodMetadata.videoAssetId,
            avodMetadata.useCase ,
            avodMetadata.ifaId,
            avodMetadata.ifaType,
            if(avodMetadata.ifaLmt) "1" else "0",
            deviceType,
            avodMetadata.deviceScreenSize,
            avodMetadata.appVersion,
            avodMetadata.allowPersonalizedAdv,
            avodMetadata.tcString
        ).body()

        return adContent?.vastUrl?.let {
            Uri.parse(it)
                .buildUpon()
                ?.apply {
                    // A gdpr of -1 adds no parameter, while 1 appends gdpr=1 to the VAST URL's
                    // query.
                    if (avodMetadata.gdpr != -1)
                        appendQueryParameter("gdpr", avodMetadata.gdpr.toString())
                }
                ?.build()
        }
    }
}
