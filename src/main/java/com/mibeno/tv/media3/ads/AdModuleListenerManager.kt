/*
 * Receives IMA ad events and errors through the AdModuleListener interface and relays each one to
 * every registered listener, with an empty ad tag. Null events are dropped. Each listener call is
 * guarded, so a failing listener is logged and the remaining ones still run.
 */
package com.mibeno.tv.media3.ads

import com.conviva.media3.imasdkinterface.AdModuleListener
import com.google.ads.interactivemedia.v3.api.AdEvent
import timber.log.Timber

class AdModuleListenerManager : AdModuleListener {
    /**
     * Copy-on-write lists let listeners be added or cleared while a dispatch is iterating, without
     * a ConcurrentModificationException. The running loop sees the list as it was when it began.
     */
    private val adEventListeners = java.util.concurrent.CopyOnWriteArrayList<AdEventListener>()
    private val adErrorListeners = java.util.concurrent.CopyOnWriteArrayList<AdErrorListener>()

    fun addAdEventListener(listener: AdEventListener) {
        adEventListeners.add(listener)
    }
    
    fun addAdErrorListener(listener: AdErrorListener) {
        adErrorListeners.add(listener)
    }
    
    fun clearAllListeners() {
        adEventListeners.clear()
        adErrorListeners.clear()
    }
    
    override fun onIMAAdEvent(event: AdEvent?) {
        Timber.d("AdModuleListenerManager received ad event: $event")
        event?.let {
            adEventListeners.forEach { listener ->
                try {
                    listener.onAdEvent(it, "")
                } catch (e: Exception) {
                    Timber.e(e, "Error notifying ad event listener")
                }
            }
        }
    }
    
    override fun onIMAAdError(event: com.google.ads.interactivemedia.v3.api.AdErrorEvent?) {
        Timber.d("AdModuleListenerManager received ad error: $event")
        event?.let {
            adErrorListeners.forEach { listener ->
                try {
                    listener.onAdError(it, "")
                } catch (e: Exception) {
                    Timber.e(e, "Error notifying ad error listener")
                }
            }
        }
    }
}
