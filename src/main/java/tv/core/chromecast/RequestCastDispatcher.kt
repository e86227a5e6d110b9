package tv.core.chromecast

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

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
    private val requests = Channel<CastRequest>(Channel.CONFLATED)

    val requestFlow: Flow<CastRequest> = requests.receiveAsFlow()

    fun requestCast(catalogId: String, position: Long) {
        requests.trySend(CastRequest(catalogId, position))
    }
}
