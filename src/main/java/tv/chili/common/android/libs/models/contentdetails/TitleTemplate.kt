/*
 * Holds the descriptive text parts of a title, such as match, season, stage and organizer, and
 * offers helpers that choose which part to display. The helpers accept a null template.
 * organization and stage prefer the hyphen-named JSON fields when they are set, and
 * cardThirdRowText picks a field from a rendition tag's third-row key.
 */
package tv.chili.common.android.libs.models.contentdetails

import com.google.gson.annotations.SerializedName

import tv.chili.services.data.configuration.RenditionSemanticTag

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
) {
    /**
     * These are extensions declared inside the companion, so callers need the companion in scope
     * to use them.
     */
    companion object {
        /**
         * For example, organizerCountry null and organizer "A" yield "A". A null template yields
         * an empty string.
         */
        fun TitleTemplate?.organization() : String = this?.let {
            it.organizerCountry ?: it.organizer
        } ?: ""

        fun TitleTemplate?.stage() : String = this?.let {
            it.globalStage ?: it.stage
        } ?: ""

        /**
         * A null tag, a null template or an unlisted key yields null. Keys use the hyphenated JSON
         * names.
         */
        fun TitleTemplate?.cardThirdRowText(
            renditionSemanticTag: RenditionSemanticTag? = null
        ): String? =
                when (renditionSemanticTag?.thirdRow) {
                    "season" -> this?.season
                    "match" -> this?.match
                    "stage" -> this?.stage
                    "country" -> this?.country
                    "organizer" -> this?.organizer
                    "stadium" -> this?.stadium
                    "association" -> this?.association
                    "city" -> this?.city
                    "global-stage" -> this?.globalStage
                    "organizer-country" -> this?.organizerCountry
                    "publisher" -> this?.publisher
                    else -> null
                }
    }
}
