/*
 * Builds a Volley POST request that registers a push client token with the homer group endpoint.
 * Unlike the delete request, the URL carries no query parameter. Instead the token is kept in a
 * field and turned into a JSON body of the form {"clientToken": token} each time getBody is
 * called. That body is UTF-8 encoded to match the declared content type, and serialization
 * failures are rethrown as IllegalStateException.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.AuthFailureError
import com.mibeno.plus.LoggerFactory
import com.fasterxml.jackson.core.type.TypeReference
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

// Request method 1 is POST
class SendFirebaseTokenRequest(token: String, resultListener: VolleyResponseListener<Void>,
    errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration) : AbstractRequest<Void>(1,
    composeUri(configuration.androidChiliApiBaseUrl), resultListener, errorListener,
    environmentProvider, configuration, "1.0") {

  init {
    setTag(TAG)
  }

  /**
   * Assigned by the init block at the end of the class. Kotlin runs initializers in order during
   * construction, so the token is set before Volley reads the body.
   */
  private val token: String

  @Throws(AuthFailureError::class)
  override fun getBody(): ByteArray {

    try {

      val jsonBody = arrayOf<JSONObject>(JSONObject())

      jsonBody[0].put("clientToken", token)

      val body = jsonBody[0].toString()

      log.debug("Send Firebase to homer with - client token:\n{}",
          *arrayOf<Any>(body))

      return body.toByteArray(Charset.forName("utf-8"))

    } catch (e: UnsupportedEncodingException) {
      val error = IllegalStateException("UTF-8 charset not supported.")
      log.error("Cannot serialize the user data 'cause the UTF-8 charset encoding isn't supported.",
          *arrayOf<Any>(error))
      throw error
    } catch (e: JSONException) {
      val error = IllegalStateException("UTF-8 charset not supported.")
      log.error("Cannot serialize the user data 'cause the UTF-8 charset encoding isn't supported.",
          *arrayOf<Any>(error))
      throw error
    }

  }

  /**
   * Tells the server to read the body as UTF-8 JSON, which matches the bytes produced in getBody.
   */
  override fun getBodyContentType(): String {
    return "application/json; charset=utf-8"
  }

  override fun getResponseType(): TypeReference<*> {
    return object : TypeReference<Void>() {}
  }

  companion object {

    private val log = LoggerFactory.getInstance(SendFirebaseTokenRequest::class.java)

    /**
     * Shares its tag with DeleteFirebaseTokenRequest.
     */
    private val TAG = "send_firebase_token_to_homer"
    private val GROUP_API_PATH = "group"

    private fun composeUri(apiBasePath: String): String {
      val uri = UriBuilder(apiBasePath)
      uri.appendPath("homer/api/v1")
      uri.appendPath(GROUP_API_PATH)
      return uri.build()
    }

  }

  init {
    this.token = token
  }

}
