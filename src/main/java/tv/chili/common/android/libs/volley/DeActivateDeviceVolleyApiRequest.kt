/*
 * Sends a Volley DELETE to the users/me devices path for one device id. The path is built in
 * composeUri before the superclass constructor runs. The response type is Void, matching the Void?
 * listener, and the request declares a JSON body content type.
 */
package tv.chili.common.android.libs.volley

import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

class DeActivateDeviceVolleyApiRequest(deviceId: String, resultListener: VolleyResponseListener<Void?>, errorListener: ApiErrorListener, environmentProvider: EnvironmentProvider, configuration: Configuration) : AbstractRequest<Void>(Method.DELETE,
    composeUri(configuration.androidChiliApiBaseUrl, deviceId), resultListener, errorListener, environmentProvider,
    configuration,
    "1.0"
) {
    protected override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<Void>() {}
    }
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        const val TAG: String = "deactivate_user_device"
        private const val DEVICES_API_PATH = "devices"
        private const val DEVICES_USERS_API_PATH = "users"

        private const val DEVICES_ME_API_PATH = "me"
        /**
         * For device id d42 the result is the base URL followed by
         * gatekeeper/api/v1/users/me/devices/d42.
         */
        private fun composeUri(apiBasePath: String, deviceId: String): String {
            val uriBuilder = UriBuilder(
                apiBasePath
            )
            uriBuilder.appendPath("gatekeeper/api/v1")
            uriBuilder.appendPath(DEVICES_USERS_API_PATH)
            uriBuilder.appendPath(DEVICES_ME_API_PATH)
            uriBuilder.appendPath(DEVICES_API_PATH)
            uriBuilder.appendPath(deviceId)
            return uriBuilder.build()
        }
    }

    init {
        // Unlike the other requests, TAG here is public, so other code can refer to this tag
        // string.
        tag = TAG
    }
}
