/*
 * Holds one page of rail results, which may be null, with its pagination.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

data class RailsResponse(
        val results: List<Rail>?,
	val pagination: LiveSchedulePagination
)
