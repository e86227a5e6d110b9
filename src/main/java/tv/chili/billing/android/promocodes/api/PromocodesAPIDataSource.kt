/*
 * Adapts the Volley request queue to RxJava Singles for three operations: reading the promocode
 * list, reading one promocode's details and registering a promocode. Each working method wraps its
 * request in Single.create. Nothing is sent until the Single is subscribed, and every subscription
 * enqueues its own request. Success listeners turn the Volley response into onSuccess, and both
 * authorization errors and generic API errors are passed to onError unchanged. The configuration
 * set through setConfiguration is shared state that is read when a request is built, and the
 * context is handed to each request as a supplier lambda.
 */
package tv.chili.billing.android.promocodes.api

import android.content.Context
import androidx.lifecycle.LiveData
import com.android.volley.RequestQueue
import androidx.paging.DataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.billing.android.promocodes.PromocodeRegistrationModel
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.billing.android.services.volley.api.ReadDetailsPromocodeRequest
import tv.chili.billing.android.services.volley.api.ReadPromocodesRequest
import tv.chili.billing.android.services.volley.api.RegisterPromocodeRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import org.slf4j.LoggerFactory

/**
 * Data Source that interacts with the Promocode services of the APIs.<br></br>
 * This class makes calls to the APIs to retrieve the list of the promocodes.
 */
class PromocodesAPIDataSource(private val requestQueue: RequestQueue, private val context: Context) : PromocodesRepository {
    private val log = LoggerFactory.getLogger(PromocodesAPIDataSource::class.java)

    /**
     * Provide the update configuration
     */
    private var privateConfiguration: Configuration? = null

    override fun deleteAll(): Single<Boolean> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun delete(element: PromocodeModel): Single<Boolean> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun findById(id: String?): LiveData<PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Emits the promocode list from the API. A null response becomes an empty list, so subscribers
     * see a success with no items rather than an error.
     */
    override fun getAll(): Single<List<PromocodeModel>> {
        // Because of the subscribeOn(Schedulers.io()) below, building and enqueueing the request
        // happens on an IO thread. The success and error callbacks are then invoked by the queue
        // itself.
        val operation = Single.create<List<PromocodeModel>> { emitter ->

            // init request
            val request = ReadPromocodesRequest(
                // success listener
                { response, _ ->
                    log.info("getpromocode- success : %s ", response)

                    // return the list of promocodes
                    emitter.onSuccess(response ?: emptyList())
                },
                // error listener
                object : ApiErrorListener {
                    // Authorization failures and other failures reach the subscriber in the same
                    // way, so a caller that needs to tell them apart must inspect the ApiError it
                    // receives.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("getpromocode - error in authorization phase : ", error)

                        // send the error to the caller
                        emitter.onError(error)
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.error("getpromocode - error : ", error)

                        // send the error to the caller
                        emitter.onError(error)
                    }
                },
                { context },
                privateConfiguration
            )

            // make the call
            requestQueue.add(request)
        }.subscribeOn(Schedulers.io())

        // Returned without being subscribed. Since privateConfiguration is read inside the create
        // lambda, a setConfiguration call made after getAll but before subscription still applies
        // to the request.
        return operation
    }

    /**
     * Reads the details of the promocode with the given id. A null parsed response is turned into
     * an IllegalStateException, because an RxJava Single cannot succeed with a null value.
     */
    override fun getById(id: String): Single<PromocodeModel> {
        // No scheduler is set here, so building and enqueueing the request runs on whichever
        // thread subscribes.
        val operation: Single<PromocodeModel> = Single.create<PromocodeModel> { emitter ->

            // success listener
            val listener = VolleyResponseListener<PromocodeModel> { promocodeResponse, _ ->
                if (promocodeResponse != null) {
                    emitter.onSuccess(promocodeResponse)
                } else {
                    emitter.onError(IllegalStateException("Empty promocode details response"))
                }
            }

            // error listener
            val errorListener = object : ApiErrorListener {
                // Both error callbacks end the Single with the same ApiError, so the subscriber
                // receives the API's error object directly.
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    emitter.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    emitter.onError(error)
                }
            }

            // init request
            val request = ReadDetailsPromocodeRequest(id, listener, errorListener, { context }, privateConfiguration)

            // make the call
            requestQueue.add(request)
        }

        return operation
    }

    override fun getPromocodesAZSorted(): DataSource.Factory<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesAZSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesExpiringDateSorted(): DataSource.Factory<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesExpiringDateSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesLessRecentSorted(): DataSource.Factory<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesLessRecentSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesMoreRecentSorted(): DataSource.Factory<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesMoreRecentSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesZASorted(): DataSource.Factory<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesZASortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun load(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Registers the given activation code and emits the id from the API's response object. When
     * the response is null, it emits an empty string instead.
     */
    override fun registerPromocode(promocode: String?): Single<String> {
        // Compose promocode model
        val promocodeRegistrationModel = PromocodeRegistrationModel()
        // The model is built once per call, outside the Single. Every subscription to the returned
        // Single therefore sends this same activation code, and a null promocode is passed into
        // the model as it is.
        promocodeRegistrationModel.setActivationCode(promocode)
        // The registration type is fixed, so this method only ever registers entries of this type.
        promocodeRegistrationModel.setType("PROMOCODE")

        // As in getById, no scheduler is set, so the request is created and enqueued on the
        // subscribing thread.
        val operation: Single<String> = Single.create<String> { emitter ->

            // success listener
            val listener = VolleyResponseListener<JacksonApiObject> { response, _ ->
                // return the response id
                emitter.onSuccess(response?.id() ?: "")
            }

            // error listener
            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    emitter.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    emitter.onError(error)
                }
            }

            // init request
            val request = RegisterPromocodeRequest(promocodeRegistrationModel, listener, errorListener, { context }, privateConfiguration)

            // make the call
            requestQueue.add(request)
        }

        return operation
    }

    override fun save(element: PromocodeModel): Single<String> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun saveAll(promocodeModels: List<PromocodeModel>?): Observable<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Replaces the configuration used by requests built from now on. Singles that were already
     * created but not yet subscribed also pick up this value, because they read the field at
     * subscription time. Passing null makes later requests receive null.
     */
    override fun setConfiguration(configuration: Configuration?) {
        privateConfiguration = configuration
    }
}
