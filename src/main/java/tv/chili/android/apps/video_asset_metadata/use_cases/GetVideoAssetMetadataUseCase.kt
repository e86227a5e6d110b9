/*
 * Builds a Single of video asset metadata by choosing exactly one repository lookup from Params,
 * trying catalog id first, then video asset id, then person id, and passing the same filters to
 * whichever lookup is chosen. The schedulers go to SingleUseCase, and assigning configuration
 * forwards it to the repository.
 */
package tv.chili.android.apps.video_asset_metadata.use_cases

import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.android.apps.video_asset_metadata.repository.VideoAssetMetadataRepository
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetVideoAssetMetadataUseCase(
    private val videoAssetMetadataRepository: VideoAssetMetadataRepository,
    jobExecutor: Scheduler,
    observerExecutor: Scheduler
) : SingleUseCase<List<VideoAssetMetadataModel>, GetVideoAssetMetadataUseCase.Params>(
    jobExecutor,
    observerExecutor
) {
    /**
     * Only non-null values reach the repository, so assigning null clears this field but leaves
     * the repository with its previous configuration.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            if (value != null) {
                videoAssetMetadataRepository.setConfiguration(value)
            }
        }

    /**
     * Example: catalogId "c" with personId "p" calls only the catalog lookup, and videoAssetId "v"
     * alone calls only the video asset lookup.
     */
    override fun buildUseCaseObservable(params: Params): Single<List<VideoAssetMetadataModel>> {
        var observable: Single<List<VideoAssetMetadataModel>>? =
            params.catalogId?.let {
                videoAssetMetadataRepository.getVideoAssetMetadataByCatalogId(it, params.filters)
            }

        if (observable == null) {
            observable =
                params.videoAssetId?.let {
                    videoAssetMetadataRepository.getVideoAssetMetadataByVideoAssetId(it, params.filters)
                }
        }
        // The person id is only used when no video asset id is given
        if (observable == null && params.videoAssetId == null) {
            observable =
                params.personId?.let {
                    videoAssetMetadataRepository.getVideoAssetMetadataByPersonId(it, params.filters)
                }
        }

        // When all three ids are null, observable is still null here and this throws a
        // NullPointerException while the use case is being built.
        return observable!!
    }

    /**
     * The fields are mutable, so one instance can be changed between executions.
     */
    data class Params(
        var catalogId: String? = null,
        var videoAssetId: String? = null,
        var personId: String? = null,
        var filters: List<String>? = null
    )
}
