/*
 * Models the streaming rights of a content item as parsed by Gson, including a list of child
 * rights, and picks the business model to use.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName

data class StreamingRights(

	@SerializedName("availableBusinessModels")
	val availableBusinessModels: List<String>? = null,

	@SerializedName("chosenBusinessModel")
	val chosenBusinessModel: String? = null,

	@SerializedName("costCategoryId")
	val costCategoryId: String? = null,

	@SerializedName("playable")
	val playable: Boolean? = null,

	@SerializedName("quality")
	val quality: String? = null,

	@SerializedName("validity")
	val validity: String? = null,

	@SerializedName("advertiseAVOD")
	val advertiseAVOD: Boolean? = null,

	@SerializedName("purchaseCountry")
	val purchaseCountry: String? = null,

	@SerializedName("children")
	val children: List<StreamingRightChildren>? = null,

	@SerializedName("reason")
	val reason: String? = null,

	) {

	companion object {
		/**
		 * An extension on a nullable receiver: the chosen model wins, else the first available
		 * one. A null receiver, or no choice with an empty list, gives null. For example, chosen
		 * null with available [AVOD, TVOD] gives AVOD.
		 */
		fun StreamingRights?.businessModel(): String? =
			this?.chosenBusinessModel ?: this?.availableBusinessModels?.firstOrNull()

	}
}
