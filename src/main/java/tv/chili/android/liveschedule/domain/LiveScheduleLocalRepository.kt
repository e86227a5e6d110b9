/*
 * Answers the live schedule repository contract from fixed in-memory data rather than network
 * calls, wrapping each answer in a Retrofit Response so callers handle it like a server reply. All
 * sample lists and response pages are built once in the companion object from a few template
 * objects, copied with changed ids, names and times. The paging methods pick a page by the exact
 * value of the after offset: 0 gives the first page, 30 gives the second where one exists, and any
 * other value gives a 400 error with a fixed body. dates, rails and contents first suspend for
 * three seconds on the IO dispatcher, while railDetail and search answer at once.
 */
package tv.chili.android.liveschedule.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import retrofit2.Response
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.services.retrofit.api.models.CalendarResponse
import tv.chili.android.liveschedule.services.retrofit.api.models.ContentsResponse
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveSchedulePagination
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.services.retrofit.api.models.RailAdditionalInfo
import tv.chili.android.liveschedule.services.retrofit.api.models.RailsResponse
import tv.chili.services.data.contentdetails.TitleTemplate

/**
 * Repository that serves fixed sample data for the live schedule instead of calling the API.
 */
class LiveScheduleLocalRepository : LiveScheduleRepositoryContract  {

