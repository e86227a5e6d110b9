/*
 * Models the event sent when search results load. It carries the term, keyword count, filter
 * details and quick-search flag beside the BaseEvent fields. The event is tagged SearchLoad, but
 * its BI name and BI JSON use Search instead. The companion serializer builds JSON by reflecting
 * over every member property, so fields added here or in BaseEvent appear in its output without
 * changes to it.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * As in SearchClickEvent, numberOfKeywords defaults to the space-separated word count of
 * searchTerm. A blank term gives 0, and no term gives null.
 */
class SearchLoadEvent(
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
    searchTerm: String? = null,
    numberOfKeywords: Int? = searchTerm?.let { if(it.isBlank()) 0 else it.split(" ").size},
    filterApplied: String? = null,
    filterContentTag: String? = null,
    filterSearchTerms: String? = null,
    numberOfFilters: Int? = null,
    quickSearch: Boolean? = null,
) : BaseEvent(
    event = TraceEventType.SearchLoad,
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
    deviceStore = deviceStore, // device store is sent as appDistro
    countryOfResidence = countryOfResidence,
    biEventName = TraceEventType.Search.eventName
) {
    @SerializedName("searchTerm")
    var searchTerm: String? = searchTerm
    @SerializedName("numberOfKeywords")
    var numberOfKeywords: Int? = numberOfKeywords
    @SerializedName("filterApplied")
    var filterApplied: String? = filterApplied
    @SerializedName("filterContentTag")
    var filterContentTag: String? = filterContentTag
    @SerializedName("filterSearchTerms")
    var filterSearchTerms: String? = filterSearchTerms
    @SerializedName("numberOfFilters")
    var numberOfFilters: Int? = numberOfFilters
    @SerializedName("quickSearch")
    val quickSearchValue: String? = quickSearch?.let {
        if (it) "True" else "False"
    }

    override fun toBiJson(): String {
        // The reassignment stays on the instance, so after this call the event reports Search
        // rather than SearchLoad to any later serialization as well.
        event = TraceEventType.Search // BI uses 'Search' as event name
        return super.toBiJson()
    }

    companion object  {
        val searchLoadSerializer = JsonSerializer<SearchLoadEvent> { src, _, context ->
            val jsonObject = JsonObject()

            // memberProperties also covers properties inherited from BaseEvent. The JSON name
            // comes from a @SerializedName found on the property, or else on its backing field, or
            // else it is the Kotlin property name.
            src::class.memberProperties.forEach { prop ->

                val serializedNameAnnotation =
                    prop.annotations.find { it is SerializedName } as SerializedName?
                val fieldAnnotation = prop.javaField?.annotations?.find { it is SerializedName }
                        as SerializedName?

                val jsonName: String = serializedNameAnnotation?.value
                    ?: fieldAnnotation?.value ?: prop.name

                val propValue = prop.getter.call(src)
                // searchTerm is matched before the null case, so it is always written as
                // "search_term", even as a JSON null. Every other null property is left out.
                // Strings, Ints and Booleans are added as primitives, so a true quick-search flag
                // yields "quickSearch":"True". Any other value type goes through biGson.
                when {
                    jsonName == "searchTerm" -> jsonObject.addProperty("search_term", propValue as? String)
                    propValue == null -> {}
                    propValue is String -> jsonObject.addProperty(jsonName, propValue)
                    propValue is Int -> jsonObject.addProperty(jsonName, propValue)
                    propValue is Boolean -> jsonObject.addProperty(jsonName, propValue)
                    else -> jsonObject.add(
                        jsonName,
                        AnalyticsPayload.biGson.toJsonTree(propValue)
                    )
                }
            }

            jsonObject
        }
    }
}
