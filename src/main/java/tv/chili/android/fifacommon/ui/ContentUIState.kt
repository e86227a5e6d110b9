/*
 * Models the states a content detail screen can be in, as a sealed set of cases that each carry an
 * optional ContentBundle. The companion factories pick a case from the details' type string first,
 * then from a ContentCategory, with a null category meaning Loading. The episode helpers find the
 * current content's id inside the season-to-episodes map to get its season and its 1-based episode
 * number.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentCategory
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

sealed class ContentUIState {

    abstract val content: ContentBundle?

    data class Match(
        override val content: ContentBundle?,
        val showSignInBadge: Boolean = false,
    ) : ContentUIState()

    data class Series(
        override val content: ContentBundle?,
        val episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>?,
    ) : ContentUIState()

    data class Originals(
        override val content: ContentBundle?,
    ) : ContentUIState()

    data class Generic(
        override val content: ContentBundle?,
    ) : ContentUIState()

    data class GenericLiveEvent(
        override val content: ContentBundle?,
    ) : ContentUIState()

    /**
     * listOfAllEpisodes is computed once at construction, follows the map's iteration order and is
     * null when episodes is null.
     */
    data class Episode(
        override val content: ContentBundle?,
        val episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>?,
    ) : ContentUIState() {

        /**
         * Flattening the map of episodes to one big list
         */
        val listOfAllEpisodes: List<NewBrowsableItem>? =
            episodes?.values
                ?.flatten()
    }

    /**
     * Content is always null here, so contentDetails is null too and uiContentCategory is derived
     * from a null bundle.
     */
    object Loading : ContentUIState() {
        override val content: ContentBundle? = null
    }

    val contentDetails: ContentDetails?
        get() = content?.details

    val uiContentCategory: UIContentCategory
        get() = UIContentCategory.uiContentCategory(content)

    companion object {
        fun toContentUIState(
            category: ContentCategory?,
            contentBundle: ContentBundle?,
            episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>?,
            showSignInBadge: Boolean,
        ): ContentUIState {
            // Because this when is used as an expression over a nullable enum, every
            // ContentCategory constant plus null must be handled, so a new constant will not
            // compile until it is mapped here. showSignInBadge reaches only the Match case.
            return when (category) {
                null -> Loading
                ContentCategory.Series -> Series(content = contentBundle, episodes = episodes)
                ContentCategory.Original -> Originals(content = contentBundle)
                ContentCategory.Episode -> Episode(content = contentBundle, episodes = episodes)
                ContentCategory.Other, ContentCategory.Goals, ContentCategory.None,
                ContentCategory.MatchPreview, ContentCategory.PlayerAward,
                ContentCategory.Collection,
                -> Generic(content = contentBundle)
                ContentCategory.LiveStream,
                ContentCategory.Replay,
                ContentCategory.SimpleHighlights,
                ContentCategory.ExtendedHighlights,
                ContentCategory.SlHighlights,
                -> Match(
                    content = contentBundle,
                    showSignInBadge = showSignInBadge,
                )
                ContentCategory.OtherLiveStream -> GenericLiveEvent(contentBundle)
            }
        }

        // The type string overrides the category, so a "MOVIE" bundle becomes Originals whatever
        // its category. A null bundle or null details yields a null category and therefore
        // Loading.
        fun toContentUIState(
            contentBundle: ContentBundle?,
            episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>?,
            showSignInBadge: Boolean = false,
        ): ContentUIState {
            // Series, movies and chapters are resolved by their content type first
            return when (contentBundle?.details?.type) {
                "SERIES" -> Series(content = contentBundle, episodes = episodes)
                "MOVIE" -> Originals(content = contentBundle)
                "CHAPTER" -> Episode(content = contentBundle, episodes = episodes)
                else -> return toContentUIState(
                    category = contentBundle?.details?.let { ContentDetails.contentCategory(it) },
                    contentBundle = contentBundle,
                    episodes = episodes,
                    showSignInBadge = showSignInBadge,
                )
            }
        }

        // With episodes {S1: [a, b], S2: [c]} and current id c, the S2 entry is found, c sits at
        // index 0 and the result is 1. The result is null for non-Episode states, a null map or an
        // id in no season. If the id appears in several seasons, the first in map order wins.
        fun episodeNumber(uiContentState: ContentUIState): Int? {
            return (uiContentState as? Episode)?.episodes?.filter {
                it.value.map { browsable -> browsable.id }
                    .contains(uiContentState.contentDetails?.id)
            }?.entries?.firstOrNull()?.run {
                value.indexOfFirst { match ->
                    match.id == uiContentState.contentDetails?.id
                } + 1
            }
        }

        // This uses the same id filter as episodeNumber and returns the matching season key
        // instead of a position.
        fun currentSeason(uiContentState: ContentUIState): NewBrowsableItem? {
            return (uiContentState as? Episode)?.episodes?.filter {
                it.value.map { browsable -> browsable.id }
                    .contains(uiContentState.contentDetails?.id)
            }?.keys?.firstOrNull()
        }

        // This is null whenever currentSeason finds no season.
        fun currentSeasonTitle(contentUIState: ContentUIState): String? =
            currentSeason(contentUIState)?.title

        fun currentSeasonSubtitleTitle(contentUIState: ContentUIState): String? =
            currentSeason(contentUIState)?.subtitle
    }
}
