package tv.chili.userdata.android.download.consumer.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.ApiDownloadModel

/**
 * This class is a simple Volley request that creates a download.
 *
 * @param apiDownloadModel: The download entity sent as the request body.
 * @param resultListener: The listener for the outcome.
 * @param apiErrorListener: The listener to call in case of error.
 * @param environmentProvider: The EnvironmentProvider that has to be used.
 * @param configuration: The Configuration instance with the needed data.
 */
internal class CreateDownloadVolleyApiRequest(private val apiDownloadModel: ApiDownloadModel,
                                              resultListener: VolleyResponseListener<JacksonApiObject>,
                                              apiErrorListener: ApiErrorListener,
                                              environmentProvider: EnvironmentProvider,
                                              configuration: Configuration):
        AbstractRequest<JacksonApiObject>(
                Method.POST,
                emptyMap(),
                composeUri(configuration.androidChiliApiBaseUrl),
                resultListener,
                apiErrorListener,
                environmentProvider,
                configuration,
                "1.1") {

    companion object {

        /**
         * TAG to identify the request, useful during cancellations of the request.
         */
        const val TAG = "download_create"
        private const val DOWNLOAD_API_PATH = "download"

        /**
         * This method aims to compose the final URI to which the request will be sent.
         *
         * @param apiBasePath: The selected API destination
         *
         * @return The composed final URI.
         */
        private fun composeUri(apiBasePath: String): String {
            // Begins composing the final URI

            val builder = UriBuilder(apiBasePath)
            // Segments are appended in call order, so the target ends in
            // "room-of-requirement/api/v1/download" under the configured base URL.
            builder.appendPath("room-of-requirement/api/v1")
            builder.appendPath(DOWNLOAD_API_PATH)

            return builder.build()
        }
    }

    /**
     * Serializes apiDownloadModel with the mapper from buildSerializationMapper and encodes it as
     * UTF-8. On a serialization failure the error is logged and null is returned. Volley writes no
     * body for a null return, so the POST still goes out, empty.
     */
    override fun getBody(): ByteArray? {
        val mapper: ObjectMapper = buildSerializationMapper()
        return try {
            val writerWithDefaultPrettyPrinter = mapper.writeValueAsString(apiDownloadModel)
            val charset = Charset.forName("utf-8")
            writerWithDefaultPrettyPrinter.toByteArray(charset)
        } catch (jpe: JsonProcessingException) {
            Timber.e(jpe, "Jackson could not serialize the object to JSON.")
            null
        } catch (ex: UnsupportedEncodingException) {
            Timber.e(ex, "UTF-8 encoding not supported.")
            null
        }
    }

    /**
     * Must stay in step with the UTF-8 encoding used in getBody.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * The anonymous subclass keeps JacksonApiObject as the generic argument at runtime, which
     * Jackson needs to pick the target type.
     */
    override fun getResponseType(): TypeReference<JacksonApiObject> {
        return object : TypeReference<JacksonApiObject>() {}
    }
}
