/*
 * Syncs the locally stored shipping costs with the server and reports the outcome as an
 * Observable<Boolean>. Each subscription queues a GetShippingCostsRequest and passes the use case
 * parameter on as its open-login-on-auth-failure flag. A successful response replaces the
 * repository contents: deleteAll runs first, and saveAll runs only if the delete emits true. The
 * emitter then receives true and completes. A request, delete or save failure instead emits false,
 * followed by the error.
 */
package tv.chili.userdata.android.shippings

import android.content.Context

import com.android.volley.RequestQueue
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

import org.slf4j.Logger
import org.slf4j.LoggerFactory
class SyncShippingsUseCase(
    private val context: Context,
    private val requestQueue: RequestQueue,
    private val configuration: Configuration,
    private val shippingsRepository: ShippingsRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) : UseCase<Boolean, Boolean>(threadExecutor, postExecutionThread) {

    private val log: Logger = LoggerFactory.getLogger(SyncShippingsUseCase::class.java)

    /**
     * Nothing runs until subscription, because the request is queued inside the create block, so
     * every subscription sends a new request.
     */
    override fun buildUseCaseObservable(params: Boolean): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val listener = VolleyResponseListener<List<ShippingCostItem>> { response, _ ->
                log.debug("response error on GET shippings: $response")
                // With a null response nothing is emitted, and the Observable neither completes
                // nor fails.
                if (response != null) {
                    saveOnDB(response, emitter)
                }
            }

            val errListener = object : ApiErrorListener {
                // Both error paths emit false before the error, so subscribers get a value even
                // when the call fails.
                override fun onAuthorizationErrorResponse(apiError: ApiError) {
                    log.error("Authorization error on GET shippings: " + apiError.message)
                    emitter.onNext(false)
                    emitter.onError(apiError)
                }

                override fun onErrorResponse(error: ApiError) {
                    log.error("response error on GET shippings: $error")
                    emitter.onNext(false)
                    emitter.onError(error)
                }
            }
            // The environment provider only hands back the context this use case was built with.
            val provider: AbstractRequest.EnvironmentProvider = AbstractRequest.EnvironmentProvider { context }

            val request = GetShippingCostsRequest(listener, errListener, provider, configuration, params)

            log.debug("Send Shippings GET request")
            requestQueue.add(request)
        }
    }

    private fun sendError(emitter: ObservableEmitter<Boolean>, throwable: Throwable) {
        emitter.onNext(false)
        emitter.onError(throwable)
    }

    private fun sendSuccess(emitter: ObservableEmitter<Boolean>) {
        emitter.onNext(true)
        emitter.onComplete()
    }

    fun saveOnDB(items: List<ShippingCostItem>, observable: ObservableEmitter<Boolean>) {
        // This flag is set before saveAll starts, so that deleteAll's own completion does not also
        // report success. Success then comes once, from the save's completion.
        var saving = false
        shippingsRepository.deleteAll()
            .subscribe(object : Observer<Boolean> {
                // When a save is started, the emitted result follows the save's completion or error.
                override fun onComplete() {
                    // This branch is reached with saving still false when deleteAll emitted
                    // nothing or only false. In that case the new items are not saved, yet true is
                    // still emitted and the stream completes.
                    if (!saving) {
                        sendSuccess(observable)
                    }
                }

                override fun onError(e: Throwable) {
                    sendError(observable, e)
                }

                override fun onNext(removed: Boolean) {
                    // For example, deleteAll emitting true then completing leads to saveAll here.
                    // The true from sendSuccess then comes from the save's onComplete, not from
                    // the delete's.
                    if (removed) {
                        saving = true
                        shippingsRepository.saveAll(items).subscribe(object : Observer<List<ShippingCostItem>> {
                            override fun onComplete() {
                                sendSuccess(observable)
                            }

                            override fun onError(e: Throwable) {
                                sendError(observable, e)
                            }

                            override fun onNext(t: List<ShippingCostItem>) {

                            }

                            override fun onSubscribe(d: Disposable) {

                            }
                        })
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

}
