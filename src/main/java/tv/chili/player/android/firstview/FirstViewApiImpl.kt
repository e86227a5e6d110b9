/*
 * Sends a first-view record to the server through a Volley request and reports back through an
 * RxJava Single. setConfiguration must run before the Single from create is subscribed, because
 * the request reads the configuration when it is built. The Single always succeeds with the same
 * model it was given. Success, authorization errors and other errors all emit that model, and
 * failures are only logged.
 */
package tv.chili.player.android.firstview

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.player.android.services.volley.api.CreateFistViewVolleyApiRequest
import tv.chili.services.data.configuration.Configuration

class FirstViewApiImpl(private val requestQueue: RequestQueue,
                       private val context: Context) : FirstViewApi {
    /**
     * Reading this before setConfiguration throws UninitializedPropertyAccessException. Because
     * the read happens inside Single.create, the subscriber receives it as onError.
     */
    private lateinit var configuration: Configuration
    private val log = ChiliLoggerFactory.getInstance(FirstViewApiImpl::class.java)

    override fun create(firstViewModel: FirstViewModel, onAuthFailOpenLogin: Boolean): Single<FirstViewModel> {
        // The request is built and queued only on subscription, on an io thread. The emitter is
        // completed later by a listener callback, not by this block, so the Single stays pending
        // until Volley answers.
        return Single.create<FirstViewModel> { emitter ->
            val request = CreateFistViewVolleyApiRequest(
                        firstViewModel = firstViewModel,
                        resultListener = VolleyResponseListener {_, _ ->
                            emitter.onSuccess(firstViewModel)
                        },
                        errorListener = object: ApiErrorListener {
                            override fun onAuthorizationErrorResponse(error: ApiError) {
                                log.error("Authorization error", error)
                                // An authorization failure still completes with the input model,
                                // so the caller's chain continues as if the call had succeeded.
                                emitter.onSuccess(firstViewModel)
                            }

                            override fun onErrorResponse(error: ApiError) {
                                log.error("Response error", error)
                                // Any other error ends the same way: it is logged, and the
                                // untouched model is emitted.
                                emitter.onSuccess(firstViewModel)
                            }
                        },
                        environmentProvider = { context },
                        configuration = this.configuration,
                        onAuthFailOpenLogin = onAuthFailOpenLogin)
            requestQueue.add(request)
        }.subscribeOn(
                Schedulers.io()
        )
    }

    override fun setConfiguration(configuration: Configuration) {
        // This replaces the configuration used by later subscriptions. Requests that are already
        // built keep the value they captured.
        this.configuration = configuration
    }
}
