/*
 * An asset-click analytics event for the watch-next flow, serialized by Gson under the snake_case
 * keys set on its added fields. The screen name and both screen types are read from
 * screenViewParams and passed to the base class. The companion holds the click-action labels that
 * callers put into clickAction.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * A missing screenType2 passes null to the base, and the four added fields stay null unless set.
 */
class WatchNextAssetClickEvent(
    userId: String? = null,
    country: String,
    platform: String,
    appVersion: String,
    deviceId: String,
    deviceModel: String,
    resolution: String,
    deviceStore: String,
    countryOfResidence: String?,
    screenViewParams: ScreenViewParams,
    @SerializedName("asset_type")
    var assetType: String? = null,
    @SerializedName("asset_name")
    var assetName: String? = null,
    @SerializedName("click_action")
    var clickAction: String? = null,
    @SerializedName("navigateToPage")
    var navigateToPage: String? = null
) : BaseEvent(
    TraceEventType.AssetClick,
    screenViewParams.screenName,
    screenViewParams.screenType.screenType,
    screenViewParams.screenType2?.screenType,
    null,
    userId,
    country,
    platform,
    appVersion,
    deviceId,
    deviceModel,
    resolution,
    deviceStore,
    countryOfResidence = countryOfResidence,
) {

    companion object {
        const val CLICK_ACTION_KEEP_WATCHING = "Navigation Click - Keep Watching"

        const val CLICK_ACTION_NEXT_EPISODE = "Navigation Click - Next Episode"

        private const val CLICK_ACTION_NAVIGATION_MORE_VIDEO = "Navigation Click - More Video"
        private const val CLICK_ACTION_NAVIGATION_RELATED_VIDEO = "Navigation Click - Related Video"

        const val CLICK_ACTION_NAVIGATION_CANCEL = "Navigation Cancel"

        const val CLICK_ACTION_NAVIGATION_EXIT = "Navigation Exit"

        /**
         * Appends the index after a space, so index 2 gives "Navigation Click - Related Video 2";
         * the base label is private, so numbered actions come only from these builders.
         */
        fun clickActionForRelatedVideoNumber(index: Int) =
            "$CLICK_ACTION_NAVIGATION_RELATED_VIDEO $index"

        fun clickActionForMoreVideoNumber(index: Int) =
            "$CLICK_ACTION_NAVIGATION_MORE_VIDEO $index"
    }
}
