/*
 * Builds Retrofit service implementations that share one Gson setup for turning JSON into objects
 * and back. Joda DateTime values are written as ISO-8601 text in UTC and read back with Joda's ISO
 * parser, and TitleKind values use that type's own deserializer. createService assembles a
 * Retrofit instance around the caller's base URL and HTTP client, places any extra converter
 * factories ahead of Gson, and returns the created service.
 */
package tv.chili.services.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

import okhttp3.OkHttpClient

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import tv.chili.services.data.contentdetails.TitleKind

object ApiBuilder {
    /**
     * Shifts the time to UTC before printing, so 12:00 at +02:00 is written as 10:00:00.000Z on
     * the same date.
     */
    val dateTimeSerializer = JsonSerializer<DateTime> { time, _, _ ->
            JsonPrimitive(ISODateTimeFormat.dateTime().print(time.withZone(DateTimeZone.UTC)))
        }

    /**
     * Reads the element as text and parses it with Joda's ISO parser, which accepts both date-only
     * and full date-time forms.
     */
    val dateTimeDeserializer = JsonDeserializer<DateTime> { element, _, _ ->
            ISODateTimeFormat.dateTimeParser().parseDateTime(element.asString)
        }

    /**
     * The date format applies only to java.util.Date fields, while DateTime fields go through the
     * two adapters above.
     */
    private var defaultGson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapter(DateTime::class.java, dateTimeSerializer)
        .registerTypeAdapter(DateTime::class.java, dateTimeDeserializer)
        .registerTypeAdapter(TitleKind::class.java, TitleKind.titleKindDeserializer)
        .create()

    fun <T> createService(baseUrl: String,
                           service: Class<T>,
                           client: OkHttpClient,
                           isAccessTokenMandatory: Boolean = false,
                           gson: Gson = defaultGson,
                           additionalConverterFactories: List<Converter.Factory>? = null,
    ): T {
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
        // Retrofit tries converter factories in the order they were added, so these extra ones get
        // the first chance at a type before Gson, which accepts nearly any type.
        additionalConverterFactories?.forEach {
            converterFactory ->
            retrofit.addConverterFactory(converterFactory)
        }
        return retrofit
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(service)
    }


}
