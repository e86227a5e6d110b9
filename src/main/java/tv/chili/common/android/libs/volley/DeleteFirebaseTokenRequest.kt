/*
 * Builds a Volley DELETE request that removes a push client token from the homer group endpoint.
 * The token is sent as the clientToken query parameter on a URL built from the configured API base
 * URL. The response type is declared as Void.
 */
package tv.chili.common.android.libs.volley

import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

// Request method 3 is DELETE
class DeleteFirebaseTokenRequest(token: String, resultListener: VolleyResponseListener<Void>,
    errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration) : AbstractRequest<Void>(3,
    composeUri(configuration.androidChiliApiBaseUrl, token), resultListener, errorListener,
    environmentProvider, configuration, "1.0") {

  init {
    setTag(TAG)
  }

  override fun getResponseType(): TypeReference<Void> {
    return object : TypeReference<Void>() {

    }
  }

  companion object {

    /**
     * Same tag string as SendFirebaseTokenRequest, so any tag-based lookup or cancel reaches both
     * requests.
     */
    private val TAG = "send_firebase_token_to_homer"
    private val GROUP_API_PATH = "group"
    private val QUERY_REGISTRATION_ID = "clientToken"

    private fun composeUri(apiBasePath: String, firebaseToken: String): String {
      val uri = UriBuilder(apiBasePath)
      uri.appendPath("homer/api/v1")
      uri.appendPath(GROUP_API_PATH)
      uri.appendQueryParameter(QUERY_REGISTRATION_ID, firebaseToken)
      return uri.build()
    }

  }

}
