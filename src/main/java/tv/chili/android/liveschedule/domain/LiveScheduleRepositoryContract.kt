/*
 * Declares the suspend calls the live schedule feature uses to fetch calendar dates, rails,
 * contents, search results and one rail's detail. Each returns the raw Retrofit Response, so
 * callers check isSuccessful themselves. Paging is offset based: limit is the page size and after
 * is the number of items to skip.
 */
package tv.chili.android.liveschedule.domain

import org.joda.time.LocalDate
import retrofit2.Response
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.services.retrofit.api.models.CalendarResponse
import tv.chili.android.liveschedule.services.retrofit.api.models.ContentsResponse
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.services.retrofit.api.models.RailsResponse

interface LiveScheduleRepositoryContract {

    suspend fun dates(
            limit: Int,
            after: Int,
            direction: CalendarDirection,
            tagGroupId: String? = null,
    ): Response<CalendarResponse>

    suspend fun rails(
            limit: Int,
            after: Int,
            sort: String? = null,
            date: LocalDate,
            subsets: List<RailSubset>? = null,
            excludeSubsets: List<RailSubset>? = null,
    ): Response<RailsResponse>

    suspend fun contents(
            limit: Int,
            after: Int,
            sort: String,
            date: LocalDate,
            tagGroupId: String? = null,
            status: List<LiveContentStatus>? = null,
    ): Response<ContentsResponse>

    /**
     * Search returns the same RailsResponse as rails, so its results page the same way.
     */
    suspend fun search(query: String, limit: Int, after: Int): Response<RailsResponse>

    /**
     * When kind is omitted, the request asks for the season kind.
     */
    suspend fun railDetail(tagGroupId: String, kind: String = "season"): Response<Rail>
}
