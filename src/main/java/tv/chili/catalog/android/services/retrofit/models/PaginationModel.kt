package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Paging block of a search or tag-group answer: how many items match in all, how many this page
 * holds, and the cursor of the next page (absent on the last page).
 */
data class PaginationModel(
    @SerializedName("total")
    val total: Int = 0,

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("next")
    val next: NextModel? = null
)
