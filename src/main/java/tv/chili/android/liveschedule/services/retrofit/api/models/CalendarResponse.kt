/*
 * Holds one page of calendar dates with its pagination; results may be null.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

import org.joda.time.LocalDate

data class CalendarResponse(
    val pagination: LiveSchedulePagination,
    val results: List<LocalDate>?,
)
