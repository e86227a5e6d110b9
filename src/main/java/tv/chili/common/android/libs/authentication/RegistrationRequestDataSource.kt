/*
 * Wraps a Volley request for registration data in an RxJava Single. Each subscription builds a
 * RegistrationDataRequest from the given headers and the stored configuration, queues it, and
 * routes both listeners to the emitter. setConfiguration must be called before any subscription,
 * because config is read inside the create block.
 */
package tv.chili.common.android.libs.authentication

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.Single
import java.util.HashMap
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.RegistrationCompleteModel
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.RegistrationDataRequest
import tv.chili.services.data.configuration.Configuration

class RegistrationRequestDataSource(val context: Context, val requestQueue: RequestQueue) : RegistrationRequestRepository {

    /**
     * If setConfiguration was never called, reading this in the create block throws
     * UninitializedPropertyAccessException, which Single.create passes to the subscriber as an
     * error.
     */
    private lateinit var config: Configuration

    override fun getRegistrationData(customHeaders: HashMap<String, String>): Single<RegistrationCompleteModel> {
        // The create block runs once per subscription, so subscribing twice queues two separate
        // requests.
        return Single.create { emitter ->

            // Only a non-null model completes the operation
            val listener = VolleyResponseListener<RegistrationCompleteModel> { response, _ ->
                if (response != null)
                    // A null response emits nothing, so the subscriber gets neither success nor
                    // error for that request.
                    emitter.onSuccess(response)
            }

            // Authorization failures and other API errors both fail the Single with the same
            // ApiError, so callers can tell them apart only from the error itself.
            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    emitter.onError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    emitter.onError(error)
                }
            }

            val provider = AbstractRequest.EnvironmentProvider { context }

            val registrationRequest = RegistrationDataRequest(listener, errorListener, provider, this.config, customHeaders)

            requestQueue.add(registrationRequest)
        }
    }

    override fun setConfiguration(configuration: Configuration) {
        this.config = configuration
    }
}
