/*
 * Builds one IMA ads loader per provider and hands it to Media3 whenever a media item asks for
 * ads. The loader's callbacks send each IMA event or error to the given listener lists. They also
 * pass along the ad tag recorded by the latest getAdsLoader call. Ad break fetch failures arrive
 * as events but are rerouted to the error listeners. Exceptions thrown by event listeners are also
 * reported as errors.
 */
package com.mibeno.tv.media3.ads

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.ads.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import java.util.Locale

class AdLoaderProvider(
    private val context: Context,
    private val bitrateInBps: Int?,
    private val adEventListeners: List<AdEventListener?>,
    private val adErrorListeners: List<AdErrorListener?>
) : AdsLoader.Provider {
    /**
     * Set on each getAdsLoader call, and listeners receive it as a string.
     */
    private var adTagUri: Uri? = null
    val loader: ImaAdsLoader

    init {
        // Null selects the default bitrate, while zero or a negative value is rejected.
        if (bitrateInBps != null && bitrateInBps <= 0)
            throw IllegalArgumentException("bitrate may be null or it must be greater than 0. You are passing $bitrateInBps")

        val builder = ImaAdsLoader.Builder(context)
            .setAdEventListener {
                try {
                    // A fetch failure is reported as a LOAD error with FAILED_TO_REQUEST_ADS and
                    // an empty message, instead of as a plain event.
                    if (it.type == AdEvent.AdEventType.AD_BREAK_FETCH_ERROR) {
                        val event = AdErrorEvent(
                            com.google.ads.interactivemedia.v3.api.AdError.AdErrorCode.FAILED_TO_REQUEST_ADS,
                            "",
                            com.google.ads.interactivemedia.v3.api.AdError.AdErrorType.LOAD
                        )
                        adErrorListeners.forEach {errorListener ->
                            errorListener?.onAdError(event, adTagUri.toString())
                        }
                    } else {
                        adEventListeners.forEach { listener ->
                            listener?.onAdEvent(it, adTagUri.toString())
                        }
                    }
                } catch (error: Exception) {

                    // An exception from a listener stops the remaining listeners in that loop. It
                    // is then turned into an INTERNAL_ERROR PLAY error for the error listeners.
                    val event = AdErrorEvent(
                        com.google.ads.interactivemedia.v3.api.AdError.AdErrorCode.INTERNAL_ERROR,
                        error.message ?: "",
                        com.google.ads.interactivemedia.v3.api.AdError.AdErrorType.PLAY
                    )

                    adErrorListeners.forEach { listener ->
                        listener?.onAdError(event, adTagUri.toString())
                    }
                }

            }
            .setAdErrorListener {
                adErrorListeners.forEach { listener ->
                    listener?.onAdError(it, adTagUri.toString())
                }
            }
            .setMediaLoadTimeoutMs(AD_LOAD_TIMEOUT)
            .setVastLoadTimeoutMs(AD_LOAD_TIMEOUT)
            .setFocusSkipButtonWhenAvailable(true)
            .setMaxMediaBitrate(
                getMaxMediaBitrate() * 1000
            )

        val imaSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        imaSettings.language = Locale.getDefault().country
        loader = builder.setImaSdkSettings(imaSettings).build()
    }

    /**
     * Every call returns the same loader, and only the recorded tag changes.
     */
    override fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader {
        adTagUri = adsConfiguration.adTagUri
        return loader
    }

    /**
     * Gets the max bitrate from [bitrateInBps]
     * Otherwise,
     * Gets the default bitrate
     * @return max bitrate (kbps) to request ad
     */
    fun getMaxMediaBitrate(): Int {
        // bps -> kbps
        bitrateInBps?.let {
            // Integer division drops values under 1000 bps: 500 gives 0, so the default of 800
            // kbps is used. For 2,500,000 bps the result is 2500 kbps, and the builder multiplies
            // that back to 2,500,000.
            return (if (it / 1000 > 0) it else null)?.let { bitrate ->
                bitrate / 1000
            } ?: DEFAULT_BITRATE
        }

        return DEFAULT_BITRATE
    }

    companion object {
        private const val AD_LOAD_TIMEOUT = 3000

        private const val DEFAULT_BITRATE = 800
    }
}
