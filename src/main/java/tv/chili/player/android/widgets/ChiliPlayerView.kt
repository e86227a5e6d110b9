/*
 * Hosts a video surface with a bound controller overlay, subtitles, a poster, a loader and an ad
 * overlay, and turns player callbacks, seek-bar drags, taps and pinch gestures into view updates
 * and MediaViewListener calls. Player events flow through updatePlayPauseButton and
 * updateProgress, which write into the bound PlaybackViewModel and reschedule themselves while
 * playback runs. The controller fades in and out through show and hideControls, and Runnables
 * posted on its container time the auto-hide. videoAspectMode is derived from the container size
 * versus the video format, and it decides whether pinches and the fit button change the frame's
 * resize mode and which fit icon is shown. setPlayer only stores the reference, so callbacks that
 * dereference player with !! need it set first.
 */
package tv.chili.player.android.widgets

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.AdOverlayInfo
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import java.util.ArrayList
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.utils.ChiliImageLoader
import tv.chili.player.android.R
import tv.chili.player.android.databinding.ChiliPlayerViewBinding
import tv.chili.player.android.models.PlaybackViewModel
import tv.chili.userdata.android.models.Video

/**
 * Acts as its own Player, text, seek-bar, click and ad-view listener, so every callback below
 * shares the same binding, player reference and aspect state.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class ChiliPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    Player.Listener, ChiliPlayer.VideoListener, TextOutput,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener, AdViewProvider {

    /**
     * Restricts an Int to the three MODE constants in the companion object; it is applied to
     * videoAspectMode.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(MODE_ASPECT_RATIO_CONTAIN_HEIGHT, MODE_ASPECT_RATIO_CONTAIN_WIDTH, MODE_ASPECT_RATIO_NONE)
    private annotation class AspectRatioMode

    /**
     * Fed by onTouchEvent only when videoAspectMode is not MODE_ASPECT_RATIO_NONE; ScaleListener
     * turns a finished pinch into fillVideo or containsVideo.
     */
    private val mScaleDetector: ScaleGestureDetector
    /**
     * Covers the surface while there is no picture: shown by onVideoTracksDisabled and
     * showShutterView, hidden by onRenderedFirstFrame.
     */
    private val shutterView: View
    /**
     * SurfaceView created in init and inserted at index 0 of videoFrame, so it sits below the
     * frame's other children.
     */
    val videoSurfaceView: View
    /**
     * Declared nullable but assigned from inflate in init before any other member can run, so the
     * many null checks below pass once construction is done.
     */
    private val binding: ChiliPlayerViewBinding?
    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(ChiliPlayerView::class.java)
    /**
     * Bound to the layout as "playback"; updateProgress writes duration, position and buffered
     * position into it, and onStopTrackingTouch reads the duration back.
     */
    private val playbackModelView: PlaybackViewModel
    /**
     * Set only after containsVideo succeeds in onRenderedFirstFrame, so the automatic contain runs
     * once, and is retried on a later first-frame callback if it threw.
     */
    private var firstFrameRendered: Boolean = false

    /**
     * Receives every user action and playback milestone; the view does not play, pause, seek or
     * toggle fullscreen by itself, it only forwards to this listener.
     */
    interface MediaViewListener {
        fun onPlayPauseClicked()
        fun onFitScreenClicked()
        fun onForwardClicked()
        fun onFullscreenClicked()
        fun onBackwardClicked()
        fun onControllerVisibilityChange(visible: Boolean)
        fun onProgressChange(position: Long)
        fun onPlaybackEnd()
        fun onPlayBackStart()
        fun onPlayerError(e: PlaybackException)
        fun onPlayChromecastRequested()
    }

    /**
     * Inflation with attachToParent true must come first, because findViewById for the shutter and
     * all listener wiring rely on the inflated children.
     */
    init {
        playbackModelView = PlaybackViewModel()
        mScaleDetector = ScaleGestureDetector(getContext(), ScaleListener())
        binding = ChiliPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
        shutterView = findViewById(R.id.shutter)

        // The fit button is not wired here; onVideoSizeChanged attaches or removes its listener
        // depending on the aspect mode.
        binding.cplPlayerController.cplSeekBar.setOnSeekBarChangeListener(this)
        binding.cplPlayerController.cplPlayPause.setOnClickListener(this)
        binding.cplPlayerController.cplFullscreen.setOnClickListener(this)
        binding.cplPlayerController.cplBackward.setOnClickListener(this)
        binding.cplPlayerController.cplForward.setOnClickListener(this)
        val surfaceView = SurfaceView(context)
        surfaceView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        videoSurfaceView = surfaceView
        binding.videoFrame.addView(videoSurfaceView, 0)
        // Binding the view model here lets later property writes in updateProgress reach the
        // layout without further calls.
        binding.playback = playbackModelView

        //Ignore the styles and font size specified in captions and subtitles embedded in the media
        binding.subtitle.apply {
            setApplyEmbeddedFontSizes(false)
            setApplyEmbeddedStyles(false)
        }
    }

    /**
     * Nullable, but checkVideoAspectRatio, onTimelineChanged and setPlayToStart use !! on it, so
     * those paths throw if no player has been set.
     */
    private var player: ChiliPlayer? = null

    /**
     * Sets the [ChiliPlayer] to use and refreshes the playback progress.
     *
     * @param player The ChiliPlayer to use, or `null` to detach the current player.
     */
    fun setPlayer(player: ChiliPlayer?) {
        this.player = player
        // Refreshes right away: with a null player it writes zero duration, position and buffered
        // position, and schedules no further refresh.
        updateProgress()
    }

    override fun onCues(cues: List<Cue>) {
        // Each call replaces the cues shown by the subtitle view with the new list.
        binding!!.subtitle.setCues(cues)
    }

    override fun onCues(cueGroup: CueGroup) {
        binding!!.subtitle.setCues(cueGroup.cues)
    }


    /**
     * Does nothing when the fragment is not added; otherwise marks the model live only when the
     * video type is exactly "LIVE" and loads the poster cropped to fill.
     */
    fun setContextInfo(fragment: Fragment, video: Video, typeface: Typeface?) {
        if (!fragment.isAdded) return
        playbackModelView.setIsLive("LIVE" == video.type)
        log.debug("Set video asset poster (url : {})", video.posterUrl)
        binding!!.poster.scaleType = ImageView.ScaleType.CENTER_CROP
        ChiliImageLoader.getInstance(binding.poster)
            .loadImageUrl(video.posterUrl, -10).into(binding.poster, null)
    }

    /**
     * Shows for the default duration with avoidHide true; it is only ever cancelled on the
     * container in the code here.
     */
    private val showAction = Runnable { show(DEFAULT_SHOW_DURATION_MS, true) }
    /**
     * Posted on the controller container by hideDeferred after showDurationMs.
     */
    private val hideAction = Runnable { hideControls() }

    /**
     * Stores showDurationMs first, then fades the container in over 300 ms; visibility, listener
     * notification and refreshes happen only when the animation ends. With the default, the
     * fade-in ends, hideDeferred posts hideAction, and the controller fades out 2000 ms later.
     */
    @JvmOverloads
    fun show(showDurationMs: Long = DEFAULT_SHOW_DURATION_MS, avoidHide: Boolean = false) {
        this.showDurationMs = showDurationMs
        if (binding != null && binding.cplPlayerController != null && binding.cplPlayerController.cplPlayerControllerContainer != null) {
            val container: View = binding.cplPlayerController.cplPlayerControllerContainer
            val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 300
            }
            fadeIn.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {                }

                override fun onAnimationEnd(animation: Animation) {
                    onVisibilityChange(true)
                    container.visibility = View.VISIBLE
                    container.removeCallbacks(showAction)
                    updatePlayPauseButton()
                    updateProgress()
                    if (!avoidHide) hideDeferred()
                }

                override fun onAnimationRepeat(animation: Animation) {}

            })
            container.startAnimation(fadeIn)
        }
    }

    /**
     * Non-positive durations fall back to the 2000 ms default: showControls(5000) shows for 5 s,
     * showControls(0) or showControls(-1) for 2 s.
     */
    @JvmOverloads
    fun showControls(showDurationMs: Int = 0) {
        if (showDurationMs > 0) {
            show(showDurationMs.toLong())
        } else {
            show()
        }
    }

    /**
     * Starts at 3, MODE_ASPECT_RATIO_NONE, until checkVideoAspectRatio computes a mode; while it
     * is NONE pinches are ignored and the fit button is dimmed and unwired.
     */
    @AspectRatioMode
    private var videoAspectMode = 3

    /**
     * Loads the poster image from [posterUrl].
     *
     * @param posterUrl The URL of the poster image to display.
     */
    fun setContextInfo(context: Context, posterUrl: String?) {
        // Unlike the Fragment overload, this one loads the poster without an attached-fragment
        // check and leaves the live flag untouched.
        log.debug("Set video asset poster (url : {})", posterUrl)
        binding!!.poster.scaleType = ImageView.ScaleType.CENTER_CROP
        ChiliImageLoader.getInstance(binding.poster)
            .loadImageUrl(posterUrl, -10).into(binding.poster, null)
    }

    /**
     * Read by hideDeferred; at zero or below no auto-hide is posted, so until the first show call
     * the controller never hides on its own.
     */
    private var showDurationMs: Long = 0
    /**
     * Returns whether the controller is currently being dragged by the user.
     *
     * @return Whether the user is currently dragging the controller timeline.
     */
    var isDragging = false
        /**
         * Changed only through setDragging, which also pauses or restarts the hide timer.
         */
        private set

    /**
     * Always returns false, so the placeholder click in setPlayToStart always starts local
     * playback.
     */
    private fun isChromecastConnected(context: Context): Boolean = false

    /**
     * Toggles on the container's current visibility: a visible controller fades out, any other
     * state fades in with the default duration.
     */
    private fun setControllerVisibility() {
        if (binding != null && binding.cplPlayerController != null && binding.cplPlayerController.cplPlayerControllerContainer != null && binding.cplPlayerController.cplPlayerControllerContainer.visibility == View.VISIBLE) {
            hideControls()
        } else {
            show()
        }
    }

    /**
     * Ratio is width times pixel aspect over height, e.g. 1920x1080 with pixel ratio 1 gives
     * 1.777, and a zero height falls back to 1.0 instead of dividing by zero. The mode is then
     * recomputed from the player's format, and the fit button is enabled only when a mode other
     * than NONE results.
     */
    override fun onVideoSizeChanged(size: VideoSize) {
        if (binding != null) {
            var videoAspectRatio = if (size.height == 0) 1.0f else (size.width
                    * size.pixelWidthHeightRatio) / size.height
            binding.videoFrame.setAspectRatio(videoAspectRatio)
            checkVideoAspectRatio()
            if (videoAspectMode == MODE_ASPECT_RATIO_NONE) {
                binding.cplPlayerController.cplFitButton.apply {
                    alpha = 0.3f
                    setOnClickListener(null)
                }
            } else {
                binding.cplPlayerController.cplFitButton.apply {
                    alpha = 1f
                    setOnClickListener(this@ChiliPlayerView)
                }
            }
        }
    }

    /**
     * Compares the detector's scale factor at the start and end of a pinch: a larger end value
     * fills the frame, a smaller one contains the video, and an equal value changes nothing.
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var startScale = 0f
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            startScale = detector.scaleFactor
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            val scaleFactor = detector.scaleFactor

            if (startScale < scaleFactor) {
                fillVideo()
            } else if (startScale > scaleFactor) {
                containsVideo()
            }
        }
    }

    /**
     * A first touch only toggles the controller and is never passed to the scale detector; later
     * events feed it unless the mode is NONE. Returning true consumes every event, so this view
     * keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            setControllerVisibility()
        } else if (videoAspectMode != MODE_ASPECT_RATIO_NONE) {
            // Ignore gesture to change scale if aspect mode cannot change.
            mScaleDetector.onTouchEvent(ev)
        }
        return true
    }

    /**
     * Compares the container's ratio with the video format's ratio, within a band of 2% of the
     * video ratio. E.g. container 2400x1080 (2.222) and video 1920x1080 (1.778): the band is 1.742
     * to 1.813, the container is outside and wider, so CONTAIN_HEIGHT. A 1.8 container falls
     * inside the band and gives NONE. A null format leaves the mode unchanged.
     */
    private fun checkVideoAspectRatio() {
        val deviceWidth: Float = (binding!!.videoContainer.width).toFloat()
        val deviceHeight: Float = (binding.videoContainer.height).toFloat()
        val videoWidth: Float? = player!!.videoFormat?.width?.toFloat()
        val videoHeight: Float? = player!!.videoFormat?.height?.toFloat()
        // Float division does not throw: a zero-height container gives Infinity, which becomes
        // CONTAIN_HEIGHT, or NaN for 0x0, which fails every comparison and ends as NONE.
        val deviceAspectRatio = deviceWidth / deviceHeight
        val videoAspectRatio: Float? = if (videoWidth != null) videoWidth / videoHeight!! else null

        log.debug("Aspect ratio device: {} video: {}", deviceAspectRatio, videoAspectRatio)
        log.debug("Device size [width {} height {}", deviceWidth, deviceHeight)
        log.debug("Video size [width {} height {}", videoWidth, videoHeight)

        // Perform a tolerance to set up video aspect mode.
        val tolerance = if (videoAspectRatio != null) {
            (videoAspectRatio * ASPECT_RATIO_TOLERANCE)
        } else {
            null
        }
        if (videoAspectRatio != null) {
            var aspectMode = MODE_ASPECT_RATIO_NONE
            // Inside the tolerance band the mode stays NONE; outside it, the wider side decides
            // which dimension the video is contained by.
            if (!((videoAspectRatio - tolerance!!) <= deviceAspectRatio && deviceAspectRatio <= (videoAspectRatio + tolerance))) {
                if (deviceAspectRatio > videoAspectRatio) {
                    aspectMode = MODE_ASPECT_RATIO_CONTAIN_HEIGHT
                } else if (deviceAspectRatio < videoAspectRatio) {
                    aspectMode = MODE_ASPECT_RATIO_CONTAIN_WIDTH
                }
            }
            videoAspectMode = aspectMode
        }
    }

    /**
     * Called when the fade animations end, so the listener hears about visibility only after the
     * container has actually changed.
     */
    fun onVisibilityChange(visible: Boolean) {
        log.debug("ChiliPlayerView", "Change controller visibility (status : {})", visible)
        mediaViewListener?.onControllerVisibilityChange(visible)

    }

    /**
     * Consumes every trackball event without acting on it.
     */
    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        return true
    }


    /**
     * While dragging, the pending auto-hide is cancelled so the controller stays up; releasing
     * restarts the hide timer.
     */
    fun setDragging(dragging: Boolean) {
        isDragging = dragging
        if (dragging) {
            if (binding != null && binding.cplPlayerController != null && binding.cplPlayerController.cplPlayerControllerContainer != null) {
                binding.cplPlayerController.cplPlayerControllerContainer.removeCallbacks(hideAction)
            }
        } else {
            hideDeferred()
        }
    }

    /**
     * Cancels any pending show and hide before posting, so repeated calls restart a single timer
     * instead of stacking several hides.
     */
    private fun hideDeferred() {
        if (binding != null && binding.cplPlayerController != null) {
            binding.cplPlayerController.cplPlayerControllerContainer?.also { container ->
                container.removeCallbacks(showAction)
                container.removeCallbacks(hideAction)
                val showTimeoutMs: Long = showDurationMs
                if (showTimeoutMs > 0) {
                    container.postDelayed(hideAction, showTimeoutMs)
                }
            }
        }
    }

    /**
     * Skips everything when this view itself is not VISIBLE, whatever the controller's state.
     * "Playing" means playWhenReady, not actual output, so a buffering player with playWhenReady
     * true shows the pause icon. The calls to hideDeferred here restart the auto-hide each time
     * the button is refreshed.
     */
    fun updatePlayPauseButton() {
        if (visibility != View.VISIBLE) {
            return
        }

        hideDeferred()
        val playing = player != null && player!!.playWhenReady
        var contentDescription = context.resources.getString(if (playing) R.string.exo_controls_pause_description else R.string.exo_controls_play_description)
        binding?.cplPlayerController?.cplPlayPause?.let { play ->
            play.contentDescription = contentDescription
            // The animated icon is swapped and started only when the state differs from the last
            // call; the first call, with lastStateIsPlaying null, always sets it, while the
            // content description is updated every time.
            if (lastStateIsPlaying == null || lastStateIsPlaying!! != playing) {
                playing.let { ready ->
                    play.setImageResource(if (ready) R.drawable.avd_anim_play_to_pause else R.drawable.avd_anim_pause_to_play)
                    var drawable: Drawable? = play.drawable
                    if (drawable is Animatable) {
                        (drawable as Animatable).start()
                    }
                }
            }
        }

        lastStateIsPlaying = playing
    }

    /**
     * Remembers the state behind the last icon so repeated refreshes with an unchanged state do
     * not replay the animation.
     */
    private var lastStateIsPlaying: Boolean? = null

    /**
     * Posted on the binding root by updateProgress so the refresh keeps repeating while playback
     * is active.
     */
    private val updateProgressAction = Runnable { updateProgress() }
    /**
     * Updates the playback position preview with the latest progress.
     *
     */
    fun updateProgress() {
        if (binding != null && binding.cplPlayerController != null
                    && binding.cplPlayerController.cplPlayerControllerContainer != null
                    && binding.cplPlayerController.cplPlayerControllerContainer.visibility != View.VISIBLE) {
            return
        }
        var duration = if (player != null) player!!.duration else 0L
        var position = if (player != null) player!!.currentPosition else 0L
        var bufferedPosition = if (player != null) player!!.bufferedPosition else 0L
        playbackModelView.duration = duration
        if (!isDragging) {
            log.info("Update playback position.")
            playbackModelView.setPosition(position)
        }

        log.info("Update playback buffered position.")
        playbackModelView.setBufferedPosition(bufferedPosition)

        // Removing before posting keeps at most one pending refresh, however many callbacks
        // trigger this method.
        binding?.root?.removeCallbacks(updateProgressAction)
        val playbackState: Int = if (player == null) Player.STATE_IDLE else player!!.playbackState
        // Idle and ended players get no further refresh; any other state refreshes again after at
        // most one second.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long = 1000
            if (player!!.playWhenReady && playbackState == Player.STATE_READY) {
                // While actually advancing, the refresh aligns with the next whole second:
                // position 12,350 ms gives 650 ms, but 12,900 ms gives 100 ms, which is under 200,
                // so a full 1000 ms is used instead.
                var timeUntilNextFullSecondMs = 1000 - (position % 1000)
                delayMs = if (timeUntilNextFullSecondMs < 200) 1000 else timeUntilNextFullSecondMs
            }
            binding?.root?.postDelayed(updateProgressAction, delayMs)
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    /**
     * A seek or jump moves the position, so the controller is refreshed right away instead of
     * waiting for the next tick.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        updateProgress()
    }

    /**
     * The progress refresh runs even for an empty timeline; ad dots are only rebuilt when there is
     * a timeline to read the current period from.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        updateProgress()
        if (timeline.isEmpty) {
            return
        }
        val window = timeline.getPeriod(player!!.currentPeriodIndex, Timeline.Period())
        val adGroupCount = window.adGroupCount
        // Ad group positions in seconds, shown as dots on the seek bar.
        val adDots = IntArray(adGroupCount)
        for (i in 0 until adGroupCount) {
            // Microseconds are truncated to whole seconds, e.g. 90,500,000 us becomes 90.
            adDots[i] = (window.getAdGroupTimeUs(i) / 1000000).toInt()
        }
        binding!!.cplPlayerController.cplSeekBar.setDots(adDots)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    /**
     * Marks dragging so updateProgress stops writing the position and the auto-hide is cancelled
     * for the length of the drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        setDragging(true)
    }

    /**
     * Maps the thumb to a time as duration times progress over max, multiplied in Long before
     * dividing: duration 7,200,000 ms, progress 250, max 1000 gives 1,800,000 ms. With max 0
     * nothing runs and isDragging stays true.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar.max != 0) {
            var position = playbackModelView.getDuration() * seekBar.progress / seekBar.max
            mediaViewListener?.onProgressChange(position)
            setDragging(false)
        }
    }

    /**
     * Most calls use a safe call on it, but the Chromecast branch in setPlayToStart dereferences
     * it with !!.
     */
    private var mediaViewListener: MediaViewListener? = null

    fun setMediaViewListener(listener: MediaViewListener?) {
        mediaViewListener = listener
    }

    /**
     * Dispatches by view identity; the fit button only reaches here while onVideoSizeChanged has
     * left this view as its listener.
     */
    override fun onClick(view: View) {
        if (binding != null) {
            when (view) {
                binding.cplPlayerController.cplPlayPause -> {
                    if (mediaViewListener != null) {
                        mediaViewListener!!.onPlayPauseClicked()
                    }
                }
                binding.cplPlayerController.cplFullscreen -> {
                    if (mediaViewListener != null) {
                        mediaViewListener!!.onFullscreenClicked()
                    }
                }
                binding.cplPlayerController.cplBackward -> {
                    if (mediaViewListener != null) {
                        mediaViewListener!!.onBackwardClicked()
                    }
                }
                binding.cplPlayerController.cplForward -> {
                    if (mediaViewListener != null) {
                        mediaViewListener!!.onForwardClicked()
                    }
                }
                binding.cplPlayerController.cplFitButton -> {
                    if (mediaViewListener != null) {
                        mediaViewListener!!.onFitScreenClicked()
                    }
                }
            }
        }
    }

    /**
     * Keeps the default Player.Listener behaviour and then forwards the error to the listener.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        mediaViewListener?.onPlayerError(error)
    }

    /**
     * The loader shows while idle or buffering and hides once ready; ended leaves it as it was and
     * only notifies the listener. Both refreshes run afterwards, which restarts or stops the
     * progress loop for the new state.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                log.info("Player idle.")
                binding!!.loader.visibility = View.VISIBLE
            }
            Player.STATE_BUFFERING -> {
                log.info("Player buffering.")
                binding!!.loader.visibility = View.VISIBLE
                log.info("Show controller after a delay.")
            }
            Player.STATE_READY -> {
                binding!!.loader.visibility = View.GONE
            }
            Player.STATE_ENDED -> {
                log.info("End playback.")
                mediaViewListener?.onPlaybackEnd()
            }
            else -> {
            }
        }
        updatePlayPauseButton()
        updateProgress()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    /**
     * Only a change to true hides the poster and reports the start, and this happens on every such
     * change, not just the first.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            log.info("Player ready for playing.")
            binding!!.poster.visibility = View.GONE
            mediaViewListener?.onPlayBackStart()
        }
        updatePlayPauseButton()
        updateProgress()
    }

    /**
     * Covers the surface so no stale frame stays visible once video tracks are off.
     */
    override fun onVideoTracksDisabled() {
        shutterView.visibility = View.VISIBLE
    }

    /**
     * Each first frame hides the controller and the shutter, but the automatic contain is applied
     * only until it has once succeeded. If it throws, the fit button is hidden and the flag stays
     * false.
     */
    override fun onRenderedFirstFrame() {
        log.info("Player is ready to render the first frame.")
        hideControls()
        shutterView.visibility = View.GONE
        if (!firstFrameRendered) {
            try {
                containsVideo()
                firstFrameRendered = true
            } catch (e: Exception) {
                log.error("Error on onRenderedFirstFrame()", e)
                binding!!.cplPlayerController.cplFitButton.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the fit button's icon only when the binding, the controller and the button are all
     * present.
     */
    private fun setFitButtonicon(fitResourceDrawable: Int) {
        if (binding != null && binding.cplPlayerController != null && binding.cplPlayerController.cplFitButton != null) {
            binding.cplPlayerController.cplFitButton.setImageResource(fitResourceDrawable)
        }
    }

    /**
     * Applies the numeric resize mode to the frame, then picks the icon from mode and aspect: with
     * CONTAIN_WIDTH mode 1 shows expand and 2 shows reduce, and any other aspect mode shows the
     * reverse. Values other than 1 and 2 change the frame but leave the icon.
     */
    private fun setResizeMode(resizeMode: Int) {
        binding!!.videoFrame.resizeMode = resizeMode
        when (resizeMode) {
            1 ->
                setFitButtonicon(if (videoAspectMode == MODE_ASPECT_RATIO_CONTAIN_WIDTH) R.drawable.ic_player_expand else R.drawable.ic_player_reduce)
            2 ->
                setFitButtonicon(if (videoAspectMode == MODE_ASPECT_RATIO_CONTAIN_WIDTH) R.drawable.ic_player_reduce else R.drawable.ic_player_expand)
        }
    }

    /**
     * Standalone shows the loader and, unless native fullscreen is used, the fullscreen button;
     * embedded shows the poster and play placeholder, hides loader and controller, and always
     * shows the fullscreen button.
     */
    fun setMode(standalone: Boolean, nativeFullscreen: Boolean) {
        if (standalone) {
            binding!!.loader.visibility = View.VISIBLE
            if (!nativeFullscreen) {
                binding.cplPlayerController.cplFullscreen.visibility = View.VISIBLE
                binding.cplPlayerController.cplFullscreen.setImageResource(R.drawable.ic_fullscreen_exit_white_24dp)
            }
        } else {
            binding!!.poster.visibility = View.VISIBLE
            binding.playPlaceholder.visibility = View.VISIBLE
            binding.loader.visibility = View.GONE
            hideControls()
            binding.cplPlayerController.cplFullscreen.visibility = View.VISIBLE
            binding.cplPlayerController.cplFullscreen.setImageResource(R.drawable.ic_fullscreen_exit_white_24dp)
        }
    }

    /**
     * The position is captured now and used when the placeholder is later tapped: the tap hides
     * it, prepares the player, seeks to that position and starts playback.
     */
    fun setPlayToStart(lastKnownPosition: Long) {
        binding!!.playPlaceholder.setOnClickListener {
            if (!isChromecastConnected(context)) {
                binding.playPlaceholder.visibility = View.GONE
                player!!.prepare()
                player!!.seekTo(lastKnownPosition)
                player!!.playWhenReady = true
            } else {
                mediaViewListener!!.onPlayChromecastRequested()
            }
        }
    }

    /**
     * Public way to cover the surface; only onRenderedFirstFrame hides it again.
     */
    fun showShutterView() {
        shutterView.visibility = View.VISIBLE
    }

    /**
     * Fades out over 300 ms even if already hidden; only when the fade ends are the pending show,
     * progress and hide callbacks cancelled, the listener told and the container set to GONE.
     */
    fun hideControls() {
        if(binding != null && binding.cplPlayerController != null) {
            binding.cplPlayerController.cplPlayerControllerContainer?.also { container ->

                val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                    duration = 300
                }

                fadeOut.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        container.removeCallbacks(showAction)
                        container.removeCallbacks(updateProgressAction)
                        container.removeCallbacks(hideAction)
                        onVisibilityChange(false)
                        container.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
                container.startAnimation(fadeOut)

            }
        }
    }

    /**
     * Contains the video by resize mode 2 for CONTAIN_HEIGHT and 1 for CONTAIN_WIDTH; with NONE
     * nothing changes.
     */
    fun containsVideo() {
        when (videoAspectMode) {
            MODE_ASPECT_RATIO_CONTAIN_HEIGHT ->
                setResizeMode(2)
            MODE_ASPECT_RATIO_CONTAIN_WIDTH ->
                setResizeMode(1)
        }
    }

    /**
     * The inverse of containsVideo: CONTAIN_HEIGHT uses mode 1, CONTAIN_WIDTH uses mode 2, and
     * NONE does nothing.
     */
    fun fillVideo() {
        when (videoAspectMode) {
            MODE_ASPECT_RATIO_CONTAIN_HEIGHT ->
                setResizeMode(1)
            MODE_ASPECT_RATIO_CONTAIN_WIDTH ->
                setResizeMode(2)
        }
    }

    /**
     * Only changes visibility; whether the button is enabled is still decided by
     * onVideoSizeChanged.
     */
    fun setFillContainVisibile(visible: Boolean) {
        binding?.cplPlayerController?.cplFitButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads the frame's resize mode on each access rather than caching it.
     */
    val currentResizeMode: Int
        get() = binding!!.videoFrame.resizeMode

    /**
     * Toggles between modes 1 and 2: e.g. with CONTAIN_HEIGHT and current mode 1, containsVideo
     * sets 2, and the next call fills back to 1. With NONE it does nothing.
     */
    fun changeResizeMode() {
        var resizeMode = currentResizeMode
        when (videoAspectMode) {
            MODE_ASPECT_RATIO_CONTAIN_HEIGHT -> {
                if (resizeMode == 1) containsVideo() else fillVideo()
            }
            MODE_ASPECT_RATIO_CONTAIN_WIDTH -> {
                if (resizeMode == 1) fillVideo() else containsVideo()
            }
        }
    }

    override fun getAdViewGroup(): ViewGroup? {
        // Throws IllegalStateException when the layout has no ad overlay, rather than returning
        // null.
        return Assertions.checkStateNotNull(binding!!.exoAdOverlay, "exo_ad_overlay must be present for ad playback")
    }

    companion object {
        /**
         * Values stored in videoAspectMode and checked with the AspectRatioMode annotation.
         */
        private const val MODE_ASPECT_RATIO_CONTAIN_HEIGHT = 1
        private const val MODE_ASPECT_RATIO_CONTAIN_WIDTH = 2
        private const val MODE_ASPECT_RATIO_NONE = 3

        private const val UPDATE_POSITION_INTERVAL = 1000

        /**
         * Fraction of the video ratio within which the container counts as matching, giving
         * MODE_ASPECT_RATIO_NONE.
         */
        private const val ASPECT_RATIO_TOLERANCE: Float = 0.02F
        /**
         * Used by show, showControls and showAction whenever no positive duration is given.
         */
        private const val DEFAULT_SHOW_DURATION_MS = 2000L
    }

    /**
     * Declares the ad overlay as not visible and the controller root as controls, returned as an
     * immutable copy.
     */
    override fun getAdOverlayInfos(): List<AdOverlayInfo> {
        val overlayViews: MutableList<AdOverlayInfo> = ArrayList()
        overlayViews.add(AdOverlayInfo(binding!!.exoAdOverlay, AdOverlayInfo.PURPOSE_NOT_VISIBLE))
        overlayViews.add(AdOverlayInfo(binding.cplPlayerController.root, AdOverlayInfo.PURPOSE_CONTROLS))
        return ImmutableList.copyOf(overlayViews)
    }

    /**
     * The pre-roll text is set only for pre-rolls; other ads show the label with whatever text it
     * already holds.
     */
    override fun onAdStarted(isPreRoll: Boolean) {
        if (isPreRoll) {
            binding!!.labelAvodWarning.setText(R.string.player_label_film_start_again_after_ad)
        }
        binding!!.labelAvodWarning.setVisibility(View.VISIBLE)
    }

    override fun onAdEnded() {
        // Hides the label shown by onAdStarted, whatever text it carries.
        binding!!.labelAvodWarning.visibility = View.GONE
    }
}
