/*
 * Implements ArchiveRepositoryContract entirely from fixed in-memory values, so every call returns
 * at once and wraps its data in a Retrofit Response. Request parameters are ignored, except kind
 * in getTags, which picks either the tournaments list or the stages list, or else answers with a
 * 404 error. The search reply and getTotalCount share TOTAL_COUNT, so the totals they report
 * always agree. The same list and model instances are handed out on every call; only getTotalCount
 * builds a new object each time.
 */
package tv.chili.catalog.android.archive.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import tv.chili.catalog.android.services.retrofit.models.CountModel
import tv.chili.catalog.android.services.retrofit.models.FilterModel
import tv.chili.catalog.android.services.retrofit.models.KindModel
import tv.chili.catalog.android.services.retrofit.models.PaginationModel
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.catalog.android.services.retrofit.models.TagGroupModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class ArchiveLocalRepository : ArchiveRepositoryContract {

    companion object {
        /**
         * Used as both the pagination total and the pagination count in _search, and as the value
         * getTotalCount returns, so all three report 1234; it is public so other code can compare
         * against it.
         */
        const val TOTAL_COUNT = 1234

        /**
         * Error body getTags sends, with an application/json media type, when kind is neither
         * "tournaments" nor "stages".
         */
        private const val JSON_ERROR = "{key=[GENERIC_ERROR]}"
    }

    /**
     * A getter reads _search on access, after every initialiser has run, even though _search is
     * declared further down; it returns the very instance getSearch wraps.
     */
    val search: SearchModel get() = _search

    /**
     * Returned unchanged by getTags("tournaments"), whatever filters holds: 22 entries ordered by
     * descending year in their labels, some with a count of 0.
     */
    private val tournaments = listOf(
        FilterModel(
            id = "FIFA_WORLD_CUP_QATAR_2022",
            name = "FIFA_WORLD_CUP_QATAR_2022",
            label = "FIFA WORLD CUP QATAR 2022\u2122",
            count = 5
        ),
        FilterModel(
            id = "2018_FIFA_WORLD_CUP_RUSSIA",
            name = "2018_FIFA_WORLD_CUP_RUSSIA",
            label = "2018 FIFA WORLD CUP RUSSIA\u2122",
            count = 2
        ),
        FilterModel(
            id = "2014_FIFA_WORLD_CUP_BRAZIL",
            name = "2014_FIFA_WORLD_CUP_BRAZIL",
            label = "2014 FIFA WORLD CUP BRAZIL\u2122",
            count = 0
        ),
        FilterModel(
            id = "2010_FIFA_WORLD_CUP_SOUTH",
            name = "2010_FIFA_WORLD_CUP_SOUTH_AFRICA",
            label = "2010 FIFA WORLD CUP SOUTH AFRICA\u2122",
            count = 5
        ),
        FilterModel(
            id = "2006_FIFA_WORLD_CUP_GERMANY",
            name = "2006_FIFA_WORLD_CUP_GERMANY",
            label = "2006 FIFA WORLD CUP GERMANY\u2122",
            count = 26
        ),
        FilterModel(
            id = "2002_FIFA_WORLD_CUP_KOREA_JAPAN",
            name = "2002_FIFA_WORLD_CUP_KOREA_JAPAN",
            label = "2002 FIFA WORLD CUP KOREA/JAPAN\u2122",
            count = 5
        ),
        FilterModel(
            id = "1998_FIFA_WORLD_CUP_FRANCE",
            name = "1998_FIFA_WORLD_CUP_FRANCE",
            label = "1998 FIFA WORLD CUP FRANCE\u2122",
            count = 0
        ),
        FilterModel(
            id = "1994_FIFA_WORLD_CUP_USA",
            name = "1994_FIFA_WORLD_CUP_USA",
            label = "1994 FIFA WORLD CUP USA\u2122",
            count = 8
        ),
        FilterModel(
            id = "1990_FIFA_WORLD_CUP_ITALY",
            name = "1990_FIFA_WORLD_CUP_ITALY",
            label = "1990 FIFA WORLD CUP ITALY\u2122",
            count = 10
        ),
        FilterModel(
            id = "1986_FIFA_WORLD_CUP_MEXICO",
            name = "1986_FIFA_WORLD_CUP_MEXICO",
            label = "1986 FIFA WORLD CUP MEXICO\u2122",
            count = 5
        ),
        FilterModel(
            id = "1982_FIFA_WORLD_CUP_SPAIN",
            name = "1982_FIFA_WORLD_CUP_SPAIN",
            label = "1982 FIFA WORLD CUP SPAIN\u2122",
            count = 5
        ),
        FilterModel(
            id = "1978_FIFA_WORLD_CUP_ARGENTINA",
            name = "1978_FIFA_WORLD_CUP_ARGENTINA",
            label = "1978 FIFA WORLD CUP ARGENTINA\u2122",
            count = 5
        ),
        FilterModel(
            id = "1974_FIFA_WORLD_CUP_GERMANY",
            name = "1974_FIFA_WORLD_CUP_GERMANY",
            label = "1974 FIFA WORLD CUP GERMANY\u2122",
            count = 15
        ),
        FilterModel(
            id = "1970_FIFA_WORLD_CUP_MEXICO",
            name = "1970_FIFA_WORLD_CUP_MEXICO",
            label = "1970 FIFA WORLD CUP MEXICO\u2122",
            count = 5
        ),
        FilterModel(
            id = "1966_FIFA_WORLD_CUP_ENGLAND",
            name = "1966_FIFA_WORLD_CUP_ENGLAND",
            label = "1966 FIFA WORLD CUP ENGLAND\u2122",
            count = 5
        ),
        FilterModel(
            id = "1962_FIFA_WORLD_CUP_CHILE",
            name = "1962_FIFA_WORLD_CUP_CHILE",
            label = "1962 FIFA WORLD CUP CHILE\u2122",
            count = 5
        ),
        FilterModel(
            id = "1958_FIFA_WORLD_CUP_SWEDEN",
            name = "1958_FIFA_WORLD_CUP_SWEDEN",
            label = "1958 FIFA WORLD CUP SWEDEN\u2122",
            count = 5
        ),
        FilterModel(
            id = "1954_FIFA_WORLD_CUP_SWITZERLAND",
            name = "1954_FIFA_WORLD_CUP_SWITZERLAND",
            label = "1954 FIFA WORLD CUP SWITZERLAND\u2122",
            count = 5
        ),
        FilterModel(
            id = "1950_FIFA_WORLD_CUP_BRAZIL",
            name = "1950_FIFA_WORLD_CUP_BRAZIL",
            label = "1950 FIFA WORLD CUP BRAZIL\u2122",
            count = 5
        ),
        FilterModel(
            id = "1938_FIFA_WORLD_CUP_FRANCE",
            name = "1938_FIFA_WORLD_CUP_FRANCE",
            label = "1938 FIFA WORLD CUP FRANCE\u2122",
            count = 5
        ),
        FilterModel(
            id = "1934_FIFA_WORLD_CUP_ITALY",
            name = "1934_FIFA_WORLD_CUP_ITALY",
            label = "1934 FIFA WORLD CUP ITALY\u2122",
            count = 5
        ),
        FilterModel(
            id = "1930_FIFA_WORLD_CUP_URUGUAY",
            name = "1930_FIFA_WORLD_CUP_URUGUAY",
            label = "1930 FIFA WORLD CUP URUGUAY\u2122",
            count = 5
        )
    )

    /**
     * Returned by getTags("stages"): 9 entries reusing tournament ids but with their own counts,
     * e.g. the 1970 id has 15 here and 5 in tournaments.
     */
    private val stages = listOf(
        FilterModel(
            id = "1970_FIFA_WORLD_CUP_MEXICO",
            name = "1970_FIFA_WORLD_CUP_MEXICO",
            label = "1970 FIFA WORLD CUP MEXICO\u2122",
            count = 15
        ),
        FilterModel(
            id = "1966_FIFA_WORLD_CUP_ENGLAND",
            name = "1966_FIFA_WORLD_CUP_ENGLAND",
            label = "1966 FIFA WORLD CUP ENGLAND\u2122",
            count = 0
        ),
        FilterModel(
            id = "1962_FIFA_WORLD_CUP_CHILE",
            name = "1962_FIFA_WORLD_CUP_CHILE",
            label = "1962 FIFA WORLD CUP CHILE\u2122",
            count = 26
        ),
        FilterModel(
            id = "1958_FIFA_WORLD_CUP_SWEDEN",
            name = "1958_FIFA_WORLD_CUP_SWEDEN",
            label = "1958 FIFA WORLD CUP SWEDEN\u2122",
            count = 0
        ),
        FilterModel(
            id = "1954_FIFA_WORLD_CUP_SWITZERLAND",
            name = "1954_FIFA_WORLD_CUP_SWITZERLAND",
            label = "1954 FIFA WORLD CUP SWITZERLAND\u2122",
            count = 2
        ),
        FilterModel(
            id = "1950_FIFA_WORLD_CUP_BRAZIL",
            name = "1950_FIFA_WORLD_CUP_BRAZIL",
            label = "1950 FIFA WORLD CUP BRAZIL\u2122",
            count = 8
        ),
        FilterModel(
            id = "1938_FIFA_WORLD_CUP_FRANCE",
            name = "1938_FIFA_WORLD_CUP_FRANCE",
            label = "1938 FIFA WORLD CUP FRANCE\u2122",
            count = 5
        ),
        FilterModel(
            id = "1934_FIFA_WORLD_CUP_ITALY",
            name = "1934_FIFA_WORLD_CUP_ITALY",
            label = "1934 FIFA WORLD CUP ITALY\u2122",
            count = 17
        ),
        FilterModel(
            id = "1930_FIFA_WORLD_CUP_URUGUAY",
            name = "1930_FIFA_WORLD_CUP_URUGUAY",
            label = "1930 FIFA WORLD CUP URUGUAY\u2122",
            count = 5
        )
    )
    /**
     * The only search reply: pagination reports 1234 for both total and count, while results hold
     * a single item. Because getSearch ignores query, limit and after, every page a caller asks
     * for holds that same item.
     */
    private val _search = SearchModel(
        pagination = PaginationModel(
            total = TOTAL_COUNT,
            count = TOTAL_COUNT
        ),
        results = listOf(
            NewBrowsableItem(
                id = "1", type = "MOVIE", catalogRedirectType = "MOVIE", title = "Test Movie"
            )
        )
    )

    /**
     * Three tag groups, each with a count and a list of hit ids, returned by getTagGroups;
     * PaginationModel() relies on that model's defaults, unlike the explicit totals in _search.
     */
    private val tagGroups: TagGroupModel =
        TagGroupModel(
            pagination = PaginationModel(),
            results = listOf(
                FilterModel(
                    id = "video-type:highlights-fifa-archive-project",
                    name = "highlights-fifa-archive-project",
                    label = "Highlights",
                    count = 1848,
                    hits = listOf("3IFBxv7yOP13m8kLkBAWvE")
                ),
                FilterModel(
                    id = "video-type:player-awards-fifa-plus-archive-project-collections",
                    name = "player-awards-fifa-plus-archive-project-collections",
                    label = "Awards",
                    count = 188,
                    hits = listOf("3IFBxv7yOP13m8kLkBAWvE")
                ),
                FilterModel(
                    id = "stage:third-place-match",
                    name = "third-place-match",
                    label = "Third Place Match",
                    count = 187,
                    hits = listOf("7195","259703","283885","3479","676")
                )
            )
        )


    /**
     * Matches kind exactly and case-sensitively. Any other value gets Response.error with code
     * 404, whose body() is null and whose errorBody() carries JSON_ERROR, so callers must check
     * isSuccessful before reading the list.
     */
    override suspend fun getTags(kind: String, filters: String?): Response<List<FilterModel>> {
        return when(kind) {
            "tournaments" -> Response.success(tournaments)
            "stages" -> Response.success(stages)
            else -> Response.error(404, JSON_ERROR.toResponseBody("application/json".toMediaTypeOrNull()))
        }
    }

    /**
     * Ignores only and always succeeds with the same tagGroups instance.
     */
    override suspend fun getTagGroups(only: String?): Response<TagGroupModel> {
        return Response.success(tagGroups)
    }

    /**
     * Has no suspension point and ignores every argument, so each call succeeds at once with
     * _search, the object the search property also exposes.
     */
    override suspend fun getSearch(
        query: String,
        limit: Int,
        after: Int,
        filters: String?,
        orderBy: String?,
        defaultShowcaseId: String?
    ): Response<SearchModel> = Response.success(_search)

    /**
     * Ignores filters and excludeFutureDates; a new CountModel is built on each call, but it
     * always holds TOTAL_COUNT.
     */
    override suspend fun getTotalCount(filters: String?, excludeFutureDates: Boolean): Response<CountModel> {
        return Response.success(CountModel(TOTAL_COUNT))
    }

    /**
     * Succeeds with an empty list rather than an error, so for any subset, callers see a
     * successful reply listing no kinds.
     */
    override suspend fun getKinds(subset: String?): Response<List<KindModel>> {
        return Response.success(listOf())
    }
}
