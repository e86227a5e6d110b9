/*
 * Wraps the download-related REST calls, each sent as a Volley request, in RxJava streams so that
 * callers can chain session, asset, URL and download steps. Every public method builds its request
 * inside Observable.create or Single.create, so nothing is sent until a subscriber arrives. The
 * success listener feeds the emitter, and the ApiErrorListener turns failures into errors, mostly
 * as ApiErrorException. All requests share the injected RequestQueue and one Configuration read
 * lazily from ConfigurationLocalDatasource on first use. checkSession chains update and create
 * calls and creates a fresh session when the server answers 404 for an existing one.
 */
package tv.chili.userdata.android.download.repository

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.volley.RequestQueue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import tv.chili.common.android.libs.GetVideoAssetMetadataApiRequest
import tv.chili.common.android.libs.exceptions.ApiErrorException
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.DetailError
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.models.SessionModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ActivateDeviceVolleyApiRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.download.consumer.api.CreateDownloadVolleyApiRequest
import tv.chili.userdata.android.download.consumer.api.CreateSessionVolleyApiRequest
import tv.chili.userdata.android.download.consumer.api.DeleteDownloadVolleyApiRequest
import tv.chili.userdata.android.download.consumer.api.DeleteSessionVolleyApiRequest
import tv.chili.userdata.android.download.consumer.api.GetDownloadUrlsVolleyApiRequest
import tv.chili.userdata.android.download.consumer.api.UpdateDownloadVolleyApiRequest
import tv.chili.userdata.android.download.consumer.api.UpdateSessionVolleyApiRequest
import tv.chili.userdata.android.download.models.ApiDownloadModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel

