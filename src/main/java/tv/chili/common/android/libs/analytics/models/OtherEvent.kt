/*
 * A general analytics event for cases that have no model of their own. The caller supplies the
 * trace event and up to three screen types, and an optional value string is serialized under
 * "value".
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * Unlike the other event models here, a null screenName is passed to BaseEvent as null, with no
 * default. screenType2 and screenType3 default to null, so their sType fields stay null unless
 * given. Only screenType is required.
 */
class OtherEvent(
        event: TraceEventType,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
        userId: String? = null,
        country: String,
        platform: String,
        appVersion: String,
        deviceId: String,
        deviceModel: String,
        resolution: String,
        @SerializedName("value")
        val value: String? = null,
        deviceStore: String,
        countryOfResidence: String?
) : BaseEvent(
        event = event,
        screenName = screenName,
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
