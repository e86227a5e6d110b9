/*
 * Turns content details and bundles into display text: an info line and a subtitle listing per
 * audio language. Also checks live airing and whether a rent dialog applies. Labels come from the
 * context's resources and Locale display names.
 */
package tv.chili.android.apps.utils

import android.content.Context
import java.util.Locale
import org.apache.commons.lang3.StringUtils
import tv.chili.android.apps.R
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.utils.TimeUtils

fun ContentDetails.getInfo(context: Context): String {
    // Seasons, series and collections show level, year and a pluralized child count; a series with
    // childCount 3 uses the seasons_counter plural with quantity 3.
    return when (type) {
        "SEASON" -> {
            "${parentalLevel?.level}, $productionYear, ${
                context.resources.getQuantityString(
                    R.plurals.chapters_counter, childCount, childCount
                )
            }"
        }
        "SERIES" -> {
            "${parentalLevel?.level}, $productionYear, ${
                context.resources.getQuantityString(
                    R.plurals.seasons_counter, childCount, childCount
                )
            }"
        }
        "COLLECTION" -> {
            "${parentalLevel?.level}, $productionYear, ${
                context.resources.getQuantityString(
                    R.plurals.contents_counter, childCount, childCount
                )
            }"
        }
        else -> {
            // Duration is shown only when positive; zero or null leaves time empty, so it is
            // dropped below.
            val time = if (duration != null && duration!! > 0) {
                context.resources.getString(
                    R.string.content_duration_txt, "${TimeUtils.millisToMinutes(duration!!)}"
                )
            } else ""
            // Null or empty parts are filtered before joining, so with no level and no duration
            // only the year remains.
            listOf(parentalLevel?.level, "$productionYear", time).filter { !it.isNullOrEmpty() }
                .joinToString(", ")
        }
    }
}

fun ContentBundle.getSubtitleMap(context: Context): Map<String, String>? {
    // Uses the first main asset and keeps audio languages that have at least one subtitle. Keys
    // become the capitalized audio language name plus an OV or voiceover suffix, with OV taking
    // precedence.
    return this.videoAsset.assets?.firstOrNull { it.isMain }?.extendedSubtitles?.filter { it.value.sub.isNotEmpty() }
        ?.map {
            val key = StringUtils.capitalize(Locale(it.key).displayLanguage)

            var suffix = ""
            if (it.value.ov) {
                suffix =
                    context.resources.getString(tv.chili.catalog.android.R.string.content_details_subtitles_ov)
            } else if (it.value.voiceover) {
                suffix =
                    context.resources.getString(tv.chili.catalog.android.R.string.content_details_subtitles_voiceover)
            }
            "$key $suffix" to it.value
        }
        ?.toMap()
        // Forced-only subtitle tracks are left out of the listing
        ?.mapValues { map -> map.value.sub.filter { !it.value.forced || it.value.full || it.value.hardSub || it.value.sdh }
            .map {
                // Each subtitle label is its capitalized language name, marked CC for SDH tracks
                // or hard for burned-in ones; SDH wins when both flags are set.
                var label = StringUtils.capitalize(Locale(it.key).displayLanguage)

                label = if (it.value.sdh) {
                    "$label ${context.resources.getString(tv.chili.catalog.android.R.string.content_details_subtitles_cc)}"
                } else if (it.value.hardSub) {
                    "$label ${context.resources.getString(tv.chili.catalog.android.R.string.content_details_subtitles_hard)}"
                } else
                    label

                label
            }
            .joinToString(", ", "") + if (map.value.sub.isEmpty()) {
            context.resources.getString(tv.chili.catalog.android.R.string.content_details_unavailable_subtitles_label)
        } else ""
        }
}

fun ContentDetails.isLiveNow(): Boolean {
    // Live means the start is past and either there is no content end date or the end time is
    // still ahead.
    return if (startDateTime?.isBeforeNow == true) {
        if (contentEndDate == null) true
        else if (endDateTime?.isAfterNow == true) true
        else false
    } else false
}

fun ContentBundle?.showRentDialog(): Boolean {
    // True only for a non-null bundle with VOD48h validity that has neither a bookmark nor a first
    // view date.
    return (this != null && this.streamingRights.validity == "VOD48h" && (this.infoButtons?.bookmark == null && this.libraryItem?.firstViewDate == null))
}
