package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of `api/v2/search/count`: how many contents match the filters.
 */
data class CountModel(
    @SerializedName("totalCount")
    val totalCount: Int = 0
)
