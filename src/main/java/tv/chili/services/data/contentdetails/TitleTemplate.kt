/*
 * Holds the named fields of a title template, read by Gson with two hyphenated JSON keys and
 * passed between Android components as a Parcelable.
 */
package tv.chili.services.data.contentdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleTemplate(
    val match: String? = null,
    val season: String? = null,
    val organizer: String = "",
    val stage: String? = null,
    val country: String? = null,
    val stadium: String? = null,
    val association: String? = null,
    val city: String? = null,
    val publisher: String? = null,
    @SerializedName("organizer-country")
    val organizerCountry: String? = null,
    @SerializedName("global-stage")
    val globalStage: String? = null,
) : Parcelable {
    companion object {
        /**
         * Prefers globalStage over stage, so globalStage null and stage "Final" return "Final"; a
         * null receiver or two null fields give an empty string.
         */
        fun TitleTemplate?.stage(): String {
            return this?.globalStage ?: this?.stage ?: ""
        }
    }
}
