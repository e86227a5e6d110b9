/*
 * Parcelable team with a name and logo URL; Gson reads the name from the key "title".
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Team(
	@SerializedName("title")
	val name: String? = null,
	val logoUrl: String? = null
): Parcelable
