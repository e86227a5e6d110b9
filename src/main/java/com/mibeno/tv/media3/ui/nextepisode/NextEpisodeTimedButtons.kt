/*
 * Shows a next-episode overlay above a player: a keep-watching button and a next-episode button
 * wrapped in a countdown, in a landscape or a portrait layout. NextEpisodeTimedButtons owns a
 * CountDownTimer that starts when it enters composition and is cancelled when it leaves; when the
 * timer finishes, it turns the player controller back on and reports the next episode as an
 * automatic choice. When first composed, each layout hides and disables the player controller,
 * logs a view event and moves focus to the next-episode button. Clicks go through wrappers that
 * cancel the timer, re-enable the controller and log analytics before calling the caller's
 * callbacks.
 */
package com.mibeno.tv.media3.ui.nextepisode

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.ui.PlayerView
import com.mibeno.tv.media3.R
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.NextEpisodeBiAction
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.userdata.android.models.EpisodeMetadata
import tv.chili.userdata.android.models.EpisodeMetadata.Companion.toNewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.CountdownButton
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton

/**
 * Next episode / keep watching buttons with a countdown that plays the next episode when it runs out.
 */
@Composable
fun NextEpisodeTimedButtons(
    metadata: EpisodeMetadata,
    screenName: String? = null,
    countdownSeconds: Int,
    isPrimary: Boolean = false,
    playerView: PlayerView? = null,
    isPortrait: Boolean = false,
    onKeepWatching: (() -> Unit)? = null,
    onNextEpisode: ((EpisodeMetadata, isAutomaticallyClick: Boolean) -> Unit)? = null
) {
    val analyticsScreenParams = ScreenViewParams(
        screenName, ScreenType.Content,
    )

    AnalyticsContent(analyticsScreenParams) {
        // Converts seconds to milliseconds for the timer, so 15 becomes 15000; 0 gives a
        // zero-length countdown.
        val countdownDuration: Long = countdownSeconds * 1000L
        val tracker = ContentTracker.localAnalytics.current

        // Holds the milliseconds left and is overwritten by onTick once per second, for example
        // 14000, then 13000.
        val timeData = remember { mutableLongStateOf(countdownDuration) }
        // The timer is remembered, so it is built once and keeps the duration, playerView,
        // metadata and onNextEpisode from the first composition; later changes to these parameters
        // do not reach it.
        val countDownTimer: MutableState<CountDownTimer> =
            remember {
                mutableStateOf(object : CountDownTimer(countdownDuration, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        timeData.longValue = millisUntilFinished
                    }

                    // The automatic path re-enables the controller and passes true, but it skips
                    // the select-item and asset-click tracking done by the manual wrappers.
                    override fun onFinish() {
                        playerView?.setUseController(true)
                        onNextEpisode?.invoke(metadata, true)
                    }
                })
            }

        // Cancelling first stops onFinish from firing a second next-episode call after the user
        // has already chosen; both layouts call this with false.
        val onNextEpisodeClick: (isAutomaticallyClick: Boolean) -> Unit = { isAutomaticallyClick ->
            countDownTimer.value.cancel()
            playerView?.setUseController(true)
            tracker?.traceNextEpisodeSelectItem(
                metadata.toNewBrowsableItem(), NextEpisodeBiAction.NextEpisode
            )
            tracker?.traceNextEpisodeAssetClick(
                "Navigation Click - Next Episode", metadata.toNewBrowsableItem().analyticsTitle
            )
            onNextEpisode?.invoke(metadata, isAutomaticallyClick)
        }

        // Uses the same order as the next-episode wrapper: stop the countdown, restore the
        // controller, log the KeepWatching action, then notify the caller.
        val onKeepWatchingClick: () -> Unit = {
            countDownTimer.value.cancel()
            playerView?.setUseController(true)
            tracker?.traceNextEpisodeSelectItem(
                metadata.toNewBrowsableItem(), NextEpisodeBiAction.KeepWatching
            )
            tracker?.traceNextEpisodeAssetClick(
                "Navigation Click - Keep Watching", metadata.toNewBrowsableItem().analyticsTitle
            )
            onKeepWatching?.invoke()
        }

        // Both layouts get the same wrapped callbacks, so the timer and tracking behave the same
        // whichever one is shown.
        if (isPortrait) {
            NextEpisodePortraitContent(
                onNextEpisode = onNextEpisodeClick,
                onKeepWatching = onKeepWatchingClick,
                countdownSeconds = countdownSeconds,
                isPrimary = isPrimary,
                playerView = playerView,
                metadata = metadata,
            )
        } else {
            NextEpisodeContent(
                onNextEpisode = onNextEpisodeClick,
                onKeepWatching = onKeepWatchingClick,
                countdownSeconds = countdownSeconds,
                isPrimary = isPrimary,
                playerView = playerView,
                metadata = metadata,
                )
        }

        // Keyed on Unit, so the timer starts once per entry into composition. onDispose cancels it
        // so onFinish cannot run after the overlay is removed.
        DisposableEffect(Unit) {
            countDownTimer.value.start()
            onDispose {
                countDownTimer.value.cancel()
            }
        }
    }
}

