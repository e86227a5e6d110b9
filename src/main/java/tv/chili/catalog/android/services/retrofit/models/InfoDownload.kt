/*
 * Gson fills three optional strings from the catalog_type, reason and status keys; any key absent
 * from the JSON leaves its field null.
 */
package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

data class InfoDownload(
    @SerializedName("catalog_type")
    val catalogType: String? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("status")
    val status: String? = null
)
