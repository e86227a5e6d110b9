package tv.chili.userdata.android.download.consumer.api

import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.AbstractRequest.EnvironmentProvider
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.InputStreamAbstractRequest

/**
 * This class is intended to download byte array data from server.
 *
 * @param url:  The complete URL to invoke
 * @param customHeaders: The extra headers to send with the request.
 * @param resultListener: The ResponseListener to notify results. Cannot be null or empty.
 * @param apiErrorListener: The ApiErrorListener to notify about errors.
 * @param environmentProvider: The EnvironmentProvider to handle session attributes. Cannot be null or empty.
 *
 */
class DownloadAssetApi(
        url: String,
        customHeaders: Map<String, String>,
        resultListener: VolleyResponseListener<ByteArray>,
        apiErrorListener: ApiErrorListener,
        environmentProvider: EnvironmentProvider
) : InputStreamAbstractRequest(
        Method.GET,
        url,
        customHeaders,
        resultListener,
        apiErrorListener,
        environmentProvider,
        false
)
