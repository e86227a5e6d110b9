/*
 * Holds one page of live contents with its pagination; results may be null.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

data class ContentsResponse(
    val results: List<LiveContent>?,
    val pagination: LiveSchedulePagination,
)
