/*
 * Holds the screen details a caller fills in for a screen view, as mutable fields where only
 * screenType has no default. The companion offers two ready presets: a generic fallback screen and
 * a player screen filled from a video asset's metadata.
 */
package tv.chili.common.android.libs.analytics.models

import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.SemanticTag

/**
 * contentTags is a plain tag list here, whereas ScreenViewEvent takes its tags wrapped in
 * SemanticTags.
 */
open class ScreenViewParams(
    var screenName: String? = null,
    var screenType: ScreenType,
    var screenType2: ScreenType2? = null,
    var screenType3: ScreenType3? = null,
    var videoAssetId: String? = null,
    var videoSessionId: String? = null,
    var catalogId: String? = null,
    var target: String? = null,
    var utmSource: String? = null,
    var utmMedium: String? = null,
    var utmCampaign: String? = null,
    var utmTerm: String? = null,
    var utmContent: String? = null,
    var localVideoTitle: String? = null,
    var contentTags: List<SemanticTag>? = null,
    var publisherId: String? = null,
    var publisherChannelId: String? = null,
    var intCmp: String? = null
) {
    companion object {
        /**
         * The fallback names the screen with the Other type's own screenType string, so name and
         * type agree; every other field stays null.
         */
        fun defaultScreenViewParams() = ScreenViewParams(
            screenName = ScreenType.Other.screenType,
            screenType = ScreenType.Other
        )

        /** The player's screen for a video asset: named by the asset's standard title when it has one. */
        fun screenViewParams(videoAsset: VideoAssetMetadataModel) = ScreenViewParams(
            screenName = videoAsset.standardTitle ?: ScreenType.Player.screenType,
            screenType = ScreenType.Player,
            screenType2 = ScreenType2.Player,
            videoAssetId = videoAsset.id,
            localVideoTitle = videoAsset.title
        )
    }
}
