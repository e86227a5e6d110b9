/*
 * An overlay-banner analytics event for the watch-next video, built from screenViewParams like the
 * asset-click event, but with named base arguments. The asset type, asset name and click action
 * are fixed for every instance and serialized under snake_case keys; only the previous video
 * varies.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.TraceEventType

class WatchNextOverlayBannerEvent(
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
    @SerializedName("previous_video")
    var previousVideo: String? = null
) : BaseEvent(
    TraceEventType.OverlayBanner,
    screenViewParams.screenName,
    screenViewParams.screenType.screenType,
    screenViewParams.screenType2?.screenType,
    userId = userId,
    country = country,
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    deviceStore = deviceStore,
    countryOfResidence = countryOfResidence
) {

    /**
     * This holds the same value as the asset name; unlike in the asset-click event, callers cannot
     * set either one.
     */
    @SerializedName("asset_type")
    val assetType = "WatchNextVideo"

    @SerializedName("asset_name")
    val assetName = "WatchNextVideo"

    @SerializedName("click_action")
    val clickAction = "Navigation Expand"
}
