package tv.chili.userdata.android.shippings

import android.content.Context

import com.android.volley.n_2

import eg.d_2
import eg.e_2
import eg.h_2
import eg.i_2

import hg.b_2

import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

import yc.a_2

/**
 * Fetches shipping costs and replaces the stored ones. The Boolean parameter is passed to the
 * request as onFailOpenLogin. The stream emits true and then completes, or emits false and then an
 * error.
 */
class SyncShippingsUseCase(
    private val context: Context,
    private val requestQueue: n_2,
    private val configuration: Configuration,
    private val shippingsRepository: ShippingsRepository,
    threadExecutor: i_2,
    postExecutionThread: i_2
) : UseCase<Boolean, Boolean>(threadExecutor, postExecutionThread) {

    private val log: a_2 = yc.d_2.a.a(SyncShippingsUseCase::class.java)

    override fun buildUseCaseObservable(params: Boolean): d_2<Boolean> {
        return d_2.c { emitter: e_2<Boolean> ->
            val listener = VolleyResponseListener<List<ShippingCostItem>> { response, _ ->
                log.c("response error on GET shippings: $response")
                // A null body emits nothing, so the stream neither completes nor fails.
                if (response != null) {
                    saveOnDB(response, emitter)
                }
            }

            val errListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(apiError: ApiError) {
                    log.b("Authorization error on GET shippings: " + apiError.message)
                    // False is emitted before the error so subscribers get a value before the
                    // stream terminates.
                    emitter.onNext(false)
                    emitter.onError(apiError)
                }

                override fun onErrorResponse(error: ApiError) {
                    log.b("response error on GET shippings: $error")
                    emitter.onNext(false)
                    emitter.onError(error)
                }
            }
            // The request gets its Context from this use case.
            val provider: AbstractRequest.EnvironmentProvider = AbstractRequest.EnvironmentProvider { context }

            val request = GetShippingCostsRequest(listener, errListener, provider, configuration, params)

            log.c("Send Shippings GET request")
            requestQueue.a(request)
        }
    }

    private fun sendError(emitter: e_2<Boolean>, throwable: Throwable) {
        emitter.onNext(false)
        emitter.onError(throwable)
    }

    private fun sendSuccess(emitter: e_2<Boolean>) {
        emitter.onNext(true)
        emitter.onComplete()
    }

    fun saveOnDB(items: List<ShippingCostItem>, observable: e_2<Boolean>) {
        // Old rows are removed first, and new items are written only when the delete reports true.
        shippingsRepository.deleteAll()
            .a(object : h_2<Boolean> {
                // The emitted result follows only the delete stream's completion or error, not the
                // save.
                override fun onComplete() {
                    sendSuccess(observable)
                }

                override fun onError(e: Throwable) {
                    sendError(observable, e)
                }

                override fun onNext(removed: Boolean) {
                    if (removed) {
                        shippingsRepository.saveAll(items).a(object : h_2<List<ShippingCostItem>> {
                            override fun onComplete() {

                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onNext(t: List<ShippingCostItem>) {

                            }

                            override fun onSubscribe(d: b_2) {

                            }
                        })
                    }
                }

                override fun onSubscribe(d: b_2) {

                }
            })
    }

}
