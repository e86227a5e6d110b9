package tv.chili.common.android.libs.models

/** The video asset metadata that GetVideoAssetMetadataApiRequest answers with, under the name its callers use. */
typealias VideoAssetMetadata = VideoAssetMetadataModel
