package com.mibeno.tv.media3

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * A playback request from the content details screen: with no player in Picture-in-Picture
 * collecting the bus it is refused (the caller then opens the player itself); with one collecting,
 * it is accepted and reaches that player.
 */
class PlaybackStartBusTest {
    @Test
    fun aRequestIsRefusedWithoutAPlayerInPictureInPicture() {
        assertFalse(MobilePlayerActivity.PlaybackStartBus.requestPlayback("c-final"))
    }

    @Test
    fun aRequestReachesThePlayerInPictureInPicture() = runBlocking {
        val received = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            MobilePlayerActivity.PlaybackStartBus.events.first()
        }
        withTimeout(5_000) {
            while (!MobilePlayerActivity.PlaybackStartBus.requestPlayback("c-final")) Thread.sleep(10)
        }
        assertEquals("c-final", withTimeout(5_000) { received.await() })
    }
}
