package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One value of a product variant (for example the validity "VOD48h" of a rent option).
 */
@Parcelize
data class VariantOption(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("orderIndex")
    val orderIndex: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
) : Parcelable
