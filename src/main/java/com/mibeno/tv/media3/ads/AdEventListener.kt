/*
 * Callback for IMA ad events, passed the related ad tag.
 */
package com.mibeno.tv.media3.ads

import com.google.ads.interactivemedia.v3.api.AdEvent

interface AdEventListener {
    fun onAdEvent(event: AdEvent, adTagUrl: String)
}
