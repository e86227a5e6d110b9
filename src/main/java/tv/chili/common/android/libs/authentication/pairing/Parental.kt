/*
 * Gson-mapped parental rating entry; every field is nullable, so any key can be absent in the
 * JSON.
 */
package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName

data class Parental(
    @SerializedName("age") val age: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("label") val label: String?
)
