/*
 * Abstracts where video asset metadata comes from. Callers set a Configuration, then look up
 * metadata by catalog, video asset or person id, optionally narrowed by a filters list. Each
 * lookup returns a Single of the matching list.
 */
package tv.chili.android.apps.video_asset_metadata.repository

import io.reactivex.Single
import tv.chili.common.android.libs.models.VideoAssetMetadata
import tv.chili.services.data.configuration.Configuration

interface VideoAssetMetadataRepository {
    fun setConfiguration(configuration: Configuration)
    fun getVideoAssetMetadataByCatalogId(catalogId: String = "", filters: List<String>? = null): Single<List<VideoAssetMetadata>>
    fun getVideoAssetMetadataByVideoAssetId(videoAssetId: String = "", filters: List<String>? = null): Single<List<VideoAssetMetadata>>
    fun getVideoAssetMetadataByPersonId(personId: String = "", filters: List<String>? = null): Single<List<VideoAssetMetadata>>
}
