/*
 * Builds Retrofit service proxies over an OkHttpClient that the caller passes in, with Gson as the
 * last converter. The shared default Gson writes and reads Joda DateTime as ISO-8601 text through
 * the serializer pair. Date values use the fixed pattern, which has no zone.
 */
package tv.chili.common.android.libs.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import javax.inject.Named
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiBuilder {
    /**
     * Converts to UTC before printing, so 12:00 at +02:00 is written as 10:00:00.000Z.
     */
    val dateTimeSerializer =
        JsonSerializer<DateTime> { time, _, _ ->
            JsonPrimitive(ISODateTimeFormat.dateTime().print(time.withZone(DateTimeZone.UTC)))
        }
    val dateTimeDeserializer =
        JsonDeserializer<DateTime> { element, _, _ ->
            val parser = ISODateTimeFormat.dateTimeParser()
            // dateTimeParser also accepts partial ISO forms, such as a date with no time part.
            parser.parseDateTime(element.asString)
        }
    private var defaultGson =
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .registerTypeAdapter(DateTime::class.java, dateTimeSerializer)
            .registerTypeAdapter(DateTime::class.java, dateTimeDeserializer)
            .create()

     fun <T> createService(
        baseUrl: String,
        service: Class<T>,
        @Named("standardClient") client: OkHttpClient,
        isAccessTokenMandatory: Boolean = false,
        gson: Gson = defaultGson,
        additionalConverterFactories: List<Converter.Factory>? = null
    ): T {

        val retrofitBuilder =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)

        // These factories must go before Gson because Retrofit asks converters in order and Gson
        // accepts any type. A factory added after it would never be reached.
        additionalConverterFactories?.forEach {
            retrofitBuilder.addConverterFactory(it)
        }

        val retrofit =
            retrofitBuilder
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        return retrofit.create(service)
    }
}
