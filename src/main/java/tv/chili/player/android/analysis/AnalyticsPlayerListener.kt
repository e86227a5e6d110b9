/*
 * Turns ExoPlayer analytics callbacks into player action reports, passed to the abstract track
 * method that subclasses implement. An action set by requestCurrentEvent waits in lastEvent until
 * the next video decoder initialization reports it, or reports Play when none is waiting; most
 * other callbacks clear it. The stored bitrate and video size make Bitrate reports fire only on a
 * bitrate change or on the first size. A CountDownTimer, started by startPositionEvent and halted
 * by stopPositionEvent or cancelEventPositionTracking, reports Position periodically.
 */
package tv.chili.player.android.analysis

import android.os.CountDownTimer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoSize
import tv.chili.common.android.libs.analytics.getEventRate
import tv.chili.common.android.libs.analytics.types.PlayerActionType
import tv.chili.drm.android.utils.commons.DefaultAnalyticsListener
import tv.chili.services.data.configuration.Configuration

abstract class AnalyticsPlayerListener: DefaultAnalyticsListener() {

    /**
     * Set only once, from the first size change, as width*height, for example 1920*1080; later
     * size changes are not reported because it stays non-null.
     */
    var videoSize: String? = null
    /**
     * Starts at 0, so the first format with any other bitrate reports Bitrate; repeating the same
     * value, e.g. 2500000 twice, reports only once.
     */
    var bitrate = 0
    private var eventPositionTime: CountDownTimer? = null

    /**
     * Pending action, consumed by the next decoder initialization.
     */
    private var lastEvent: PlayerActionType? = null

    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        lastEvent?.let {
            // Only option changes requested before the decoder restart are reported
            when (it) {
                PlayerActionType.OptionsLanguageSubtitle,
                PlayerActionType.OptionsQuality -> track(it)
                else -> Unit
            }
            lastEvent = null
        } ?: track(PlayerActionType.Play)
        lastEvent = null
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        val currentBitrate = format.bitrate
        if (currentBitrate != bitrate) {
            bitrate = currentBitrate
            track(PlayerActionType.Bitrate)
        }
        lastEvent = null
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        if (this.videoSize == null) {
            this.videoSize = "${videoSize.width}*${videoSize.height}"
            track(PlayerActionType.Bitrate)
        }
        lastEvent = null
    }


    /**
     * Overloads without eventTime mirror the callbacks above.
     */
    fun onVideoInputFormatChanged(format: Format) {
        val currentBitrate = format.bitrate
        if (currentBitrate != bitrate) {
            bitrate = currentBitrate
            track(PlayerActionType.Bitrate)
        }
        lastEvent = null
    }

    fun onVideoSizeChanged(videoSize: VideoSize) {
        if (this.videoSize == null) {
            this.videoSize = "${videoSize.width}*${videoSize.height}"
            track(PlayerActionType.Bitrate)
        }
        lastEvent = null
    }

    fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        // Unlike the override, any pending action is reported here, not only the two option types.
        lastEvent?.let {
            track(it)
        } ?: track(PlayerActionType.Play)
        lastEvent = null
    }

    fun cancelEventPositionTracking() {
        eventPositionTime?.run { cancel() }
    }

    abstract fun track(eventAction: PlayerActionType, error: String? = null)

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        track(if (playWhenReady) PlayerActionType.Resume else PlayerActionType.Pause)
        lastEvent = null
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        if (state == Player.STATE_ENDED) track(PlayerActionType.End)
        lastEvent = null
    }

    /**
     * Every discontinuity counts as a Seek whatever its reason, and the pending action is left in
     * place.
     */
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        track(PlayerActionType.Seek)
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
        // A codec error ends the session; the message may be null.
        track(PlayerActionType.End, videoCodecError.message)
        lastEvent = null
    }

    /**
     * Must be called before the decoder restart it causes; any callback that clears lastEvent in
     * between drops it.
     */
    fun requestCurrentEvent(playerActionType: PlayerActionType) {
        lastEvent = playerActionType
    }

    fun startPositionEvent(contentDuration: Long, configuration: Configuration) {
        // Cancelling first keeps two timers from reporting at once.
        eventPositionTime?.cancel()
        val rate = getEventRate(contentDuration, configuration)
        // A rate of zero or below disables position reports; otherwise it is the period in
        // milliseconds, e.g. 30000 gives a Position every 30 seconds.
        if (rate > 0F) {
            // Restarts itself after each period to report the position repeatedly
            eventPositionTime = object: CountDownTimer(rate.toLong(),rate.toLong()) {
                // Interval equals the duration, so ticks carry nothing.
                override fun onTick(millisUntilFinished: Long) {  }
                override fun onFinish() {
                    track(PlayerActionType.Position)
                    start()
                }}
            eventPositionTime?.run { start() }
        }
    }

    /**
     * Clearing the reference, unlike cancelEventPositionTracking, stops onFinish from restarting
     * nothing later and makes repeat calls no-ops.
     */
    fun stopPositionEvent() { eventPositionTime?.cancel(); eventPositionTime = null }
}
