/*
 * Keeps at most one listener and passes each named event, with its data map, to that listener.
 * register replaces any previous callback, unRegister drops it, and sendBroadCast invokes it. All
 * three share one lock, so a registration change waits until a running callback returns. Failures,
 * including those thrown by the callback, are logged rather than propagated.
 */
package com.conviva.instrumentation.tracker

import android.content.Context
import com.conviva.apptracker.internal.tracker.Logger
import java.lang.ref.WeakReference

object EventBroadcaster {
    val TAG: String = EventBroadcaster::class.java.simpleName
    private var contextWkRef: WeakReference<Context>? = null
    private val lock = Any()
    const val CLICK_EVENT = "com.conviva.events.CLICK_EVENT"
    const val NETWORK_EVENT = "com.conviva.network.NETWORK_EVENT"
    const val DEEPLINK_EVENT = "com.conviva.events.DEEPLINK_EVENT"

    var callback: Callback? = null

    fun register(context: Context, mCallback: Callback) {
        try{
            synchronized(lock){
                try {
                    unRegister()
                } catch (e: Exception) {
                    Logger.e(TAG, "Exception in register unRegister :: " + e.localizedMessage)
                }
                // The context is held weakly so this singleton does not keep it alive.
                contextWkRef = WeakReference(context)
                callback = mCallback
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in unRegister :: " + e.localizedMessage)
        }
    }

    fun unRegister() {
        try {
            synchronized(lock) {
                callback = null
                contextWkRef = null
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in unRegister :: " + e.localizedMessage)
        }
    }

    fun sendBroadCast(intentAction: String, data: HashMap<String, Any?>) {
        try {
            synchronized(lock) {
                // With no callback registered, the event is dropped silently.
                callback?.onEvent(intentAction, data)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in sendBroadCast :: " + e.localizedMessage)
        }

    }

    interface Callback {
        fun onEvent(intentAction: String, data: HashMap<String, Any?>)
    }
}
