/*
 * Builds the Media3 playback components on the IO dispatcher before playback starts and caches
 * them as one bundle in preInitializedComponents for a player to pick up. The ad loader provider
 * is created once, when this object is constructed, and shared into every bundle, so clearing the
 * cache does not discard it. After a successful run, later calls do no work until the cache is
 * cleared. A failed run logs the error and leaves the cache null, so a later call can retry.
 * AppConfig's TV flag decides both the playback type and the value given to the ad loader.
 */
package com.mibeno.tv.media3

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.mibeno.tv.media3.ads.AdLoaderProvider
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.models.PlaybackConfigurations
import com.mibeno.tv.media3.models.PlaybackType
import com.mibeno.tv.media3.utils.getBandWidthEstimate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import timber.log.Timber
import tv.chili.common.android.libs.app.AppConfig

class MediaComponentPreInitializer(
    private val context: Context,
    private val drmBuilder: DrmBuilder,
    private val streamingClient: OkHttpClient,
    private val appConfig: AppConfig,
    private val streamingUtils: StreamingUtils,
) {
    /**
     * Null until a run completes, and again after clearPreInitializedComponents; only this class
     * can assign it.
     */
    var preInitializedComponents: PreInitializedComponents? = null
        private set
    /**
     * Stops a second run from starting while one is in progress; the finally block resets it
     * whether the run succeeds or fails.
     */
    private var isInitializing = false

    /**
     * On TV the ad loader gets a fixed 600_000. Otherwise it gets the cut estimate only when that
     * is positive: a current estimate of 10_000_000 gives 6_000_000, while a missing or
     * non-positive value passes null.
     */
    val adLoaderProvider: AdLoaderProvider =
        AdLoaderProvider(
            context,
            if (appConfig.isTv) {
                600_000
            } else {
                streamingUtils.getCutBandwidthEstimate()?.takeIf { it > 0 }
            },
            emptyList(),
            emptyList(),
        )

    /**
     * Groups the components so the whole set is replaced or cleared together.
     */
    data class PreInitializedComponents(
        val trackSelector: DefaultTrackSelector,
        val bandwidthMeter: DefaultBandwidthMeter,
        val renderersFactory: DefaultRenderersFactory,
        val drmSessionManager: DrmSessionManagerProvider,
        val adLoaderProvider: AdLoaderProvider,
        val mediaSourceFactory: DataSource.Factory,
    )

    suspend fun preInitializeComponents() =
        withContext(Dispatchers.IO) {
            // Returning early keeps an existing bundle and prevents overlapping runs.
            if (preInitializedComponents != null || isInitializing) {
                Timber.d("Components already initialized or initializing")
                return@withContext
            }

            isInitializing = true

            try {
                Timber.d("Starting media components pre-initialization...")

                val playbackType =
                    when {
                        appConfig.isTv -> PlaybackType.TV
                        else -> PlaybackType.STANDARD_MOBILE
                    }

                // Falls back to 5_000_000 when no estimate is available, so the track selector
                // always receives a number.
                val currentBandwidth = getBandWidthEstimate(context) ?: 5_000_000

                val bandwidthMeter = PlaybackConfigurations.createDefaultBandwidthMeter(context)
                // The screen limits come from StreamingUtils, which never returns less than 1000
                // by 563.
                val trackSelector =
                    PlaybackConfigurations.createDefaultTrackSelector(
                        context,
                        playbackType,
                        streamingUtils.getMaxScreenWidth(),
                        streamingUtils.getMaxScreenHeight(),
                        currentBandwidth,
                    )
                val renderersFactory = PlaybackConfigurations.createDefaultRenderersFactory(context)
                val drmSessionManager = drmBuilder.buildDrmSessionManager()

                val mediaSourceFactory = OkHttpDataSource.Factory(streamingClient)

                // Assigned only after every component has been built, so an exception in any step
                // leaves the cache null rather than partly filled.
                preInitializedComponents =
                    PreInitializedComponents(
                        trackSelector = trackSelector,
                        bandwidthMeter = bandwidthMeter,
                        renderersFactory = renderersFactory,
                        drmSessionManager = drmSessionManager,
                        adLoaderProvider = adLoaderProvider,
                        mediaSourceFactory = mediaSourceFactory,
                    )

                Timber.d("Media components pre-initialized successfully")
            } catch (e: Exception) {
                Timber.e(e, "Failed to pre-initialize media components")
            } finally {
                isInitializing = false
            }
        }

    /**
     * Lets the next preInitializeComponents call build a fresh bundle, while the shared
     * adLoaderProvider stays in place.
     */
    fun clearPreInitializedComponents() {
        preInitializedComponents = null
        Timber.d("Pre-initialized components cleared")
    }
}
