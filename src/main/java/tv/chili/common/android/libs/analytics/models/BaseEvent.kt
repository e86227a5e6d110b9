/*
 * Holds the fields shared by trace events. The caller supplies screen, user, device, app and
 * campaign data. Timestamp, language, platform tag and consent fields are filled in at
 * construction. Gson writes them under their SerializedName keys through
 * AnalyticsPayload.toBiJson, and biEventName defaults to the event type's name.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.joda.time.DateTime
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.services.utils.getISO3166Language

/**
 * Non-null fields such as sType, country and deviceId have no defaults, so every caller must
 * supply them. The campaign fields appId, adobeMc, cid and intCmp are mutable so they can be set
 * after construction.
 */
open class BaseEvent(
    var event: TraceEventType,

    @SerializedName("screen_name")
    open val screenName: String? = null,

    @SerializedName("screen_type")
    open val sType: String,

    @SerializedName("screen_type_2")
    open val sType2: String? = null,

    @SerializedName("screen_type_3")
    open val sType3: String? = null,

    @SerializedName("user_id")
    open val userId: String? = null,

    @SerializedName("country")
    open val country: String,

    @SerializedName("platform")
    open val platform: String,

    @SerializedName("app_version")
    open val appVersion: String,

    @SerializedName("device_id")
    open val deviceId: String,

    @SerializedName("device_model")
    open val deviceModel: String,

    @SerializedName("resolution")
    open val resolution: String,

    @SerializedName("device_store")
    open val deviceStore: String,

    @SerializedName("appID")
    open var appId: String? = null,

    @SerializedName("adobe_mc")
    open var adobeMc: String? = null,

    @SerializedName("cid")
    open var cid: String? = null,

    @SerializedName("intcmp")
    open var intCmp: String? = null,

    @SerializedName("countryOfResidence")
    open val countryOfResidence: String? = null,

    @Expose(serialize = false, deserialize = false)
    val biEventName: String = event.eventName,

    ) : AnalyticsPayload() {

    /**
     * Captured in epoch milliseconds when the object is built, not when it is sent.
     */
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()

    /**
     * Read from the JVM default locale at construction, so a locale change affects only events
     * built afterwards.
     */
    @SerializedName("language")
    val language: String = getISO3166Language(Locale.getDefault())

    @SerializedName("servicePlatform")
    val servicePlatform: String = "CHILI"

    @SerializedName("targeting_cookie")
    var targetingCookie: Boolean? = null

    @SerializedName("context")
    var context: String? = null

    @SerializedName("crm_channel_id")
    var crmChannelId: String? = null

    /**
     * Defaults to construction time in epoch milliseconds. Callers can overwrite it together with
     * targetingCookie.
     */
    @SerializedName("targeting_cookie_last_update")
    var targetingCookieLastUpdate: Long = DateTime().millis

    /**
     * Prints only a subset of fields, and shows the event by its name rather than the enum
     * constant.
     */
    override fun toString(): String {
        return "BaseEvent(event=${event.eventName}, screenName=$screenName, sType=$sType, userId=$userId" +
            ", country=$country, appVersion=$appVersion, targetingCookie=$targetingCookie" +
            ", targetingCookieLastUpdate=$targetingCookieLastUpdate)"
    }
}
