/*
 * LiveContent is a live-event model read from JSON by Gson, with three fields renamed from their
 * wire keys. Its companion holds extension functions that build display text (title, stage,
 * country) from the title templates and context metadata, and that convert to and from
 * NewBrowsableItem. The round trip loses data: going back fills channelId with "", sets status to
 * None and category to LiveStream, and replaces missing dates with the current time.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import tv.chili.android.liveschedule.domain.models.LiveContentCategory
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.common.android.libs.models.contentdetails.ContextMetadata
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.SemanticTag
import tv.chili.services.data.contentdetails.TitleTemplate
import tv.chili.services.data.contentdetails.TitlesTemplate

data class LiveContent(
    val id: String,
    val channelId: String,
    val catalogRedirectId: String,
    val catalogRedirectType: String,
    val standardTitle: String,
    val urlSlug: String,
    val coverUrl: String? = null,
    val backdropUrl: String,
    val wideCoverUrl: String,
    val freeMode: String,
    val title: String?,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val status: LiveContentStatus,
    val category: LiveContentCategory = LiveContentCategory.LiveStream,
    @SerializedName("titleTemplateValues") val titleTemplate: TitleTemplate? = null,
    @SerializedName("template") val titleTemplates:List<TitlesTemplate>? = null,
    val logoUrl: String? = null,
    @SerializedName("ctxMetadata") val contextMetadata: ContextMetadata? = null,
    val semanticTags: List<SemanticTag>? = null,
    val broadcastType: String?= null
) {

    companion object {
        /**
         * Tries the list-level TitlesTemplate.title() first, then the single template's match,
         * then the plain title, and finally "", so it always returns a string.
         */
        fun LiveContent.matchTitle(): String = run {
            with(TitlesTemplate) { titleTemplates.title() } ?: titleTemplate?.match ?: title.orEmpty()
        }

        /**
         * A null receiver, a null template or a null country each give "".
         */
        fun LiveContent?.organizerCountry(): String = run {
            this?.titleTemplate?.organizerCountry.orEmpty()
        }

        /**
         * The organizer's country, else the organizer, as TitleTemplate.organization() reads a
         * template; a null receiver or template gives "".
         */
        fun LiveContent?.organization(): String =
            this?.titleTemplate?.let { it.organizerCountry ?: it.organizer }.orEmpty()

        /**
         * Uses the stage() extension scoped inside TitleTemplate's companion, and turns a null
         * receiver or template into "".
         */
        fun LiveContent?.stage(): String = run {
            this?.titleTemplate?.let { with(TitleTemplate) { it.stage() } }.orEmpty()
        }

        /**
         * The context metadata's kick-off time takes precedence over startDate, and the result is
         * null when both are missing.
         */
        fun LiveContent.matchStartTime() = run {
            contextMetadata?.kickOffTime ?: startDate
        }

        fun LiveContent.season(): String? {
            return titleTemplate?.season
        }

        /**
         * For example, stage "Final" and country "Italy" give "Final • Italy". Only "Final" gives
         * "Final", and neither gives "".
         */
        fun LiveContent?.stageAndOrganizerCountry(): String {
            // Blank values become null here, so a whitespace-only stage or country never produces
            // a dangling separator.
            val stage = stage().takeUnless { it.isBlank() }
            val country = organizerCountry().takeUnless { it.isBlank() }

            return when {
                stage != null && country != null -> "$stage • $country"
                stage != null -> stage
                country != null -> country
                else -> ""
            }
        }

        /**
         * Dates are written as ISO 8601 with milliseconds and offset; the season travels in the title
         * template. channelId, status and category are not carried over.
         */
        fun LiveContent.toNewBrowsableItem() = NewBrowsableItem(
            id = id,
            type = "EVENT",
            catalogRedirectId = catalogRedirectId,
            catalogRedirectType = catalogRedirectType,
            title = matchTitle(),
            urlSlug = urlSlug,
            backdropUrl = backdropUrl,
            coverUrl = coverUrl,
            wideCoverUrl = wideCoverUrl,
            freeMode = freeMode,
            contentEndDate = endDate?.toString(ISODateTimeFormat.dateTime()),
            contentStartDate = startDate?.toString(ISODateTimeFormat.dateTime()),
            logoUrl = logoUrl,
            semanticTags = semanticTags,
            titleTemplate = titleTemplate,
            contextMetadata = contextMetadata,
            titleTemplates = titleTemplates,
        )

        /**
         * Missing dates become DateTime.now() at the time of the call, so startDate and endDate
         * are never null afterwards but may both equal the conversion moment. startDate comes from
         * kickoffDate, and standardTitle falls back to title, then to "".
         */
        fun NewBrowsableItem.toLiveContent(): LiveContent = LiveContent(
            id = id,
            channelId = "",
            catalogRedirectId = catalogRedirectId.orEmpty(),
            catalogRedirectType = catalogRedirectType,
            standardTitle = standardTitle ?: title.orEmpty(),
            urlSlug = urlSlug,
            backdropUrl = backdropUrl.orEmpty(),
            coverUrl = coverUrl,
            wideCoverUrl = wideCoverUrl.orEmpty(),
            freeMode = freeMode.orEmpty(),
            title = title,
            startDate = kickoffDate ?: DateTime.now(),
            endDate = contentEndDateTime ?: DateTime.now(),
            status = LiveContentStatus.None,
            category = LiveContentCategory.LiveStream,
            titleTemplate = titleTemplate,
            titleTemplates = titleTemplates,
            logoUrl = logoUrl,
            contextMetadata = contextMetadata,
            semanticTags = semanticTags,
            broadcastType = broadcastType
        )

    }
}