@Singleton
class DownloadDatasource @Inject constructor(
    var requestQueue: RequestQueue,
    val configurationLocalDatasource: ConfigurationLocalDatasource
) : DownloadRepository {

    /**
     * The passed configuration is discarded. Requests keep using the one read through
     * configurationLazy, so calling this does not change the environment of later requests.
     */
    override fun setConfiguration(configuration: Configuration) {
        // Not implemented
    }

    /**
     * Kotlin's lazy is synchronized by default, so find() runs at most once, on the first request
     * built by any method. Its result is then reused for the lifetime of this instance, even if
     * the stored configuration changes later.
     */
    private val configurationLazy = lazy { configurationLocalDatasource.find() }

    /**
     * Internal so that tests can read the configuration requests are built with. Reading it forces
     * the lazy load.
     */
    @VisibleForTesting
    internal val configuration: Configuration
        get() = configurationLazy.value

    /**
     * Emits one session id and completes, or ends with an error. An empty sessionID leads to a new
     * session being created. Otherwise the existing session is refreshed, and a 404 on refresh
     * triggers creation of a replacement. The stream types and the mapped user country are sent
     * only when a session is created.
     */
    override fun checkSession(
        downloadRequestModel: DownloadRequestModel,
        context: Context,
        streamTypes: ArrayList<String>
    ): Observable<String> {
        // Each subscription runs this block again and queues its own request, so subscribing twice
        // creates or refreshes the session twice.
        return Observable.create {
            if (downloadRequestModel.sessionID.isEmpty()) {
                // The user country goes through getUserCountry before sending, so "ita" goes out
                // as "IT" while unmapped values are sent unchanged.
                val request = CreateSessionVolleyApiRequest(
                    downloadRequestModel.videoAssetId,
                    downloadRequestModel.parentalPin,
                    getUserCountry(downloadRequestModel.userCountry),
                    streamTypes,
                    VolleyResponseListener { data, _ ->
                        if (data != null) {
                            it.onNext(data.id())
                        } else {
                            // A successful response without a body is reported with status 404.
                            // That is the same status the update branch treats as a missing
                            // session, so callers cannot tell the two apart by status alone.
                            it.onError(ApiErrorException("No session model received", 404))
                        }
                        // Once onError has terminated the emitter, this onComplete has no effect.
                        // It only completes the stream on the onNext path.
                        it.onComplete()
                    },
                    object : ApiErrorListener {
                        override fun onErrorResponse(error: ApiError?) {
                            // Takes the API error code as the exception message. The !! on
                            // statusCode requires both the error and its status code to be
                            // present.
                            it.onError(
                                ApiErrorException(
                                    error?.code,
                                    error?.statusCode!!
                                )
                            )
                            it.onComplete()
                        }

                        // Authorization failures are reported the same way as other errors. No
                        // retry or re-login happens here.
                        override fun onAuthorizationErrorResponse(error: ApiError?) {
                            it.onError(
                                ApiErrorException(
                                    error?.code,
                                    error?.statusCode!!
                                )
                            )
                            it.onComplete()
                        }
                    },
                    AbstractRequest.EnvironmentProvider { context },
                    configuration
                )
                // Volley sends the request asynchronously. The emitter is finished later from one
                // of the listeners, not from this block.
                requestQueue.add(request)
            } else {
                // Refreshing sends only the session id. The asset, pin, country and stream types
                // from the model are not used on this path.
                val request =
                    UpdateSessionVolleyApiRequest(downloadRequestModel.sessionID, VolleyResponseListener { data, _ ->
                        if (data != null) {
                            it.onNext(data.id())
                        } else {
                            // A response without a body still counts as success and keeps the
                            // current id, so the caller continues with the session it already had.
                            it.onNext(downloadRequestModel.sessionID)
                        }
                        it.onComplete()
                    },
                        object : ApiErrorListener {
                            override fun onErrorResponse(error: ApiError?) {
                                // Only status 404 is recovered from. Any other status ends the
                                // stream with an error carrying that same status.
                                when (error?.statusCode!!) {
                                    // Session no longer exists: create a new one
                                    404 -> {
                                        // Built from the same model as the create branch above, so
                                        // a stale id is replaced and the new id reaches the caller
                                        // through the same emitter. Example: sessionID "abc"
                                        // answered with 404 leads to a create call, and the stream
                                        // emits the newly created id instead of "abc".
                                        val requestNewSession = CreateSessionVolleyApiRequest(
                                            downloadRequestModel.videoAssetId,
                                            downloadRequestModel.parentalPin,
                                            getUserCountry(downloadRequestModel.userCountry),
                                            streamTypes,
                                            VolleyResponseListener { data, _ ->
                                                if (data != null) {
                                                    it.onNext(data.id())
                                                } else {
                                                    it.onError(
                                                        ApiErrorException(
                                                            "No session model received",
                                                            404
                                                        )
                                                    )
                                                }
                                                it.onComplete()
                                            },
                                            object : ApiErrorListener {
                                                override fun onErrorResponse(error: ApiError?) {
                                                    it.onError(
                                                        ApiErrorException(
                                                            error?.code,
                                                            error?.statusCode!!
                                                        )
                                                    )
                                                    it.onComplete()
                                                }

                                                override fun onAuthorizationErrorResponse(error: ApiError?) {
                                                    it.onError(
                                                        ApiErrorException(
                                                            error?.code,
                                                            error?.statusCode!!
                                                        )
                                                    )
                                                    it.onComplete()
                                                }
                                            },
                                            AbstractRequest.EnvironmentProvider { context },
                                            configuration
                                        )
                                        // Queued from inside the error callback of the first
                                        // request, so the outer stream stays open until this
                                        // second request answers.
                                        requestQueue.add(requestNewSession)
                                    }

                                    else -> {
                                        // Statuses such as 401 or 500 on refresh end here, with no
                                        // create attempt.
                                        it.onError(
                                            ApiErrorException(
                                                error?.code,
                                                error?.statusCode!!
                                            )
                                        )
                                        it.onComplete()
                                    }
                                }
                            }

                            // Authorization failures on refresh bypass the 404 fallback entirely,
                            // even when their status is 404.
                            override fun onAuthorizationErrorResponse(error: ApiError?) {
                                it.onError(
                                    ApiErrorException(
                                        error?.code,
                                        error?.statusCode!!
                                    )
                                )
                                it.onComplete()
                            }
                        },
                        AbstractRequest.EnvironmentProvider { context },
                        configuration
                    )
                requestQueue.add(request)
            }

        }
    }

    /*
    ** Maps three-letter language codes to two-letter country codes
    */
    @VisibleForTesting
    internal fun getUserCountry(userCountry: String): String {
        // Any value other than the four listed codes, including an already two-letter code such as
        // "IT", is returned unchanged. Example: "deu" becomes "DE", while "fra" stays "fra".
        var country = userCountry;
        when (country) {
            "ita" -> {
                country = "IT"
            }
            "pol" -> {
                country = "PL"
            }
            "eng" -> {
                country = "EN"
            }
            "deu" -> {
                country = "DE"
            }
        }
        return country
    }

    override fun getVideoAsset(contentId: String, context: Context): Observable<VideoAssetMetadataModel> {
        return Observable.create {
            // The three null arguments are passed through as they are. On success only the asset
            // whose type is "MAIN" is emitted. A response without such an entry is reported with
            // status 404.
            val request = GetVideoAssetMetadataApiRequest(contentId,
                null,
                null,
                null,
                VolleyResponseListener { data, _ ->
                    val mainAsset = data?.firstOrNull { it.type == "MAIN" }
                    if (mainAsset != null) {
                        it.onNext(mainAsset)
                    } else {
                        it.onError(ApiErrorException("No main video asset received", 404))
                    }
                    it.onComplete()
                },
                object : ApiErrorListener {
                    // These listeners take non-null errors, so fields are read without safe calls.
                    // The status code must still be present because of the !!.
                    override fun onErrorResponse(error: ApiError) {
                        it.onError(ApiErrorException(error.code, error.statusCode!!))
                        it.onComplete()
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        it.onError(ApiErrorException(error.code, error.statusCode!!))
                        it.onComplete()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)
        }
    }

    /**
     * Emits the whole SessionModel rather than only its id. Pin and country are passed through as
     * given, without the getUserCountry mapping that checkSession applies.
     */
    override fun createSession(
        videoAsset: VideoAssetMetadataModel,
        parentalPin: String?,
        userCountry: String?,
        streamTypes: ArrayList<String>,
        context: Context
    ): Observable<SessionModel> {
        return Observable.create {

            // A null videoAsset.id makes the !! throw inside the create block, and
            // Observable.create delivers that exception to the subscriber as onError.
            val request = CreateSessionVolleyApiRequest(
                videoAsset.id!!,
                parentalPin,
                userCountry,
                streamTypes,
                VolleyResponseListener { data, _ ->
                    if (data != null) {
                        it.onNext(data)
                    } else {
                        // A missing body is reported as a NullPointerException here, not as an
                        // ApiErrorException as in checkSession, so callers may see either type.
                        it.onError(NullPointerException("No session model received"))
                    }
                    it.onComplete()
                },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError?) {
                        if (error != null) {
                            // Replaces any details the server sent with two entries keyed by the
                            // companion constants. One carries the asset id and the other the
                            // parental level, which may be null, so whoever handles the error can
                            // see which asset and level were involved.
                            error.details = listOf(
                                DetailError().apply {
                                    code = PARENTAL_PIN_VIDEOASSET_ID; message = videoAsset.id
                                },
                                DetailError().apply { code = PARENTAL_PIN_PARENTAL_LEVEL; message = videoAsset.parental?.level }
                            )
                        }
                        if (error != null) {
                            // The ApiError itself is emitted, without wrapping. With a null error
                            // only onComplete runs, so the stream ends without an item or an
                            // error.
                            it.onError(error)
                        }
                        it.onComplete()
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        // A missing status code defaults to 500 here, where checkSession uses !!
                        // instead.
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)
        }
    }

    /**
     * Emits the refreshed session id, or the given id when the response has no body. Unlike
     * checkSession, there is no 404 fallback, so a session the server no longer has ends the
     * stream with an error.
     */
    override fun updateSession(sessionId: String, context: Context): Observable<String> {
        return Observable.create {
            val request = UpdateSessionVolleyApiRequest(
                sessionId,
                VolleyResponseListener { data, _ ->
                    if (data != null) {
                        it.onNext(data.id())
                    } else {
                        it.onNext(sessionId)
                    }
                    it.onComplete()
                }, object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError?) {
                        // Both error paths default a missing status code to 500 and use the API
                        // error code as the message.
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)

        }
    }

    /**
     * Emits true for any successful response, whatever its body, then completes. Failures never
     * emit false; they arrive as errors.
     */
    override fun deleteSession(sessionId: String, context: Context): Observable<Boolean> {
        return Observable.create {
            val request = DeleteSessionVolleyApiRequest(
                sessionId,
                VolleyResponseListener { _, _ ->
                    it.onNext(true)
                    it.onComplete()
                },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)

        }
    }

    /** Registers this device (the configuration's device id) for the user; emits true once done. */
    override fun activateDeviceId(context: Context): Observable<Boolean> {
        // These error listeners call only onError, without onComplete, which ends the stream the
        // same way because an error already terminates the emitter.
        return Observable.create {
            val request = ActivateDeviceVolleyApiRequest(
                VolleyResponseListener { _, _ ->
                    it.onNext(true)
                    it.onComplete()
                },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError?) {
                        it.onError(ApiErrorException(error?.code, error?.statusCode ?: 500))
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(ApiErrorException(error?.code, error?.statusCode ?: 500))
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)
        }
    }

    override fun getDownloadUrls(
        sessionId: String,
        context: Context
    ): Observable<List<UrlModel>> {
        return Observable.create {
            // Emits the whole URL list as a single item. The success listener's !! requires the
            // response to carry a body.
            val request = GetDownloadUrlsVolleyApiRequest(
                sessionId,
                VolleyResponseListener { data, _ ->
                    it.onNext(data!!)
                    it.onComplete()
                }, object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.code,
                                error?.statusCode ?: 500
                            )
                        )
                        it.onComplete()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)

        }
    }

    /**
     * Resolves to true on any successful response. Errors use errorDescription rather than code as
     * the message, and the !! requires a status code.
     */
    override fun updateDownload(
        downloadID: String,
        apiDownloadModel: ApiDownloadModel,
        context: Context
    ): Single<Boolean> {
        // Unlike the Observable methods above, each of which queues its request on the subscribing
        // thread, subscribeOn(Schedulers.io()) runs this block on an IO thread.
        return Single.create<Boolean> {
            val request = UpdateDownloadVolleyApiRequest(
                apiDownloadModel,
                downloadID,
                VolleyResponseListener { _, _ ->
                    it.onSuccess(true)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.errorDescription,
                                error?.statusCode!!
                            )
                        )
                    }

                    override fun onErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.errorDescription,
                                error?.statusCode!!
                            )
                        )
                    }

                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            // The Single succeeds or fails later from a listener. No onComplete is needed because
            // onSuccess and onError each terminate a Single.
            requestQueue.add(request)
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Resolves to the server's JacksonApiObject for the created download. The success listener's
     * !! requires a response body.
     */
    override fun createDownload(
        apiDownloadModel: ApiDownloadModel,
        context: Context
    ): Single<JacksonApiObject> {
        return Single.create<JacksonApiObject> {
            val request = CreateDownloadVolleyApiRequest(
                apiDownloadModel,
                VolleyResponseListener { data: JacksonApiObject?, _ ->
                    it.onSuccess(data!!)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.errorDescription,
                                error?.statusCode!!
                            )
                        )
                    }

                    override fun onErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.errorDescription,
                                error?.statusCode!!
                            )
                        )
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Resolves to true once the server accepts the delete. Error handling and threading are the
     * same as in updateDownload and createDownload.
     */
    override fun deleteDownload(downloadID: String, context: Context): Single<Boolean> {
        return Single.create<Boolean> {
            val request = DeleteDownloadVolleyApiRequest(
                downloadID,
                VolleyResponseListener { _, _ ->
                    it.onSuccess(true)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.errorDescription,
                                error?.statusCode!!
                            )
                        )
                    }

                    override fun onErrorResponse(error: ApiError?) {
                        it.onError(
                            ApiErrorException(
                                error?.errorDescription,
                                error?.statusCode!!
                            )
                        )
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration
            )
            requestQueue.add(request)
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Keys that createSession's error listener writes into DetailError.code, so consumers of the
     * error can look up the asset id and the parental level by these names.
     */
    companion object {
        const val PARENTAL_PIN_VIDEOASSET_ID = "videoAssetId"
        const val PARENTAL_PIN_PARENTAL_LEVEL = "parentalLevel"
    }
}
