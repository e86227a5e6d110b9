/*
 * Exposes payment-method operations backed by Volley requests, returning each result as an RxJava
 * Single or through a suspending call. Every operation builds one request with a success listener
 * and an ApiErrorListener that routes both error kinds to the same failure path, then adds it to
 * the shared RequestQueue; the emitter or continuation completes when Volley calls back. Two
 * pieces of state are shared by all requests: the country, which scopes the read requests, and the
 * configuration, which is passed into every request. Call setConfiguration before issuing requests
 * if they must carry a configuration.
 */
package tv.chili.billing.android.paymentmethod.api

import android.content.Context

import com.android.volley.RequestQueue

import io.reactivex.Single

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.billing.android.services.volley.api.CreatePaymentMethodVolleyApiRequest
import tv.chili.billing.android.services.volley.api.DeletePaymentMethodVolleyApiRequest
import tv.chili.billing.android.services.volley.api.GetPaymentMethodVolleyApiRequest
import tv.chili.billing.android.services.volley.api.GetPaymentSpecificMethodVolleyApiRequest
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

import io.reactivex.schedulers.Schedulers

import org.slf4j.LoggerFactory

class PaymentMethodAPIDataSource(
    private val requestQueue: RequestQueue,
    private val context: Context
) :
    PaymentMethodRepository {

    /**
     * Assigning a manager re-derives country from its account info; a null manager or missing
     * account info leaves country as an empty string.
     */
    var accountManager: ChiliAccountManager? = null
        set(value) {
            field = value
            country = value?.getAccountInfo()?.country ?: ""
        }

    private val log = LoggerFactory.getLogger(PaymentMethodAPIDataSource::class.java)

    /**
     * Stays null until setConfiguration is called, and is handed unchanged to each request built
     * afterwards.
     */
    private var privateConfiguration: Configuration? = null

    /**
     * The context must implement CoreApplicationInterface, otherwise construction fails with a
     * ClassCastException; this gives country a value before any accountManager is assigned.
     */
    private var country: String =
        (context as CoreApplicationInterface).chiliAccountManager.getAccountInfo()?.country
            ?: ""

    override fun deleteAll(): Single<Boolean> {
        TODO("not implemented")
    }

    /**
     * Succeeds with true for any successful response, without reading the response body.
     */
    override fun delete(element: PaymentMethod): Single<Boolean> {
        return Single.create<Boolean> {

            requestQueue?.let { queue ->
                val request: DeletePaymentMethodVolleyApiRequest =
                    DeletePaymentMethodVolleyApiRequest(element.id, { _, _ ->
                        log.warn("Acme's service remove payment method: %s.", element.id)
                        it.onSuccess(true)
                    }, object : ApiErrorListener {

                        // Authorization failures and other API failures both reach onError with
                        // the ApiError itself, so subscribers can tell them apart only by
                        // inspecting that error.
                        override fun onAuthorizationErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }

                        override fun onErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }
                    }, { context }, privateConfiguration)

                // Nothing is emitted until Volley invokes one of the listeners; subscribeOn(io)
                // only moves this enqueue step to the io scheduler.
                queue.add(request)
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Fetches every payment method for the current country.
     */
    override fun getAll(): Single<List<PaymentMethod>> {
        return Single.create<List<PaymentMethod>> {

            requestQueue?.let { queue ->
                val request: GetPaymentMethodVolleyApiRequest =
                    GetPaymentMethodVolleyApiRequest(country, { paymentMethodsResponse, _ ->

                        log.warn("Read the Acme's Billing service wallet's payment method.")
                        // A null response body becomes an empty list, so a missing list is
                        // reported as success rather than as an error.
                        it.onSuccess(paymentMethodsResponse.orEmpty())
                    }, object : ApiErrorListener {

                        override fun onAuthorizationErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }

                        override fun onErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }
                    }, { context }, privateConfiguration)

                queue.add(request)
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Suspends until the request calls back. A null response resumes with a NullPointerException,
     * unlike getAll, which maps null to an empty list.
     */
    override suspend fun getAllAsync(): List<PaymentMethod> = suspendCancellableCoroutine {

        requestQueue.let { queue ->
            val request: GetPaymentMethodVolleyApiRequest =
                GetPaymentMethodVolleyApiRequest(country, object :
                    VolleyResponseListener<List<PaymentMethod>> {
                    override fun onResponse(response: List<PaymentMethod>?, fromCache: Boolean) {
                        log.warn("Read the Acme's Billing service wallet's payment method.")
                        // Skips resuming once the coroutine has been cancelled.
                        if (it.isActive) {
                            if (response != null) {
                                it.resume(response)
                            } else {
                                it.resumeWithException(NullPointerException())
                            }
                        }
                    }
                }, object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(apiError: ApiError) {
                        if (it.isActive) it.resumeWithException(apiError)
                    }

                    override fun onErrorResponse(apiError: ApiError) {
                        if (it.isActive) it.resumeWithException(apiError)
                    }
                },
                    object : AbstractRequest.EnvironmentProvider {
                        // Provides the same context that the lambda providers in the other methods
                        // supply.
                        override fun obtainContext(): Context = context
                    },
                    privateConfiguration)

            queue.add(request)
        }
    }

    /**
     * Fetches a single payment method by id within the current country.
     */
    override fun getById(id: String): Single<PaymentMethod> {
        return Single.create<PaymentMethod> {

            requestQueue?.let { queue ->
                val request: GetPaymentSpecificMethodVolleyApiRequest =
                    GetPaymentSpecificMethodVolleyApiRequest(country,
                        id, { paymentMethodResponse, _ ->

                            log.warn("Read the Acme's Billing service wallet's payment method.")
                            // A successful call with an empty body fails with
                            // PaymentMethodNotFoundException instead of emitting null.
                            if (paymentMethodResponse != null) {
                                it.onSuccess(paymentMethodResponse)
                            } else {
                                it.onError(PaymentMethodNotFoundException())
                            }
                        }, object : ApiErrorListener {

                            override fun onAuthorizationErrorResponse(apiError: ApiError) {
                                it.onError(apiError)
                            }

                            override fun onErrorResponse(apiError: ApiError) {
                                it.onError(apiError)
                            }
                        }, { context }, privateConfiguration)

                queue.add(request)
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Issues the same full-list request as getAll and then filters on the client, so the server is
     * never asked for a specific type.
     */
    override fun getByPaymentType(paymentType: String): Single<List<PaymentMethod>> {
        return Single.create<List<PaymentMethod>> {

            requestQueue?.let { queue ->
                val request: GetPaymentMethodVolleyApiRequest =
                    GetPaymentMethodVolleyApiRequest(country, { paymentMethodsResponse, _ ->

                        log.warn("Read the Acme's Billing service wallet's payment method.")
                        it.onSuccess(paymentMethodsResponse.orEmpty())
                    }, object : ApiErrorListener {

                        override fun onAuthorizationErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }

                        override fun onErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }
                    }, { context }, privateConfiguration)

                queue.add(request)
            }

        }.flatMap { orginalPaymentMethods ->

            // Keep only the payment methods of the requested type
            Single.create<List<PaymentMethod>> {

                // Exact, case-sensitive match on type: for types [card, paypal, card] and
                // paymentType "card", the result holds the two card entries in their original
                // order, and no matches gives an empty list.
                val paymentMethods = mutableListOf<PaymentMethod>()
                orginalPaymentMethods.forEach { paymentMethod ->
                    if (paymentMethod.type == paymentType) paymentMethods.add(paymentMethod)
                }

                it.onSuccess(paymentMethods)

            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the id read from the create response, not an id taken from the element that was passed
     * in.
     */
    override fun save(element: PaymentMethod): Single<String> {
        return Single.create<String> {

            requestQueue?.let { queue ->
                val request: CreatePaymentMethodVolleyApiRequest =
                    CreatePaymentMethodVolleyApiRequest(element, { jacksonApiObject, _ ->
                        log.warn("Acme's service create payment method: %s.", jacksonApiObject!!.id())
                        it.onSuccess(jacksonApiObject.id())
                    }, object : ApiErrorListener {

                        override fun onAuthorizationErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }

                        override fun onErrorResponse(apiError: ApiError) {
                            it.onError(apiError)
                        }
                    }, { context },
                        privateConfiguration)

                queue.add(request)
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Affects only requests built after this call; requests already in the queue keep the
     * configuration they were created with.
     */
    override fun setConfiguration(configuration: Configuration?) {
        privateConfiguration = configuration
    }
}
