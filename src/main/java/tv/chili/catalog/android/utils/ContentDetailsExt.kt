/*
 * Extension functions that turn content details, bundles and library entries into display text and
 * a download status for a content screen. The text helpers read Android resources and use Locale
 * display names, so their output follows the device language. downloadAvailable runs an ordered
 * series of checks on the business model and the library entry. Each function stands alone and
 * shares no state.
 */
package tv.chili.catalog.android.utils

import android.content.Context
import java.util.Locale
import org.apache.commons.lang3.StringUtils
import tv.chili.catalog.android.R
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.InfoDownload
import tv.chili.common.android.libs.models.VideoAssetMetadataModel.Companion.mainVideoAsset
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.utils.TimeUtils
import tv.chili.userdata.android.library.LibraryModel

fun ContentDetails.getInfo(context: Context): String {
    // Container types use childCount both to pick the plural form and as its format argument.
    val duration: String = when (type) {
        "SEASON" -> context.resources.getQuantityString(R.plurals.episodes_counter, childCount, childCount)
        "COLLECTION" -> context.resources.getQuantityString(R.plurals.contents_counter, childCount, childCount)
        "SERIES" -> context.resources.getQuantityString(R.plurals.seasons_counter, childCount, childCount)
        else -> {
            // A null or non-positive duration yields an empty string.
            if (this.duration == null || (this.duration ?: 0) <= 0) {
                ""
            } else {
                // The duration in milliseconds is turned into minutes by TimeUtils before
                // formatting.
                context.resources.getString(R.string.content_duration_txt, TimeUtils.millisToMinutes(this.duration ?: 0).toString())
            }
        }
    }

    // A null parental level or production year is dropped. With level 14, year 2019 and a
    // 95-minute film, the parts join as "14, 2019, " followed by the duration text.
    return "${listOf(parentalLevel?.level, productionYear, duration)
        .filterNotNull()
        .joinToString(", ")}"
}

/**
 * A null startDateTime always makes this false.
 */
fun ContentDetails.isLiveNow(): Boolean {
    // A null contentEndDate counts as open-ended; otherwise endDateTime must still lie ahead.
    return startDateTime?.isBeforeNow == true && (contentEndDate == null || endDateTime?.isAfterNow == true)
}

fun ContentBundle.getSubtitleMap(context: Context): Map<String, String>? {
    // Only the main asset is read; if any link in the chain is null, the whole result is null.
    return videoAsset.assets?.firstOrNull { it.isMain }?.extendedSubtitles
            ?.filterValues {
                // Languages whose subtitle map is empty are dropped before keys are built.
                it.sub.isNotEmpty()
            }?.mapKeys {
                // The key becomes the capitalised display name plus a suffix. OV takes precedence
                // over voiceover. With neither, the suffix is empty, which leaves a trailing space
                // after the name.
                val language = StringUtils.capitalize(Locale(it.key).displayLanguage)
                val ov = if (it.value.ov) context.resources.getString(R.string.content_details_subtitles_ov)
                else {
                    if (it.value.voiceover) context.resources.getString(R.string.content_details_subtitles_voiceover) else ""
                }
                "$language $ov"

            }?.mapValues {
                // Forced-only subtitles are left out of the list
                val availableSubtitles = it.value.sub.filterValues { value ->
                    value.forced == false
                            || value.full == true
                            || value.hardSub == true
                            || value.sdh == true
                }.map { map ->
                    var language = StringUtils.capitalize(Locale(map.key).displayLanguage)
                    // SDH takes precedence over hard-sub when choosing the tag shown after the
                    // language name.
                    language = if (map.value.sdh == true) "$language ${context.resources.getString(R.string.content_details_subtitles_cc)}"
                    else {
                        if (map.value.hardSub == true) "$language ${context.resources.getString(R.string.content_details_subtitles_hard)}" else language
                    }
                    language
                }.joinToString(", ", "")

                return@mapValues availableSubtitles + if (it.value.sub.isEmpty()) context.resources.getString(R.string.content_details_unavailable_subtitles_label) else ""
            }
}

/**
 * A null receiver or any null link returns null. Otherwise each language code is shown by its
 * capitalised display name, joined with commas.
 */
fun ContentBundle?.audioLanguagesText(): String? {
    return this
            ?.videoAsset
            ?.assets
            ?.mainVideoAsset()
            ?.availableLanguages
            ?.joinToString(", ") { StringUtils.capitalize(Locale(it).displayLanguage) }
}

fun LibraryModel?.downloadAvailable(businessModel: String?): InfoDownload {
    // Order matters. AVOD is never downloadable, and neither is a missing entry when no business
    // model is given.
    if (this == null && businessModel == null || businessModel == "AVOD") return InfoDownload(status = "NOT_DOWNLOADABLE")
    // SVOD is available even when there is no library entry.
    if (businessModel == "SVOD") return InfoDownload(status = "AVAILABLE")
    if (this == null) return InfoDownload(status = "NOT_DOWNLOADABLE")
    // Only MOVIE, CHAPTER and EVENT pass this check. Other types return their catalogType together
    // with a content-type reason.
    if (catalogType !in listOf("MOVIE", "CHAPTER", "EVENT")) return InfoDownload(catalogType, "CONTENT_TYPE_NOT_DOWNLOADABLE", "NOT_AVAILABLE")
    // Worked cases: a count of 3 gives AVAILABLE, 0 gives MAX_NUMBER_REACHED, and a negative count
    // gives NOT_DOWNLOADABLE.
    availableDownloads?.toInt()?.let {
        return when {
            it > 0 -> InfoDownload(status = "AVAILABLE")
            it == 0 -> InfoDownload(reason = "MAX_NUMBER_REACHED", status = "NOT_AVAILABLE")
            else -> InfoDownload(status = "NOT_DOWNLOADABLE")
        }
    }
    // Reached only when availableDownloads is null.
    return InfoDownload(status = "NOT_DOWNLOADABLE")
}
