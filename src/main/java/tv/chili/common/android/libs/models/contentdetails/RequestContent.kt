/*
 * Holds the fields of a single content request; Gson writes and reads each field under a key equal
 * to its property name, and both date fields may be null.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName

/**
 * Children, preorder and promotionId can be left out and then default to null, false and null.
 */
data class RequestContent(
	@SerializedName("productId")
	var productId: String,
	@SerializedName("contentId")
	var contentId: String,
	@SerializedName("contentType")
	var contentType: String,
	@SerializedName("freeMode")
	var freeMode: String,
	@SerializedName("contentStartDate")
	var contentStartDate: String?,
	@SerializedName("contentEndDate")
	var contentEndDate: String?,
	@SerializedName("children")
	var children: List<NewBrowsableItem>? = null,
	@SerializedName("preorder")
	var preorder: Boolean = false,
	@SerializedName("promotionId")
	var promotionId: String? = null
)
