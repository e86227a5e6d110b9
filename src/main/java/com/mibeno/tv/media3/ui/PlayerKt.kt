/*
 * Hosts a Media3 PlayerView in a Compose layout and ties the wrapped player to that view, to ad
 * events and to the screen lifecycle. The player is attached to the view in the AndroidView update
 * step. Ad events flip the visibility of a transparent click layer and the shared isAdVisible
 * state. That state drives a fading play/pause overlay, and a timed effect clears it again. Touch,
 * ad and timer code all write the same remembered state holders. On disposal the view lets go of
 * the player and the ad view provider before onEnd runs.
 */
@file:JvmName("PlayerKt")

package com.mibeno.tv.media3.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import androidx.tv.material3.Icon
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.WPlayer
import com.mibeno.tv.media3.ads.AdErrorListener
import com.mibeno.tv.media3.ads.AdEventListener
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.WatchFromStartEventEmitter
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

/**
 * enablePresenceSkipButton only gates the restart in the lifecycle observer's ON_RESUME branch,
 * and useKables only suppresses the ad play/pause overlay.
 */
@OptIn(UnstableApi::class)
@Composable
internal fun Player(
    player: WPlayer,
    startPositionMs: Long? = null,
    showTheBundle: Boolean = true,
    showSkipOnboardingTip: Boolean = true,
    useKables: Boolean = false,
    enablePresenceSkipButton: Boolean = true,
    onControlFullyVisible: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit = {},
    onControllerVisibilityChanged: (Int, Boolean) -> Unit = { _, _ -> },
    onTouchUI: () -> Unit = { },
    onEnd: () -> Unit = { },
    onVolumePlayer: () -> Unit = { }
) {
    // Shared by the touch listener, the ad event listener, the hide timer and the overlay; each
    // write recomposes the overlay.
    var isAdVisible by remember { mutableStateOf(false) }
    // Starts true and changes only when the overlay button is pressed, so it picks the icon
    // without reading the player elsewhere.
    var isPlaying by remember { mutableStateOf(true) }
    val analytics = ContentTracker.localAnalytics.current
    // Created once and passed to the control manager; its coroutine scope runs on the IO
    // dispatcher.
    val watchFromStartEventEmitter = remember {
        WatchFromStartEventEmitter(
            analytics,
            CoroutineScope(
                Dispatchers.IO
            )
        )
    }
    val context = LocalContext.current
    rememberWindowInfo()
    val lifecycle = LocalLifecycleOwner.current
    val layoutInflater = LayoutInflater.from(context)
    // Resolved on each composition, but it only reaches the control manager when the manager is
    // rebuilt.
    val liveIndicatorTypeface = KlimtTheme.textStyle.caption1.toTypeFace()
    // Inflated once with no parent, because the AndroidView factory adds it to its own container.
    // The visibility callback checks whether an ad is playing at the moment it fires.
    val playerView = remember {
        (layoutInflater.inflate(R.layout.player, null) as PlayerView).apply {
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                onControllerVisibilityChanged.invoke(it, player.player?.isPlayingAd() == true)
            })
        }
    }
    // Styled once: white text on black background and window, no edge, 65% opacity, and a null
    // typeface. If the layout has no subtitle view, this is null and the styling is skipped.
    val subtitleView = remember {
        playerView.findViewById<SubtitleView>(R.id.exo_subtitles)?.apply {
            alpha = 0.65f
            setStyle(
                CaptionStyleCompat(
                    Color.White.toArgb(),
                    Color.Black.toArgb(),
                    Color.Black.toArgb(),
                    CaptionStyleCompat.EDGE_TYPE_NONE,
                    Color.White.toArgb(),
                    null
                )
            )
        }
    }
    // A transparent layer stacked over the player that sees touches first. Returning false leaves
    // each event unconsumed.
    val playerClickLayer: FrameLayout = remember {
        FrameLayout(context).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.setOnTouchListener { _, motionEvent ->
                // A touch during an ad shows the ad controls; the event always passes through to the player
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // Only the first press while hidden sets the flag. A second tap while the
                    // overlay shows leaves the state unchanged, so the 4 s timer is not restarted.
                    if (playerView.player?.isPlayingAd() == true && !isAdVisible) {
                        isAdVisible = true
                    }
                }
                false
            }
        }
    }
    // Keyed on the player, so the error listener is added once per WPlayer instance, not on every
    // recomposition.
    remember(player) {
        player.addAdErrorListener(object : AdErrorListener {
            override fun onAdError(adErrorEvent: AdErrorEvent, adErrorId: String) {
                playerClickLayer.visibility = View.GONE
            }
        })
    }
    val adEventListener = object : AdEventListener {
        override fun onAdEvent(adEvent: AdEvent, adEventId: String) {
            when (adEvent.type) {
                // When a break begins, the click layer becomes visible so it can catch taps over
                // the ad.
                AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED,
                AdEvent.AdEventType.AD_BREAK_STARTED -> {
                    playerClickLayer.visibility = View.VISIBLE
                }

                // When a break ends, the layer is hidden, the ad overlay is reset and the volume
                // is restored.
                AdEvent.AdEventType.AD_BREAK_ENDED,
                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                    playerClickLayer.visibility = View.GONE
                    isAdVisible = false
                    playerView.player?.volume = 1f // default volume
                }

                // Only hides the layer; isAdVisible is left for the timer or the next break end to
                // clear.
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                    playerClickLayer.visibility = View.GONE
                }

                // Showing the overlay here also starts the 4 s hide timer, and the standard
                // controller is hidden so both do not show together.
                AdEvent.AdEventType.STARTED -> {
                    isAdVisible = true
                    playerView.hideController()
                }

                else -> Unit
            }
        }
    }
    remember(player) { player.addAdEventListener(adEventListener) }

    // Rebuilt only when showTheBundle changes. Every other argument is taken from the composition
    // that built it. The effect below keeps only the current one listening on the player.
    val playerControlViewManager = remember(showTheBundle) {
        PlayerControlViewManager(
            playerView,
            showSkipOnboardingTip,
            showTheBundle,
            onTouchUI,
            watchFromStartEventEmitter,
            startPositionMs,
            onControlFullyVisible,
            onVolumePlayer
        ).apply {
            this.liveIndicatorTypeface = liveIndicatorTypeface
        }
    }
    // Keyed on the manager: when showTheBundle rebuilds it, the old manager is removed from the
    // player before the new one is added.
    DisposableEffect(playerControlViewManager) {
        player.addListener(playerControlViewManager)
        onDispose { player.player?.removeListener(playerControlViewManager) }
    }

    // Runs on resume and again whenever the player argument changes. It starts playback, resumes
    // the view and hides the controller.
    LifecycleResumeEffect(key1 = player) {
        // Resumed
        player.player?.play()
        playerView.onResume()
        playerView.hideController()

        // Condition for Pause or onDispose
        onPauseOrDispose {
            // Runs on pause or when leaving composition, so playback stops in both cases.
            player.player?.pause()
            playerView.onPause()
        }
    }

    // Hide the ad controls again a few seconds after they were shown
    LaunchedEffect(key1 = isAdVisible) {
        if (isAdVisible) {
            delay(4000)
            isAdVisible = false
        }
    }

    // Centering places the ad overlay row in the middle of the video.
    Box(modifier = Modifier
        .fillMaxSize(),
        contentAlignment = Alignment.Center) {

        // Runs once per AndroidView.
        AndroidView(factory = { _ ->
            playerView.setOnClickListener {
                // The click is reported to the instrumentation before the caller's handler runs.
                ViewInstrumentation.onClick(it)
                onClick.invoke()
            }
            FrameLayout(context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The click layer is added second, so it is drawn above the player and gets
                // touches first.
                addView(playerView)
                addView(playerClickLayer)
            }
        }, modifier = Modifier
            .fillMaxSize()
            .focusable()
            .onKeyEvent {
                // Forwards key presses to the PlayerView so its controller handles remote keys;
                // its result tells Compose whether the event was consumed.
                playerView.dispatchKeyEvent(it.nativeKeyEvent)
            }, update = {
            playerView.player = player.player
            player.adViewProvider = playerView
        })
        // Shown only while an ad overlay is active and useKables is false.
        AnimatedVisibility(
            (isAdVisible && !useKables),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier
                    .background(
                        color = Color.Black.copy(0.6f),
                        shape = RoundedCornerShape(Dp(6f)),
                    )
                    .zIndex(20f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(
                        if (isPlaying) R.drawable.ic_pause_white_18px else R.drawable.ic_play_arrow_white_18px
                    ),
                    contentDescription = "play|pause",
                    modifier = Modifier
                        .padding(10.dp)
                        .size(32.dp)
                        .focusable()
                        .clickable {
                            // Flips playWhenReady, then reads it back so the icon matches the
                            // player, and hides the control view.
                            player.player?.playWhenReady = !player.player?.playWhenReady!!
                            isPlaying = player.player!!.playWhenReady
                            playerControlViewManager.hideControlView()
                        },
                    tint = Color.White,
                )
            }
        }
    }

    // Keyed on the lifecycle owner. It pauses on ON_PAUSE alongside the resume effect above, but
    // on ON_RESUME it restarts only when enablePresenceSkipButton is true.
    DisposableEffect(lifecycle) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    playerView.onPause()
                    player.player?.pause()
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (enablePresenceSkipButton) {
                        playerView.onResume()
                        player.player?.play()
                    }
                }

                else -> Unit
            }
        }
        lifecycle.lifecycle.addObserver(lifecycleEventObserver)

        // The player can outlive this composable (a list scrolls it away), so the view lets go of
        // it here (the control manager's effect removes the manager), and it keeps no ad view.
        onDispose {
            // The observer is removed before the view is detached, so no lifecycle event can
            // restart playback during teardown. onEnd runs last.
            lifecycle.lifecycle.removeObserver(lifecycleEventObserver)
            playerView.player = null
            player.adViewProvider = null
            onEnd()
        }
    }
}

/**
 * Missing weight and style fall back to Normal, and missing synthesis falls back to All. The
 * result is remembered per resolver and style.
 */
@Composable
private inline fun TextStyle.toTypeFace(): Typeface {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val typeface by remember(fontFamilyResolver, this) {
        fontFamilyResolver.resolve(
            fontFamily = this.fontFamily,
            fontWeight = this.fontWeight ?: FontWeight.Normal,
            fontStyle = this.fontStyle ?: FontStyle.Normal,
            fontSynthesis = this.fontSynthesis ?: FontSynthesis.All
        )
    }
    // The resolver yields a State of Any; on Android its value is a platform Typeface, hence the
    // cast.
    return typeface as Typeface
}
