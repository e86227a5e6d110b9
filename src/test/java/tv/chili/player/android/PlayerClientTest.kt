/*
 * Tests PlayerClient against an in-process IPlayerService stub that it reaches only through
 * Remote, so every call goes through the generated proxy and is marshalled in Parcels. The test
 * adds two listeners, then hands the client the wrapped service in onServiceConnected. It takes
 * the callbacks object the client registered, wraps its binder in Remote as well, and fires events
 * through that proxy. Each listener's recorded events are then compared in order. Disconnecting
 * must unregister the callbacks, clear playerService and report connected=false.
 */
package tv.chili.player.android

import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.common.android.libs.models.ApiError
import tv.chili.player.android.models.Stream

/**
 * The player's client of the player service: once bound it registers itself for the service's
 * callbacks, and hands each streaming event to its listeners.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerClientTest {

    /** The service side: keeps the callbacks registered through the binder. */
    private class Service : IPlayerService.Stub() {
        /**
         * Registration appends, so the test's single() later fails if the client registers zero
         * times or more than once.
         */
        val callbacks = mutableListOf<IPlayerServiceCallbacks>()
        override fun registerIPlayerServiceCallbacks(callbacks: IPlayerServiceCallbacks) {
            this.callbacks += callbacks
        }
        override fun unregisterIPlayerServiceCallbacks(callbacks: IPlayerServiceCallbacks) {
            // Matches by binder rather than by object, so a different proxy for the same callbacks
            // still removes the registered entry.
            this.callbacks.removeIf { it.asBinder() == callbacks.asBinder() }
        }
    }

    /** A binder of another process: no local interface, so calls go through the proxy and parcels. */
    private class Remote(private val target: IBinder) : android.os.Binder() {
        /**
         * With no local interface, Stub.asInterface wraps this binder in a Proxy instead of
         * returning the stub itself.
         */
        override fun queryLocalInterface(descriptor: String): IInterface? = null
        /**
         * Hands the marshalled call to the real stub, whose onTransact reads the arguments back
         * out of the Parcel.
         */
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = target.transact(code, data, reply, flags)
    }

    /**
     * consumesAuthorization is what notifyAuthorizationRequired returns; only the first listener
     * in this test returns true.
     */
    private class Listener(private val consumesAuthorization: Boolean = false) : OnChiliPlayerClientEventListener {
        val events = mutableListOf<String>()
        override fun onPlayerClientConnected(connected: Boolean) { events += "connected=$connected" }
        override fun onStreamingReady(streamUrl: String) { events += "ready $streamUrl" }
        override fun onStreamingMediaInfoReady(stream: Stream) { events += "media info" }
        override fun notifyAuthorizationRequired(data: Intent): Boolean { events += "authorization ${data.action}"; return consumesAuthorization }
        override fun onStreamingError(err: ApiError) { events += "error ${err.statusCode}" }
    }

    @Test
    fun boundClientRegistersAndPassesStreamingEventsOn() {
        val service = Service()
        val client = PlayerClient()
        val first = Listener(consumesAuthorization = true)
        val second = Listener()
        client.addOnChiliPlayerClientEventListener(first)
        client.addOnChiliPlayerClientEventListener(second)

        // The service goes through Remote, so the client's register call crosses the proxy path.
        client.onServiceConnected(ComponentName("tv.chili", "PlayerService"), Remote(service))
        // The registered callbacks are wrapped again, so the events below also reach the client
        // through Parcels.
        val callbacks = IPlayerServiceCallbacks.Stub.asInterface(Remote(service.callbacks.single().asBinder()))
        callbacks.onStreamingReady("https://cdn.test/stream.mpd")
        callbacks.onStreamingError(ApiError().apply { statusCode = 403 })
        callbacks.notifyAuthorizationRequired(Intent("login"))

        assertEquals(listOf("connected=true", "ready https://cdn.test/stream.mpd", "error 403", "authorization login"), first.events)
        // the first listener that handles the authorization request stops it there
        assertEquals(listOf("connected=true", "ready https://cdn.test/stream.mpd", "error 403"), second.events)

        // After disconnecting, the service's list must be empty, playerService null, and the last
        // event connected=false.
        client.onServiceDisconnected(ComponentName("tv.chili", "PlayerService"))
        assertEquals(emptyList<IPlayerServiceCallbacks>(), service.callbacks)
        assertNull(client.playerService)
        assertEquals("connected=false", second.events.last())
    }
}
