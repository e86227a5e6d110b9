/*
 * Builds a Volley GET request that reads one mobile customer, chosen by mobileId, and decodes the
 * reply into a MobileBaseModel. The URI is fixed at construction from the configured base URL,
 * constant path segments and the id. The request sends no body.
 */
package tv.chili.billing.android.services.volley.api

import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.billing.android.models.customers.MobileBaseModel
import tv.chili.billing.android.services.volley.BillingAbstractRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * mobileId is used only to build the URI and is not kept as a field.
 */
class GetMobileCustomerRequest(mobileId: String,
                               resultListener: VolleyResponseListener<MobileBaseModel>,
                               errorListener: ApiErrorListener,
                               configuration: Configuration,
                               environmentProvider: AbstractRequest.EnvironmentProvider
) : BillingAbstractRequest<MobileBaseModel>(
    method = Method.GET,
    uri = composeUri(configuration.androidChiliApiBaseUrl, mobileId),
    resultListener = resultListener,
    errorListener = errorListener,
    environmentProvider = environmentProvider,
    configuration = configuration,
    apiVersion = "2.2") {

    /**
     * These hold the same values as the constants in CreateMobileCustomerRequest, so both requests
     * use the same customers/me/mobile path.
     */
    companion object {
        const val CUSTOMER_API_PATH = "customers"
        const val ME_API_PATH = "me"
        const val MOBILE_API_PATH = "mobile"
    }

    /**
     * The anonymous TypeReference keeps MobileBaseModel as the runtime target type for Jackson.
     */
    override fun getResponseType(): TypeReference<MobileBaseModel> = object : TypeReference<MobileBaseModel>(){}
}

/**
 * Appends the same segments as the create request and then mobileId as the last one. For example,
 * an id of abc ends the path with customers/me/mobile/abc.
 */
fun composeUri(apiBasePath: String, mobileId: String): String = with(UriBuilder(apiBasePath)) {
    appendPath("bill/api/v2")
    appendPath(GetMobileCustomerRequest.CUSTOMER_API_PATH)
    appendPath(GetMobileCustomerRequest.ME_API_PATH)
    appendPath(GetMobileCustomerRequest.MOBILE_API_PATH)
    appendPath(mobileId)
    build()
}
