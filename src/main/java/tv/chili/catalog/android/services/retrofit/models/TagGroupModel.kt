package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of `api/v2/tag-groups`: the groups found, with their pagination.
 */
data class TagGroupModel(
    @SerializedName("pagination")
    val pagination: PaginationModel? = null,

    @SerializedName("results")
    val results: List<FilterModel>? = null
)
