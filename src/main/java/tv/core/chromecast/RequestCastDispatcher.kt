package tv.core.chromecast

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands a cast request from the player, which closes once a cast session connects, to the screen
 * below it that starts casting (the content details screen collects [requestFlow]).
 */
object RequestCastDispatcher {

    /**
     * What to cast: the catalog item and the position to start from, in milliseconds.
     */
    data class CastRequest(val catalogId: String, val position: Long)

    // Only the latest request waits for a collector; an older one left unhandled is dropped.
    private val requests = MutableSharedFlow<CastRequest>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val requestFlow: SharedFlow<CastRequest> = requests.asSharedFlow()

    fun requestCast(catalogId: String, position: Long) {
        requests.tryEmit(CastRequest(catalogId, position))
    }
}
