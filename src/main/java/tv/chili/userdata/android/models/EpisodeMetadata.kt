/*
 * Holds display data for one episode and its season, links to the next and related episodes, and
 * publisher and tag details. It is Parcelable so it can travel in Android bundles. Its identity
 * rests on episodeId alone.
 */
package tv.chili.userdata.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.SemanticTag

@Parcelize
data class EpisodeMetadata(
    val episodeTitle: String? = null,
    val episodeNumber: Int? = null,
    val episodeId: String? = null,
    val episodeBackdrop: String? = null,
    val seasonTitle: String? = null,
    val seasonNumber: Int? = null,
    val seasonId: String? = null,
    var nextEpisode: EpisodeMetadata? = null,
    var relativeEpisodes: List<EpisodeMetadata>? = null,
    var analyticsTitle: String? = null,
    var type: String = "CHAPTER",
    val publisherId: String? = null,
    val publisherChannel: String? = null,
    val publisherChannelId: String? = null,
    val semanticTags: List<SemanticTag>? = null,
) : Parcelable {
    companion object {
        /**
         * Falls back to id "-" when episodeId is null. catalogRedirectType is always "CHAPTER"
         * while type follows the field, and duration is always 60000L.
         */
        fun EpisodeMetadata.toNewBrowsableItem(): NewBrowsableItem {
            return NewBrowsableItem(
                id = episodeId ?: "-",
                type = type,
                catalogRedirectType = "CHAPTER",
                title = episodeTitle,
                standardTitle = analyticsTitle,
                backdropUrl = episodeBackdrop,
                duration = 60000L,
            )
        }
    }
    override fun hashCode(): Int {
        return episodeId?.hashCode() ?: 0
    }

    /**
     * Compares hash codes, so two episodes match when their episodeId hashes agree; any two with a
     * null episodeId both hash to 0 and match.
     */
    override fun equals(other: Any?): Boolean {
        return other is EpisodeMetadata && other.hashCode() == this.hashCode()
    }

    override fun toString(): String {
        return "-"
    }
}
