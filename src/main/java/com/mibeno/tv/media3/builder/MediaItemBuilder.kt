/*
 * Turns a playback session's stream URLs and an asset's metadata into Media3 `MediaItem`s wrapped
 * in a `CustomMediaItem`. Only the first session URL is ever used, and its `ssai` flag decides the
 * flow. With `ssai`, the result is two items: a local placeholder clip that carries the ad tag,
 * then the real stream with DRM. Otherwise one item carries metadata, stream URI, ad tag and DRM
 * together. On a language change, the current item's configuration is copied onto a new URL.
 */
package com.mibeno.tv.media3.builder

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.repositories.SessionData
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

private const val DUMMY_VIDEO_URI = "asset:///dummy_black.mp4"
private const val DEFAULT_LIVE_TARGET_OFFSET_MS = 20_000L
private const val DEFAULT_MAX_OFFSET_LIVE_MS = 60_000L
private const val DEFAULT_MIN_PLAYBACK_SPEED_LIVE = 0.9f
private const val DEFAULT_MAX_PLAYBACK_SPEED_LIVE = 1.1f

class MediaItemBuilder(val drmBuilder: DrmBuilder) {

    /**
     * Sets the title and artwork on the builder. Artwork prefers `backdropUrl` and falls back to
     * `coverUrl`; if both are null, there is no artwork.
     */
    fun setMediaItemMetadata(builder: MediaItem.Builder, videoAsset: VideoAssetMetadataModel) {
        builder.setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(videoAsset.title)
                .setArtworkUri(
                    videoAsset.backdropUrl?.let { Uri.parse(it) }
                        ?: videoAsset.coverUrl?.let { Uri.parse(it) }
                )
                .build()
        )

