/*
 * Builds episode metadata for every season returned as a sibling of a content id. It first fetches
 * the sibling seasons, then fetches each season's child episodes. Each episode is paired with its
 * season's title, order index and id. The work runs on the IO dispatcher inside runCatching, so
 * any thrown error becomes a failed Result.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.userdata.android.models.EpisodeMetadata

class GetSeasonEpisodesMetadataUseCase(
    private val contentApi: ContentDetailsApi,
    private val siblingsApi: SiblingsApi
) : CoroutineUseCase<GetSeasonEpisodesMetadataUseCase.Input, Result<List<EpisodeMetadata>>>() {

    /**
     * type is passed unchanged to getSiblings and defaults to null.
     */
    data class Input(val contentId: String, val type: String? = null)

    override suspend operator fun invoke(input: Input): Result<List<EpisodeMetadata>> = runCatching {
        withContext(Dispatchers.IO) {
            val ids = mutableListOf<EpisodeMetadata>()
            // A null siblings body skips every season and yields an empty successful list.
            siblingsApi.getSiblings(input.contentId, input.type).body()?.let { seasons ->
                seasons.forEach { season ->
                    val seasonName = season.title
                    val seasonOrderIndex = season.orderIndex
                    val seasonId = season.id
                    // Seasons are requested one after another; a null body drops only that
                    // season's episodes.
                    contentApi.getContentChildren(season.id).body()?.let { episodes ->
                        ids.addAll(
                            episodes.map { episode ->
                                EpisodeMetadata(
                                    episodeTitle = episode.title,
                                    episodeNumber = episode.orderIndex,
                                    episodeId = episode.id,
                                    episodeBackdrop = episode.wideCoverUrl,
                                    seasonTitle = seasonName,
                                    seasonNumber = seasonOrderIndex,
                                    seasonId = seasonId
                                )
                            }
                        )
                    }
                }
            }
            // The list keeps season order first, then the episode order within each season.
            return@withContext ids.toList()
        }
    }

    /**
     * Calls invoke with type left null.
     */
    suspend fun getEpisodesMetadataOf(contentId: String): Result<List<EpisodeMetadata>> {
        return invoke(Input(contentId))
    }
}