    /**
     * Every value here is computed once, when the companion is first initialized. Dates and times
     * read from the clock at that moment stay fixed for the life of the process and do not follow
     * the current time.
     */
    companion object {
        /**
         * Equals the number of items in the first contents page below, which is six.
         */
        const val CONTENTS_PAGE_SIZE = 6

        private const val JSON_ERROR = """{key=[GENERIC_ERROR]}"""
        private val startingDate = LocalDate.now().minusDays(7)
        /**
         * Covers 372 consecutive days (186*2), starting a week before the day of initialization.
         * If the companion is initialized on day D, the list runs from D-7 through D+364.
         */
        private val datesPage = (0 until 186*2).map { startingDate.plusDays(it) }
        /**
         * Total and size both equal the full list size, so this single page holds every date and
         * nothing remains to fetch.
         */
        val datesResponsePage = CalendarResponse(
                pagination = LiveSchedulePagination(total = datesPage.size, size = datesPage.size),
                results = datesPage
        )

        /**
         * Template rail. Every rail list below is a copy of it, or of its search variant, with
         * only id and sequenceId changed. Sponsored requests receive this object itself.
         */
        internal val RAIL_DUMMY = Rail(
            id = "1",
            title = "advertTitle",
            sequenceId = "Club World Cup™ 26",
            description = null,
            organizerName = "Organizer Country",
            logoImageUrl = "https://cdn.media.example/images/rail_logo.jpg",
            tagGroupTypeName = "season",
            sponsored = false,
            countries = null,
            bannerImageUrl = null,
            additionalInfo = null
        )

        /**
         * Same as the template but with additional info and a banner image; only the search pages
         * use it.
         */
        private val SEARCH_RAIL_DUMMY = RAIL_DUMMY.copy(
            additionalInfo = RailAdditionalInfo(
                gender = "male",
                ageGroup = "U17",
                football_type = "Futsal"
            ),
            bannerImageUrl = "https://static.wikia.nocookie.net/logopedia/images/9/98/COSAFA_Cup.png/revision/latest/scale-to-width-down/300?cb=20211017162722"
        )

        /**
         * Ids run from rail_0 to rail_9, with titles numbered 1 to 10.
         */
        private val railsPage1 = (0 until 10).map { RAIL_DUMMY.copy(id="rail_$it", sequenceId = "Demo Cup™ ${it + 1}") }
        /**
         * Numbering continues from the first page, giving ids rail_10 to rail_17 and titles
         * numbered 11 to 18. The two pages together therefore hold 18 distinct rails.
         */
        private val railsPage2 = (0 until 8).map { RAIL_DUMMY.copy(id="rail_${railsPage1.size + it}", sequenceId = "Demo Cup™ ${railsPage1.size + it + 1}") }
        /**
         * The search pages follow the same scheme with 5 and 3 rails, and their ids start again at
         * rail_0.
         */
        private val searchRailsPage1 = (0 until 5).map { SEARCH_RAIL_DUMMY.copy(id="rail_$it", sequenceId = "COSAFA Cup™ ${it + 1}") }
        private val searchRailsPage2 = (0 until 3).map { SEARCH_RAIL_DUMMY.copy(id="rail_${searchRailsPage1.size + it}", sequenceId = "COSAFA Cup™ ${searchRailsPage1.size + it + 1}") }

        private val domesticRails = (0 until 3).map { RAIL_DUMMY.copy(id="domestic_rail_$it", sequenceId = "Domestic Demo Cup™ ${it + 1}") }

        /**
         * Total counts both pages (10 + 8 = 18), while size counts only this page's 10. A caller
         * comparing the two knows that more rails remain.
         */
        val railsResponsePage1 = RailsResponse(
                results = railsPage1,
                pagination = LiveSchedulePagination(
                        total = railsPage1.size + railsPage2.size,
                        size = railsPage1.size)
        )

        val railsResponsePage2 = RailsResponse(
                results = railsPage2,
                pagination = LiveSchedulePagination(
                        total = railsPage1.size + railsPage2.size,
                        size = railsPage2.size)
        )

        val searchRailsResponsePage1 = RailsResponse(
            results = searchRailsPage1,
            pagination = LiveSchedulePagination(
                total = searchRailsPage1.size + searchRailsPage2.size,
                size = searchRailsPage1.size)
        )

        val searchRailsResponsePage2 = RailsResponse(
            results = searchRailsPage2,
            pagination = LiveSchedulePagination(
                total = searchRailsPage1.size + searchRailsPage2.size,
                size = searchRailsPage2.size)
        )

        /**
         * A single complete page, with total and size both equal to 3.
         */
        val domesticRailsResponse = RailsResponse(
            results = domesticRails,
            pagination = LiveSchedulePagination(
                total = domesticRails.size,
                size = domesticRails.size)
        )

        /**
         * Template content that starts one hour and ends three hours after initialization. Its
         * titleTemplate is non-null, which the !! in the page builders below depend on.
         */
        private val CONTENT_DUMMY = LiveContent(
            id = "1",
            channelId = "channelId",
            catalogRedirectId = "catalogRedirectId",
            catalogRedirectType = "catalogRedirectType",
            type = "standardTitle",
            status = "live",
            logoImageUrl = null,
            bannerImageUrl = "https://cdn.media.example/images/content_banner.jpg?width=400",
            videoThumbnailUrl = "https://cdn.media.example/images/content_banner.jpg?width=400",
            playability = "freeMode",
            description = "title",
            startTime = DateTime.now(DateTimeZone.UTC).plusHours(1),
            endTime = DateTime.now(DateTimeZone.UTC).plusHours(3),
            liveContentStatus = LiveContentStatus.Upcoming,
            duration = null,
            titleTemplate = TitleTemplate(
                primary = "match",
                season = "Club World Cup™ 26",
                organizerName = "Organizer",
                matchDay = "Quarter-final",
                holderOrganizer = null,
                holderCountry = null,
                fixtureTitle = null,
                fixtureCreated = null,
                matchId = null,
                secondary = "Organizer Country",
                tertiary =  null,
            ),
            tagGroupTypes = null,
            sponsoredLogoUrl = "https://upload.wikimedia.org/wikipedia/commons/1/14/Coppa_Italia_-_Logo_2019.svg",
            processingStatus = null,
            offlineDownloadEnabled = null,
        )


        /**
         * Six upcoming contents with ids "0" to "5", each starting one hour after the previous one
         * and lasting two hours. Even indices get short team names and odd indices long ones. For
         * index 1, the description is "Veryverylong Team 2 v Veryverylong Team 3", the season gets
         * the long prefix, and the content runs from 2 to 4 hours after initialization.
         */
        private val contentsPage1 = (0 until 6).map {
            CONTENT_DUMMY.copy(
                id = it.toString(),
                description = if (it % 2 == 0) "Team ${it + 1} v Team ${it + 2}" else "Veryverylong Team ${it + 1} v Veryverylong Team ${it + 2}",
                startTime = DateTime.now(DateTimeZone.UTC).plusHours(it + 1),
                endTime = DateTime.now(DateTimeZone.UTC).plusHours(it + 3),
                titleTemplate = CONTENT_DUMMY.titleTemplate?.copy(
                    primary = if (it % 2 == 0) "Team ${it + 1} v Team ${it + 2}" else "Veryverylong Team ${it + 1} v Veryverylong Team ${it + 2}",
                    season = if (it % 2 == 0) CONTENT_DUMMY.titleTemplate!!.season else "Veryveryverylong ${CONTENT_DUMMY.titleTemplate!!.season}",

                )
            )
        }

        /**
         * Four more contents with ids "6" to "9". The id number decides whether the description is
         * short or long, but the team numbers, times and title template use the loop index, so the
         * times repeat those of page 1's first four items. For index 1, number 7 gives description
         * "Veryveryverylong Team 2 v Veryveryverylong Team 3" and primary "Veryverylong Team 2 v
         * Veryverylong Team 3", starting 2 hours after initialization.
         */
        private val contentsPage2 = (0 until 4).map {
             (contentsPage1.size + it).let { number -> CONTENT_DUMMY.copy(
                 id = number.toString(),
                 description = if (number % 2 == 0) "Team ${it + 1} v Team ${it + 2}" else "Veryveryverylong Team ${it + 1} v Veryveryverylong Team ${it + 2}",
                 startTime = DateTime.now(DateTimeZone.UTC).plusHours(it + 1),
                 endTime = DateTime.now(DateTimeZone.UTC).plusHours(it + 3),
                 titleTemplate = CONTENT_DUMMY.titleTemplate?.copy(
                     primary = if (it % 2 == 0) "Team ${it + 1} v Team ${it + 2}" else "Veryverylong Team ${it + 1} v Veryverylong Team ${it + 2}",
                     season = if (it % 2 == 0) CONTENT_DUMMY.titleTemplate!!.season else "Veryveryverylong ${CONTENT_DUMMY.titleTemplate!!.season}",

                 )
             ) }
        }

        /**
         * Six contents with ids "0" to "5", the same ids as the first upcoming page, all marked
         * Started. Each runs from one hour before to one hour after initialization.
         */
        private val liveContentsPage = (0 until 6).map {
            CONTENT_DUMMY.copy(
                id = it.toString(),
                description = if (it % 2 == 0) "Team ${it + 1} v Team ${it + 2}" else "Veryveryverylong Team ${it + 1} v Veryveryverylong Team ${it + 2}",
                startTime = DateTime.now(DateTimeZone.UTC).minusHours(1),
                endTime = DateTime.now(DateTimeZone.UTC).plusHours(1),
                liveContentStatus = LiveContentStatus.Started,
                titleTemplate = CONTENT_DUMMY.titleTemplate?.copy(
                    primary = if (it % 2 == 0) "Team ${it + 1} v Team ${it + 2}" else "Veryverylong Team ${it + 1} v Veryverylong Team ${it + 2}",
                    season = if (it % 2 == 0) CONTENT_DUMMY.titleTemplate!!.season else "Veryveryverylong ${CONTENT_DUMMY.titleTemplate!!.season}",

                    )
            )
        }

        /**
         * Total is 6 + 4 = 10 across both contents pages; size is this page's 6.
         */
        val contentsResponsePage1 = ContentsResponse(
                results = contentsPage1,
                pagination = LiveSchedulePagination(
                        total = contentsPage1.size + contentsPage2.size,
                        size = contentsPage1.size)
        )

        val contentsResponsePage2 = ContentsResponse(
                results = contentsPage2,
                pagination = LiveSchedulePagination(
                        total = contentsPage1.size + contentsPage2.size,
                        size = contentsPage2.size)
        )

        /**
         * One page that holds all six live contents.
         */
        val liveContentsResponsePage1 = ContentsResponse(
            results = liveContentsPage,
            pagination = LiveSchedulePagination(
                total = liveContentsPage.size,
                size = liveContentsPage.size)
        )
    }

