/*
 * Sends watch-from-start navigation clicks to an optional content tracker, and does nothing when
 * the tracker is null. Restart and return-to-live calls trace right away. Seek calls go through a
 * shared flow whose collector is launched in the given scope at construction, so a burst of seeks
 * yields one trace.
 */
package tv.chili.common.android.libs.analytics.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.common.android.libs.analytics.ContentTracker

class WatchFromStartEventEmitter(
    private val contentTracker: ContentTracker?,
    private val scope: CoroutineScope
) {
    private val _flow = MutableSharedFlow<Int>()
    /**
     * This counter is never reset, so only the emitter's first seek skips the delay; the debounce
     * lambda reads this field, not the emitted value.
     */
    private var _eventSeekCounter = 0

    init {
        scope.launch {
            // The first seek is reported at once, later ones only after a second of quiet
            _flow.debounce {
                if (_eventSeekCounter == 1) return@debounce 0L
                else return@debounce 1000L
            }.onEach {
                Timber.d("seek event $it")
            }.collect {
                contentTracker?.traceWatchFromStartLiveClick("Navigation Click - Stream seek")
            }
        }
    }

    fun emitSeekEvent() {
        ++_eventSeekCounter
        scope.launch {
            _flow.emit(_eventSeekCounter)
        }

    }


    fun emitWFSEvent() {
        contentTracker?.traceWatchFromStartLiveClick("Navigation Click - Restart Playback")
    }

    fun emitReturnToLiveEvent() {
        contentTracker?.traceWatchFromStartLiveClick("Navigation Click - Return to Live")
    }
}
