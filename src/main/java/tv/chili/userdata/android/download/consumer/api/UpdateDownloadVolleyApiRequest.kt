/*
 * Defines a Volley PUT request that updates one download, addressed by its ID in the URL path. The
 * request body is the given ApiDownloadModel serialized as UTF-8 JSON. Volley calls getBody and
 * getBodyContentType when it sends the request. The response type is Void?, so the result listener
 * gets no parsed model.
 */
package tv.chili.userdata.android.download.consumer.api

import com.android.volley.Request
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.UnsupportedEncodingException
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.ApiDownloadModel

class UpdateDownloadVolleyApiRequest(
        private val apiDownloadModel: ApiDownloadModel,
        downloadID: String,
        resultListener: VolleyResponseListener<Void?>,
        apiErrorListener: ApiErrorListener,
        environmentProvider: AbstractRequest.EnvironmentProvider,
        configuration: Configuration
) : AbstractRequest<Void?>(
        Request.Method.PUT,
        emptyMap(),
        composeUri(configuration.androidChiliApiBaseUrl, downloadID),
        resultListener,
        apiErrorListener,
        environmentProvider,
        configuration,
        API_VERSION
) {

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<Void?>() {}
    }

    override fun getBody(): ByteArray? {
        // Stays null if serialization fails; the error is then only logged and getBody returns
        // null.
        var requestBody: ByteArray? = null
        val objectMapper = AbstractRequest.buildSerializationMapper()
        try {
            // Serializes to a JSON string first, then encodes it as UTF-8 to match the charset
            // declared in getBodyContentType.
            requestBody = objectMapper.writeValueAsString(apiDownloadModel).toByteArray(charset("utf-8"))
        } catch (ex: JsonProcessingException) {
            Timber.e(ex, "Jackson could not serialize the object to JSON.")
        } catch (ex: UnsupportedEncodingException) {
            Timber.e(ex, "UTF-8 encoding not supported.")
        }
        return requestBody
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        const val TAG = "download_create"
        private const val API_VERSION = "1.1"
        private const val DOWNLOAD_API_PATH = "download"

        /**
         * Yields the base URL followed by room-of-requirement/api/v1/download/ and the download
         * ID. For example, ID abc gives …/download/abc.
         */
        private fun composeUri(apiBasePath: String, downloadID: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("room-of-requirement/api/v1")
            builder.appendPath(DOWNLOAD_API_PATH)
            builder.appendPath(downloadID)
            return builder.build()
        }
    }
}
