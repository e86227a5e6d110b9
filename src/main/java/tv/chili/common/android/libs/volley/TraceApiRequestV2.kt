/*
 * Posts an event that the caller has already serialized to JSON, unchanged, to a caller-chosen
 * path under the configured base URL. It declares TraceResponse as the response type. Every
 * instance sends X-Chili-Server-Mode set to development as an extra header. The body is rebuilt
 * from the stored string on each getBody call.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.datatype.joda.JodaModule
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.TraceResponse
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * analyticsApiPath is appended to the base URL as a single step while the superclass constructor
 * arguments are evaluated.
 */
class TraceApiRequestV2(
    private val jsonEvent: String,
    analyticsApiPath: String,
    resultListener: VolleyResponseListener<TraceResponse>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<TraceResponse>(
    Request.Method.POST,
    mapOf("X-Chili-Server-Mode" to "development"),
    UriBuilder(configuration.androidChiliApiBaseUrl).appendPath(analyticsApiPath).build(),
    resultListener, errorListener, environmentProvider, configuration, "1.0"
) {

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<TraceResponse>() {}
    }

    override fun getBody(): ByteArray? {
        val mapper = AbstractRequest.buildSerializationMapper()
        mapper.registerModule(JodaModule())

        try {
            // The raw event is logged at debug level each time the body is produced.
            Timber.d("TRACE: $jsonEvent")
            // No validation happens here, so the caller must pass well-formed JSON.
            return jsonEvent.toByteArray(Charset.forName("utf-8"))
        } catch (exception: JsonProcessingException) {
            Timber.e("Jackson could not serialize the object to JSON.", exception)
        } catch (exception: UnsupportedEncodingException) {
            Timber.e("UTF-8 encoding not supported.", exception)
        }

        // Reached only after a caught exception, in which case the request has no body.
        return null
    }

    override fun getBodyContentType(): String {
        // This content type has no charset parameter, although getBody encodes the bytes as UTF-8.
        return "application/json"
    }
}
