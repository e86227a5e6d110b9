/*
 * Holds parcelable metadata for one video asset and derives values from its fields: type flags, an
 * analytics title, a credits threshold and an extra-unlock check, with companion extensions
 * picking the main or live asset from a list.
 */
package tv.chili.common.android.libs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoAssetMetadataModel (

    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var standardTitle: String? = null,
    var posterUrl: String? = null,
    var coverUrl: String? = null,
    var wideCoverUrl: String? = null,
    var backdropUrl: String? = null,
    var urlSlug: String? = null,
    var duration: Long? = 0,
    var creditsPosition: Long? = null,
    var availableLanguages: List<String>? = null,
    var availableSubtitles: Map<String, List<String>>? = null,
    var extendedSubtitles: MutableMap<String, ExtendedSubtitlesModel> = HashMap(),
    var premiumEnabledOnVod: Boolean? = false,
    var parental: ParentalInfo? = null,
    var ssaiEnabled: Boolean = false

) : Parcelable {

    /**
     * Uses standardTitle when set, else title, else an empty string.
     */
    val analyticsTitle: String
    get() = standardTitle ?: title.orEmpty()

    // Seconds between the credits start and the end of the video, never less than 30
    val creditsThresholdSeconds: Int?
        get() = (
            creditsPosition?.let { creditsPositionSurePresent->
            duration?.let { (it - creditsPositionSurePresent).toInt() / 1000 }
        } ?: 30).takeIf {
            // Example: duration 600000 and creditsPosition 540000 give 60; 570000 gives 30 (the
            // floor); a null creditsPosition or duration gives 30.
            it >= 30
        } ?: 30

    /**
     * Exact, case-sensitive matches; a null type makes every flag false.
     */
    val isLive get() = type == "LIVE"
    val isMain get() = type == "MAIN"
    val isTrailer get() = type == "TRAILER"
    val isExtra get() = type == "EXTRA"
    val isPremium get() = type == "PREMIUM"

    companion object {
        /**
         * Yields null for a null list or when no element matches.
         */
        fun List<VideoAssetMetadataModel>?.mainVideoAsset() =
            this?.firstOrNull { it.isMainOrLive() }

        fun VideoAssetMetadataModel?.isMainOrLive() =
            if (this != null) isMain or isLive else false
    }

    /**
     * EST always unlocks; VOD48h needs premiumEnabledOnVod exactly true, so null counts as false.
     */
    fun isExtraUnlocked(validity: String?) =
        validity == "EST" || (validity == "VOD48h" && premiumEnabledOnVod == true)
}