        // For live assets, the player aims to stay 20 s behind the live edge and allows up to 60
        // s. It changes playback speed between 0.9x and 1.1x to return to that target.
        if (videoAsset.isLive) {
            builder.setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setTargetOffsetMs(DEFAULT_LIVE_TARGET_OFFSET_MS)
                    .setMaxOffsetMs(DEFAULT_MAX_OFFSET_LIVE_MS)
                    .setMinPlaybackSpeed(DEFAULT_MIN_PLAYBACK_SPEED_LIVE)
                    .setMaxPlaybackSpeed(DEFAULT_MAX_PLAYBACK_SPEED_LIVE)
                    .build()
            )
        }
    }

    /**
     * A null `vastUrl` leaves any existing ads configuration untouched. Otherwise the URL becomes
     * the ad tag URI that an ads loader reads for this item.
     */
    fun setMediaItemVastUrl(builder: MediaItem.Builder, vastUrl: String?) {
        vastUrl?.let {
            builder.setAdsConfiguration(
                MediaItem.AdsConfiguration.Builder(Uri.parse(vastUrl)).build()
            )
        }
    }

    fun buildMediaItem(
        videoAsset: VideoAssetMetadataModel,
        sessionData: SessionData,
        associatedPackage: String,
    ): CustomMediaItem? {
        // The `ssai` flag of the first URL alone picks the flow. An empty URL list makes `error`
        // throw an `IllegalStateException` instead of returning.
        return sessionData.urls.firstOrNull()
            ?.let {
                if (it.ssai) {
                    twoMediaItemsBuildFlow(videoAsset, sessionData, associatedPackage)
                } else {
                    oneMediaTimeBuildFlow(videoAsset, sessionData, associatedPackage)
                }
            } ?: run {
            error("No URLs available in session data")
        }
    }

    fun twoMediaItemsBuildFlow(
        videoAsset: VideoAssetMetadataModel,
        sessionData: SessionData,
        associatedPackage: String,
    ): CustomMediaItem? {
        return sessionData.urls.firstOrNull()?.let {
            // `mediaItem` builds the placeholder and `currentBuilder` builds the real stream. Both
            // get the same metadata so the title and live settings apply across the whole list.
            val mediaItem = MediaItem.Builder()
            val currentBuilder = MediaItem.Builder()

            // The first item is a placeholder clip carrying the ads, the second one is the actual stream
            this.setMediaItemMetadata(mediaItem, videoAsset)
            this.setMediaItemMetadata(currentBuilder, videoAsset)
            this.setMediaItemUrl(currentBuilder, it)

            mediaItem.apply {
                setUri(DUMMY_VIDEO_URI)
                // Every placeholder shares one media id, the hash of the dummy URI. Stream items
                // instead get the hash of their own URL through `setMediaItemUrl`.
                setMediaId(DUMMY_VIDEO_URI.hashCode().toString())
            }
            // The ad tag goes only on the placeholder and the DRM license only on the stream item,
            // so each item carries just its own configuration.
            setMediaItemVastUrl(mediaItem, sessionData.vastUrl)
            setMediaItemLicenseUrl(currentBuilder, sessionData.sessionId)

            val items = listOf(
                mediaItem.build(),
                currentBuilder.build(),
            )
            // `mediaItem` points at `items[1]`, the real stream, so callers see stream details.
            // `mediaItemList` keeps both items in play order, placeholder first.
            CustomMediaItem(
                mediaItem = items[1],
                catalogId = associatedPackage,
                language = it.language,
                quality = it.quality,
                codec = it.codec,
                ssai = it.ssai,
                mediaItemList = items,
            )
        } ?: run {
            error("No URLs available in session data")
        }
    }

    fun oneMediaTimeBuildFlow(
        videoAsset: VideoAssetMetadataModel,
        sessionData: SessionData,
        associatedPackage: String,
    ): CustomMediaItem? {
        // Single-item flow: the stream item itself carries metadata, URI, optional ad tag and
        // optional DRM.
        return sessionData.urls.firstOrNull()?.let {
            val mediaItem = MediaItem.Builder()
            this.setMediaItemMetadata(mediaItem, videoAsset)
            this.setMediaItemUrl(mediaItem, it)
            this.setMediaItemVastUrl(mediaItem, sessionData.vastUrl)
            this.setMediaItemLicenseUrl(mediaItem, sessionData.sessionId)

            CustomMediaItem(
                mediaItem = mediaItem.build(),
                catalogId = associatedPackage,
                language = it.language,
                quality = it.quality,
                codec = it.codec,
                ssai = it.ssai,
            )
        } ?: run {
            error("No URLs available in session data")
        }
    }

    /**
     * Copies metadata, live, DRM and ads configuration from the playing item so the license and ad
     * tag carry over; only the URI and media id change. If the current item has no
     * `localConfiguration`, it is built without DRM or ads.
     */
    fun buildMediaItemForLanguageChange(
        currentMediaItem: MediaItem,
        url: SessionUrl,
        associatedPackage: String,
    ): CustomMediaItem {
        val mediaItem = MediaItem.Builder()
            .setMediaMetadata(currentMediaItem.mediaMetadata)
            .setLiveConfiguration(
                currentMediaItem.liveConfiguration
            )
            .setDrmConfiguration(
                currentMediaItem.localConfiguration?.drmConfiguration
            )
            .setAdsConfiguration(
                currentMediaItem.localConfiguration?.adsConfiguration
            )
        this.setMediaItemUrl(mediaItem, url)
        val mediaItemBuilded = mediaItem.build()
        return CustomMediaItem(
            mediaItem = mediaItemBuilded,
            catalogId = associatedPackage,
            language = url.language,
            quality = url.quality,
            codec = url.codec,
            ssai = url.ssai,
        )
    }

    /**
     * The media id is the `String` hash of the URL, so the same URL always yields the same id.
     */
    fun setMediaItemUrl(mediaItem: MediaItem.Builder, url: SessionUrl) {
        mediaItem.apply {
            setUri(url.url)
            setMediaId(url.url.hashCode().toString())
        }
    }

    /**
     * The license URI is `drmBuilder.licenseUrl` with the session id appended directly, with no
     * separator. A null `sessionId` leaves the item without a DRM configuration.
     */
    fun setMediaItemLicenseUrl(builder: MediaItem.Builder, sessionId: String?) {
        sessionId?.let {
            builder.setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(drmBuilder.licenseUrl + sessionId)
                    .setMultiSession(true)
                    .build(),
            )
        }
    }
}
