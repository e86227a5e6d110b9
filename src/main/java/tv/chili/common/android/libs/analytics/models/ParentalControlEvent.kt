/*
 * Describes a parental control event tied to a video asset. It adds the video asset id and an
 * optional catalog id under their own JSON keys, and passes the caller's trace event and screen
 * types to BaseEvent.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * When screenName is null, it falls back to screenType.name, not the screenType string used for
 * sType, so the two can differ. screenType2 and screenType3 give null sType fields when absent.
 * videoAssetId is required, while catalogId may be left null.
 */
class ParentalControlEvent(
        @SerializedName("catalog_id")
        val catalogId: String? = null,
        @SerializedName("video_asset_id")
        val videoAssetId: String,
        event: TraceEventType,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
        userId: String? = null,
        country: String,
        platform: String,
        deviceModel: String,
        appVersion: String,
        deviceId: String,
        resolution: String,
        deviceStore: String,
        countryOfResidence: String?
) : BaseEvent(
        event = event,
        screenName = screenName ?: screenType.name,
        sType = screenType.screenType,
        sType2 = screenType2?.screenType,
        sType3 = screenType3?.screenType,
        userId = userId,
        country = country,
        platform = platform,
        appVersion = appVersion,
        deviceId = deviceId,
        deviceModel = deviceModel,
        resolution = resolution,
        deviceStore = deviceStore,
        countryOfResidence = countryOfResidence,
)
