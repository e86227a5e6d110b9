package com.mibeno.tv.media3.tv

import android.content.Intent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.userdata.android.models.EpisodeMetadata

/**
 * internalProviderId takes an Intent; WatchNextListener passes one that relaunches
 * TVPlayerActivity at the saved position.
 */
interface WatchNextDAO {
    /**
     * @param videoAssetMetadataModel the video asset metadata
     * @param playbackWindowPosition  the playback window position
     * @param cover                   the cover
     * @param internalProviderId      the internal provider id
     */
    fun save(
        videoAssetMetadataModel: VideoAssetMetadataModel,
        playbackWindowPosition: Long,
        cover: String,
        internalProviderId: Intent,
        episodeMetadata: EpisodeMetadata?
    )
}
