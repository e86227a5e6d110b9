/*
 * Reports one playback's lifecycle and content details to Conviva. The expected order is:
 * `initSession` starts the SDK once, reports the playback request and attaches ad analytics;
 * `configureStreamingAnalytics`, `updateData` and `updateSessionId` then add details;
 * `closeCurrentPlayback` or `release` end it. All details collect in `contentMetadata`, which is
 * sent whole on each `setContentInfo` call. Keys stay in the map across sessions on the same
 * instance unless they are overwritten. `isPlaybackActive` makes sure "ended" is reported only
 * once per session.
 */
package com.mibeno.tv.media3.conviva

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.mibeno.tv.media3.ads.AdModuleListenerManager
import timber.log.Timber
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.utils.convivaName
import tv.chili.services.data.configuration.Configuration

class ConvivaStreamingAnalytics(
    private val context: Context,
    private val configuration: Configuration,
    private val applicationName: String,
    private val appVersion: String,
    private val viewerId: String,
    private val appConfig: AppConfig,
    private val adModuleListenerManager: AdModuleListenerManager,
) {
    private var videoAnalytics: ConvivaVideoAnalytics? = null
    private var adsConvivaAnalytics: AdsConvivaAnalytics? = null

    private var contentMetadata = mutableMapOf<String, Any>()
    private var isPlaybackActive = false

    // CONVIVA INIT
    fun initConvivaObjects() {
        // Runs the SDK init and builds the video analytics object only once; later calls reuse it.
        // No extra settings are passed.
        if (videoAnalytics == null) {
            val convivaKey = configuration.convivaKey
            Timber.d("${ConvivaStreamingAnalytics::class.java.name};conviva key configured")
            val settings = HashMap<String, Any>()
            ConvivaAnalytics.init(context, convivaKey, settings)
            videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)
            Timber.tag("CONVIVA").d("conviva analytics $videoAnalytics")
        }
    }

    /**
     * Calls `initConvivaObjects` first because `configureAdsAnalytics` needs `videoAnalytics` to
     * be non-null. The asset name is set here to `identifier`; `updateData` only fills it in if it
     * is still blank.
     */
    fun initSession(identifier: String, deviceId: String, bitRate: Int?, adsLoader: ImaAdsLoader) {
        initConvivaObjects()
        contentMetadata["Conviva.playerName"] =
            appConfig.convivaName()
        contentMetadata["servicePlatform"] = "CHILI"
        contentMetadata["applicationName"] = applicationName
        contentMetadata["Conviva.assetName"] = identifier
        contentMetadata["deviceId"] = deviceId
        contentMetadata["appVersion"] = appVersion
        contentMetadata["Conviva.viewerId"] = viewerId
        // The bandwidth label is added only when the bitrate is non-null and not negative.
        getBitrateLabel(bitRate)?.let { contentMetadata["bandwidth"] = it }
        videoAnalytics?.reportPlaybackRequested(contentMetadata)
        isPlaybackActive = true
        configureAdsAnalytics(adsLoader)
        Timber.tag("CONVIVA").d("conviva analytics $this ${videoAnalytics}")
    }

    /**
     * Safe to call more than once: the end is reported only when a playback is active.
     */
    fun closeCurrentPlayback() {
        if (isPlaybackActive) {
            videoAnalytics?.reportPlaybackEnded()
        }
        isPlaybackActive = false
    }

    fun configureStreamingAnalytics(
        player: ExoPlayer,
        streamUrl: String?,
        quality: String?,
        language: String?,
        mode: String?,
    ) {
        setPlayer(player)
        updateStreamingInfo(streamUrl, quality, language, mode)
    }

    /**
     * Null arguments keep their earlier values in the map, and the whole map is sent again.
     */
    fun updateStreamingInfo(
        streamUrl: String?,
        quality: String?,
        language: String?,
        mode: String?,
    ) {
        streamUrl?.let { contentMetadata["Conviva.streamUrl"] = it }
        quality?.let { contentMetadata["streamQuality"] = it }
        language?.let { contentMetadata["streamLang"] = it }
        mode?.let { contentMetadata["streamMode"] = it }
        videoAnalytics?.setContentInfo(contentMetadata)
    }

    fun updateData(
        videoId: String?,
        videoName: String?,
        catalogId: String?,
        typeVideo: String?,
        totalVideoDuration: Long?,
        isLive: Boolean?,
        videoAssetType: String?,
        streamType: String?,
        ssai: Boolean?,
    ) {
        // Example: `videoId` "42" and `videoName` "Film" give "[42] Film", but only if
        // `initSession` left the name blank. A null value appears as the text "null".
        if ((contentMetadata["Conviva.assetName"] as? String)
                .isNullOrBlank()
        ) {
            contentMetadata["Conviva.assetName"] = "[$videoId] $videoName"
        }
        totalVideoDuration?.let {
            // Converts milliseconds to whole seconds: 5_400_500 gives 5400, because integer
            // division drops the remainder.
            contentMetadata["Conviva.duration"] = (it / 1000).toInt()
        }
        streamType?.let {
            contentMetadata["streamType"] = it
        }
        typeVideo?.let {
            // "FREE_ADS" maps to AVOD and "FREE" stays FREE; every other value, including unknown
            // ones, maps to TVOD.
            contentMetadata["businessType"] = if (typeVideo == "FREE_ADS") {
                "AVOD"
            } else if (typeVideo == "FREE") {
                "FREE"
            } else {
                "TVOD"
            }
        }

        // A null `isLive` counts as not live, so the content and category types below both become
        // VOD.
        contentMetadata["Conviva.isLive"] = isLive ?: false

        contentMetadata["c3.cm.contentType"] = when (isLive) {
            true -> ConvivaSdkConstants.StreamType.LIVE
            false, null -> ConvivaSdkConstants.StreamType.VOD
        }

        contentMetadata["c3.cm.categoryType"] = when (isLive) {
            true -> ConvivaSdkConstants.StreamType.LIVE
            false, null -> ConvivaSdkConstants.StreamType.VOD
        }

        videoId?.let { contentMetadata["c3.cm.id"] = it }

        // The name is set only once; later calls keep the earlier value.
        if (contentMetadata["c3.cm.name"] == null) {
            contentMetadata["c3.cm.name"] =
                "CHILI"
        }

        contentMetadata["videoAssetType"] = videoAssetType ?: "NA"
        contentMetadata["playerVersion"] = "1.8.0"
        catalogId?.let { contentMetadata["catalogId"] = it }

        // `ssai` is sent as 1 or 0, not as a boolean.
        ssai?.let {
            contentMetadata["ssai"] = if (it) 1 else 0
        }

        videoAnalytics?.setContentInfo(contentMetadata)
    }

    fun setPlayer(player: ExoPlayer) {
        videoAnalytics?.setPlayer(player)
    }

    /**
     * The `!!` throws if `videoAnalytics` was never built, which `initSession` prevents by
     * initialising first. Each call replaces the earlier ad analytics reference.
     */
    fun configureAdsAnalytics(adsLoader: ImaAdsLoader) {
        adsConvivaAnalytics =
            AdsConvivaAnalytics(context, viewerId, adModuleListenerManager).apply {
                setAdsLoader(adsLoader, videoAnalytics!!)
            }
    }

    /**
     * Does nothing when the URI is null or before ad analytics have been set up.
     */
    fun updateAdTagUri(adTagUri: String?) {
        adTagUri?.let {
            adsConvivaAnalytics?.updateAdTagUri(adTagUri)
        }
    }

    /**
     * Converts bits per second to whole kbps before choosing a band. Example: 2_500_000 gives
     * 2500, which is "Good"; 300_999 gives 300, which is "Very poor"; a negative or null bitrate
     * gives null.
     */
    fun getBitrateLabel(bitrate: Int?): String? {
        val bitratePerSecond = bitrate?.takeIf { it >= 0 }?.div(1000)
        return when {
            bitratePerSecond == null -> null
            bitratePerSecond <= 300 -> "Very poor"
            bitratePerSecond <= 800 -> "Poor"
            bitratePerSecond <= 1500 -> "Fair"
            bitratePerSecond <= 3000 -> "Good"
            bitratePerSecond <= 5000 -> "Very good"
            bitratePerSecond <= 10000 -> "Excellent"
            else -> "Outstanding"
        }
    }

    /**
     * Reports the failure message on the current video session.
     */
    fun sendErrorEvent(error: String, errorSeverity: ConvivaSdkConstants.ErrorSeverity) {
        videoAnalytics?.reportPlaybackFailed(error)
    }

    /**
     * A null session id leaves the map as it is and sends nothing.
     */
    fun updateSessionId(sessionId: String?) {
        sessionId?.let {
            contentMetadata["sessionId"] = it
            videoAnalytics?.setContentInfo(contentMetadata)
        }
    }

    /**
     * Ends the active playback first, then releases the ad analytics and video analytics, and
     * finally the global SDK.
     */
    fun release() {
        closeCurrentPlayback()
        adsConvivaAnalytics?.release()
        videoAnalytics?.release()
        ConvivaAnalytics.release()
    }

    companion object
}
