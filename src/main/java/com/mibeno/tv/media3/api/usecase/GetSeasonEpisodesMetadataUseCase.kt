package com.mibeno.tv.media3.api.usecase

import com.mibeno.tv.media3.api.ContentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.models.EpisodeMetadata

class GetSeasonEpisodesMetadataUseCase(private val contentApi: ContentApi) {

	/**
	 * This returns a list of any other card, associated to the current.
	 */
	suspend fun getSiblings(contentId: String, objectType: String? = null): Result<List<NewBrowsableItem>?> {
		// A thrown error becomes a failed Result; an unsuccessful response gives a null body.
		return runCatching {
			return@runCatching withContext(Dispatchers.IO) {
				return@withContext contentApi.getSiblings(contentId, objectType).body()
			}
		}
	}

	/**
	 * This returns the children of the given content.
	 */
	suspend fun getContentChildren(contentId: String): Result<List<NewBrowsableItem>?> {
		return runCatching {
			return@runCatching withContext(Dispatchers.IO) {
				return@withContext contentApi.getContentChildren(contentId).body()
			}
		}
	}

	/**
	 * Get the direct parent of a chapter
	 */
	suspend fun getParentFromChapter(chapterId: String): NewBrowsableItem? {
		// Failure or no parents gives null; only the first parent is used.
		return runCatching {
			return@runCatching withContext(Dispatchers.IO) {
				return@withContext contentApi.getParents(chapterId).body()
			}
		}.getOrNull()?.firstOrNull()
	}

	/**
	 * Collects the episodes of every season of the content's parent and links each one
	 * to the other episodes and to the one that follows it.
	 */
	suspend fun getEpisodesMetadataOf(contentId: String): Result<List<EpisodeMetadata>?> {
		return runCatching {

			return@runCatching withContext(Dispatchers.IO) {

				// No parent gives a successful null result, not a failure.
				val watchingParent = getParentFromChapter(contentId) ?: return@withContext null

				val chapters = mutableListOf<EpisodeMetadata>()
				// A failed season or children call is skipped, so the list may be partial.
				getSiblings(watchingParent.id)
					.getOrNull()
					?.forEach { sibling ->
						getContentChildren(sibling.id).getOrNull()
							?.forEach {
								chapters.add(
									EpisodeMetadata(
										episodeTitle = it.title,
										episodeNumber = it.orderIndex,
										episodeId = it.id,
										episodeBackdrop = it.wideCoverUrl,
										seasonTitle = sibling.title,
										seasonNumber = sibling.orderIndex,
										seasonId = sibling.id,
										analyticsTitle = it.analyticsTitle,
									)
								)
							}
					}
				chapters.toList().forEach { episode ->

					val otherEpisodes: List<EpisodeMetadata> = chapters.filterNot { it.episodeId == episode.episodeId }

					episode.relativeEpisodes = otherEpisodes

					// Next is the following number in the same season, else episode 1 of the next
					// season. Example: season 2 episode 5 links to season 2 episode 6 if present,
					// otherwise to season 3 episode 1.
					episode.nextEpisode = otherEpisodes.find {
						(it.episodeNumber == episode.episodeNumber?.plus(1) && (it.seasonNumber == episode.seasonNumber))
								|| (it.episodeNumber == 1 && it.seasonNumber == episode.seasonNumber?.plus(1))
					}
				}

				return@withContext chapters.toList()
			}
		}
	}

}
