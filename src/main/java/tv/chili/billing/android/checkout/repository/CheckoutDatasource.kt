/*
 * Implements the checkout repository by wrapping Volley requests in RxJava sources. Each one-shot
 * call ties a success listener and an error listener to a Single's emitter, builds the matching
 * request with the stored configuration and a context supplier, and adds it to the request queue.
 * Status checking instead drives an Observable through a self-rescheduling poll: each non-final
 * response or timeout error schedules the next delayed request, until a final status, another
 * error or disposal ends it. setConfiguration must be called before any request is built, because
 * config is lateinit and reading it earlier throws.
 */
package tv.chili.billing.android.checkout.repository

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.android.volley.RequestQueue

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import java.net.HttpURLConnection

import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.api.GetCheckoutRequest
import tv.chili.billing.android.checkout.api.PatchCheckoutRequest
import tv.chili.billing.android.checkout.api.StatusCheckoutRequest
import tv.chili.billing.android.checkout.api.UpdateCheckoutRequest
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.models.CheckoutStatusModel
import tv.chili.billing.android.checkout.models.PatchOrder
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CheckoutDatasource(
    val context: Context,
    val requestQueue: RequestQueue,
    val chiliAccessTokenManager: ChiliAccessTokenManager
) : CheckoutRepository {
    private val logger: Logger = LoggerFactory.getLogger(CheckoutDatasource::class.java)
    /**
     * Written only by setConfiguration and read each time a request object is constructed, so
     * every call, including each poll cycle, uses whatever value is current at that moment.
     */
    private lateinit var config: Configuration

    companion object {
        // Delay before each status poll, in milliseconds
        private const val POLLING_RETRY_TIMEOUT: Long = 3000
    }

    /**
     * Each cycle waits POLLING_RETRY_TIMEOUT, then sends one status request, and the response
     * listener calls this again. There is no retry limit, and each wait is scheduled on the main
     * looper without blocking the thread that invoked this cycle.
     */
    private fun pollingStatusRequest(checkoutOrderId: String, emitter: ObservableEmitter<CheckoutStatusModel>) {


        // Only HTTP 408 keeps the loop alive. Any other status code, and every authorization
        // error, ends the stream with that ApiError.
        val errorListener = object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                // on a timeout, start the cycle again
                if (error.statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
                    // The new cycle waits the full delay again before sending, so a timed-out poll
                    // is retried no sooner than 3000 ms later.
                    pollingStatusRequest(checkoutOrderId, emitter)
                } else {
                    // else return the ApiError
                    emitter.onError(error)
                }
            }

            override fun onAuthorizationErrorResponse(error: ApiError) {
                emitter.onError(error)
            }
        }
        val listener = VolleyResponseListener<CheckoutStatusModel>({ response, _ ->
            response?.let {
                logger.info("Checkout Status, received status: ${response.status} reason: ${response.reason}")
                // ACCEPTED, PAID and PENDING are treated as non-final, and any other status string
                // is emitted as the last item before completion. Example: PENDING, PENDING, then
                // another status gives three onNext calls, the third followed by onComplete, after
                // three waits of 3000 ms, 9000 ms in total plus request time.
                when (response.status) {
                    "ACCEPTED", "PAID", "PENDING" -> {
                        emitter.onNext(response)
                        logger.info("Continue polling")
                        pollingStatusRequest(checkoutOrderId, emitter)
                    }
                    else -> {
                        logger.info("Stop polling")
                        emitter.onNext(response)
                        emitter.onComplete()
                    }
                }
            }
        })
        // The disposal check runs only after the delay, so an unsubscribe stops the loop at the
        // next scheduled cycle, up to 3000 ms later, and no further request is queued. The request
        // is built and queued on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
        if (!emitter.isDisposed) {
            val request =
                StatusCheckoutRequest(checkoutOrderId, listener, errorListener, {
                    context
                }, config)
            requestQueue.add(request)
        } else {
            // RxJava ignores onComplete on an already disposed emitter, so this branch only serves
            // to end the loop without queuing a request.
            emitter.onComplete()
        }
        }, POLLING_RETRY_TIMEOUT)
    }

    /**
     * Each subscription starts its own independent poll loop for the order, and the first status
     * request goes out only after the initial 3000 ms delay.
     */
    override fun checkCheckoutStatus(checkoutOrderId: String): Observable<CheckoutStatusModel> = Observable.create {
        pollingStatusRequest(checkoutOrderId, it)
    }

    override fun updateCheckout(
        checkoutOrder: CheckoutCompleteOrder,
        customHeaders: Map<String, String>,
        apiVersion: String
    ): Single<Boolean> =
        Single.create {
            // The response body is ignored. The Single succeeds with true whenever Volley reports
            // success, so true means only that no error callback fired.
            val listener: VolleyResponseListener<Void> = VolleyResponseListener { _, _ ->
                it.onSuccess(true)
            }
            // Authorization failures and other errors are not distinguished here; both fail the
            // Single with the same ApiError. The other one-shot methods handle errors the same
            // way.
            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    it.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    it.onError(error)
                }
            }

            val request =
                UpdateCheckoutRequest(
                    checkoutOrder,
                    listener,
                    errorListener,
                    chiliAccessTokenManager,
                    {
                        context
                    },
                    config,
                    customHeaders,
                    apiVersion
                )
            requestQueue.add(request)
        }

    override fun getCheckoutOrder(checkoutOrderId: String): Single<CheckoutCompleteOrder> =
        Single.create {
            val listener: VolleyResponseListener<CheckoutCompleteOrder> = VolleyResponseListener { response, _ ->
                response?.let { checkoutCompleteOrder ->
                    it.onSuccess(checkoutCompleteOrder)
                } ?: run {
                    // A success callback with a null body fails the Single with a bare Throwable
                    // that has no message, unlike server errors, which arrive as ApiError.
                    it.onError(Throwable())
                }
            }
            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    it.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    it.onError(error)
                }
            }

            val request =
                GetCheckoutRequest(
                    checkoutOrderId,
                    listener,
                    errorListener,
                    chiliAccessTokenManager,
                    {
                        context
                    },
                    config
                )
            requestQueue.add(request)
        }

    override fun createCheckout(checkoutOrder: CheckoutCompleteOrder): Single<CreateCheckoutRequest.CreateCheckoutItem> =
        Single.create {
            val listener: VolleyResponseListener<CreateCheckoutRequest.CreateCheckoutItem> = VolleyResponseListener { response, _ ->
                response?.let { createCheckoutItem ->
                    it.onSuccess(createCheckoutItem)
                } ?: run {
                    // Same null handling as getCheckoutOrder: an empty success response becomes a
                    // message-less Throwable.
                    it.onError(Throwable())
                }
            }
            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    it.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    it.onError(error)
                }
            }
            val request =
                CreateCheckoutRequest(
                    checkoutOrder,
                    listener,
                    errorListener,
                    chiliAccessTokenManager,
                    {
                        context
                    },
                    config
                )
            requestQueue.add(request)
        }

    /**
     * paRes is wrapped in a PatchOrder and sent for the order identified by orderId. As with
     * updateCheckout, success yields true without inspecting the response.
     */
    override fun patchCheckout(orderId: String, paRes: String): Single<Boolean> =
        Single.create {
            val listener: VolleyResponseListener<Void> = VolleyResponseListener { _, _ ->
                it.onSuccess(true)
            }
            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    it.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    it.onError(error)
                }
            }
            val request =
                PatchCheckoutRequest(
                    orderId,
                    PatchOrder(paRes),
                    listener,
                    errorListener,
                    chiliAccessTokenManager,
                    {
                        context
                    },
                    config
                )
            requestQueue.add(request)
        }

    /**
     * A poll loop that is already running picks up the new value at its next cycle, because config
     * is read anew each time a request is built.
     */
    override fun setConfiguration(configuration: Configuration) {
        config = configuration
    }
}
