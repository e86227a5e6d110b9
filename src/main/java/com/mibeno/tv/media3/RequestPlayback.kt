/*
 * Posts the bundle to the playback-start event flow, then prints it to standard output.
 */
package com.mibeno.tv.media3

import android.os.Bundle

internal suspend fun requestPlayback(event: Bundle) {
    OldMobilePlayerActivity.PlaybackStartBus._events.emit(event)
    println("EventBus: Posted $event")
}
