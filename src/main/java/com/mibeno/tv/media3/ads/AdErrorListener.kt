/*
 * Callback for ad errors, passed the ad tag they relate to.
 */
package com.mibeno.tv.media3.ads

interface AdErrorListener {

    fun onAdError(event: com.google.ads.interactivemedia.v3.api.AdErrorEvent, adTagUrl: String)
}
