/*
 * Describes a search-click analytics event. The device and user fields go to BaseEvent together
 * with the SearchClick type and the screen name and types read from ScreenViewParams. The search
 * and filter details become this subclass's own Gson-named properties.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * When the caller passes no numberOfKeywords, it is the count of space-separated words in
 * searchTerm: "red shoes" gives 2, a blank term gives 0, and a null term leaves it null.
 */
class SearchClickEvent(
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
    filterApplied: String? = null,
    filterContentTag: String? = null,
    filterSearchTerms: String? = null,
    numberOfFilters: Int? = null,
    searchTerm: String? = null,
    numberOfKeywords: Int? = searchTerm?.let { if(it.isBlank()) 0 else it.split(" ").size},
    navigateToPage: String = "",
    quickSearch: Boolean? = null,
) : BaseEvent(
    event = TraceEventType.SearchClick,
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
) {
    @SerializedName("filterApplied")
    var filterApplied: String? = filterApplied
    @SerializedName("filterContentTag")
    var filterContentTag: String? = filterContentTag
    @SerializedName("filterSearchTerms")
    var filterSearchTerms: String? = filterSearchTerms
    @SerializedName("numberOfFilters")
    var numberOfFilters: Int? = numberOfFilters
    @SerializedName("searchTerm")
    var searchTerm: String? = searchTerm
    @SerializedName("numberOfKeywords")
    var numberOfKeywords: Int? = numberOfKeywords
    // Unlike the other search fields this one is non-null, and it defaults to an empty string.
    @SerializedName("navigateToPage")
    var navigateToPage: String = navigateToPage
    // The flag is sent as the strings "True" or "False", not as a JSON boolean, and a null flag
    // stays null.
    @SerializedName("quickSearch")
    val quickSearchValue: String? = quickSearch?.let {
        if (it) "True" else "False"
    }

}
