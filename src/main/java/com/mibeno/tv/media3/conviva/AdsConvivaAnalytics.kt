/*
 * Connects Conviva ad analytics to an IMA ads loader, inside the video analytics session it is
 * given. `setAdsLoader` must run first: until then `adAnalytics` is null, and the update and
 * release calls skip Conviva. `release` frees the ad analytics and clears the listeners held by
 * the shared `AdModuleListenerManager`.
 */
package com.mibeno.tv.media3.conviva

import android.content.Context
import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaVideoAnalytics
import com.mibeno.tv.media3.ads.AdModuleListenerManager

class AdsConvivaAnalytics(
    private val context: Context,
    private var viewerId: String,
    private val adModuleListenerManager: AdModuleListenerManager,
) {
    private var adAnalytics: ConvivaAdAnalytics? = null

    fun setAdsLoader(adsLoader: ImaAdsLoader, convivaVideoAnalytics: ConvivaVideoAnalytics) {
        // Links the ad analytics to the video session so ad events are reported inside that
        // playback session.
        adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, convivaVideoAnalytics)
        convivaVideoAnalytics.setAdAnalytics(adAnalytics)
        // The viewer id is tagged onto every ad event that comes through the loader's listener.
        adAnalytics?.setAdListener(
            adsLoader,
            mapOf("Conviva.viewerId" to viewerId)
        )
    }

    fun clearAllListeners() {
        adModuleListenerManager.clearAllListeners()
    }

    fun release() {
        adAnalytics?.release()
        clearAllListeners()
    }

    fun updateAdTagUri(adTagUri: String) {
        adAnalytics?.setAdPlayerInfo(
            mapOf("Conviva.ad_tag_url" to adTagUri)
        )
    }
}