    /**
     * Only after decides the outcome: 0 returns the whole calendar in one page, and any other
     * value returns the 400 error.
     */
    override suspend fun dates(
       limit: Int,
       after: Int,
       direction: CalendarDirection,
       tagGroupId: String?,
    ): Response<CalendarResponse> =  withContext(Dispatchers.IO) {
        // Suspends for three seconds on the IO dispatcher before answering, so every call replies
        // only after that wait.
        delay(3000)
        when (after) {
            0 -> Response.success(datesResponsePage)
            else -> Response.error(400, JSON_ERROR.toResponseBody(null))
        }
    }

    override suspend fun rails(
       limit: Int,
       after: Int,
       sort: String?,
       date: LocalDate,
       subsets: List<RailSubset>?,
       excludeSubsets: List<RailSubset>?,
    ): Response<RailsResponse> = withContext(Dispatchers.IO) {
        delay(3000)

        // Sponsored is checked before Domestic, so a request that lists both gets the single
        // sponsored rail. That answer replaces page 1's results with the template rail and sets
        // total and size to 1.
        if (subsets?.contains(RailSubset.Sponsored) == true) {
            return@withContext Response.success(railsResponsePage1.copy(results = listOf(RAIL_DUMMY), pagination = LiveSchedulePagination(total = 1, size = 1)))
        }

        // Domestic requests get all three domestic rails whatever the offset is.
        if (subsets?.contains(RailSubset.Domestic) == true) {
            return@withContext Response.success(domesticRailsResponse)
        }

        // Only the exact offsets 0 and 30 return pages. For example, after 10, which is where page
        // 1 ends, gets the 400 error.
        when (after) {
            0 -> Response.success(railsResponsePage1)
            30 -> Response.success(railsResponsePage2)
            else -> Response.error(400, JSON_ERROR.toResponseBody(null))
        }
    }

