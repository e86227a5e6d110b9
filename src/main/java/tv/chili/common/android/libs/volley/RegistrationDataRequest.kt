/*
 * Builds a Volley GET request for the registration pages served under custom-signup/api/v1,
 * starting from the configured API base URL. The caller's custom headers are handed to the
 * AbstractRequest constructor. The response is typed as RegistrationCompleteModel through the
 * anonymous TypeReference subclass, which keeps the generic argument available at runtime.
 */
package tv.chili.common.android.libs.volley

import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.RegistrationCompleteModel
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

// Request method 0 is GET
class RegistrationDataRequest(resultListener: VolleyResponseListener<RegistrationCompleteModel>,
    errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration, customHeaders: Map<String, String>)
  : AbstractRequest<RegistrationCompleteModel>(0, customHeaders,
    composeUri(configuration.androidChiliApiBaseUrl), resultListener, errorListener,
    environmentProvider, configuration, "1.0") {

  init {
    setTag(TAG)
  }

  override fun getResponseType(): TypeReference<*> {
    return object : TypeReference<RegistrationCompleteModel>() {}
  }


  companion object {

    /**
     * Public constant so callers can refer to this request's tag, for example when cancelling it.
     */
    const val TAG = "registration_data_request"

    private val REGISTRATION_DATA_API_PATH = "registration-pages"

    private fun composeUri(apiUrl: String): String {
      val uri = UriBuilder(apiUrl)
      uri.appendPath("custom-signup/api/v1")
      uri.appendPath(REGISTRATION_DATA_API_PATH)
      return uri.build()
    }
  }

}
