/*
 * Base class for billing requests built on the shared Volley request class. Its constructors pass
 * their arguments straight to the parent. They let callers pick custom headers, an API, base or
 * plain Volley error listener, and whether login is omitted. The only added behaviour is in
 * getHeaders, which takes the parent's headers and adds x-chili-accept-mop, listing every
 * BILLING_SUPPORTED_MOP value separated by commas.
 */
package tv.chili.billing.android.services.volley

import com.android.volley.AuthFailureError
import com.android.volley.Response
import tv.chili.billing.android.annotations.Types
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.BaseErrorListener
import tv.chili.services.data.configuration.Configuration

abstract class BillingAbstractRequest<T> : AbstractRequest<T> {

    /**
     * customHeaders defaults to null, so callers with named arguments can leave it out.
     */
    constructor(method: Int, customHeaders: Map<String, String>? = null, uri: String, resultListener: VolleyResponseListener<T>,
                errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider?,
                omitLogin: Boolean, configuration: Configuration, apiVersion: String?)
            : super(method, customHeaders, uri, resultListener, errorListener, environmentProvider, omitLogin, configuration, apiVersion)

    /**
     * Same as the first constructor, but always passes null custom headers to the parent.
     */
    constructor(method: Int, uri: String, resultListener: VolleyResponseListener<T>,
                errorListener: ApiErrorListener,
                environmentProvider: AbstractRequest.EnvironmentProvider?,
                omitLogin: Boolean, configuration: Configuration, apiVersion: String?)
            : super(method, null, uri, resultListener, errorListener, environmentProvider, omitLogin, configuration, apiVersion)

    constructor(method: Int, customHeaders: Map<String, String>?, uri: String, resultListener: VolleyResponseListener<T>,
                errorListener: BaseErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider?,
                omitLogin: Boolean, configuration: Configuration, apiVersion: String?)
            : super(method, customHeaders, uri, resultListener, errorListener, environmentProvider, omitLogin, configuration, apiVersion)

    /**
     * These three overloads take no omitLogin flag and use the parent's shorter constructors, so
     * the parent decides login handling.
     */
    constructor(method: Int, customHeaders: Map<String, String>?, uri: String, resultListener: VolleyResponseListener<T>, errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider, configuration: Configuration, apiVersion: String?) : super(method, customHeaders, uri, resultListener, errorListener, environmentProvider, configuration, apiVersion)

    constructor(method: Int, uri: String, resultListener: VolleyResponseListener<T>, errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider, configuration: Configuration, apiVersion: String?) : super(method, uri, resultListener, errorListener, environmentProvider, configuration, apiVersion)

    constructor(method: Int, uri: String, resultListener: VolleyResponseListener<T>, errorListener: Response.ErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider, configuration: Configuration, apiVersion: String?) : super(method, uri, resultListener, errorListener, environmentProvider, configuration, apiVersion)

    @Throws(AuthFailureError::class)
    public override fun getHeaders(): Map<String, String> {
        // The put below needs the parent to return a non-null, mutable map. A null here throws
        // NullPointerException at the put.
        val headers = super.getHeaders()
        val mops = BILLING_SUPPORTED_MOP.iterator()
        val sb = StringBuilder()
        // Joins the values with commas and no trailing comma: A, B, C gives "A,B,C". An empty
        // collection gives an empty string.
        while (mops.hasNext()) {
            sb.append(mops.next())
            if (mops.hasNext()) {
                sb.append(",")
            }
        }
        // Any header already under this name is replaced by the joined list.
        headers!!.put("x-chili-accept-mop", sb.toString())
        return headers
    }

    companion object {

        /**
         * The reference is read once, when the class is first initialised.
         */
        private val BILLING_SUPPORTED_MOP = Types.BILLING_SUPPORTED_MOP
    }
}
