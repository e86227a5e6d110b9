/*
 * Holds the parameters for a view-item-list screen view as mutable properties, and hands the
 * screen, video, catalog, target and UTM fields to ScreenViewParams.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3

/**
 * When screenName is null, the base gets the screen type's screenType string instead. filterTags
 * is keyed "filter_query", not "filter_tags" as in ViewItemListEvent, and the urmMedium parameter
 * feeds the base's utmMedium.
 */
class ViewItemListParams constructor(
    @SerializedName("item_list_id")
    var itemListId: String?,
    @SerializedName("item_list_name")
    var itemListName: String?,
    var position: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("filter_query")
    var filterTags: List<String>? = null,
    @SerializedName("filterApplied")
    var filterApplied: List<String>? = null,
    searchTerm: String? = null,
    screenName: String? = null,
    screenType: ScreenType,
    screenType2: ScreenType2? = null,
    screenType3: ScreenType3? = null,
    videoAssetId: String? = null,
    videoSessionId: String? = null,
    catalogId: String? = null,
    target: String? = null,
    utmSource: String? = null,
    urmMedium: String? = null,
    utmCampaign: String? = null,
    utmTerm: String? = null,
    utmContent: String? = null
) : ScreenViewParams(
    screenName = screenName ?: screenType.screenType,
    screenType = screenType,
    screenType2 = screenType2,
    screenType3 = screenType3,
    videoAssetId = videoAssetId,
    videoSessionId = videoSessionId,
    catalogId = catalogId,
    target = target,
    utmSource = utmSource,
    utmMedium = urmMedium,
    utmCampaign = utmCampaign,
    utmTerm = utmTerm,
    utmContent = utmContent
)
