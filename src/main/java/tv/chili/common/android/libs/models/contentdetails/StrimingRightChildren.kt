/*
 * Models one streaming-right entry of content details as a data class that Gson fills from JSON.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments: playable starts
 * false and the rest start null.
 */
data class StrimingRightChildren(
    @SerializedName("validity") val validity: String? = null,
    @SerializedName("advertiseAVOD") val advertiseAVOD: Boolean? = null,
    @SerializedName("availableBusinessModels") val availableBusinessModels: List<String>? = null,
    val chosenBusinessModel: String? = null,
    val contentId: String? = null,
    val costCategoryId: String? = null,
    val costCategoryVersion: Int? = null,
    val playable: Boolean = false,
    val quality: String? = null
)
