/*
 * Records a click on the live schedule as an AssetClick trace event. It forwards screen data taken
 * from ScreenViewParams to BaseEvent and adds serialized asset and click fields. Companion helpers
 * build the asset-name and click-action strings for sort-by, calendar, date and content-selection
 * clicks.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * The screen name and both screen types come from screenViewParams; sType2 stays null when
 * screenType2 is null.
 */
class LiveScheduleClickEvent(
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
    var navigateToPage: String? = null,
) : BaseEvent(
    event = TraceEventType.AssetClick,
    screenName = screenViewParams.screenName,
    sType = screenViewParams.screenType.screenType,
    sType2 = screenViewParams.screenType2?.screenType,
    userId = userId,
    country = country,
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    deviceStore = deviceStore,
    countryOfResidence = countryOfResidence,
) {
    companion object {
        private const val ASSET_NAME_SORT_BY = "Sort By"
        const val ASSET_NAME_OPEN_CALENDAR = "Open Calendar"
        const val ASSET_NAME_VIEW_SELECTED_DATE = "View Selected Date"

        /**
         * This resolves to "Asset Click - Sort By".
         */
        private const val CLICK_ACTION_SORT_BY_BUTTON = "Asset Click - $ASSET_NAME_SORT_BY"

        private const val CLICK_ACTION_CONTENT_SELECTION = "Navigation Click - "
        const val CLICK_ACTION_OPEN_CALENDAR = "Navigation Expand - $ASSET_NAME_OPEN_CALENDAR"
        const val CLICK_ACTION_VIEW_SELECTED_DATE =
            "Navigation Click - $ASSET_NAME_VIEW_SELECTED_DATE"

        /**
         * For example, TIME gives "Sort By Time".
         */
        fun assetNameForSortBy(type: SortType) = "$ASSET_NAME_SORT_BY ${type.type}"
        /**
         * For example, COMPETITION gives "Asset Click - Sort By Competition".
         */
        fun clickActionForSortBy(type: SortType) = "$CLICK_ACTION_SORT_BY_BUTTON ${type.type}"
        /**
         * The prefix ends in a space, and "by" is lowercase here. For example, ("Time", "live")
         * gives "Navigation Click - Sort by Time_live".
         */
        fun clickActionContentSelection(sortType: String, section: String) =
            "${CLICK_ACTION_CONTENT_SELECTION}Sort by ${sortType}_$section"

        enum class SortType(val type: String) {
            TIME("Time"),
            COMPETITION("Competition")
        }
    }
}
