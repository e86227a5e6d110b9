/*
 * Reports a ChiliPlayer's playback and client-side IMA ad activity to Conviva. initConviva,
 * reached from the secondary constructor or initAnalyticsSession, sets up the SDK and builds the
 * video analytics object. A player is then attached through init or setPlayer, which registers an
 * ExoPlayer analytics listener and builds a StreamingAnalyzerInterface. One mutable map,
 * contentMetadata, is filled by createSession and the update methods and is handed to Conviva by
 * setPlayer, reportPlaybackRequested and setContentInfo. Ad events go through onAdsEvent and
 * onAdsErrorEvent to a lazily built ad analytics object, with adSession and the first-ad ids
 * tracking the current ad and break, and destroy releases everything.
 */
package tv.chili.player.android.analysis

import android.content.Context

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener

import com.conviva.api.SystemSettings
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics

import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.player.android.widgets.ChiliPlayer

/**
 * The primary constructor does no Conviva setup, so initAnalyticsSession and setPlayer must both
 * run before anything is reported.
 */
class StreamingAnalyzer(var context: Context) {

    companion object {
        const val CONVIVA_TV_NAME = "Android TV"
        const val CONVIVA_MOBILE_NAME = "Android Mobile"
    }

    private var player: ChiliPlayer? = null
    private var analyzerInterface: StreamingAnalyzerInterface? = null
    private var videoAnalytics: ConvivaVideoAnalytics? = null
    /**
     * Written into the metadata by updateBaseMetadata; createSession replaces it only with a
     * non-blank id.
     */
    private var viewerId: String = "anonymous"
    // cache of meta data
    private val contentMetadata = mutableMapOf<String, Any>()
    /**
     * Built on first access from whatever videoAnalytics holds at that moment; later calls to
     * initConviva do not rebuild it.
     */
    private val adAnalytics: ConvivaAdAnalytics by lazy { ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics) }
    /**
     * True from an ad's STARTED until it completes, is skipped, fails or errors; onAdsErrorEvent
     * uses it to choose between reporting an in-ad error and a load failure.
     */
    private var adSession: Boolean = false

    // first ad ids seen in the current ad break, reported with every ad
    private var firstCreativeId: String? = null
    private var firstAdId: String? = null

    private var log: ChiliLogger = ChiliLoggerFactory.getInstance(StreamingAnalyzer::class.java)

    constructor(
        context: Context,
        convivaKey: String,
        touchstoneUrl: String?,
        player: ChiliPlayer
    ) : this(context) {
        init(convivaKey, touchstoneUrl, player)
    }

    /**
     * Records the creative and ad ids of the first ad seen since the last break end, then builds a
     * fresh map for the current ad; pod index -1 gives POSTROLL, 0 gives PREROLL and any other
     * index, for example 2, gives MIDROLL. The live flag is copied from contentMetadata, falling
     * back to VOD before createSession has run. Each event.ad!! throws if the event carries no ad.
     */
    private fun collectAdMetadata(event: AdEvent, loadedTagUri: String): Map<String, Any> {
        if (firstCreativeId == null)
            firstCreativeId = event.ad!!.creativeId
        if (firstAdId == null)
            firstAdId = event.ad!!.adId
        return mutableMapOf(
            "c3.ad.technology" to ConvivaSdkConstants.AdType.CLIENT_SIDE,
            "c3.ad.id" to event.ad!!.adId,
            "c3.ad.creativeId" to event.ad!!.creativeId,
            "c3.ad.firstCreativeId" to (firstCreativeId ?: "NA"),
            "c3.ad.firstAdId" to (firstAdId ?: "NA"),
            "c3.ad.system" to event.ad!!.adSystem,
            "Conviva.streamUrl" to loadedTagUri,
            "c3.ad.position" to when (event.ad!!.adPodInfo.podIndex) {
                -1 -> ConvivaSdkConstants.AdPosition.POSTROLL
                0 -> ConvivaSdkConstants.AdPosition.PREROLL
                else -> ConvivaSdkConstants.AdPosition.MIDROLL
            },
            "Conviva.assetName" to "[" + event.ad!!.adId + "] " + event.ad!!.title,
            "Conviva.duration" to event.ad!!.duration,
            "Conviva.isLive" to (contentMetadata["Conviva.isLive"] ?: ConvivaSdkConstants.StreamType.VOD)
        ).toMap()
    }

    /**
     * Initialize the analytics object.
     *
     * @param convivaKey Conviva customer key
     * @param player ChiliPlayer object where the analytics is being tracked.
     */
    private fun init(
        convivaKey: String,
        touchstoneUrl: String?,
        player: ChiliPlayer?
    ) {
        // Conviva is set up with the key and URL first, so the player below has analytics to
        // attach to.
        initConviva(convivaKey, touchstoneUrl)
        this.player = player
        player?.let { videoAnalytics?.setPlayer(player.player, contentMetadata) }
        this.player?.addAnalyticListener(adAnalyticsReportMetricListener)
        // Left null when no player is given, in which case getStreamingAnalyzerInterface throws.
        analyzerInterface = this.player?.let {
            StreamingAnalyzerInterface(
                it.videoDecoderCounters,
                videoAnalytics
            )
        }
    }

    /**
     * Initialize the analytics object.
     *
     * @param convivaKey Conviva customer key
     * @param assetName Optional asset name.
     */
    fun initAnalyticsSession(
        convivaKey: String,
        touchstoneUrl: String?,
        applicationName: String,
        assetName: String? = null
    ) {
        // Each call re-initialises the SDK and rebuilds videoAnalytics; setPlayer attaches the
        // player only to the object that exists when it is called.
        initConviva(convivaKey, touchstoneUrl)

        contentMetadata["Conviva.playerName"] = "SPORTPLUS_VIDEOCO_ANDROID"
        contentMetadata["servicePlatform"] = "VIDEOCO"
        contentMetadata["applicationName"] = applicationName
        assetName?.let { contentMetadata["Conviva.assetName"] = it }
        // Sends the metadata collected so far, which at this point is the player name, platform,
        // application name and optional asset name.
        videoAnalytics?.reportPlaybackRequested(contentMetadata)
    }

    private fun initConviva(convivaKey: String, touchstoneUrl: String?) {
        val initOptions = hashMapOf<String, Any>()
        // With a touchstone URL, the gateway is redirected and SDK logging is set to DEBUG; with
        // null, the options map stays empty.
        touchstoneUrl?.let {
            initOptions["gatewayUrl"] = it
            initOptions["logLevel"] = SystemSettings.LogLevel.DEBUG
        }

        ConvivaAnalytics.init(context, convivaKey, initOptions)
        videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)
    }

    /**
     * Internal function for pre-updating common metadata info about stream
     */
    private fun updateBaseMetadata(
        applicationName: String,
        videoAssetId: String,
        title: String,
        streamingUrl: String?,
        duration: Long
    ) {
        contentMetadata["Conviva.assetName"] = "[" + videoAssetId + "] " + title
        streamingUrl?.let { contentMetadata["Conviva.streamUrl"] = streamingUrl }
        contentMetadata["Conviva.viewerId"] = viewerId
        // Converts milliseconds to whole seconds by integer division, for example 5400000 becomes
        // 5400 and 1999 becomes 1.
        contentMetadata["Conviva.duration"] = (duration / 1000).toInt()
        // Always resets the type to VOD; updateCustomStreamMetaData can overwrite it afterwards.
        contentMetadata["streamType"] = ConvivaSdkConstants.StreamType.VOD
        contentMetadata["applicationName"] = applicationName
    }

    /**
     * Updates the content metadata and creates a new session.
     */
    fun createSession(
        applicationName: String,
        videoAssetId: String,
        title: String,
        streamingUrl: String?,
        viewerId: String?,
        deviceId: String,
        businessType: String?,
        duration: Long,
        isLive: Boolean?
    ) {
        // A null or blank id keeps the previous viewer id, which starts as "anonymous".
        viewerId?.let {
            if (!it.isBlank()) {
                this.viewerId = it
            }
        }
        updateBaseMetadata(applicationName, videoAssetId, title, streamingUrl, duration)
        // update the additional device Id information
        contentMetadata["deviceId"] = deviceId

        // Defaults to TVOD; FREE_ADS maps to AVOD, FREE stays FREE, and any other value, or null,
        // leaves TVOD.
        contentMetadata["businessType"] = "TVOD"
        businessType?.let {
            if (it == "FREE_ADS") {
                contentMetadata["businessType"] = "AVOD"
            } else if (it == "FREE") {
                contentMetadata["businessType"] = "FREE"
            }
        }

        // A null isLive counts as VOD; collectAdMetadata reads this same key for each ad.
        contentMetadata["Conviva.isLive"] = if (isLive == true) ConvivaSdkConstants.StreamType.LIVE else ConvivaSdkConstants.StreamType.VOD

        videoAnalytics?.setContentInfo(contentMetadata)
        // Does nothing if no player was attached, because analyzerInterface is then still null.
        analyzerInterface?.startFrameratesHandler()
    }

    /**
     * Cleans up the analytics.
     *
     * It should be called when the player is being destroyed.
     */
    fun destroy() {
        analyzerInterface?.cleanup()
        // Touching adAnalytics here creates it if no ad event did. Ad analytics are released
        // before video analytics, and ConvivaAnalytics.release runs last.
        adAnalytics.release()
        videoAnalytics?.reportPlaybackEnded()
        videoAnalytics?.release()
        ConvivaAnalytics.release()
    }

    /**
     * Registered on the player by init and setPlayer; it reports only while the player is playing
     * an ad. READY maps to PLAYING and BUFFERING to BUFFERING, while other states such as IDLE or
     * ENDED send nothing.
     */
    private val adAnalyticsReportMetricListener = object : AnalyticsListener {
        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            super.onPlaybackStateChanged(eventTime, state)
            player?.let {
                if (it.isPlayingAd) {
                    // report ad metrics
                    when (state) {
                        Player.STATE_READY -> {
                            adAnalytics.reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING)
                        }
                        Player.STATE_BUFFERING -> {
                            adAnalytics.reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.BUFFERING)
                        }
                    }
                }
            }
        }

        // Reports PLAYING or PAUSED from playWhenReady alone, whatever the playback state is,
        // again only during an ad.
        override fun onPlayerStateChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
            player?.let {
                if (it.isPlayingAd)
                    adAnalytics.reportAdMetric(
                        "Conviva.playback_state",
                        if (playWhenReady) ConvivaSdkConstants.PlayerState.PLAYING else ConvivaSdkConstants.PlayerState.PAUSED
                    )
            }
        }
    }

    fun getStreamingAnalyzerInterface(): StreamingAnalyzerInterface {
        // Throws if neither init with a player nor setPlayer has run.
        return analyzerInterface!!
    }

    /**
     * Inside an ad session, the error is reported as fatal and the ad is ended, so the session
     * flag is reset. Outside one, it counts as a failed ad load under the tag URI with the asset
     * name "ADLoadError", and a missing message becomes an empty string.
     */
    fun onAdsErrorEvent(event: AdErrorEvent?, loadedTagUri: String) {
        if (adSession) {
            adAnalytics.reportAdError(
                event?.error?.message ?: "ADError", ConvivaSdkConstants.ErrorSeverity.FATAL
            )
            adAnalytics.reportAdEnded()
            adSession = false
        } else {
            adAnalytics.reportAdFailed(
                event?.error?.message ?: "",
                mapOf(
                    "Conviva.streamUrl" to loadedTagUri,
                    "Conviva.assetName" to "ADLoadError"
                )
            )
        }
    }

    /**
     * Null events are ignored, and event types not listed below fall through to the empty else
     * branch.
     */
    fun onAdsEvent(event: AdEvent?, loadedTagUri: String) {
        if (event != null) {
            when (event.type) {
                AdEvent.AdEventType.COMPLETED -> {
                    adAnalytics.reportAdEnded()
                    adSession = false
                }
                AdEvent.AdEventType.SKIPPED -> {
                    adAnalytics.reportAdSkipped()
                    adSession = false
                }
                AdEvent.AdEventType.STARTED -> {
                    adAnalytics.reportAdStarted(collectAdMetadata(event, loadedTagUri))
                    adSession = true
                    // Sends the ad's initial state from playWhenReady; later changes come from the
                    // analytics listener.
                    adAnalytics.reportAdMetric(
                        "Conviva.playback_state", if (player?.playWhenReady == true) {
                            ConvivaSdkConstants.PlayerState.PLAYING
                        } else {
                            ConvivaSdkConstants.PlayerState.PAUSED
                        }
                    )
                }
                AdEvent.AdEventType.LOADED -> {
                    adAnalytics.reportAdLoaded(collectAdMetadata(event, loadedTagUri))
                }

                // Both event types send the same break-start call to the content analytics.
                AdEvent.AdEventType.AD_BREAK_STARTED,
                AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                    videoAnalytics?.reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.CLIENT_SIDE)
                }
                AdEvent.AdEventType.AD_BREAK_ENDED,
                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                    videoAnalytics?.reportAdBreakEnded()
                    // Clearing these lets collectAdMetadata record the first ad of the next break
                    // afresh.
                    firstAdId = null
                    firstCreativeId = null
                }
                AdEvent.AdEventType.AD_BUFFERING -> {
                    adAnalytics.reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.BUFFERING)
                }
                AdEvent.AdEventType.LOG -> {
                    // Joins every adData entry as key=value followed by a colon, for example keys
                    // a=1 and b=2 give "a=1:b=2:", and reports the result as a warning.
                    var errMsg = ""
                    event.adData.keys.forEach {
                        errMsg += it + "=" + event.adData[it] + ":"
                    }
                    adAnalytics.reportAdError(errMsg, ConvivaSdkConstants.ErrorSeverity.WARNING)
                }
                AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                    // each value is the whole map entry
                    adAnalytics.reportAdFailed(event.type.toString(), event.adData.mapValues { it })
                    adSession = false
                }
                else -> {}
            }
        }
    }

    fun sendErrorEvent(
        message: String,
        errorSeverity: ConvivaSdkConstants.ErrorSeverity
    ) {
        videoAnalytics?.reportPlaybackError(message, errorSeverity)
    }

    /**
     * Send new Seek Event to Anaytics
     */
    fun sendSeekEvent(seekPos: Int) {
        // The seek position is sent unchanged as the metric value, in whatever unit the caller
        // supplies.
        videoAnalytics?.reportPlaybackMetric("Conviva.playback_seek_started", seekPos)
    }

    fun getLog(): ChiliLogger {
        return log
    }

    fun setLog(log: ChiliLogger) {
        this.log = log
    }

    /**
     * Replaces the stored player, adds the ad-metric listener to it and builds a new interface
     * from its decoder counters and the current videoAnalytics.
     */
    fun setPlayer(player: ChiliPlayer): StreamingAnalyzerInterface {
        this.player = player
        // The player is attached to videoAnalytics only if Conviva was set up (initAnalyticsSession
        // or the constructor with a key) before this call.
        videoAnalytics?.setPlayer(player.player, contentMetadata)
        this.player?.addAnalyticListener(adAnalyticsReportMetricListener)
        analyzerInterface = StreamingAnalyzerInterface(this.player!!.videoDecoderCounters, videoAnalytics)
        return analyzerInterface!!
    }

    fun updateCustomDetailsMetaData(videoType: String, language: String, quality: String) {
        // appVersion is written only when the application context is a CoreApplication, and left
        // unset otherwise.
        val application = context.applicationContext as? CoreApplication
        application?.let {
            contentMetadata["appVersion"] = it.appVersion
        }
        // Only the map is written here; no Conviva call is made, so these values go out with the
        // next call that passes contentMetadata to Conviva.
        contentMetadata["videoAssetType"] = videoType
        contentMetadata["streamLang"] = language
        contentMetadata["streamQuality"] = quality
    }

    fun updateCustomStreamMetaData(streamType: String, streamMode: String) {
        contentMetadata["streamType"] = streamType
        contentMetadata["streamMode"] = streamMode
    }
}
