/*
 * Turns Media3 playback callbacks and IMA ad events into video analytics events sent through
 * AnalyticsEvents, each carrying the current asset, session, language, quality, resolution and
 * bitrate. Callbacks update the listener's fields from tracks, video size and format, then call
 * tracePlayerEvent, which reads those fields along with the player's duration and position.
 * changeContent sets the per-session data and setContent sets the content details. Until metadata
 * and content are set and onEvents has supplied a player, every trace is dropped. The nested
 * PositionScope runs a timer on the main dispatcher that sends a Position event each minute while
 * playback is wanted and no ad is playing.
 */
package com.mibeno.tv.media3.analytics

import android.content.Intent
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.mibeno.tv.media3.ads.AdEventListener
import tv.chili.player.android.utils.commons.toPlayerActionType
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.PlayerActionType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.VideoAssetType
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.services.data.configuration.Configuration
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.jvmName

@UnstableApi
class MediaAnalyticsListener(
    private val configuration: Configuration,
    private val analyticsEvents: AnalyticsEvents,
) :
    AnalyticsListener,
    AdEventListener {
    /**
     * Shares the player reference that onEvents assigns, and its timer calls back into
     * tracePlayerEvent.
     */
    private val positionScope = PositionScope(this, configuration)
    private var videoAssetMetadataModel: VideoAssetMetadataModel? = null
    private var videoLanguage: String? = null
    private var subtitleLanguage: String? = null
    /**
     * True once an event has gone out for the current session; changeContent resets it when the
     * session id changes.
     */
    private var firstPlayEventSent = false
    /**
     * Kept as width*height text, for example 1920*1080, and sent as the video resolution.
     */
    private var videoSize: String? = null
    /**
     * Taken from the last video input format; Media3 reports Format.NO_VALUE when the bitrate is
     * unknown, and that value is sent as it is.
     */
    private var bitrate = 0
    /**
     * Set only by onEvents, so traces issued before the first onEvents call are dropped.
     */
    private var player: Player? = null
    private var sessionUrl: String? = null
    private var sessionId: String? = null
    private var quality: String? = null
    private var autoplay = false
    private var previousVideo: String? = null
    private var playerInteraction: PlayerInteraction? = null
    private var catalogId: String? = null
    private var content: ContentDetails?=null

    fun setContent(content: ContentDetails?) {
        this.content = content
    }

    /**
     * Setting this to true before the first trace stops tracePlayerEvent from clearing
     * playerInteraction for the session.
     */
    fun setIsPrePlayEventSent(firstPlayEventSent: Boolean) {
        this.firstPlayEventSent = firstPlayEventSent
    }

    /**
     * Stores the player for tracing and for the position timer, then maps each event to an action
     * in batch order; one batch can trace several actions.
     */
    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        this.player = player
        positionScope.player = player
        for (i in 0..<events.size()) {
            val event = events[i]
            // Formats the playback position as a clock time, for logging only.
            val time = DateTime(events.getEventTime(event).currentPlaybackPositionMs).toString("HH:mm:ss")
            Timber.d("Event: $event at: $time")
            Timber.d("playback state: ${player.playbackState}")
            when (event) {
                AnalyticsListener.EVENT_PLAY_WHEN_READY_CHANGED -> {
                    tracePlayerEvent(
                        if (player.playWhenReady) {
                            // A positive content position means playback restarts mid-stream, so
                            // 12000 ms gives Resume while 0 gives Play.
                            if (player.contentPosition > 0) {
                                PlayerActionType.Resume
                            } else {
                                PlayerActionType.Play
                            }
                        } else {
                            PlayerActionType.Pause
                        }
                    )
                }

                AnalyticsListener.EVENT_PLAYBACK_STATE_CHANGED -> {
                    when (player.playbackState) {
                        Player.STATE_READY -> {
                            tracePlayerEvent(PlayerActionType.Play)
                            // Repeated READY states do not start a second timer, because
                            // startPositionEvent returns early while one is running.
                            positionScope.startPositionEvent(videoAssetMetadataModel)
                        }

                        Player.STATE_ENDED -> {
                            tracePlayerEvent(PlayerActionType.End)
                            // Stopping here lets a later READY state restart the minute timer.
                            positionScope.stopPositionEvent()
                        }

                        else -> {}
                    }
                }

                AnalyticsListener.EVENT_VIDEO_DECODER_INITIALIZED -> {
                    tracePlayerEvent(PlayerActionType.Play)
                }

                AnalyticsListener.EVENT_PLAYER_RELEASED -> {
                    tracePlayerEvent(PlayerActionType.Exit)
                }

                // Load and codec errors end the tracked playback with the player's error message,
                // which is null when the player holds no error.
                AnalyticsListener.EVENT_LOAD_ERROR,
                AnalyticsListener.EVENT_VIDEO_CODEC_ERROR,
                -> {
                    tracePlayerEvent(
                        PlayerActionType.End,
                        player.playerError?.message
                    )
                }

                AnalyticsListener.EVENT_VIDEO_INPUT_FORMAT_CHANGED -> {
                    tracePlayerEvent(PlayerActionType.Bitrate)
                }

                AnalyticsListener.EVENT_PLAYER_ERROR -> {
                    tracePlayerEvent(
                        PlayerActionType.End,
                        player.playerError?.message
                    )
                }

                else -> {}
            }
        }
        super.onEvents(player, events)
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        @Player.DiscontinuityReason reason: Int
    ) {
        super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
        // Only reason code 1 produces a Seek event; every other discontinuity reason is ignored.
        if (reason == 1) {
            tracePlayerEvent(PlayerActionType.Seek)
        }
    }

    /**
     * Traces Exit and stops the timer; when the stored player is an ExoPlayer, it also detaches
     * this listener so that no further callbacks arrive.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        super.onPlayerReleased(eventTime)
        tracePlayerEvent(PlayerActionType.Exit)
        positionScope.stopPositionEvent()
        (player as? ExoPlayer)?.removeAnalyticsListener(this)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        super.onVideoSizeChanged(eventTime, videoSize)
        // The resolution is updated before the Bitrate trace so that the event carries the new
        // size.
        this.videoSize = "${videoSize.width}*${videoSize.height}"
        tracePlayerEvent(PlayerActionType.Bitrate)
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        super.onVideoSizeChanged(
            eventTime,
            width,
            height,
            unappliedRotationDegrees,
            pixelWidthHeightRatio
        )
        // This overload only records the size and traces nothing.
        videoSize = "$width*$height"
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
        bitrate = format.bitrate
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        super.onTracksChanged(eventTime, tracks)
        // For each of text, audio and video, takes the first selected group and its first format.
        // An action is traced only when the detected value differs from the stored one, so
        // repeated updates with the same selection send nothing.
        if (!tracks.isEmpty && tracks.groups.isNotEmpty()) {
            val subtitle = tracks.groups.filter { it.mediaTrackGroup.type == C.TRACK_TYPE_TEXT }.firstOrNull { it.isSelected }?.getTrackFormat(0)
            val audio =tracks.groups.filter { it.mediaTrackGroup.type == C.TRACK_TYPE_AUDIO }.firstOrNull { it.isSelected }?.getTrackFormat(0)
            val video= tracks.groups.filter { it.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO }.firstOrNull { it.isSelected }?.getTrackFormat(0)
            // An audio track without a language leaves the stored language untouched.
            if (audio != null && audio.language != null && videoLanguage != audio.language) {
                videoLanguage = audio.language!!
                tracePlayerEvent(PlayerActionType.VideoLanguagesChanged)
            }
            // When no quality is derived from the resolution, including when the video format is
            // missing, the stored quality stays as it was.
            VideoQuality.fromVideoResolution(video?.width,video?.height)?.let { videoQuality ->
                if (quality != videoQuality.quality) {
                    quality = videoQuality.quality
                    tracePlayerEvent(PlayerActionType.OptionsQuality)
                }
            }
            if (subtitle != null && subtitle.language != null && subtitleLanguage != subtitle.language) {
                subtitleLanguage = subtitle.language!!
                tracePlayerEvent(PlayerActionType.OptionsLanguageSubtitle)
            }
            Timber.tag(logTag).d("Audio language detected: $videoLanguage")
            Timber.tag(logTag).d("Subtitles language detected: $subtitleLanguage")
            Timber.tag(logTag).d("Quality detected: $quality - ")
        }
    }

    override fun onAdEvent(event: AdEvent, source: String) {
        Timber.tag(logTag).d("adEVent: $event")
        // A content pause request first traces the current position, before any action mapped from
        // the event type.
        if(event.type==AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED) tracePlayerEvent(PlayerActionType.Position)
        // Ad events with no mapped action are only logged; mapped ones pass the event, so its ad
        // fills the creative, duration, id and name fields.
        event.type.toPlayerActionType()?.apply {
            tracePlayerEvent(this,event=event)
        }
    }

    /**
     * Resets the per-session fields and returns this listener so calls can be chained.
     * videoLanguage is overwritten even when null, while subtitle, quality, size and bitrate keep
     * their earlier values.
     */
    fun changeContent(
        item: MediaItem? = null,
        intent: Intent? = null,
        sessionId: String? = null,
        videoAssetMetadataModel: VideoAssetMetadataModel? = null,
        catalogId: String?,
        autoplay: Boolean = false,
        previousVideo: String?,
        videoLanguage: String?=null,
        playerInteraction: PlayerInteraction? = null
    ): MediaAnalyticsListener {
        this.videoLanguage = videoLanguage
        if (this.firstPlayEventSent) {
            // A sent flag survives only for the same session: with old id a and new id b it
            // becomes false, and a false flag stays false.
            this.firstPlayEventSent = this.sessionId == sessionId
        }
        this.catalogId=catalogId
        sessionUrl = item?.localConfiguration?.uri.toString()
        this.sessionId = sessionId

        this.videoAssetMetadataModel = videoAssetMetadataModel
        this.autoplay = autoplay
        this.previousVideo = previousVideo
        this.playerInteraction = playerInteraction
        return this
    }

    /**
     * Sends one analytics event built from the stored fields and the live player. It does nothing
     * unless metadata, content and player are all set and VideoAssetType derives a type from the
     * metadata.
     */
    fun tracePlayerEvent(
        type: PlayerActionType,
        message: String? = null,
        event: AdEvent? = null
    ) {
        if (videoAssetMetadataModel != null && content !=null && player!=null) {
            // The first event of a session clears playerInteraction before sending, so that event
            // reports no previous interaction.
            if (!firstPlayEventSent) {
                firstPlayEventSent = true
                playerInteraction = null
            }
            Timber.tag(logTag).d("trace player event: ${type.action}")
            player?.let {
                VideoAssetType.fromVideoAssetMetadataModel(videoAssetMetadataModel)
                    ?.let { videoType->
                        analyticsEvents.traceVideoEvent(
                            action = type,
                            videoAssetType = videoType,
                            subtitleLanguage = subtitleLanguage,
                            videoLanguage = videoLanguage?:"-",
                            videoQuality = quality?:"-",
                            videoDuration = it.contentDuration,
                            videoPosition = it.contentPosition,
                            videoCdnUrl = sessionUrl?:"-",
                            videoResolution = videoSize?:"-",
                            videoBitrate = bitrate,
                            error = message,
                            screenName = videoAssetMetadataModel?.analyticsTitle ?: ScreenType.Player.screenType,
                            screenType = ScreenType.Player,
                            screenType2 = ScreenType2.Player,
                            screenType3 = null,
                            catalogId = catalogId?:"-",
                            videoAssetId = videoAssetMetadataModel?.id?:"-",
                            videoSessionId = sessionId?:"-",
                            localVideoTitle = videoAssetMetadataModel?.title,
                            creativeId = event?.ad?.creativeId,
                            adDuration = event?.ad?.duration,
                            adId = event?.ad?.adId,
                            adName = event?.ad?.title,
                            publisherId = content?.publisherId,
                            publisherChannelId = content?.publisherChannelId,
                            tags = content?.semanticTags,
                            autoplay = autoplay,
                            previousVideo=previousVideo,
                            previousInteraction = playerInteraction?.interaction,
                            )
                    }
            }
        }
    }


    /**
     * Schedules periodic Position events for its listener; the started flag keeps at most one loop
     * active between a start and a stop.
     */
    private class PositionScope(
        private val analyticsListener: MediaAnalyticsListener,
        private val configuration: Configuration
    ) : CoroutineScope {
        var player: Player? = null
        private var started = false
        /**
         * Combined with Dispatchers.Main in coroutineContext, so every launched loop runs on the
         * main thread.
         */
        private val job: CompletableJob = Job()
        override val coroutineContext: CoroutineContext
            get() = job + Dispatchers.Main

        fun startPositionEvent(model: VideoAssetMetadataModel?) {
            if (started) return
            started = true
            // The first Position event comes a full minute after start, then one per minute,
            // skipped while playWhenReady is false or an ad is playing. Ticks continue until
            // stopPositionEvent cancels the loop.
            launch {
                // Position events are sent every minute while content is playing
                val eventRate = 60000
                Timber.tag(logTag).d("eventRate: $eventRate")
                delay(eventRate.toLong())
                while (true) {
                    Timber.tag(logTag).d("position event sent")
                    player?.let {
                        if (it.playWhenReady && player?.isPlayingAd != true) {
                            analyticsListener.tracePlayerEvent(PlayerActionType.Position)
                        }
                    }
                    delay(eventRate.toLong())
                }
            }
        }

        fun stopPositionEvent() {
            // Cancels the loop and lets a later start launch it again.
            job.cancelChildren()
            started = false
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the Timber tag.
         */
        val logTag = MediaAnalyticsListener::class.jvmName
    }
}
