/*
 * Builds the subtitle and audio-track text shown for a piece of content, from maps of extended
 * subtitle models keyed by language code. Each key becomes a capitalised display language through
 * Locale and StringUtils. Labels from Android string resources are then added according to the ov,
 * voiceover, sdh and hardSub flags. getVideoInformation produces HTML with a bold heading per
 * track followed by its subtitles, while both subtitleList overloads give one comma-separated
 * line. All methods are static on the companion and keep no state.
 */
package tv.chili.catalog.android

import android.content.Context
import android.text.Spanned

import java.util.Locale

import org.apache.commons.lang3.StringUtils

import tv.chili.common.android.libs.models.ExtendedSubtitlesModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.utils.ChiliStringUtils

class ContentDetailsHelper {
    companion object {
        @JvmStatic
        fun getSubtitlesVisibility(videoAsset: VideoAssetMetadataModel?): Boolean {
            // True as soon as any track has a non-empty sub map; a null asset, a null map, or
            // tracks whose sub maps are all empty give false.
            return videoAsset?.extendedSubtitles?.values?.firstOrNull { it.sub.isNotEmpty() } != null
        }

        @JvmStatic
        fun getVideoInformation(context: Context, extendedSubtitles: Map<String, ExtendedSubtitlesModel>?): Spanned {
            val subtitles = extendedSubtitles?.map {
                // displayLanguage names the language in the default locale and may start
                // lowercase, so "it" under an Italian default gives "italiano", shown as
                // "Italiano".
                val language = StringUtils.capitalize(Locale(it.key).displayLanguage)
                // ov is tested before voiceover, so a track with both flags shows only the ov
                // label; with neither, the bold heading keeps a trailing space.
                val typeOfLanguage = if(it.value.ov) {
                        context.resources.getString(R.string.content_details_subtitles_ov)
                } else if(it.value.voiceover) {
                        context.resources.getString(R.string.content_details_subtitles_voiceover)
                } else {
                    ""
                }
                val languagePrefix = context.resources.getString(R.string.content_details_subtitles_label)
                // Tracks that carry only forced subtitles are left out of the list
                val subtitleList = it.value.sub.filterNot { sub ->
                    (sub.value.forced && !sub.value.full && !sub.value.hardSub && !sub.value.sdh)
                }.entries.joinToString(separator = ", ", prefix = " ", transform = {
                    val langInner = StringUtils.capitalize(Locale(it.key).displayLanguage)
                    if(it.value.sdh) {
                        "${langInner} ${context.resources.getString(R.string.content_details_subtitles_cc)}"
                    } else {
                        // Reached only when sdh is false, so an entry with both sdh and hardSub
                        // gets just the cc label; `it` here is the subtitle entry, shadowing the
                        // track entry.
                        if (it.value.hardSub) "${langInner} ${context.resources.getString(R.string.content_details_subtitles_hard)}" else langInner
                    }
                })
                // Tested on the unfiltered sub map, so the unavailable label appears only when the
                // track has no subtitle entries at all, not when the forced-only filter removed
                // every entry.
                val subtitlesListFix: String = if(it.value.sub.isNullOrEmpty()) {
                    context.resources.getString(R.string.content_details_unavailable_subtitles_label)
                } else {
                    ""
                }

                // E.g. key "en" with ov set and subtitles "en" (sdh) and "de" (forced only), under
                // an English default, gives "<b>English {ov}</b><br>{label} English {cc}" with
                // "de" dropped; blocks are joined by blank lines after a leading <br>.
                return@map "<b>$language $typeOfLanguage</b><br>$languagePrefix$subtitleList$subtitlesListFix"
            }?.joinToString (separator = "<br><br>", prefix = "<br>") ?: ""
            return ChiliStringUtils.fromHtml(subtitles)
        }

        @JvmStatic
        fun subtitleList(context: Context, videoAsset: VideoAssetMetadataModel?): String? {
            // Gives null when the asset or its map is null, whereas the ContentDetails overload
            // below falls back to an empty string.
            return videoAsset?.extendedSubtitles?.entries?.joinToString(", ") {
                    StringUtils.capitalize(Locale(it.key).displayLanguage) +
                            if (it.value.ov) {
                                " " + context.resources.getString(R.string.content_details_subtitles_ov)
                            } else if (it.value.voiceover) {
                                " " + context.resources.getString(R.string.content_details_subtitles_voiceover)
                            } else {
                                ""
                            }
                }
        }

        @JvmStatic
        fun subtitleList(context: Context, content: ContentDetails): String {
            return content.extendedSub?.entries?.joinToString(", ") {
                StringUtils.capitalize(Locale(it.key).displayLanguage) +
                        if (it.value.ov) {
                            " " + context.resources.getString(R.string.content_details_subtitles_ov)
                        } else if(it.value.voiceover) {
                            " " + context.resources.getString(R.string.content_details_subtitles_voiceover)
                        } else {
                            ""
                        }
            } ?: ""
        }
    }
}
