/*
 * Turns one ContentDetails record and optional video asset metadata into display strings and View
 * visibility flags for a data-binding layout. Most getters read straight from the content model,
 * and list fields are joined with ", ". Lookups that need resources or the subtitle helper go
 * through the context. Only rentExpirationDate is mutable; setting it notifies the binding. The
 * visibility properties are recomputed on every read.
 */
package tv.chili.android.genericmobile.binders

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Locale
import tv.chili.android.genericmobile.BR
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.ContentDetailsHelper
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.utils.TimeUtils

/**
 * The context is nullable, yet the free-mode labels, languages, tagline label and
 * videoInformations dereference it with !!, so they need a non-null context; getInfoContent alone
 * has a fallback.
 */
class ContentBinder(
    private val contentModel: ContentDetails,
    private val videoAsset: VideoAssetMetadataModel?,
    private val context: Context?
) : BaseObservable() {

    @get:Bindable
    var rentExpirationDate: String? = null
        set(rentExpirationDate) {
            // The field is assigned before notifying, so the binding reads the new value when it
            // refreshes.
            field = rentExpirationDate
            notifyPropertyChanged(BR.rentExpirationDate)
        }


    fun getTitle(): String? {
        return contentModel.title
    }

    fun getSubtitle(): String? {
        return contentModel.subtitle
    }

    fun getId(): String {
        return contentModel.id
    }

    /**
     * FREE_ADS and FREE map to watermark labels, with FREE upper-cased. Any other value, null
     * included, returns "" without touching the context.
     */
    fun getFreeModeLabel(): String {
        return when (contentModel.freeMode) {
            "FREE_ADS" -> context!!.resources.getString(R.string.cil_avod_watermark_label)
            "FREE" -> context!!.resources.getString(R.string.cil_avod_free_watermark_label)
                .uppercase()

            else -> ""
        }
    }

    /**
     * All three must hold: a free mode is set, purchasing is active in the feature manager, and
     * the content is not a season.
     */
    fun showAvodBanner(): Boolean {
        return contentModel.freeMode != null && AppFeatureManager.getInstance(context)
            .isPurchaseActive && contentModel.type != "SEASON"
    }

    fun getYear(): Int {
        return contentModel.productionYear
    }

    /**
     * Upper-cases the first character and lower-cases the rest, for example "dRAMA" becomes
     * "Drama". The text needs at least one character for substring(0, 1).
     */
    fun getTextCapFormat(text: String): String {
        return text.substring(0, 1).uppercase() + text.substring(1).lowercase()
    }

    fun getGenres(): String {
        return contentModel.genres?.joinToString(", ") { getTextCapFormat(it.title) } ?: ""
    }

    fun getDirector(): String {
        return contentModel.directors?.joinToString(", ") ?: ""
    }

    fun getDistributor(): String {
        return contentModel.distributors?.joinToString(", ") ?: ""
    }

    fun getLanguages(): String? {
        return ContentDetailsHelper.subtitleList(context!!, videoAsset)
    }

    fun getTagline(): String? {
        return contentModel.tagLine
    }

    /**
     * The label is bold and followed by a colon and the tagline; a null tagline is concatenated as
     * the text "null".
     */
    fun getTaglineWithLabel(): Spanned {
        return Html.fromHtml(
            "<b>" + context!!.resources.getString(R.string.see_why) + ":</b> " + contentModel.tagLine
        )
    }

    fun getSynopsis(): String? {
        return contentModel.storyLine
    }

    fun getOriginalTitle(): String {
        return contentModel.originalTitle
    }

    fun getCountry(): String? {
        return contentModel.productionCountry
    }

    fun getParentalLevel(): String? {
        return contentModel.parentalLevel?.level
    }

    /**
     * The duration is force-unwrapped here, unlike getInfoContent, which checks it for null and
     * zero first.
     */
    fun getLength(): Int {
        return TimeUtils.millisToMinutes(contentModel.duration!!)
    }

    fun getAssetType(): String {
        return contentModel.type
    }

    fun getAdvice(): String? {
        return contentModel.advice
    }

    fun getScreenPlay(): String {
        return contentModel.screenPlay?.joinToString(", ") ?: ""
    }

    fun getProducers(): String {
        return contentModel.producers?.joinToString(", ") ?: ""
    }

    fun getScreenWriters(): String {
        return contentModel.screenWriters?.joinToString(", ") ?: ""
    }

    fun getStoryBook(): String {
        return contentModel.storyBooks?.joinToString(", ") ?: ""
    }

    fun getComposers(): String {
        return contentModel.musicComposers?.joinToString(", ") ?: ""
    }

    fun getDisclaimer(): String? {
        return contentModel.disclaimer
    }

    /**
     * With a context, SEASON, COLLECTION and SERIES end with a plural resource for chapters,
     * contents or seasons, using childCount as both the quantity and the format argument. Without
     * a context, it returns the raw "level, year, childCount".
     */
    fun getInfoContent(): String {
        return context?.let {
            when {
                contentModel.type == "SEASON" -> "${contentModel.parentalLevel?.level}, ${contentModel.productionYear}, ${
                    it.resources.getQuantityString(
                        R.plurals.chapters_counter,
                        contentModel.childCount,
                        contentModel.childCount
                    )
                }"

                contentModel.type == "COLLECTION" -> "${contentModel.parentalLevel?.level}, ${contentModel.productionYear}, ${
                    it.resources.getQuantityString(
                        R.plurals.contents_counter,
                        contentModel.childCount,
                        contentModel.childCount
                    )
                }"

                contentModel.type == "SERIES" -> "${contentModel.parentalLevel?.level}, ${contentModel.productionYear}, ${
                    it.resources.getQuantityString(
                        R.plurals.seasons_counter,
                        contentModel.childCount,
                        contentModel.childCount
                    )
                }"

                else -> {
                    val parentalLevel = contentModel.parentalLevel?.level
                    val productionYear = contentModel.productionYear
                    // For other types, a duration clause is added only when the duration is
                    // positive. For example, level "12", year 2020 and duration 0 give "12, 2020",
                    // and a null level prints as "null".
                    val length = if (contentModel.duration != null && contentModel.duration!! > 0) ", " + String.format(
                        it.resources.getString(R.string.content_duration_txt),
                        TimeUtils.millisToMinutes(contentModel.duration!!)
                    )
                    else ""
                    "$parentalLevel, $productionYear$length"
                }
            }
        } ?: "${contentModel.parentalLevel?.level}, ${contentModel.productionYear}, ${contentModel.childCount}"
    }

    private fun getLanguage(language: String): String {
        return Locale(language).displayLanguage
    }


    /**
     * This checks the joined string, so a null or an empty screenplay list both hide the row.
     */
    @get:Bindable
    val screenPlayVisibility: Int
        get() = if (TextUtils.isEmpty(getScreenPlay())) View.GONE else View.VISIBLE

    @get:Bindable
    val adviceVisibility: Int
        get() = if (TextUtils.isEmpty(getAdvice())) View.GONE else View.VISIBLE

    /**
     * Here and in the similar list checks below, only an empty list gives GONE. A null list makes
     * null?.isEmpty() == true false, so the row stays VISIBLE.
     */
    @get:Bindable
    val genresVisibility: Int
        get() = if (contentModel.genres?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val languagesVisibility: Int
        get() = if (contentModel.availableLanguages?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val directorsVisibility: Int
        get() = if (contentModel.directors?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val producersVisibility: Int
        get() = if (contentModel.producers?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val distributorsVisibility: Int
        get() = if (contentModel.distributors?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val screenWritersVisibility: Int
        get() = if (contentModel.screenWriters?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val composersVisibility: Int
        get() = if (contentModel.musicComposers?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val storyBooksVisibility: Int
        get() = if (contentModel.storyBooks?.isEmpty() == true) View.GONE else View.VISIBLE

    @get:Bindable
    val subtitlesVisibility: Int
        get() = if (ContentDetailsHelper.getSubtitlesVisibility(videoAsset)) View.VISIBLE else View.GONE

    /**
     * Needs a non-null context; the subtitles list may be null when there is no video asset.
     */
    @get:Bindable
    val videoInformations: Spanned
        get() = ContentDetailsHelper.getVideoInformation(context!!, videoAsset?.extendedSubtitles)
}
