/*
 * Carries a video's catalogue fields between Android components as a Parcelable and classifies it
 * by its type string.
 */
package tv.chili.userdata.android.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val id: String?,
    val type: String,
    val title: String,
    val posterUrl: String?,
    val coverUrl: String?,
    val backdropUrl: String?,
    val wideCoverUrl: String?,
    val urlSlug: String?,
    val duration: Long,
    val creditsPosition: Long?,
    val availableLanguages: List<String>?,
    val availableSubtitles: Map<String, List<String>>?,
) : Parcelable {

    // True for trailers and extras; derived from type, so not written to the parcel
    @IgnoredOnParcel
    val haveAd by lazy {
        // Exact, case-sensitive match, so "trailer" gives false; lazy computes this once per
        // instance.
        listOf("TRAILER", "EXTRA").contains(type)
    }

    /**
     * Only the exact string "MAIN" counts, so lowercase "main" is false.
     */
    fun isMain() = type == "MAIN"
}
