/*
 * Models one catalog item (movie, event, series or chapter) as a parcelable data class whose Gson
 * names for context metadata and title template differ from the property names. Derived members
 * read the string fields type, broadcastType and category, and parse the start and end strings
 * into Joda DateTime values. Companion functions take a nullable instance, so callers can pass a
 * missing item and get null or false back. They classify the item, build display text for matches
 * and competitions, and decide whether a live event is running. liveStarted builds on isLive and
 * streamingStartTime, which in turn falls back to kickOffTime.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

import tv.chili.common.android.libs.models.ExtendedSubtitlesModel
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.DateUtils
import tv.chili.common.android.libs.utils.getLocalized
import tv.chili.services.data.contentdetails.TitleTemplate

@Parcelize
data class ContentDetails(
    val backdropUrl: String? = null,
    val mobileBackdropUrl: String? = null,
    val backdropUrls: List<String>? = ArrayList(),
    val castAndCrew: List<CastAndCrew> = ArrayList(),
    val catalogRedirectId: String = "",
    val catalogRedirectType: String = "MOVIE",
    val channelId: String = "",
    val childCount: Int = 0,
    val coverUrl: String? = null,
    val distributors: List<String>? = null,
    val duration: Int? = 0,
    val freeForStreaming: Boolean = false,
    val genres: List<Genre>? = null,
    val id: String = "",
    val lastUpdate: String = "",
    val mainGenre: Genre? = null,
    val orderIndex: Int = 0,
    val originalTitle: String = "",
    val parentalLevel: ParentalLevel? = null,
    val metaTitle: String? = null,
    val metaDescription: String? = null,
    val posterUrls: List<String> = listOf(),
    val preorder: Boolean = false,
    val producers: List<String>? = null,
    val productId: String = "",
    val productionCountry: String? = null,
    val productionDate: String = "",
    val productionYear: Int = 0,
    val shownPrice: PriceModel? = null,
    val storyLine: String? = null,
    val tagLine: String? = null,
    val title: String = "",
    val subtitle: String? = null,
    val type: String = "MOVIE",
    val advice: String? = null,
    val urlSlug: String = "",
    val wideCoverUrl: String? = null,
    val freeMode: String? = null,
    val vastUrl: String? = null,
    val contentStartDate: String? = null,
    val contentEndDate: String? = null,
    val disclaimer: String? = null,
    val availableLanguages: List<String>? = null,
    var extendedSub: Map<String, ExtendedSubtitlesModel>? = null,
    val broadcastType: String? = null,
    val location: String? = null,
    val standardTitle: String? = null,
    val semanticTags: List<SemanticTag>? = null,
    val publisherId: String? = null,
    val publisherChannel: String? = null,
    val publisherChannelId: String? = null,
    var countdownServerDate: String? = null,
    @SerializedName("ctxMetadata")
    val contextMetadata: ContextMetadata? = null,
    @SerializedName("titleTemplateValues")
    val titleTemplate: TitleTemplate? = null,
    val category: String? = null,
    val directors: List<String>? = null,
    val screenPlay: List<String>? = null,
    val screenWriters: List<String>? = null,
    val storyBooks: List<String>? = null,
    val musicComposers: List<String>? = null,
) : Parcelable {

    // True only when type is EVENT and broadcastType is FRESH; it is recomputed on every read.
    @IgnoredOnParcel
    val isFresh get() = type == "EVENT" && broadcastType == "FRESH"

    @IgnoredOnParcel
    val isLive get() = type == "EVENT" && broadcastType == "LIVE"

    // Parses on every read with Joda's DateTime(Object) constructor, so a malformed date string
    // throws instead of yielding null.
    val startDateTime get() = contentStartDate?.let { DateTime(it) }

    val endDateTime get() = contentEndDate?.let { DateTime(it) }

    // Tablets prefer backdropUrl and phones prefer mobileBackdropUrl, then both fall back in a
    // fixed order; a phone with no mobile or main backdrop but wideCoverUrl "w" gets "w".
    fun getBackdrop(isTablet: Boolean) = (if (isTablet) backdropUrl else mobileBackdropUrl)
        ?: backdropUrl ?: wideCoverUrl ?: mobileBackdropUrl

    // The inner elvis belongs to the else branch, so a phone showing a non-series item tries
    // wideCoverUrl, then mobileBackdropUrl, before the shared fallback chain.
    fun getPlayerOverlayBackdrop(isTablet: Boolean, isSeries: Boolean = false) =
        (if (isTablet || isSeries) backdropUrl else wideCoverUrl ?: mobileBackdropUrl)
            ?: backdropUrl ?: wideCoverUrl ?: mobileBackdropUrl

    // Checks only broadcastType, not type, and returns an empty string for anything that is not
    // LIVE.
    fun getTxtLive(context: Context): String {
        return if (broadcastType == "LIVE") {
            // Once the localized end time has passed, the date is dropped and the result is empty;
            // a missing start date also gives an empty string.
            val date = if (endDateTime?.getLocalized()?.isBeforeNow == true) null else startDateTime
            date?.let { "LIVE ${DateUtils.formatDate(context, it.millis, 131076)}" }
                ?: ""
        } else {
            ""
        }
    }

    // Copies the identity and image fields into a NewBrowsableItem and pairs it with a fixed
    // second value of 0.
    fun toParentBrowsableItem(): Pair<NewBrowsableItem, Int> = Pair(
        first = NewBrowsableItem(
            id = id,
            type = type,
            catalogRedirectId = catalogRedirectId,
            catalogRedirectType = catalogRedirectType,
            productId = productId,
            title = title,
            subtitle = subtitle,
            backdropUrl = backdropUrl,
            coverUrl = coverUrl,
            wideCoverUrl = wideCoverUrl,
            preorder = preorder,
            lastUpdate = lastUpdate
        ),
        second = 0
    )

    // Falls back to title when standardTitle is null.
    fun analyticsTitle() = standardTitle ?: title

    companion object {
        /**
         * Returns null unless both home and away teams are present in the context metadata.
         */
        fun teams(contentDetails: ContentDetails?): Pair<Team, Team>? {
            val homeTeam = contentDetails?.contextMetadata?.homeTeam
            val awayTeam = contentDetails?.contextMetadata?.awayTeam
            return if (homeTeam != null && awayTeam != null) Pair(homeTeam, awayTeam) else null
        }

        /**
         * The metadata kick-off time wins, with the parsed start date as fallback.
         */
        fun kickOffTime(contentDetails: ContentDetails?): DateTime? =
            contentDetails?.contextMetadata?.kickOffTime ?: contentDetails?.startDateTime

        /**
         * The order is the reverse of kickOffTime: the parsed start date is tried first, then the
         * kick-off time.
         */
        fun streamingStartTime(contentDetails: ContentDetails?): DateTime? =
            contentDetails?.let { it.startDateTime ?: kickOffTime(it) }

        /**
         * Compares the raw category string with each entry's value and gives None when no entry
         * matches.
         */
        fun contentCategory(contentDetails: ContentDetails?): ContentCategory =
            ContentCategory.entries.firstOrNull { it.value == contentDetails?.category } ?: ContentCategory.None

        fun isOriginals(contentDetails: ContentDetails?): Boolean =
            contentCategory(contentDetails) == ContentCategory.Original && contentDetails?.type == "MOVIE"

        fun isGenericLiveEvent(contentDetails: ContentDetails?): Boolean =
            (contentCategory(contentDetails) == ContentCategory.PlayerAward || contentCategory(contentDetails) == ContentCategory.Other) &&
                    contentDetails?.type == "EVENT"

        /**
         * && binds tighter than ||, so either the pair Series with SERIES or the pair Episode with
         * CHAPTER must match in full.
         */
        fun isSeries(contentDetails: ContentDetails?): Boolean =
            contentCategory(contentDetails) == ContentCategory.Series && contentDetails?.type == "SERIES" ||
                    (contentCategory(contentDetails) == ContentCategory.Episode && contentDetails?.type == "CHAPTER")


        /**
         * Decided by category alone; type is not checked here.
         */
        fun isMatch(contentDetails: ContentDetails?): Boolean = when (contentCategory(contentDetails)) {
            ContentCategory.MatchPreview, ContentCategory.SimpleHighlights,
            ContentCategory.ExtendedHighlights, ContentCategory.LiveStream -> true
            else -> false
        }

        /**
         * Joins the non-blank stadium, city and country in that order; stadium "X", a blank city
         * and country "Y" give "X, Y".
         */
        fun matchInfoText(contentDetails: ContentDetails?): String? {
            val tt = contentDetails?.titleTemplate ?: return null
            val parts = mutableListOf<String>()
            tt.stadium?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            tt.city?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            tt.country?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            return if (parts.isEmpty()) null else parts.joinToString(", ")
        }

        /**
         * A non-null category argument takes the place of the metadata age; gender "F", blank
         * footballType and category "U17" give ["F", "U17"].
         */
        fun competitionInfoValues(contentDetails: ContentDetails?, category: String? = null): List<String>? {
            val ctx = contentDetails?.contextMetadata ?: return null
            val parts = mutableListOf<String>()
            ctx.gender?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            ctx.footballType?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            if (category != null) {
                parts.add(category)
            } else {
                ctx.age?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            }
            return if (parts.isEmpty()) null else parts
        }

        /**
         * The metadata season title wins over the title template season.
         */
        fun seasonName(contentDetails: ContentDetails?): String? =
            contentDetails?.contextMetadata?.season?.title
                ?: contentDetails?.titleTemplate?.season

        /**
         * A null-safe twin of the isLive property, for callers holding a nullable item.
         */
        fun isLive(contentDetails: ContentDetails?): Boolean =
            contentDetails?.type == "EVENT" && contentDetails.broadcastType == "LIVE"

        /**
         * True only for a live event whose start time is already past and whose end time is absent
         * or still ahead; an end equal to now counts as ended.
         */
        fun liveStarted(contentDetails: ContentDetails?): Boolean {
            if (!isLive(contentDetails)) return false
            val startTime = streamingStartTime(contentDetails) ?: return false
            if (!startTime.isBeforeNow) return false
            val endTime = contentDetails?.endDateTime
            if (endTime != null && !endTime.isAfterNow) return false
            return true
        }
    }
}
