package tv.chili.billing.android.promocodes.api

import android.content.Context
import androidx.lifecycle.LiveData
import com.android.volley.RequestQueue
import eg.j_2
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
import yc.d_2

/**
 * Data Source that interacts with the Promocode services of the APIs.<br></br>
 * This class makes calls to the APIs to retrieve the list of the promocodes.
 */
class PromocodesAPIDataSource(private val requestQueue: RequestQueue, private val context: Context) : PromocodesRepository {
    private val log = d_2.a.a(PromocodesAPIDataSource::class.java)

    /**
     * Provide the update configuration
     */
    private var privateConfiguration: Configuration? = null

    override fun deleteAll(): j_2<Boolean> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun delete(element: PromocodeModel): j_2<Boolean> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun findById(id: String?): LiveData<PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Fetches the promocode list; a null response body reaches the caller as an empty list, never
     * as null.
     */
    override fun getAll(): j_2<List<PromocodeModel>> {
        // The request is built inside the block, so the configuration is read each time the block
        // runs, not when getAll is called.
        val operation = j_2.c<List<PromocodeModel>> { emitter ->

            // init request
            val request = ReadPromocodesRequest(
                // success listener
                { response, _ ->
                    log.c("getpromocode- success : %s ", response)

                    // return the list of promocodes
                    emitter.onSuccess(response ?: emptyList())
                },
                // error listener
                object : ApiErrorListener {
                    // Authorization failures get their own log line but reach the caller the same
                    // way as any other error.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.b("getpromocode - error in authorization phase : ", error)

                        // send the error to the caller
                        emitter.onError(error)
                    }

                    // Every other API error also ends the operation through the emitter, so the
                    // caller gets exactly one outcome per request.
                    override fun onErrorResponse(error: ApiError) {
                        log.b("getpromocode - error : ", error)

                        // send the error to the caller
                        emitter.onError(error)
                    }
                },
                { context },
                privateConfiguration
            )

            // make the call
            requestQueue.add(request)
        }.l(ug.a_2.b())

        return operation
    }

    /**
     * Loads the details of one promocode by its id; both error kinds are forwarded unchanged to
     * the caller.
     */
    override fun getById(id: String): j_2<PromocodeModel> {
        // Listeners and request are created per run of the block, so each run queues its own
        // request with the configuration current at that moment.
        val operation: j_2<PromocodeModel> = j_2.c<PromocodeModel> { emitter ->

            // success listener
            val listener = VolleyResponseListener<PromocodeModel> { promocodeResponse, _ ->
                emitter.onSuccess(promocodeResponse!!)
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
            val request = ReadDetailsPromocodeRequest(id, listener, errorListener, { context }, privateConfiguration)

            // make the call
            requestQueue.add(request)
        }

        return operation
    }

    override fun getPromocodesAZSorted(): l8.j_2.c_2<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesAZSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesExpiringDateSorted(): l8.j_2.c_2<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesExpiringDateSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesLessRecentSorted(): l8.j_2.c_2<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesLessRecentSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesMoreRecentSorted(): l8.j_2.c_2<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesMoreRecentSortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesZASorted(): l8.j_2.c_2<Int, PromocodeModel> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getPromocodesZASortedLiveData(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun load(): LiveData<List<PromocodeModel>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Registers a promocode and yields the id from the response; a missing response or id yields
     * an empty string instead of an error.
     */
    override fun registerPromocode(promocode: String?): j_2<String> {
        // Compose promocode model
        val promocodeRegistrationModel = PromocodeRegistrationModel()
        // The code is passed as given, including null; no trimming or validation happens here.
        promocodeRegistrationModel.setActivationCode(promocode)
        // The registration type is fixed, so this path always registers a promocode rather than
        // any other kind.
        promocodeRegistrationModel.setType("PROMOCODE")

        // The registration model is built once per call, outside the block, so every run of the
        // block sends that same instance.
        val operation: j_2<String> = j_2.c<String> { emitter ->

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

    override fun save(element: PromocodeModel): j_2<Boolean> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun saveAll(promocodeModels: List<PromocodeModel>?): eg.d_2 {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Null is accepted and stored as is; it only affects requests built after this call, while
     * already queued requests keep the value they were built with.
     */
    override fun setConfiguration(configuration: Configuration?) {
        privateConfiguration = configuration
    }
}
