/*
 * Replaces the cast framework for Robolectric runs with shadows that all read and write the shared
 * fields of the StandInCast object. The first getSharedInstance(app) builds the cast context and,
 * with it, the session manager, the cast session and the remote media client; the other shadows
 * hand these back with !!, so that call must come before any of them. connect() sets the one flag
 * that the cast state, the session lookups and isConnected all read. reset() returns every field
 * to its start, so the next context request builds everything again from the manifest.
 */
package com.mibeno.mobile

import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcel
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * A plain stand-in for a cast device, as Robolectric shadows of the cast framework: the framework reaches its
 * devices through Google Play services, which the host does not have. Play services count as available; the cast
 * context is made once from the options provider that the app's manifest names (OPTIONS_PROVIDER_CLASS_NAME); after
 * [connect] its session manager holds one connected cast session, whose remote media client keeps each media it is
 * asked to load ([loads]) and reports the load done. Session listeners are kept ([listeners]) but never called; the
 * session's message callback is kept, and [receive] hands it a message from the receiver.
 */
object StandInCast {
    /**
     * One recorded call to the client's load, keeping both arguments as they were passed.
     */
    class Load(val media: MediaInfo, val options: MediaLoadOptions)

    /**
     * Client.load appends to this list in call order, and only reset empties it.
     */
    val loads = CopyOnWriteArrayList<Load>()
    /**
     * Sessions adds and removes listeners here; removal goes by equality, so removing a listener
     * that was never added changes nothing.
     */
    val listeners = CopyOnWriteArrayList<SessionManagerListener<*>>()
    /**
     * Holds only the last callback given to Cast.setMessageReceivedCallbacks, whatever its
     * namespace; receive throws a NullPointerException while this is null.
     */
    private var messages: com.google.android.gms.cast.Cast.MessageReceivedCallback? = null
    /**
     * Set from the options provider when getSharedInstance(app) builds the context; getCastOptions
     * throws while it is null.
     */
    var options: CastOptions? = null
        private set
    /**
     * False until connect and false again after reset; getCastState, both session lookups and
     * isConnected read it.
     */
    private var connected = false
    /**
     * This field and the three after it are set together by getSharedInstance(app) and are null
     * before that; the shadows that return them with !! throw until then.
     */
    private var context: CastContext? = null
    private var sessionManager: SessionManager? = null
    private var session: CastSession? = null
    private var client: RemoteMediaClient? = null

    /**
     * Nothing is notified: the stored listeners are not called and cast state listeners are not
     * kept, so code sees the connection only when it next asks.
     */
    fun connect() {
        connected = true
    }

    /** The receiver sends [message] on the session's message channel. */
    fun receive(message: String) {
        // a device of no fields, as a safe parcel holds it
        val device = Parcel.obtain().run {
            // The creator reads these two ints back; the values are written as they stand.
            writeInt(-0x10000 or 20293)
            writeInt(0)
            // Writing left the position after the two ints, so it is rewound to let the creator
            // read them from the start.
            setDataPosition(0)
            CastDevice.CREATOR.createFromParcel(this)
        }
        // The namespace is fixed here and does not depend on the one the callback was registered
        // for.
        messages!!.onMessageReceived(device, "urn:x-cast:com.velnero.cinema.PARENTAL_PIN", message)
    }

    /**
     * After this, getCastState reports NOT_CONNECTED, and the next getSharedInstance(app) builds a
     * new context, session and client from the manifest's options provider.
     */
    fun reset() {
        loads.clear()
        listeners.clear()
        messages = null
        connected = false
        options = null
        context = null
        sessionManager = null
        session = null
        client = null
    }

    /**
     * Play services are reported present for any context, so code that checks them before using
     * cast goes on.
     */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Implements(CastContext::class)
    class Framework {
        companion object {
            /**
             * This lookup never builds anything: it returns null until getSharedInstance(app) has
             * run since the last reset.
             */
            @JvmStatic
            @Implementation
            fun getSharedInstance(): CastContext? = context

            /**
             * The first call builds the context, and later calls return that same instance until
             * reset.
             */
            @JvmStatic
            @Implementation
            fun getSharedInstance(app: Context): CastContext = context ?: run {
                // The !! on the next line throws when the app's meta-data has no options provider
                // entry.
                val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
                // The named class needs a no-argument constructor and must implement
                // OptionsProvider; otherwise reflection or the cast throws before options is set.
                val provider = Class.forName(meta.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)!!)
                    .getDeclaredConstructor().newInstance() as OptionsProvider
                options = provider.getCastOptions(app.applicationContext)
                sessionManager = Shadow.newInstanceOf(SessionManager::class.java)
                session = Shadow.newInstanceOf(CastSession::class.java)
                client = Shadow.newInstanceOf(RemoteMediaClient::class.java)
                // The context is assigned last, so a call that throws on the way leaves it null
                // and the next call tries to build again.
                Shadow.newInstanceOf(CastContext::class.java).also { context = it }
            }
        }

        @Implementation
        fun getSessionManager(): SessionManager = sessionManager!!

        @Implementation
        fun getCastOptions(): CastOptions = options!!

        /**
         * For example, before connect this returns CastState.NOT_CONNECTED and after it
         * CastState.CONNECTED.
         */
        @Implementation
        fun getCastState(): Int = if (connected) CastState.CONNECTED else CastState.NOT_CONNECTED

        /**
         * Cast state listeners are dropped, here and in removal, so none of them ever hears a
         * change.
         */
        @Implementation
        fun addCastStateListener(listener: CastStateListener) {
        }

        @Implementation
        fun removeCastStateListener(listener: CastStateListener) {
        }
    }

    @Implements(SessionManager::class)
    class Sessions {
        /**
         * Returns null before connect, and after it the same session object on every call.
         */
        @Implementation
        fun getCurrentCastSession(): CastSession? = session.takeIf { connected }

        @Implementation
        fun getCurrentSession(): Session? = session.takeIf { connected }

        /**
         * The session type is ignored: the listener is kept whatever class it was registered for.
         */
        @Implementation
        fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) {
            listeners += listener
        }

        @Implementation
        fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) {
            listeners -= listener
        }
    }

    @Implements(Session::class)
    open class AnySession {
        /**
         * Both answers come from the shared flag, never from the session itself, so every session
         * reports the same state.
         */
        @Implementation
        fun isConnected(): Boolean = connected

        @Implementation
        fun isConnecting(): Boolean = false
    }

    /**
     * Extends AnySession, so a cast session answers isConnected and isConnecting the same way as
     * any other session.
     */
    @Implements(CastSession::class)
    class Cast : AnySession() {
        @Implementation
        fun getRemoteMediaClient(): RemoteMediaClient = client!!

        /**
         * The namespace is not kept, and a second call replaces the first callback.
         */
        @Implementation
        fun setMessageReceivedCallbacks(namespace: String, callback: com.google.android.gms.cast.Cast.MessageReceivedCallback) {
            messages = callback
        }
    }

    @Implements(RemoteMediaClient::class)
    class Client {
        @Implementation
        fun load(media: MediaInfo, options: MediaLoadOptions): PendingResult<RemoteMediaClient.MediaChannelResult> {
            // The load is recorded before any result is returned, so a test can read it right
            // after the call.
            loads += Load(media, options)
            // The returned result is already complete, with success status, no custom data and no
            // media error.
            return PendingResults.immediatePendingResult(object : RemoteMediaClient.MediaChannelResult {
                override fun getStatus(): Status = Status.RESULT_SUCCESS
                override fun getCustomData(): JSONObject? = null
                override fun getMediaError(): MediaError? = null
            })
        }
    }
}
