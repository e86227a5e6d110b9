/*
 * Models a user login-status analytics event on top of BaseEvent. The constructor fixes the screen
 * fields to the Login screen types and adds its own serialized fields for birth date, event name,
 * status and action, while toAnalyticsMap pins the event key.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName

import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2

/**
 * statusAction defaults to the given Action's action string and status to "logged in"; a null
 * screenName falls back to the Login screen name.
 */
class UserStatusEvent(
        action: Action,
        screenName: String? = null,
        deviceId: String,
        userId: String? = null,
        country: String,
        platform: String,
        deviceModel: String,
        appVersion: String,
        resolution: String,
        deviceStore: String,
        countryOfResidence: String?,
        @SerializedName("dateOfBirth") val dateOfBirth: String?,
        @SerializedName("event") val userStatusEvent: String = "userStatus",
        @SerializedName("status") val status: String = "logged in",
        @SerializedName("action") val statusAction: String = action.action
) : BaseEvent(
        event = with(Action) { action.toTraceEventType() },
        screenName = screenName ?: ScreenType.Login.name,
        sType = ScreenType.Login.screenType,
        sType2 = ScreenType2.Login.screenType,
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

  override fun toAnalyticsMap(
          keysToExclude: List<String>?
  ): HashMap<String, String> {
    val map = super.toAnalyticsMap(keysToExclude)
    // Set after the base map is built, so "event" always reads "userStatus", even when it is
    // listed in keysToExclude or userStatusEvent holds another value.
    map["event"] = "userStatus"
    return map
  }
}
