/*
 * Describes a GET request that fetches the signed-in user's device list and expects it back as a
 * List of Device. Its URI is built once by composeUri in the companion, during the superclass
 * constructor call. The body is left to the superclass because this class does not override
 * getBody.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.Device
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

class ReadActivateDevicesVolleyApiRequest(
    resultListener: VolleyResponseListener<List<Device>>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration,
) : AbstractRequest<List<Device>>(
    Request.Method.GET,
    composeUri(configuration.androidChiliApiBaseUrl),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.0",
) {

    /**
     * The TypeReference keeps the List element type, which a plain class literal would lose to
     * erasure.
     */
    override fun getResponseType(): TypeReference<*> = object : TypeReference<List<Device>>() {}

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    init {
        tag = TAG
    }

    companion object {

        private const val DEVICES_ME_API_PATH = "me"
        private const val DEVICES_USERS_API_PATH = "users"
        private const val DEVICES_API_PATH = "devices"

        /**
         * Public, unlike the other constants, so callers can cancel these requests by this tag.
         */
        const val TAG = "create_user_device"

        private fun composeUri(apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("gatekeeper/api/v1")
            builder.appendPath(DEVICES_USERS_API_PATH)
            builder.appendPath(DEVICES_ME_API_PATH)
            builder.appendPath(DEVICES_API_PATH)
            return builder.build()
        }
    }
}
