/*
 * Builds an analytics event of type AssetClick from device and user details plus a
 * ScreenViewParams, whose screen name, screen type and secondary screen type fill the BaseEvent
 * screen fields. The asset type, asset name, click action and target page are mutable nullable
 * properties with serialized names, and the companion constants supply the expected click action
 * strings.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

class WatchFromStartAssetClickEvent(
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
	/**
	 * The type of the asset (eg: show or episode) (required)
	 */
	@SerializedName("asset_type")
	var assetType: String? = null,
	/**
	 * The name of the asset (required)
	 */
	@SerializedName("asset_name")
	var assetName: String? = null,
	/**
	 * The action of the click  (required)
	 * Values should be: Navigation Click - Return to Live, etc.
	 */
	@SerializedName("click_action")
	var clickAction: String? = null,

	@SerializedName("navigateToPage")
	var navigateToPage: String? = null,
) : BaseEvent(
	TraceEventType.AssetClick,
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
	countryOfResidence = countryOfResidence,
) {
	/**
	 * These are the values meant for clickAction, each written as "Navigation Click - " followed
	 * by the action, as that property's comment describes.
	 */
	companion object {
		const val CLICK_ACTION_RETURN_TO_LIVE = "Navigation Click - Return to Live"
		const val CLICK_ACTION_RESTART_PLAY_BACK = "Navigation Click - Restart Playback"
		const val CLICK_ACTION_WATCH_FROM_START = "Navigation Click - Watch From Start"
		const val CLICK_ACTION_WATCH_LIVE = "Navigation Click - Watch Live"
		const val CLICK_ACTION_STREAM_SEEK = "Navigation Click - Stream seek"
	}
}
