/*
 * Carries an optional backdrop URL, call to action, description and title for a details view.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so Gson's JSON keys stay fixed if a property is
 * renamed.
 */
data class Details(
    @SerializedName("backdropUrl")
    val backdropUrl: String? = null,
    @SerializedName("callToAction")
    val callToAction: CallToActionModel? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null
)
