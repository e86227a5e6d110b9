/*
 * Builds the screen-view analytics event and serializes it to an Android Bundle or to a flat
 * string map. The constructor passes the shared device, user and screen fields to BaseEvent with
 * the event type fixed to ScreenView, and keeps the screen-specific values as annotated
 * properties. Both serializers walk the runtime class's member properties by reflection, so
 * properties declared by subclasses or inherited from BaseEvent are emitted too, each under its
 * @SerializedName value or else its Kotlin name.
 */
package tv.chili.common.android.libs.analytics.models

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.models.contentdetails.SemanticTags
import tv.chili.common.android.libs.utils.BundleUtils

/**
 * Screen types are reduced to their screenType strings, with the optional ones staying null, and a
 * null country reaches BaseEvent as an empty string.
 */
open class ScreenViewEvent(
    screenName: String,
    screenType: ScreenType,
    screenType2: ScreenType2? = null,
    screenType3: ScreenType3? = null,

    appVersion: String,
    userId: String? = null,
    country: String? = null,
    platform: String,
    deviceId: String,
    deviceModel: String,
    resolution: String,
    intCmp: String? = null,

    @SerializedName("video_asset_id") val videoAssetId: String? = null,
    @SerializedName("video_session_id") val videoSessionId: String? = null,
    @SerializedName("catalog_id") val catalogId: String? = null,
    target: String? = null,
    @SerializedName("utm_source") val utmSource: String? = null,
    @SerializedName("utm_medium") val utmMedium: String? = null,
    @SerializedName("utm_campaign") val utmCampaign: String? = null,
    @SerializedName("utm_term") val utmTerm: String? = null,
    @SerializedName("utm_content") val utmContent: String? = null,
    @SerializedName("local_video_title") val localVideoTitle: String? = null,
    @SerializedName("contentTags") val contentTags: SemanticTags? = null,

    deviceStore: String,
    countryOfResidence: String?,

    @SerializedName("publisher_id") val publisherId: String? = null,
    @SerializedName("publisher_channel_id") val publisherChannelId: String? = null
) : BaseEvent(
    event = TraceEventType.ScreenView,
    screenName = screenName,
    sType = screenType.screenType,
    sType2 = screenType2?.screenType,
    sType3 = screenType3?.screenType,

    userId = userId,
    country = country.orEmpty(),
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    deviceStore = deviceStore,
    intCmp = intCmp,
    countryOfResidence = countryOfResidence
) {
    override fun toAnalyticsBundle(): Bundle {
        val bundle = Bundle()

        // Properties whose Java type is TraceEventType are dropped, so the fixed event type never
        // enters the bundle; toAnalyticsMap has no such filter.
        val properties = this::class.memberProperties.filter {
            it.returnType.javaType != TraceEventType::class.java
        }

        properties.forEach { prop ->
            // Key comes from @SerializedName on the property or its backing field, else the property name
            val annotation = prop.findAnnotation<SerializedName>()
            val key = annotation?.value
                ?: prop.javaField?.getAnnotation(SerializedName::class.java)?.value
                ?: prop.name
            // Each non-null value goes through the putter for its runtime type, e.g. videoAssetId
            // "abc" becomes putString("video_asset_id", "abc"); a value of any unlisted type
            // throws IllegalArgumentException and no bundle is returned.
            when (val value = prop.getter.call(this)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is SemanticTags -> {
                    // Tags are written only when the list is non-null and non-empty, as an
                    // ArrayList of per-tag bundles; otherwise the key is absent.
                    value.tags?.let {
                        if (it.isNotEmpty())
                            bundle.putParcelableArrayList(
                                key,
                                ArrayList(it.map { tag -> with(BundleUtils) { tag.toBundle() } })
                            )
                    }

                }
                is List<*> -> {
                    // Elements that are not Parcelable are silently dropped, so a list of plain
                    // strings yields an empty list under its key.
                    bundle.putParcelableArrayList(
                        key,
                        ArrayList(value.filterIsInstance<Parcelable>().map { with(BundleUtils) { it.toBundle() } })
                    )
                }
                null -> {}
                else -> throw IllegalArgumentException("Unsupported property type: ${prop.returnType}")

            }
        }

        return bundle
    }

    // Unlike the bundle, every value is flattened to a string, and the TraceEventType property is
    // included through its toString.
    override fun toAnalyticsMap(keysToExclude: List<String>?): HashMap<String, String> {
        val map = HashMap<String, String>()

        val properties = this::class.memberProperties.toList()

        properties.forEach { prop ->
            val annotation = prop.findAnnotation<SerializedName>()
            val key = annotation?.value
                ?: prop.javaField?.getAnnotation(SerializedName::class.java)?.value
                ?: prop.name
            // A null or empty exclusion list keeps every key; matching uses the resolved key, so
            // callers must pass serialized names such as "utm_source", not property names.
            if(keysToExclude.isNullOrEmpty() ||  key !in keysToExclude) {
                when (val value = prop.getter.call(this)) {
                    is SemanticTags ->
                        value.tags?.let {
                            if (it.isNotEmpty())
                                // The key is always contentTags and the source ids are wrapped in
                                // commas: tags with sourceIds a and b give ",a,b,", so every id,
                                // the first and last included, sits between two commas.
                                map["contentTags"] =
                                    ",${it.joinToString(",") { tag -> tag.sourceId }},"
                        }

                    is List<*> -> {
                        // Lists become JSON text through the shared biGson instance, not their
                        // toString form.
                        map[key] = AnalyticsPayload.biGson.toJson(value)
                    }

                    null -> {}
                    else ->
                        map[key] = value.toString()
                }
            }
        }

        return map
    }
}