/**
 * Shows the landscape layout: a text keep-watching button next to the countdown-wrapped
 * next-episode button, anchored to the bottom-end corner.
 */
@Composable
fun NextEpisodeContent(
    onNextEpisode: (isAutomaticallyClick: Boolean) -> Unit,
    onKeepWatching: () -> Unit, countdownSeconds: Int? = 15,
    isPrimary: Boolean = false,
    playerView: PlayerView? = null,
    metadata: EpisodeMetadata? = null

) {
    val tracker = ContentTracker.localAnalytics.current

    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        Row(
            modifier = Modifier.focusGroup(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Remembered so both requesters survive recomposition; the keep-watching requester is
            // only used as the focusRestorer fallback below.
            val (nextEpisodeFocusRequester, keepWatchingFocusRequester) = remember { FocusRequester.createRefs() }
            // isPrimary only switches between the filled and the outlined style; both versions
            // call the same onKeepWatching.
            if (isPrimary)
                PrimaryButton(
                    text = stringResource(R.string.next_episode_keep_watching),
                    onClick = onKeepWatching
                )
            else
                PrimaryButton(
                    text = stringResource(R.string.next_episode_keep_watching),
                    type = ButtonFillType.OUTLINED,
                    onClick = onKeepWatching
                )

            // A null countdownSeconds falls back to 15, which gives 15000 ms. The value is derived
            // from the same seconds the parent timer uses.
            CountdownButton(
                (countdownSeconds ?: 15) * 1000L,
            ) {
                // Passes false to mark a user click, as opposed to the timer's automatic true.
                PrimaryButton(
                    modifier = Modifier
                        .focusRequester(nextEpisodeFocusRequester)
                        .focusRestorer { keepWatchingFocusRequester },
                    text = stringResource(R.string.next_episode),
                    onClick = { onNextEpisode(false) }
                )
                // Re-runs whenever countdownSeconds changes. requestFocus throws if the requester
                // is not yet attached to a node, so the exception is printed instead of crashing
                // the overlay.
                LaunchedEffect(countdownSeconds) {
                    try {
                        nextEpisodeFocusRequester.requestFocus()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    // Runs once on entry. The controller stays disabled until a click wrapper or the parent
    // timer's onFinish calls setUseController(true). The view event is logged only when both
    // metadata and its episodeId are non-null.
    LaunchedEffect(Unit) {
        playerView?.hideController()
        playerView?.setUseController(false)
        metadata?.episodeId?.let {
            tracker?.traceNextEpisodeButtonsViewItem(
                it, true
            )
        }
    }

}

/**
 * Shows the portrait layout: the same structure as the landscape one, except that keep-watching is
 * an outlined icon-only button with the cancel icon, and isPrimary does not change its style.
 */
@Composable
fun NextEpisodePortraitContent(
    onNextEpisode: (isAutomaticallyClick: Boolean) -> Unit,
    onKeepWatching: () -> Unit, countdownSeconds: Int? = 15,
    isPrimary: Boolean = false,
    playerView: PlayerView? = null,
    metadata: EpisodeMetadata? = null

) {
    val tracker = ContentTracker.localAnalytics.current
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        Row(
            modifier = Modifier.focusGroup(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val (nextEpisodeFocusRequester, keepWatchingFocusRequester) = remember { FocusRequester.createRefs() }
            PrimaryButton(
                type = ButtonFillType.OUTLINED,
                icon = KlimtTheme.icons.iconCancel,
                onClick = onKeepWatching
            )

            // Same millisecond conversion as the landscape layout: null becomes 15 seconds, which
            // is 15000 ms.
            CountdownButton(
                (countdownSeconds ?: 15) * 1000L,
            ) {
                PrimaryButton(
                    modifier = Modifier
                        .focusRequester(nextEpisodeFocusRequester)
                        .focusRestorer { keepWatchingFocusRequester },
                    text = stringResource(R.string.next_episode),
                    onClick = { onNextEpisode(false) }
                )

                // Same guarded focus request as the landscape layout, keyed on countdownSeconds.
                LaunchedEffect(countdownSeconds) {
                    try {
                        nextEpisodeFocusRequester.requestFocus()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    // Hides and disables the controller and logs the view once, as the landscape layout does.
    LaunchedEffect(Unit) {
        playerView?.hideController()
        playerView?.setUseController(false)
        metadata?.episodeId?.let {
            tracker?.traceNextEpisodeButtonsViewItem(
                it, true
            )
        }
    }
}
