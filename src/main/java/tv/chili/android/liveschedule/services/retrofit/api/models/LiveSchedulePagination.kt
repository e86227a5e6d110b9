/*
 * Carries paging state; when fields are omitted, it defaults to no next page and zero counts.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

data class LiveSchedulePagination(
    val next: LiveScheduleNext? = null,
    val currentCount: Int = 0,
    val totalCount: Int = 0,
)
