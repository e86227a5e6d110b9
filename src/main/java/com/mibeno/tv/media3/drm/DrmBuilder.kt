/*
 * Builds a Media3 provider that creates one DRM session manager per media item, using the item's
 * own license URI, headers and scheme, with license requests sent through the shared OkHttp
 * client.
 */
package com.mibeno.tv.media3.drm

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import okhttp3.OkHttpClient
import tv.chili.common.android.libs.utils.ensureSuffix

@OptIn(UnstableApi::class)
class DrmBuilder(
    private val baseApiUrl: String,
    private val client: OkHttpClient,
) {
    val licenseUrl =
        "${baseApiUrl.ensureSuffix("/")}" + "flux-capacitor/api/v1/licensing/widevine/modular?sessionId="

    fun buildDrmSessionManager(): DrmSessionManagerProvider {
        return DrmSessionManagerProvider { mediaItem ->
            val drmConfig = mediaItem.localConfiguration?.drmConfiguration
                ?: run {
                    // Items without a DRM configuration get DRM_UNSUPPORTED, so encrypted content
                    // in them cannot be played.
                    return@DrmSessionManagerProvider DrmSessionManager.DRM_UNSUPPORTED
                }
            val httpDataSourceFactory = OkHttpDataSource.Factory(client)
            // A new data source factory and callback are made for each item, and every license
            // request header of the item is copied onto the callback's key requests.
            val drmCallback = HttpMediaDrmCallback(drmConfig.licenseUri.toString(), httpDataSourceFactory).apply {
                drmConfig.licenseRequestHeaders.forEach { (key, value) ->
                    setKeyRequestProperty(key, value)
                }
            }
            // The scheme UUID selects the platform MediaDrm, and multi-session follows the item's
            // setting.
            DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmConfig.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(drmConfig.multiSession)
                .build(drmCallback)
        }
    }

    companion object
}
