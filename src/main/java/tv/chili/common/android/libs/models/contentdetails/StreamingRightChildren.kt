/*
 * Holds one child streaming right as read by Gson. It can be turned into a StreamingRights, and it
 * can report a free-with-ads mode.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName

data class StreamingRightChildren(
	@SerializedName("validity")
	val validity: String? = null,

	@SerializedName("advertiseAVOD")
	val advertiseAVOD: Boolean? = null,

	@SerializedName("availableBusinessModels")
	val availableBusinessModels: List<String>? = null,

	val chosenBusinessModel: String? = null,
	val contentId: String? = null,
	val costCategoryId: String? = null,
	val costCategoryVersion: Int? = null,
	val playable: Boolean = false,
	val quality: String? = null,
) {

	fun toStreamingRights(): StreamingRights {
		// Passes seven fields by position in the constructor's order. purchaseCountry, children
		// and reason stay null, and contentId and costCategoryVersion are dropped.
		return StreamingRights(
			availableBusinessModels,
			chosenBusinessModel,
			costCategoryId,
			playable,
			quality,
			validity,
			advertiseAVOD
		)
	}

	fun freeMode(): String? {
		// Both tests must pass: a null or false advertiseAVOD, or a null list, gives null.
		if (advertiseAVOD == true && availableBusinessModels?.contains("AVOD") == true)
			return "FREE_ADS"
		return null
	}

}
