/*
 * Shows up to five suggested items and runs an optional countdown that plays the first related
 * item when it runs out. A CountDownTimer created once writes its remaining time into a remembered
 * long state, and that state goes to the interface's content renderer along with the click, view,
 * stop and cancel callbacks. Those callbacks also report analytics through a tracker that may be
 * null. Stopping or cancelling cancels the timer and sets a stopped flag. The timer starts only
 * when autoPlay is true and is cancelled when the composable leaves composition.
 */
package com.mibeno.tv.media3.ui.watchnext

import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.mibeno.tv.media3.WatchNextScreenInterface
import kotlin.math.min
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

@Composable
fun WatchNextScreen(
    wnsi: WatchNextScreenInterface,
    onClose: () -> Unit = { },
    screenName: String,
    relatedContents: PersistentList<NewBrowsableItem>,
    subtitle: String? = null,
    countdownMillis: Long,
    autoPlay: Boolean = false,
    hideCancel: Boolean = false,
    onWatchNext: (NewBrowsableItem, Boolean) -> Unit,
) {

    AnalyticsContent(params = ScreenViewParams(screenName, ScreenType.Content)) {
        val tracker = with(ContentTracker) { ContentTracker.localAnalytics.current.extendForWatchNext() }

        // At most five suggestions are shown
        val items = relatedContents.subList(0, min(relatedContents.size, 5))

        val coroutineScope = rememberCoroutineScope()

        // Starts at the full duration so the screen shows it before the first tick; it is
        // remembered without keys, so a later countdownMillis does not reset it.
        val durationFlow = remember {
            mutableLongStateOf(countdownMillis)
        }

        val countdownTimer = remember {
            // Ticks every 1000 ms, so with countdownMillis of 10000 the remaining time steps down
            // about once a second until onFinish.
            mutableStateOf(object : CountDownTimer(countdownMillis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    durationFlow.longValue = millisUntilFinished
                }

                override fun onFinish() {
                    // The first related item is also the first displayed item, since items is a
                    // prefix; it is reported as position 0 with the automatic flag true. An empty
                    // list makes the finish do nothing.
                    relatedContents.firstOrNull()?.let {
                        onWatchNext(it, true)
                        tracker?.traceWatchNextSelectItem(0, it, true)
                    }
                }
            })
        }

        // Starts true when autoPlay is false, so the renderer sees a stopped timer whenever no
        // countdown was started.
        val timerStopTracker = remember {
            mutableStateOf(!autoPlay)
        }

        // A null callback is passed when the cancel action is hidden.
        val onCancelClick: ((NewBrowsableItem, Int) -> Unit)? = if (hideCancel) {
            null
        } else {
            remember(coroutineScope, tracker, relatedContents) {
                { item: NewBrowsableItem, position: Int ->
                    coroutineScope.launch {
                        // The cancel runs in a launched coroutine, while the tracking calls below
                        // run at once.
                        countdownTimer.value.cancel()
                        timerStopTracker.value = true
                    }
                    tracker?.traceWatchNextSelectItem(position, item, false)
                    tracker?.traceWatchNextAssetClick(
                        clickAction = "Navigation Cancel",
                        assetName = relatedContents.firstOrNull()?.title.orEmpty(),
                    )
                }
            }
        }

        wnsi.WatchNextScreenContent(
            onCrossClick = remember(onClose, tracker, items, relatedContents) {
                {
                    onClose()
                    items.firstOrNull()?.let { tracker?.traceWatchNextCrossIconSelectItem(it) }
                    tracker?.traceWatchNextAssetClick(
                        clickAction = "Navigation Exit",
                        assetName = relatedContents.firstOrNull()?.analyticsTitle.orEmpty(),
                    )
                }
            },
            onCardClick = remember(onWatchNext) {
                { item: NewBrowsableItem, position: Int ->
                    onWatchNext(item, false)
                }
            },
            onCardView = remember(tracker) { { item: NewBrowsableItem, position: Int ->
                if (position == 0) {
                    // Only the first card also reports the cross icon view, matching the cross
                    // tracking, which uses the first displayed item.
                    tracker?.traceWatchNextCrossIconViewItem(item)
                }
                tracker?.traceWatchNextViewItemList(item, position, false)
            } },
            onStop = remember {
                { stopped: Boolean ->
                    if (stopped) {
                        // Only a true value stops the timer; false is ignored, so nothing here
                        // restarts it.
                        countdownTimer.value.cancel()
                        timerStopTracker.value = true
                    }
                }
            },
            timerStopped = timerStopTracker.value,
            timeRemaining = durationFlow.longValue,
            subtitle = subtitle,
            relatedContents = items.toPersistentList(),
            onCancelButtonPress = onCancelClick
        )

        // The Unit key runs this once per entry into composition, and cancelling on dispose keeps
        // onFinish from autoplaying after the screen is gone.
        DisposableEffect(Unit) {
            if (autoPlay) {
                countdownTimer.value.start()
            }
            onDispose {
                countdownTimer.value.cancel()
            }
        }
    }
}
