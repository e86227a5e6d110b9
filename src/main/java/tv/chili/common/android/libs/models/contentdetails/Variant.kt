package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A dimension along which a product varies (for example its validity), with its value.
 */
@Parcelize
data class Variant(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("orderIndex")
    val orderIndex: Int? = null,
    @SerializedName("productId")
    val productId: String? = null,
) : Parcelable
