package tv.chili.common.android.libs.models.contentdetails

import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel.Companion.mainVideoAsset

/**
 * The video assets of a content (main, live, trailer, extras) under one id.
 */
data class VideoAsset(
    val id: String,
    val assets: List<VideoAssetMetadataModel>? = null,
) {
    companion object {
        /** The main (or live) asset of the content, null when there is none. */
        fun mainVideoAsset(videoAsset: VideoAsset): VideoAssetMetadataModel? = videoAsset.assets.mainVideoAsset()
    }
}
