/*
 * Describes the next page by after, limit and url; after and limit are mutable.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

data class LiveScheduleNext(
    var after: Int,
    var limit: Int,
    val url: String,
)
