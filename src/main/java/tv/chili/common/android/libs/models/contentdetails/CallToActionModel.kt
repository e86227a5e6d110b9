/*
 * Parcelable call-to-action with a link, a label and a redirect target, mapped from JSON through
 * Gson names. An extension reads the "filters" query parameter from the link.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallToActionModel(
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("redirectId")
    var redirectId: String? = "",
    @SerializedName("redirectType")
    var redirectType: String?,
    var anchorType:String? = "",
    var promotionID: String? = ""
) : Parcelable {
    companion object{
        /**
         * Uri.parse throws on a null link. The result is null when the link has no "filters"
         * parameter.
         */
        fun CallToActionModel.getFiltersFromLink(): String? {
            val uri = Uri.parse(link)
            return uri.getQueryParameter("filters")
        }
    }
}
