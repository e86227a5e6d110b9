package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * One tag of a kind (`api/v2/kinds/{kind}/tags`) or one group of `api/v2/tag-groups`: its id, its
 * standard name, its display label, how many contents carry it and the ids of those contents.
 */
data class FilterModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("hits")
    val hits: List<String>? = null
)
