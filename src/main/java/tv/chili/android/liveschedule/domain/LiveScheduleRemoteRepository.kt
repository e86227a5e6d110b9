/*
 * Implements the repository contract by forwarding each call to LiveScheduleApi and turning domain
 * types into the plain values the API takes. Enums become their string fields, lists become
 * comma-joined strings, and a LocalDate becomes a DateTime at the start of that day. It keeps no
 * state: every method is one suspend call whose Retrofit Response is handed back unchanged to
 * callers such as the paging sources.
 */
package tv.chili.android.liveschedule.domain

import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.services.retrofit.api.LiveScheduleApi

/**
 * Maps the contract onto LiveScheduleApi. The domain's limit is sent as the API's "limit", and
 * after is passed through unchanged as an item offset.
 */
internal class LiveScheduleRemoteRepository(private val liveScheduleApi: LiveScheduleApi) :
        LiveScheduleRepositoryContract {
    /**
     * Sends the direction's string value, and passes a null tagGroupId through as null.
     */
    override suspend fun dates(
            limit: Int,
            after: Int,
            direction: CalendarDirection,
            tagGroupId: String?,
    ) =
            liveScheduleApi.calendar(
                    after = after,
                    limit = limit,
                    direction = direction.direction,
                    tagGroupId = tagGroupId
            )

    /**
     * The date becomes the start of that day in the default time zone, and sort is sent as
     * orderBy. Each subset list is joined with commas, or stays null when absent.
     */
    override suspend fun rails(
            limit: Int,
            after: Int,
            sort: String?,
            date: LocalDate,
            subsets: List<RailSubset>?,
            excludeSubsets: List<RailSubset>?,
    ) =
            liveScheduleApi.rails(
                    limit = limit,
                    after = after,
                    date = date.toDateTimeAtStartOfDay(),
                    orderBy = sort,
                    subsets = subsets?.joinToString(",") { it.subset },
                    excludeSubsets = excludeSubsets?.joinToString(",")
            )

    override suspend fun contents(
            limit: Int,
            after: Int,
            sort: String,
            date: LocalDate,
            tagGroupId: String?,
            status: List<LiveContentStatus>?,
    ) =
            liveScheduleApi.contents(
                    after = after,
                    limit = limit,
                    date = date.toDateTimeAtStartOfDay(),
                    orderBy = sort,
                    status = status?.joinToString(",") { it.status },
                    tagGroupId = tagGroupId
            )

    override suspend fun search(query: String, limit: Int, after: Int) =
            liveScheduleApi.search(after = after, limit = limit, query = query)

    override suspend fun railDetail(tagGroupId: String, kind: String) =
            liveScheduleApi.railDetail(tagGroupId, kind = kind)
}
