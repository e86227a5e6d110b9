/*
 * Holds a rail's data, serializable with kotlinx and Gson and passable between Android components
 * as a Parcelable. Companion extension functions derive display and analytics strings from it,
 * preferring optional fields and falling back to required ones.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Rail(
    val id: String,
    @SerializedName("advertTitle")
    val advertTitle: String? = null,
    val title: String,
    val standardTitle: String? = null,
    val subtitle: String? = null,
    val wallpaperUrl: String? = null,
    val kind: String,
    val isSponsored: Boolean = false,
    val tagGroupId: String? = null,
    val additionalInfo: RailAdditionalInfo? = null,
    val logoUrl: String? = null,
) : Parcelable {
    companion object {
        /**
         * Uses standardTitle when set, otherwise title.
         */
        fun Rail.analyticsTitle(): String = standardTitle ?: title

        fun Rail.idForContents(): String = tagGroupId ?: id

        // Last segment of the colon-separated tag group id, or the rail id when there is none.
        fun Rail.tagGroupIdWithoutKind(): String =
            tagGroupId?.split(":")?.last() ?: id

        /**
         * Works on a null rail too, returning "" when the rail is null or both titles are missing.
         */
        fun Rail?.sectionTitle(): String = this?.advertTitle ?: this?.title ?: ""

        /**
         * With subtitle "A", gender "M" and no age or football type, gives "A • M". Without
         * additionalInfo it gives just the subtitle, or "".
         */
        fun Rail?.detailedSubtitle(): String =
            this?.takeIf { it.additionalInfo != null }?.let {
                "${it.subtitle.orEmpty()}${it.gender()}${it.age()}${it.footballType()}"
            } ?: this?.subtitle.orEmpty()

        /**
         * This and the next two helpers return " • value", or "" when the field is absent.
         */
        private fun Rail?.gender(): String = this?.additionalInfo?.gender?.let {
            " \u2022 $it"
        } ?: ""

        private fun Rail?.age(): String = this?.additionalInfo?.ageType?.let {
            " \u2022 $it"
        } ?: ""

        private fun Rail?.footballType(): String = this?.additionalInfo?.footballType?.let {
            " \u2022 $it"
        } ?: ""
    }
}
