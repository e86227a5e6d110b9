/*
 * Models one browsable catalog entry, either a showcase or a content item, as read by Gson, where
 * SerializedName maps renamed JSON keys. It turns raw fields into display values. Computed
 * properties pick images through fallback chains and parse ISO date strings as UTC Joda DateTimes.
 * getAkamaiParams combines free mode, preorder, broadcast type, card orientation and locale into
 * chip keys for images. Companion helpers take nullable items and resolve title, subtitle and
 * caption from the template list before falling back to plain fields.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import tv.chili.common.android.libs.extensions.whenTrue
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.utils.DateUtils
import tv.chili.services.data.contentdetails.TitleTemplate
import tv.chili.services.data.contentdetails.TitlesTemplate
import tv.chili.services.utils.getISO3166Language
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation

data class NewBrowsableItem(
    val id: String,
    val type: String,
    val catalogRedirectId: String? = null,
    val catalogRedirectType: String,
    val productId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val standardTitle: String? = null,
    val urlSlug: String = "",
    val backdropUrl: String? = null,
    val coverUrl: String? = null,
    val wideCoverUrl: String? = null,
    val parentalLevel: ParentalLevel? = null,
    val shownPrice: PriceModel? = null,
    val preorder: Boolean = false,
    val freeMode: String? = null,
    val vastUrl: String? = null,
    val description: String? = null,
    val showcaseType: String? = null,
    val contentEndDate: String? = null,
    val contentStartDate: String? = null,
    val broadcastType: String? = null,
    val mobileBackdropUrl: String? = null,
    val smartTvBackdropUrl: String? = null,
    val wallpaperUrl: String? = null,
    val metaTitle: String? = null,
    val metaDescription: String? = null,
    val productionDate: String? = null,
    val productionYear: Int? = null,
    val duration: Long = 0,
    val callToAction: CallToActionModel? = null,
    val backdropUrls: List<Any> = emptyList(),
    val channelId: String? = null,
    val childCount: Int = 0,
    val genres: List<Any> = emptyList(),
    val lastUpdate: String? = null,
    val orderIndex: Int = 0,
    val scope: String? = null,
    val logoUrl: String? = null,
    val viewType: String? = null,
    val bookmarks: Bookmark? = null,
    val purchased: Boolean? = null,
    @SerializedName("purchaseCountry")
    val purchaseCountry: String? = null,
    val details: Details? = null,
    val semanticTags: List<SemanticTag>? = null,
    val publisherId: String? = null,
    val publisherChannel: String? = null,
    val publisherChannelId: String? = null,
    private val reason: String? = null,
    val videoAssets: List<VideoAssetMetadataModel>? = null,
    val infoButtons: InfoButtons? = null,
    @SerializedName(value = "titleTemplateValues")
    val titleTemplate: TitleTemplate? = null,
    @SerializedName(value = "ctxMetadata")
    val contextMetadata: ContextMetadata? = null,
    val isRegistrationRequired: Boolean = false,
    @SerializedName(value = "template")
    val titleTemplates: List<TitlesTemplate>? = null,
) {

    // Derived once at construction from the private reason string, so it stays fixed for the
    // instance.
    val reasonType = ReasonType.fromReason(reason)

    // Prefers standardTitle, then title, and is never null: it is an empty string when both are
    // absent.
    val analyticsTitle: String get() = standardTitle ?: title ?: ""

    // The hash depends on id alone, so items with the same id hash alike even when their other
    // fields differ.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Order: smart-TV image, then backdrop, then wide cover, then mobile backdrop. It is null only
    // when all four are null.
    val TVBackdrop: String?
        get() = smartTvBackdropUrl ?: backdropUrl ?: wideCoverUrl ?: mobileBackdropUrl

    // Tablets try backdrop, then wide cover, then mobile backdrop. Phones try mobile backdrop,
    // then backdrop, then wide cover.
    fun getBackdrop(isTablet: Boolean): String? = when {
        isTablet -> backdropUrl ?: backdropUrl ?: wideCoverUrl ?: mobileBackdropUrl
        else -> mobileBackdropUrl ?: backdropUrl ?: wideCoverUrl ?: mobileBackdropUrl
    }

    // Kick-off time from the context metadata wins. Otherwise contentStartDate is parsed as an ISO
    // string in UTC, and a malformed string makes Joda throw IllegalArgumentException on each
    // access.
    val kickoffDate: DateTime?
        get() = contextMetadata?.kickOffTime ?: contentStartDate?.let { DateTime(it, DateTimeZone.UTC) }

    val streamingStartDate get() = contentStartDate?.let { DateTime(it, DateTimeZone.UTC) }

    val contentEndDateTime: DateTime?
        get() = contentEndDate?.let { DateTime(it, DateTimeZone.UTC) }

    // A null price gives false.
    val isOnOffer get() = shownPrice?.hasDiscountedPrice() == true

    // Showcases use the wide cover and fall back to the backdrop only when the wide cover is
    // empty; a null wide cover yields "". Other types choose the wide or the portrait cover by
    // card shape.
    fun getRightPicture(isHorizontalCard: Boolean): String = when {
        type == "SHOWCASE" -> wideCoverUrl?.ifEmpty { backdropUrl } ?: ""
        isHorizontalCard -> wideCoverUrl ?: ""
        else -> coverUrl ?: ""
    }

    fun getAkamaiParams(ratio: Orientation): ImageParams {
        // A ratio value above 1 selects "h" and anything else selects "v". This prefix starts
        // every chip key built below.
        val formatted = if (ratio.value > 1) WM_FORMAT_HORIZONTAL else WM_FORMAT_VERTICAL
        var extraChipText: String? = null
        var extraChipBgText: String? = null
        var extraChipPosition: String? = null
        var liveNowText: String? = null

        // The language suffix comes from the device's default locale, not from the item.
        val lang = getLang(Locale.getDefault())

        when {
            // For example, FREE on a vertical card in Italian gives "v_avodfree_it". Any other
            // non-null free mode still sets a key, with an empty middle part, such as "v__en".
            freeMode != null -> extraChipBgText =
                "${formatted}_${
                    when (freeMode) {
                        "FREE" -> "avodfree"
                        "FREE_ADS" -> "avodadvs"
                        else -> ""
                    }
                }_$lang"
        }

        when {
            // This runs after the free-mode step, so a preorder key replaces any free key.
            preorder -> extraChipBgText = "${formatted}_preorder_${lang}"
        }

        when {
            // For live items, the kick-off date and time fill the text and position chips.
            // Vertical cards also replace the background with the live-text key, overriding any
            // free or preorder key.
            broadcastType == "LIVE" -> {
                kickoffDate?.let {
                    extraChipText = DateUtils.formatDate(it.millis, "dd MMM yyyy")
                    extraChipPosition = DateUtils.formatDate(it.millis, "HH:mm")
                }
                when {
                    formatted == WM_FORMAT_VERTICAL -> {
                        extraChipBgText = "${formatted}_livetext_${lang}"
                        (kickoffDate?.isBeforeNow == true && contentEndDateTime?.isAfterNow == true).whenTrue {
                            // This is set only when kick-off has passed and the end date is still
                            // ahead. A missing end date keeps it null.
                            liveNowText = "${formatted}_live_now_${lang}"
                        }
                    }
                }
            }
            broadcastType == "FRESH" -> {
                kickoffDate?.let {
                    extraChipText = DateUtils.formatDate(it.millis, "dd MMM yyyy")
                    extraChipPosition = DateUtils.formatDate(it.millis, "HH:mm")
                }
                when {
                    // Fresh items switch to the fresh-text background only when a kick-off date
                    // exists; otherwise the free or preorder key stays.
                    kickoffDate != null -> extraChipBgText = "${formatted}_freshtxt_${lang}"
                }
            }
        }

        // Date, time and live chips are only shown on vertical cards
        when {
            // Example: a horizontal live card keeps its background key but loses the date, time
            // and live-now values set above.
            formatted != "v" -> {
                liveNowText = null
                extraChipText = null
                extraChipPosition = null
            }
        }

        // Only the background, text, live-now and position values are filled; the other three
        // positional slots are null.
        return ImageParams(
            null,
            null,
            extraChipBgText,
            extraChipText,
            liveNowText,
            null,
            extraChipPosition,
        )
    }

    @Suppress("CyclomaticComplexMethod", "ComplexCondition")
    private fun getLang(locale: Locale): String {
        // Accepted language suffixes. Any other language falls back to "en".
        val normalLanguages = listOf("en", "it", "de", "pl")
        var lang: String? = null

        when {
            // Austrian German is checked first. So de-AT gives "at", de-DE gives "de" and fr-FR
            // gives "en".
            locale.getISO3166Language() == "de" && locale.country == "AT" -> return "at"
        }

        loop@ for (tmp in normalLanguages) {
            when (locale.getISO3166Language()) {
                tmp -> {
                    lang = tmp
                    break@loop
                }
            }
        }
        return lang ?: "en"
    }

    companion object {
        const val WM_FORMAT_HORIZONTAL = "h"
        const val WM_FORMAT_VERTICAL = "v"

        /**
         * Free when already purchased, or when the free mode is exactly FREE or FREE_ADS. A null
         * item gives false. The anonymous and event codes that InfoButtons accepts are not counted
         * here.
         */
        fun freePlay(item: NewBrowsableItem?) = item?.purchased == true ||
            listOf("FREE", "FREE_ADS").contains(item?.freeMode)

        fun organizerCountry(item: NewBrowsableItem?) =
            item?.titleTemplate?.organizerCountry ?: ""

        /**
         * Order: the template-list title, then the match from titleTemplate, then the plain title,
         * else an empty string.
         */
        fun title(item: NewBrowsableItem?) =
            with(TitlesTemplate) { item?.titleTemplates.title() } ?: item?.titleTemplate?.match ?: item?.title
            ?: ""

        fun subtitle(item: NewBrowsableItem?) =
            with(TitlesTemplate) { item?.titleTemplates.subtitle() } ?: item?.season() ?: ""

        /**
         * The caption falls back to the stage computed by TitleTemplate's companion helper, then
         * to an empty string.
         */
        fun caption(item: NewBrowsableItem?) =
            with(TitlesTemplate) { item?.titleTemplates.caption() } ?: item.stage() ?: ""

        private fun NewBrowsableItem?.stage(): String? =
            this?.titleTemplate?.let { with(TitleTemplate) { it.stage() } }

        private fun NewBrowsableItem.season(): String? = titleTemplate?.season

        fun matchStartTime(item: NewBrowsableItem) =
            item.contextMetadata?.kickOffTime ?: item.kickoffDate

        /**
         * Shown only for live items that have a kick-off date. A null item gives false.
         */
        fun showTimeChip(item: NewBrowsableItem?) =
            item?.kickoffDate != null && item.broadcastType == "LIVE"

        /**
         * Returns a home/away pair only when both teams are present, otherwise null.
         */
        fun teams(item: NewBrowsableItem) =
            item.contextMetadata?.let {
                it.homeTeam?.let { home ->
                    it.awayTeam?.let { away ->
                        Pair(home, away)
                    }
                }
            }

        fun showSignInRequiredBadge(item: NewBrowsableItem?, userSignedIn: Boolean): Boolean {
            return item?.isRegistrationRequired == true && !userSignedIn
        }

        /**
         * Builds a minimal item with an empty id; only the title and the two type fields are set.
         */
        fun getPreviewInstance(
            title: String,
            id: String? = "",
            type: String = "SHOWCASE",
            catalogRedirectType: String = "SHOWCASE"
        ) = NewBrowsableItem(
            id = "",
            type = type,
            catalogRedirectType = catalogRedirectType,
            title = title
        )

        /**
         * The title doubles as the id, and the item is paired with the given index.
         */
        fun buildParentBrowsableItem(index: Int, type: String, title: String) = Pair(
            NewBrowsableItem(
                id = title,
                type = type,
                catalogRedirectType = type,
                title = title
            ),
            index
        )
    }

}

/**
 * Every type other than SHOWCASE collapses to "CONTENT".
 */
fun NewBrowsableItem.toRedirectType(): String =
    if (this.type == "SHOWCASE")
        "SHOWCASE"
    else
        "CONTENT"

/**
 * Uses the catalog redirect id when present, otherwise the item's own id.
 */
fun NewBrowsableItem.redirectId(): String =
    this.catalogRedirectId ?: this.id

val NewBrowsableItem.seasonName: String
    get() = this.subtitle ?: this.title ?: ""
