/*
 * Remote source for mobile customers that wraps Volley requests in RxJava Singles. Each Single
 * builds and enqueues a new request only when it is subscribed, so every subscription sends one
 * request. The success listener completes the Single, and both error callbacks, authorisation or
 * otherwise, fail it with the ApiError. setConfiguration must be called before subscribing,
 * because building a request dereferences the stored configuration.
 */
package tv.chili.billing.android.paymentmethod.api

import android.content.Context

import com.android.volley.RequestQueue

import io.reactivex.Single

import tv.chili.billing.android.models.customers.MobileBaseModel
import tv.chili.billing.android.paymentmethod.CustomerRepository
import tv.chili.billing.android.services.volley.api.CreateMobileCustomerRequest
import tv.chili.billing.android.services.volley.api.GetMobileCustomerRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.services.data.configuration.Configuration

class CustomerAPIDataSource(private val requestQueue: RequestQueue, private val context: Context): CustomerRepository {
    /**
     * Sends the customer to the backend and emits the id that the response object reports for the
     * new record.
     */
    override fun save(element: MobileBaseModel): Single<String> {
        return Single.create { e ->
            val successListener = VolleyResponseListener<JacksonApiObject> { response, _ ->
                e.onSuccess(response?.id()!!)
            }

            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    e.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    e.onError(error)
                }
            }

            // If configuration is still null, the !! throws here inside Single.create, which
            // passes the exception to the subscriber as an error instead of throwing it to the
            // caller.
            val request = CreateMobileCustomerRequest(
                element,
                successListener,
                errorListener,
                configuration!!,
                AbstractRequest.EnvironmentProvider({ context })
            )
            requestQueue.add(request)
        }
    }

    override fun delete(element: MobileBaseModel): Single<Boolean> {
        TODO("not implemented")
    }

    override fun deleteAll(): Single<Boolean> {
        TODO("not implemented")
    }

    override fun getAll(): Single<List<MobileBaseModel>> {
        TODO("not implemented")
    }

    /**
     * The value is stored instead of being passed with each call. Both request builders read it at
     * subscription time, so a later change affects only Singles subscribed afterwards.
     */
    override fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
    }

    private var configuration: Configuration? = null

    /**
     * Fetches one mobile customer by id. A null response body is reported as an error.
     */
    fun getByID(mobileID: String): Single<MobileBaseModel> {
        return Single.create { e ->
            val successListener = VolleyResponseListener<MobileBaseModel> { response, _ ->
                if (response != null) {
                    e.onSuccess(response)
                } else {
                    e.onError(IllegalStateException("Empty mobile customer response"))
                }
            }

            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    e.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    e.onError(error)
                }
            }

            // Wired the same way as the request in save, but the response is parsed into a
            // MobileBaseModel instead of a generic API object.
            val request = GetMobileCustomerRequest(
                mobileID,
                successListener,
                errorListener,
                configuration!!,
                AbstractRequest.EnvironmentProvider({ context })
            )
            requestQueue.add(request)
        }
    }
}