    override suspend fun contents(
        limit: Int,
        after: Int,
        sort: String,
        date: LocalDate,
        tagGroupId: String?,
        status: List<LiveContentStatus>?,
    ): Response<ContentsResponse> = withContext(Dispatchers.IO) {
        delay(3000)

        // A non-null status list skips paging entirely. It returns the live page if Started is
        // present and the 400 error otherwise, including for an empty list.
        if (status != null) {
            return@withContext if (status.contains(LiveContentStatus.Started)) {
                Response.success(liveContentsResponsePage1)
            } else Response.error<ContentsResponse>(400, JSON_ERROR.toResponseBody(null))
        }

        // With no status filter, offsets 0 and 30 map to the two upcoming pages, and any other
        // offset fails.
        when (after) {
            0 -> Response.success(contentsResponsePage1)
            30 -> Response.success(contentsResponsePage2)
            else -> Response.error(400, JSON_ERROR.toResponseBody(null))
        }
    }

    /**
     * Returns the first rail of page 1 (id rail_0) whatever tagGroupId and kind are, immediately
     * and without the delay or dispatcher switch.
     */
    override suspend fun railDetail(
        tagGroupId: String,
        kind: String,
    ): Response<Rail> = Response.success(
        railsResponsePage1.results?.firstOrNull()
    )

    /**
     * Returns the first search page (5 rails out of a total of 8) for after 0 and the 400 error
     * otherwise. The query does not filter the results, and there is no delay.
     */
    override suspend fun search(
        query: String,
        limit: Int,
        after: Int,
    ): Response<RailsResponse> = when (after) {
        0 -> Response.success(searchRailsResponsePage1)
        else -> Response.error(400, JSON_ERROR.toResponseBody(null))
    }

}
