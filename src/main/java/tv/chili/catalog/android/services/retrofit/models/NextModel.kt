package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Cursor of the next page: the offset to send back as the `after` query of the next search.
 */
data class NextModel(
    @SerializedName("after")
    val after: Int = 0
)
