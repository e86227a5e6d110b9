/*
 * Describes a failed login for analytics. It carries the login method and an error text under the
 * keys "method" and "error", uses the LoginKo trace event, and sets both screen types to Login.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * This class stands alone and does not extend LoginEvent, so changes to LoginEvent do not reach
 * it. screenName becomes "Login" when null. error is required, so a failure with no message must
 * still pass a string.
 */
public class LoginKoEvent(
  @SerializedName("method") public val method: String,
  @SerializedName("error") val error: String,
  screenName: String? = null,
  deviceId: String,
  userId: String? = null,
  country: String,
  platform: String,
  deviceModel: String,
  appVersion: String,
  resolution: String,
  deviceStore: String,
  countryOfResidence: String?
) : BaseEvent(event = TraceEventType.LoginKo,
    screenName = screenName ?: "Login",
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
    countryOfResidence = countryOfResidence)
