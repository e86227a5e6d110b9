package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * One page of `api/v2/search`: its pagination and the items found.
 */
data class SearchModel(
    @SerializedName("pagination")
    val pagination: PaginationModel? = null,

    @SerializedName("results")
    val results: List<NewBrowsableItem> = emptyList()
)
