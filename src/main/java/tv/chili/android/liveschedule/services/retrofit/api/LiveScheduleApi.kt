/*
 * Declares the Retrofit endpoints of the live schedule backend, together with the Gson serializers
 * and query-string converters they rely on. Each endpoint is a suspend function that returns a
 * Retrofit Response, so a non-2xx status comes back as a response to inspect rather than as an
 * exception. Paging goes through the after and limit parameters, and Retrofit leaves out any query
 * parameter whose value is null. DateTime arguments become query strings through
 * dateTimeQueryConverter once DateTimeConverterFactory is registered.
 */
package tv.chili.android.liveschedule.services.retrofit.api

import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.LiveContentCategory
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.CalendarResponse
import tv.chili.android.liveschedule.services.retrofit.api.models.ContentsResponse
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.services.retrofit.api.models.RailsResponse

/**
 * API contract to the LiveSchedule backend
 */
interface LiveScheduleApi {

    /**
     * date defaults to midnight, in the device zone, seven days before today, and it is recomputed
     * on each call. direction defaults to the future value.
     */
    @GET("api/v2/rails/calendar")
    suspend fun calendar(
        @Query("after") after: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("category") category: String = LiveContentCategory.LiveStream.type,
        @Query("date") date: DateTime = LocalDate.now().minusDays(7).toDateTimeAtStartOfDay(),
        @Query("direction") direction: String = CalendarDirection.Future.direction,
        @Query("tagGroupId") tagGroupId: String? = null
    ): Response<CalendarResponse>

    /**
     * Unlike calendar, this endpoint has no default for date, so callers must pass one. The status
     * argument is sent under the statuses key.
     */
    @GET("api/v2/rails/contents")
    suspend fun contents(
        @Query("after") after: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("date") date: DateTime,
        @Query("orderBy") orderBy: String? = null,
        @Query("category") category: String = LiveContentCategory.LiveStream.type,
        @Query("statuses") status: String? = null,
        @Query("tagGroupId") tagGroupId: String? = null
    ): Response<ContentsResponse>

    /**
     * The details query is fixed in the path with its comma already percent-encoded, and kind
     * defaults to season. So railDetail(id) fetches the season rail for that tag group id.
     */
    @GET("api/v2/kinds/{kind_name}/rails/{tag_group_id}?details=title%2Csubtitle")
    suspend fun railDetail(
        @Path("tag_group_id") tagGroupId: String,
        @Path("kind_name") kind: String = "season",
        @Query("contentCategory") category: String = LiveContentCategory.LiveStream.type
    ): Response<Rail>

    /**
     * subsets and excludeSubsets each take a single preformatted string; passing null leaves that
     * parameter out of the request.
     */
    @GET("api/v2/kinds/{kind_name}/rails")
    suspend fun rails(
        @Path("kind_name") kind: String = "season",
        @Query("after") after: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("date") date: DateTime,
        @Query("orderBy") orderBy: String? = null,
        @Query("subsets") subsets: String? = null,
        @Query("excludeSubsets") excludeSubsets: String? = null,
        @Query("contentCategory") category: String = LiveContentCategory.LiveStream.type
    ): Response<RailsResponse>

    /**
     * kinds defaults to season and team sent as one comma-separated value, and date and direction
     * use the same defaults as calendar.
     */
    @GET("api/v2/rails/search")
    suspend fun search(
        @Query("after") after: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("query") query: String,
        @Query("date") date: DateTime = LocalDate.now().minusDays(7).toDateTimeAtStartOfDay(),
        @Query("direction") direction: String = CalendarDirection.Future.direction,
        @Query("kinds") kinds: String = "season,team",
        @Query("contentCategory") category: String = LiveContentCategory.LiveStream.type
    ): Response<RailsResponse>

    companion object {

        // The date is given the current wall-clock time in the default zone and then shifted to
        // UTC, so the printed day can differ from the input. For example, in UTC+2 at 01:00 the
        // output carries 23:00 on the previous day.
        val localDateSerializer: JsonSerializer<LocalDate> = JsonSerializer { date, _, _ ->
            JsonPrimitive(ISODateTimeFormat.dateTime().print(date.toDateTimeAtCurrentTime().withZone(DateTimeZone.UTC)))
        }

        // If the string cannot be parsed, the failure is logged as a warning and today's date is
        // returned instead, so a malformed value does not abort deserialization of the surrounding
        // object.
        val localDateDeserializer = JsonDeserializer<LocalDate> { json, _, _ ->
            try {
                LocalDate.parse(json.asString)
            } catch (e: Exception) {
                Timber.w("Failed to parse LocalDate from: ${json.asString}, using today's date as fallback", e)
                LocalDate.now()
            }
        }

        // This serializer and the ones after it each write a domain value as the string code it
        // carries; a SortOption, for instance, becomes its rails field.
        val sortOptionSerializer: JsonSerializer<SortOption> = JsonSerializer { option, _, _ ->
            JsonPrimitive(option.rails)
        }

        val railSubsetSerializer: JsonSerializer<RailSubset> = JsonSerializer { subset, _, _ ->
            JsonPrimitive(subset.subset)
        }

        val liveContentStatusSerializer: JsonSerializer<LiveContentStatus> = JsonSerializer { status, _, _ ->
            JsonPrimitive(status.status)
        }

        val calendarDirectionSerializer: JsonSerializer<CalendarDirection> = JsonSerializer { direction, _, _ ->
            JsonPrimitive(direction.direction)
        }

        val liveContentCategorySerializer: JsonSerializer<LiveContentCategory> = JsonSerializer { category, _, _ ->
            JsonPrimitive(category.type)
        }

        // A new SimpleDateFormat is created on every call, so no formatter instance is shared
        // between threads. The output uses the default locale.
        val dateQueryConverter = Converter<Date, String> { date ->
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }

        // The formatter prints only the instant in millis, so the DateTime's own zone is dropped.
        // The text is rendered in the formatter's default zone with an offset such as +02:00.
        val dateTimeQueryConverter = Converter<DateTime, String> { dateTime ->
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").print(dateTime.millis)
        }

        // Formats Date query parameters with dateQueryConverter
        class DateConverterFactory : Converter.Factory() {
            /**
             * Returning null for any type other than Date lets Retrofit move on to the next
             * registered factory.
             */
            override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                if (type == Date::class.java) dateQueryConverter
                else null
        }

        // Formats DateTime query parameters with dateTimeQueryConverter
        class DateTimeConverterFactory : Converter.Factory() {
            /**
             * Only DateTime parameters are claimed; for every other type this returns null, and
             * Retrofit falls back to the other factories or toString.
             */
            override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                if (type == DateTime::class.java) dateTimeQueryConverter
                else null
        }
    }
}
