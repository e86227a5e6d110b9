/*
 * Builds a Volley POST request that creates a mobile customer from a MobileBaseModel. The URI is
 * fixed when the object is built, from the configured API base URL and constant path segments.
 * Volley later pulls the JSON body from getBody and decodes the reply as a JacksonApiObject
 * through getResponseType.
 */
package tv.chili.billing.android.services.volley.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import tv.chili.billing.android.models.customers.MobileBaseModel
import tv.chili.billing.android.services.volley.BillingAbstractRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class CreateMobileCustomerRequest(
    private val mobileModel: MobileBaseModel,
    resultListener: VolleyResponseListener<JacksonApiObject>,
    errorListener: ApiErrorListener,
    configuration: Configuration,
    environmentProvider: AbstractRequest.EnvironmentProvider
) : BillingAbstractRequest<JacksonApiObject>(
    method = Method.POST,
    uri = composeUri(configuration.androidChiliApiBaseUrl),
    resultListener = resultListener,
    errorListener = errorListener,
    environmentProvider = environmentProvider,
    configuration = configuration,
    apiVersion = "2.2") {

    companion object {
        const val CUSTOMER_API_PATH = "customers"
        const val ME_API_PATH = "me"
        const val MOBILE_API_PATH = "mobile"
    }

    /**
     * Serializes mobileModel with the mapper from buildSerializationMapper and encodes it as
     * UTF-8. If either step throws, it logs the error and returns null, so the POST goes out with
     * no body instead of failing here.
     */
    override fun getBody(): ByteArray? =
        try {
        buildSerializationMapper().writeValueAsString(mobileModel).toByteArray(Charset.forName("utf-8"))
    } catch (e: JsonProcessingException) {
        log.error("Jackson could not serialize the object to JSON.", e)
        null
    } catch (e: UnsupportedEncodingException) {
        log.error("UTF-8 encoding not supported.", e)
        null
    }

    /**
     * This must match what getBody produces, which is JSON encoded as UTF-8.
     */
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * The anonymous subclass keeps the generic argument at runtime, so Jackson knows to decode
     * into JacksonApiObject.
     */
    override fun getResponseType(): TypeReference<JacksonApiObject> = object : TypeReference<JacksonApiObject>(){}
}

/**
 * Appends bill/api/v2, customers, me, mobile in that order. It is private to this file, so it does
 * not clash with the two-argument public composeUri in the same package.
 */
private fun composeUri(apiBasePath: String): String = with(UriBuilder(apiBasePath)) {
    appendPath("bill/api/v2")
    appendPath(CreateMobileCustomerRequest.CUSTOMER_API_PATH)
    appendPath(CreateMobileCustomerRequest.ME_API_PATH)
    appendPath(CreateMobileCustomerRequest.MOBILE_API_PATH)
    build()
}
