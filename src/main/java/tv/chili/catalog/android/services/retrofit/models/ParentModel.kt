package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * A parent (season, series) of a library item.
 */
data class ParentModel(
    @SerializedName("id")
    val id: String? = null
)
