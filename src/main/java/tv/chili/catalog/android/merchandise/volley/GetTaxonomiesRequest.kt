/*
 * Sends a GET to the taxonomy service's taxonomies endpoint and delivers the decoded list of
 * FranchiseModelFull to the result listener. The URI is built once by this file's private
 * composeUri, before the AbstractRequest superclass is constructed, and it adds at most one query
 * parameter.
 */
package tv.chili.catalog.android.merchandise.volley

import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.merchandise.models.FranchiseModelFull
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class GetTaxonomiesRequest(
    elements: Int?,
    resultListener: VolleyResponseListener<List<FranchiseModelFull>>,
    errorListener: ApiErrorListener,
    configuration: Configuration,
    environmentProvider: AbstractRequest.EnvironmentProvider
) : AbstractRequest<List<FranchiseModelFull>>(
    Method.GET,
    composeUri(
        apiBasePath = configuration.androidChiliApiBaseUrl,
        elements = elements
    ),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.0"
) {

    /**
     * The anonymous TypeReference subclass keeps the List<FranchiseModelFull> element type at
     * runtime, so Jackson can decode a typed list.
     */
    override fun getResponseType(): TypeReference<List<FranchiseModelFull>> {
        return object : TypeReference<List<FranchiseModelFull>>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        const val TAXONOMY_API_PATH = "taxonomies"
        const val ELEMENTS_QUERY_PARAMETER = "element"
    }
}

private fun composeUri(
    apiBasePath: String,
    elements: Int?
): String {

    val uriBuilder = UriBuilder(apiBasePath)

    uriBuilder.appendPath("taxonomy/api/v1")
    uriBuilder.appendPath(GetTaxonomiesRequest.TAXONOMY_API_PATH)

    // When elements is null no parameter is added; otherwise, for example, elements = 5 gives the
    // query parameter element=5.
    elements?.apply { uriBuilder.appendQueryParameter(GetTaxonomiesRequest.ELEMENTS_QUERY_PARAMETER, this.toString()) }

    return uriBuilder.build()
}
