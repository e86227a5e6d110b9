/*
 * Drives the player screen's network and analytics work. Each operation builds a Volley request
 * with success and ApiErrorListener callbacks, adds it to the shared requestQueue, and reports the
 * outcome through methods of the lateinit view. Streaming sessions go through create, update and
 * delete requests, and bookmarks are written remotely and then re-read to refresh the local
 * BookmarkRepository. A nullable StreamingAnalyzer exists only while performance consent is given;
 * the analytics and ad-event methods forward to it and do nothing when it is null. Server errors
 * pass through sendCrashLog before branching on the error code, and ad metadata is resolved on a
 * coroutine before its ad request is queued.
 */
package tv.chili.player.android.presenters

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.android.volley.RequestQueue
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.conviva.sdk.ConvivaSdkConstants
import java.util.Locale
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.GetVideoAssetMetadataApiRequest
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.avodmetadata.usecase.Input
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.AdContentModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.models.JacksonBookmarkObject
import tv.chili.common.android.libs.models.SessionModel
import tv.chili.common.android.libs.utils.CrashlyticsUtils
import tv.chili.common.android.libs.volley.ActivateDeviceVolleyApiRequest
import tv.chili.common.android.libs.volley.AdManagerApiRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.drm.android.utils.commons.DrmInfoKeys
import tv.chili.player.android.R
import tv.chili.player.android.analysis.StreamingAnalyzer
import tv.chili.player.android.analysis.StreamingAnalyzerInterface
import tv.chili.player.android.exceptions.StreamingSessionAlreadyLocked
import tv.chili.player.android.exceptions.StreamingSessionDeviceNotEnabledException
import tv.chili.player.android.exceptions.StreamingSessionNotAvailableException
import tv.chili.player.android.exceptions.StreamingSessionNotPurchasedException
import tv.chili.player.android.models.SessionUrl
import tv.chili.player.android.models.Stream
import tv.chili.player.android.services.volley.api.CreateSessionVolleyApiRequest
import tv.chili.player.android.services.volley.api.DeleteSessionVolleyApiRequest
import tv.chili.player.android.services.volley.api.GetUrlVolleyApiRequest
import tv.chili.player.android.services.volley.api.UpdateSessionVolleyApiRequest
import tv.chili.player.android.utils.commons.PlayerUtils
import tv.chili.player.android.widgets.ChiliPlayer
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.DisplayUtils
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.userdata.android.api.CreateBookmarkVolleyApiRequest
import tv.chili.userdata.android.api.GetBookmarkVolleyApiRequest
import tv.chili.userdata.android.api.GetVideoVolleyApiRequest
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.download.repository.PreferenceRepository
import tv.chili.userdata.android.library.LibraryRepository
import tv.chili.userdata.android.models.Video

/**
 * All collaborators are injected. The two dispatchers are not kept as fields; they only build the
 * io and ui coroutine scopes below.
 */
class PlayerPresenter(private val bookmarkRepository: BookmarkRepository,
                      private val libraryRepository: LibraryRepository,
                      private val avodMetadataUseCase: AvodMetadataUseCase,
                      var chiliAccessTokenManager: ChiliAccessTokenManager,
                      private val privacyConsentManager: PrivacyConsentManager,
                      var requestQueue: RequestQueue,
                      private val configuration: Configuration,
                      mainCoroutineDispatcher: MainCoroutineDispatcher,
                      coroutineDispatcher: CoroutineDispatcher
                      ) : PlayerContract.Presenter {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(PlayerPresenter::class.java)
    private val crashlyticsUtils: CrashlyticsUtils = CrashlyticsUtils()
    /**
     * Both scopes share this SupervisorJob, so a failing coroutine in one does not cancel others
     * launched in either scope, while cancelling the job would stop both.
     */
    private val job = SupervisorJob()
    /**
     * ioScope runs the ad-metadata use case off the main dispatcher, and uiScope is used to hand a
     * null ad result back to the view.
     */
    private val ioScope = CoroutineScope(coroutineDispatcher + job)
    private val uiScope = CoroutineScope(mainCoroutineDispatcher + job)

    /**
     * Must be assigned before any request is sent, because every success and error callback calls
     * into it and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var view: PlayerContract.View

    /**
     * Cached by onStart from the stored preference, and stays false until onStart has run.
     */
    private var mobileDataStreamingAllowed: Boolean = false
    /**
     * Null whenever performance consent is missing. It is set by onStartAnalyzer or initAnalyzer.
     */
    private var analyzer: StreamingAnalyzer? = null

    override fun analyzeStreamingSession(applicationName: String,
                                         videoAssetId: String,
                                         title: String,
                                         streamingUrl: String?,
                                         viewerId: String?,
                                         deviceId: String,
                                         businessType : String?,
                                         duration: Long,
                                         isLive: Boolean
    ) {
        // Does nothing when no analyzer exists, for example without performance consent or before
        // initAnalyzer or onStartAnalyzer has run.
        analyzer?.createSession(applicationName, videoAssetId, title, streamingUrl, viewerId, deviceId, businessType, duration, isLive)
    }


    override fun createBookmark(context: Context, videoAssetId: String, catalogId: String?, duration: Long, position: Long, creditsPosition: Long, deviceDisplayName: String, playerDuration: Long) {
        // The new bookmark has no id yet; the server assigns one, and the success callback copies
        // it in.
        val bookmark = Bookmark()
        bookmark.videoAssetId = videoAssetId
        bookmark.duration = duration
        bookmark.contentId = catalogId
        bookmark.playerDuration = playerDuration.toInt()
        bookmark.position = position
        bookmark.creditsPosition = creditsPosition
        bookmark.deviceDisplayName = deviceDisplayName

        val bookmarkRequest = CreateBookmarkVolleyApiRequest(bookmark, VolleyResponseListener<JacksonBookmarkObject> { response, reason ->
            log.info("Bookmark creating successful.")
            // If the response or its id is null, neither the local refresh nor any view callback
            // happens, so the view hears nothing for that create.
            response?.id()?.let {
                bookmark.id = it
                // The local copy is refreshed from a fresh server read in
                // updateLocalstorageBookmark, not from this object.
                updateLocalstorageBookmark(context,bookmark)
                view.onBookmarkCreated(bookmark)
            }
        }, object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                view.onBookmarkCreateError(error)
            }

            override fun onAuthorizationErrorResponse(error: ApiError) {
                view.onBookmarkCreateError(error)
            }

        }, { context }, configuration, true)

        requestQueue.add(bookmarkRequest)
    }

    override fun onStartAnalyzer(context: Context, chiliPlayer: ChiliPlayer): StreamingAnalyzerInterface? {

        // A key in the app's string resources takes precedence; only an empty resource value falls
        // back to the configured key.
        var convivaKey = context.resources.getString(R.string.conviva_key)
        if(convivaKey.isEmpty()){
            convivaKey = configuration.convivaKey
        }

        // An empty resource value becomes null, so the analyzer receives no touchstone URL rather
        // than an empty one.
        var touchstoneKey:String?=context.resources.getString( R.string.touchstone_url)
        if(touchstoneKey.isNullOrEmpty()){
            touchstoneKey = null
        }

        // There are three cases. Without consent, any existing analyzer is dropped and null is
        // returned. With no analyzer yet, one is created bound to this player. An existing
        // analyzer, for example one made by initAnalyzer, is rebound to the new player through
        // setPlayer, and its result is returned.
        return if (!privacyConsentManager.performanceConsent) {
            analyzer = null
            null
        } else if (analyzer == null) {
            analyzer = StreamingAnalyzer(context,convivaKey,touchstoneKey,chiliPlayer)
            analyzer!!.getStreamingAnalyzerInterface()
        } else {
            analyzer!!.setPlayer(chiliPlayer)
        }
    }

    /**
     * This overload is empty and creates no analyzer.
     */
    override fun onStartAnalyzer(context: Context) {
    }


    private fun getRegistrationFrom(context:Context): String?{
        // Only an Activity carries an intent, so any other context yields null. The value is
        // passed to the create-session request.
        return if(context is Activity) (context as Activity).intent.getStringExtra("registration_from") else null
    }

    private fun sendCrashLog(apiError: ApiError) {
        // Errors with a status code of zero or below are never logged here.
        if (apiError.statusCode > 0) {
            val errMess = "Status code: " + apiError.statusCode + " - " + apiError.message
            // Four known codes each get their own exception type. Every other code is logged with
            // the ApiError itself as the throwable.
            when (apiError.code) {
                "PURCHASE_REQUIRED" -> log.sendLog(Log.ERROR, errMess, StreamingSessionNotPurchasedException(apiError.code))
                "NOT_AVAILABLE_IN_YOUR_COUNTRY" -> log.sendLog(Log.ERROR,errMess, StreamingSessionNotAvailableException(apiError.code))
                "DEVICE_NOT_ENABLED_FOR_STREAMING" -> log.sendLog(Log.ERROR,errMess, StreamingSessionDeviceNotEnabledException(apiError.code))
                "ALREADY_LOCKED" -> log.sendLog(Log.ERROR,errMess, StreamingSessionAlreadyLocked(apiError.code))
                else -> {
                    // This overwrites the error's message with its code. Callers pass the same
                    // object on to the view, so for a positive status code an unlisted activation
                    // error reaches onActivateUserDeviceError with the code as its message.
                    apiError.setMessage(apiError.code)
                    log.sendLog(Log.ERROR,"Status code: " + apiError.statusCode + " - " + apiError.message, apiError)
                }
            }
        }
    }

    private fun updateLocalstorageBookmark(context:Context,bookmark: Bookmark) {
        val videoAssetId = bookmark.videoAssetId
        log.info("Read bookmark for video asset id : {} to save local", videoAssetId)
        // Re-reads the asset's bookmarks from the server instead of saving the passed bookmark, so
        // the local store gets the server's version of the current bookmark.
        val bookmarksRequest = GetBookmarkVolleyApiRequest(
                videoAssetId,
                VolleyResponseListener<List<Bookmark>> { response, reason ->

                    val current = PlayerUtils.getCurrentBookmark(response) ?: return@VolleyResponseListener
                    // Only a successful save is logged. Save errors and completion are not acted
                    // on, and the subscription is not kept.
                    bookmarkRepository.save(current).subscribe(object : Observer<Bookmark> {
                        override fun onSubscribe(disposable: Disposable) {
                        }

                        override fun onNext(it: Bookmark) {
                            log.debug("Local Bookmark update successful")
                        }

                        override fun onError(throwable: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
                },
                object : ApiErrorListener {
                    // The view is not told when this refresh fails. createBookmark and
                    // updateBookmark notify the view right after queuing this request,
                    // independently of its result.
                    override fun onErrorResponse(error: ApiError) {
                        log.debug("Error code: {}, message: {}", error.code, error.message)
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.debug("Authorization error: {}. Managing as a standard error.", error.message)
                    }
                }, { context }, configuration)

        requestQueue.add(bookmarksRequest)
    }

    override fun onStart(context: Context) {
        val prefs = context.getSharedPreferences(context.getString(tv.chili.common.android.libs.R.string.prefs_key), Context.MODE_MULTI_PROCESS)
        // The flag is read once here and cached, so a later preference change is seen only on the
        // next onStart.
        mobileDataStreamingAllowed = PreferenceRepository(context, prefs).isMobileDataStreamingAllowed()
    }

    override fun onCompleted() {
        // Cancels every queued Volley request whose tag is this presenter instance.
        requestQueue.cancelAll(this)
    }

    fun getCatalog(catalogId: String):LiveData<List<LibraryModel>> {
        // Returns the repository's LiveData directly, for the caller to observe.
        return libraryRepository.loadByCatalogId(catalogId)
    }

    override fun activateUserDevice(context: Context, deviceId: String) {
        val activateDeviceApiRequest = ActivateDeviceVolleyApiRequest(VolleyResponseListener<JacksonApiObject> { response, reason ->
            log.info("Try to create a new session id.")
            // The response body is not read; any success counts as the device being activated.
            view.onActivateUserDevice()
        }, object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                log.debug("Error code: {}, message: {}", error.code, error.message)
                // Logging happens before the branch, and for codes not listed in sendCrashLog it
                // can rewrite error.message before the view sees it.
                sendCrashLog(error)
                // Not-found and already-registered hand the view a retry path, a new device id or
                // a new session. Max-devices and any other code are also sent to the analyzer as
                // fatal errors.
                when(error.code){
                    "DEVICE_NOT_FOUND"->{
                        log.info("Try to create a new device id.")
                        view.onActivateUserDeviceNotFoundError(error)
                    }
                    "DEVICE_ALREADY_REGISTERED"->{
                        log.info("Try to create a new session id. A loop could be happen")
                        view.onActivateUserDeviceAlreadyRegisteredError(error)
                    }
                    "MAX_DEVICES_NUMBER_REACHED"-> {
                        log.info("The user has reached the max numer of devices")
                        sendAnalyzedStreamingError(error.code, ConvivaSdkConstants.ErrorSeverity.FATAL)
                        view.onMaxDevicesLimitReached()
                    }
                    else->{
                        sendAnalyzedStreamingError(error.code, ConvivaSdkConstants.ErrorSeverity.FATAL)
                        view.onActivateUserDeviceError(error)
                    }
                }
            }

            // Authorization errors produce no view callback.
            override fun onAuthorizationErrorResponse(error: ApiError) {
            }

        }, { context }, configuration)

        requestQueue.add(activateDeviceApiRequest)

    }

    /**
     * Empty: no device-creation request is sent.
     */
    override fun createUserDevice(context: Context, deviceProfile: String) {

    }

    override fun checkUrlsValidity(context: Context, sessionUrls: List<SessionUrl>) {
        // One single-value observable per URL, zipped below so the view is notified once after all
        // checks.
        val observables: MutableList<Observable<Boolean>> = ArrayList(sessionUrls.size)
        for (sessionUrl in sessionUrls) {
            // Each check emits exactly one Boolean and then completes, whether or not the
            // connection check throws.
            val observable: Observable<Boolean> = Observable.create<Boolean> { source ->
                var isReachable: Boolean
                try {
                    // The !! throws on a null flag, which lands in the catch and marks the URL
                    // unreachable. A throwing checkUrlConnection also sets the flag to false. A
                    // URL whose flag was already false stays false even if it connects.
                    isReachable = sessionUrl.isUrlReacheable!!
                    PlayerUtils.checkUrlConnection(sessionUrl.url)
                    source.onNext(isReachable)
                } catch (e: Exception) {
                    sessionUrl.isUrlReacheable = false
                    source.onNext(false)
                }
                source.onComplete()
            }
            observables.add(observable)
        }


        // Zip all checks (delayError = false, bufferSize = 10) on an io thread and report on the main thread
        Observable.zipArray(Function<Array<Any>, Array<Any>> { objects -> objects }, false, 10, *observables.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Array<Any>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // The zipped values are discarded; the outcome reaches the view through the
                    // mutated SessionUrl objects in sessionUrls.
                    override fun onNext(objects: Array<Any>) {}

                    override fun onError(e: Throwable) {
                        // An error is handled like completion, so the view receives the list, with
                        // the flags as set so far, on either outcome.
                        onComplete()
                    }

                    override fun onComplete() {
                        log.info("Urls checking completed.")
                        // With an empty list, zipArray completes at once, so this still runs and
                        // passes the empty list.
                        view.onUrlsValidityCheckCompleted(sessionUrls)
                    }
                })
    }


    override fun createStreamingSession(context: Context, stream: Stream,  userCountry: String?, streamTypes: List<String>, streamModes: List<String>, maxWidth: Int, maxHeight: Int) {
        val createSessionApiRequest = CreateSessionVolleyApiRequest(stream, userCountry, streamTypes, streamModes, maxWidth, maxHeight, emptyMap<String,String>(), VolleyResponseListener<SessionModel> { response, reason ->
            val sessionId = response!!.id()
            val streamType = response.streamType
            val streamMode = response.streamMode
            log.debug("Streaming session received (sessionId: {}: streamType: {}, streamTMode: {}).", sessionId, streamType, streamMode)
            view.onSessionCreated(sessionId, streamType, streamMode)
            updateAnalyzedStreamParamsSession(streamType, streamMode)
        }, object : ApiErrorListener {
            override fun onAuthorizationErrorResponse(error: ApiError) {
                log.debug("Authorization error: {}", error.message)
            }

            override fun onErrorResponse(error: ApiError) {
                log.debug("Error creating session: {}", error.message)
                sendCrashLog(error)
                // Every create failure, including the parental-PIN cases, is reported to the
                // analyzer as fatal before the view is told.
                sendAnalyzedStreamingError(error.code, ConvivaSdkConstants.ErrorSeverity.FATAL)
                when(error.code){
                    "ALREADY_LOCKED"-> view.onContentAlreadyLocked(error.message)
                    "PARENTAL_PIN_REQUIRED"-> view.onParentalControlPinRequired()
                    "INVALID_PARENTAL_PIN"-> {
                        // Falls back from errorDescription to error to message. After sendCrashLog
                        // with a positive status code, message already holds the code, for example
                        // INVALID_PARENTAL_PIN.
                        var errMess = error.errorDescription
                        if(errMess == null){ errMess = error.error}
                        if(errMess == null){ errMess = error.message}
                        view.onParentalControlPinInvalid(errMess as String?)
                    }
                    else-> view.onSessionCreateError(error)
                }
            }

        }, { context }, configuration, getRegistrationFrom(context))

        requestQueue!!.add(createSessionApiRequest)
    }






    override fun updateStreamingSession(context: Context, sessionId: String) {
        val updateSessionApiRequest = UpdateSessionVolleyApiRequest(sessionId, VolleyResponseListener<JacksonApiObject> { response, reason ->
            log.info("Session updated succesfully (id : {}).", sessionId)
            view.onSessionUpdated()
        }, object : ApiErrorListener {
            // Authorization errors trigger neither a reschedule nor a lock callback.
            override fun onAuthorizationErrorResponse(error: ApiError) {
            }

            override fun onErrorResponse(error: ApiError) {
                log.debug("Error code: {}, message: {}", error.code, error.message)
                // A 403 is handled as a content lock and reported to the analyzer as fatal. Any
                // other status asks the view to reschedule the heartbeat, so that failure does not
                // end playback.
                when(error.statusCode){
                    403 -> {
                        sendAnalyzedStreamingError(error.code, ConvivaSdkConstants.ErrorSeverity.FATAL)
                        view.onContentAlreadyLocked(error.message)
                    }
                    else -> view.onRescheduleHeartBeat()
                }
            }
        }, { context }, configuration)
        requestQueue.add(updateSessionApiRequest)
    }

    override fun deleteStreamingSession(context: Context, sessionId: String) {
        // The Void response carries no body. Authorization errors are only logged, unlike other
        // errors, which reach onSessionDeleteError.
        val deleteSessionApiRequest = DeleteSessionVolleyApiRequest(sessionId, VolleyResponseListener<Void> { response, reason ->
            log.debug("Session deleted (id : {})", sessionId)
            view.onSessionDeleted()
        }, object : ApiErrorListener {
            override fun onAuthorizationErrorResponse(error: ApiError) {
                log.debug("Session deleted error (id : {}, error: {})", sessionId, error.message)
            }

            override fun onErrorResponse(error: ApiError) {
                log.debug("Session deleted error (id : {}, error: {})", sessionId, error.message)
                view.onSessionDeleteError(error)
            }
        }, { context }, configuration)

        requestQueue.add(deleteSessionApiRequest)
    }

    override fun updateAnalyzedDetailsParamsSession(videoType: String, language: String, quality: String) {
        // Reads the field once, so the null check and the call use the same reference.
        val analyzer = this.analyzer
       analyzer?.updateCustomDetailsMetaData(videoType, language, quality)
    }

    override fun sendAnalyzedStreamingError(message: String, errorSeverity: ConvivaSdkConstants.ErrorSeverity) {
        val analyzer = this.analyzer
        analyzer?.sendErrorEvent(message, errorSeverity)
    }

    override fun updateSeekPosition(seekPos: Int) {
        val analyzer = this.analyzer
        analyzer?.sendSeekEvent(seekPos)
    }

    override fun readAssetInfo(context: Context, videoAssetId: String) {

        val videoRequest = GetVideoVolleyApiRequest(
                videoAssetId,
                VolleyResponseListener<Video> { response, reason ->
                    log.debug("Video asset infos received: (id :{}", videoAssetId)
                    view.onAssetInfoReceived(response)
                },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        log.debug("Error retrieving video asset infos: (id :{}", videoAssetId)
                        sendCrashLog(error)
                        view.onAssetReceivedError(videoAssetId)
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                    }
                }, { context }, configuration)

        requestQueue.add(videoRequest)
    }


    override fun readBookmark(context: Context, videoAssetId: String) {
        log.info("Read bookmark for video asset id : {}", videoAssetId)
        val bookmarksRequest = GetBookmarkVolleyApiRequest(
                videoAssetId,
                VolleyResponseListener<List<Bookmark>> { response, reason ->
                    log.info("Get a list of bookmarks (video asset id: {}).", videoAssetId)
                    // Authorization errors are routed to the same view callback as other errors.
                    view.onBookmarksReceived(response)
                },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        log.debug("Error code: {}, message: {}", error.code, error.message)
                        view.onBookmarksReceivedError(error)
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.debug("Authorization error: {}. Managing as a standard error.", error.message)
                        view.onBookmarksReceivedError(error)
                    }
                }, { context }, configuration)

        // Unlike createBookmark, the success path here notifies the view without reading the
        // response or changing the bookmark's id.
        requestQueue!!.add(bookmarksRequest)
    }

    override fun updateBookmark(context: Context, bookmark: Bookmark) {
        val bookmarkRequest = CreateBookmarkVolleyApiRequest(bookmark,
                VolleyResponseListener<JacksonBookmarkObject> { response, reason ->
                    log.info("Bookmark updating successful.")
                    updateLocalstorageBookmark(context,bookmark)
                    view.onBookmarkUpdated(bookmark)
                }, object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                log.debug("Error code: {}, message: {}", error.code, error.message)
                view.onBookmarkUpdateError(error)
            }

            override fun onAuthorizationErrorResponse(error: ApiError) {
                view.onBookmarkUpdateError(error)
            }

        }, { context }, configuration, true)

        requestQueue!!.add(bookmarkRequest)
    }

    override fun readSessionUrls(context: Context, applicationId: String, streamSessionId: String) {
        val urlsRequest = GetUrlVolleyApiRequest(applicationId,
                streamSessionId,
                VolleyResponseListener<List<SessionUrl>> { response, reason -> view.onUrlsReceived(response) },
                object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        sendCrashLog(error)
                        view.onPlayerGenericError(error)
                    }

                    // Authorization errors produce no view callback; other errors are logged and
                    // surface as a generic player error.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                    }
                },
                chiliAccessTokenManager, {context}, configuration)

        requestQueue!!.add(urlsRequest)
    }

    override fun onInitAdsAnalyzer(adTagUri: String?) {
    }

    override fun initAnalyzer(context: Context, applicationName: String, assetName: String?) {

        // Same key resolution as in onStartAnalyzer.
        var convivaKey = context.resources.getString(R.string.conviva_key)
        if(convivaKey.isEmpty()){
            convivaKey = configuration.convivaKey
        }

        var touchstoneKey:String?=context.resources.getString( R.string.touchstone_url)
        if(touchstoneKey.isNullOrEmpty()){
            touchstoneKey = null
        }

        // Unlike onStartAnalyzer, this replaces any existing analyzer on every call with one built
        // without a player. The session keys are applied only when consent allows.
        analyzer =  if(privacyConsentManager.performanceConsent) StreamingAnalyzer(context) else null

        if(analyzer!=null) {
            analyzer?.initAnalyticsSession(convivaKey,touchstoneKey, applicationName, assetName)
        }
    }

    override fun onDestroyAnalyzer() {
        // The field is not cleared here, so a later onStartAnalyzer rebinds this same instance
        // instead of creating a new one.
        analyzer?.destroy()
    }

    override fun onAdsErrorEvent(event: AdErrorEvent?, loadedTagUri: String) {
        // Ad events are forwarded only when an analyzer exists.
        analyzer?.onAdsErrorEvent(event, loadedTagUri)
    }

    override fun onAdsEvent(event: AdEvent?, loadedTagUri: String) {
        analyzer?.onAdsEvent(event, loadedTagUri)
    }

    override fun onStopAdsAnalyzer() {
    }


    override fun setDRMInfoKeys() {
        // Records a fixed player-library version as a crash-report key, then lets DrmInfoKeys add
        // its own keys through the same utility.
        crashlyticsUtils.setKey("exoplayer-version", "2.19.1")
        DrmInfoKeys.setKeys(crashlyticsUtils)
    }

    override fun loadContentVideos(context: Context, contentId: String) {
        log.debug("Send a new load videoassetmetadata request (id:{}).", contentId)
        val getVideoAssetMetadataApiRequest = GetVideoAssetMetadataApiRequest(contentId, null, null, null,
                VolleyResponseListener<List<VideoAssetMetadataModel>?> { response, reason ->
                    log.info("Load videoassetmetadata request completed.")
                    // The !! requires a non-null list on success.
                    view.onVideoAssetLoaded(response!!)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service load videoassetmetadata, authorization error (error: {}).", error)
                        view.onVideoAssetLoadFailure(error)
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service load videoassetmetadata (error: {}).", error)
                        sendCrashLog(error)
                        view.onVideoAssetLoadFailure(error)
                    }
                }, { context }, configuration)

        requestQueue!!.add(getVideoAssetMetadataApiRequest)
    }

    override fun loadAdManager(context: Context, videoAssetId: String, videoAssetType: String, catalogId: String, sessionId: String, freeMode: String?) {

        // The use case runs on the io dispatcher, and the ad Volley request is also added from
        // this coroutine.
        ioScope.launch {
            log.debug("Send a new adManager request (assetId: {} catalogId: {})", videoAssetId, catalogId)

            // A null freeMode is passed as an empty string.
            val input = Input(context, videoAssetId, videoAssetType, "", catalogId, freeMode ?: "")

            // A failed use case or a result of any other type gives the view a null ad, as a
            // request error does.
            val content = try {
                avodMetadataUseCase.execute(input) as? AvodMetadataModel
            } catch (e: Exception) {
                log.error("Avod metadata use case failed (error: {}).", e)
                null
            }
            if (content == null) {
                // The null result is posted through uiScope so the view is called on the main
                // dispatcher, and no ad request is sent.
                uiScope.launch { view.onAdManagerLoaded(null) }
                return@launch
            }

            // load adManager
            val size = DisplayUtils.getScreenSize(context)
            // Screen size formatted as width x height; for example, 1080 by 1920 pixels gives
            // 1080x1920.
            val size_ad = "${size.x.toString()}x${size.y.toString()}"
            val loadAdManagerRequest = AdManagerApiRequest(content,
                sessionId,
                size_ad,
                VolleyResponseListener<AdContentModel?> { response, reason ->
                    log.info("Load adManager request completed: {}", response)
                    view.onAdManagerLoaded(response)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("AUTHORIZATION - AWS lambda adManager read content details (error: {}).", error)
                        // Both authorization errors and request errors give the view a null ad,
                        // the same outcome as a missing use-case result.
                        view.onAdManagerLoaded(null)
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.error("AWS lambda adManager read content details (error: {}).", error)
                        view.onAdManagerLoaded(null)
                    }
                },
                { context },
                configuration,
                (context.applicationContext as CoreApplication).appVersion,
                privacyConsentManager.targetingConsent)

            requestQueue.add(loadAdManagerRequest)

        }

    }

    // Maps a three-letter language code to the two-letter code of the first matching locale
    override fun setTextTrack(lang: String?, role: Int) {
        // Stays null when no locale matches, and the view then receives an empty string.
        var language: String? = null

        val locs = Locale.getAvailableLocales()
        for (tmp in locs) {
            try {
                // The comparison ignores case. getISO3Language can throw for locales without a
                // three-letter code, and such locales are skipped.
                if (tmp.getISO3Language().equals(lang, true)) {
                    language = tmp.getLanguage()
                    break
                }
            }catch (e:Exception){
                continue
            }
        }
        // For example, lang "ita" yields "it", while a null or unknown code yields "" with the
        // same role.
        view.onTextTrackChanged(language  ?: "", role)
    }


    override fun updateAnalyzedStreamParamsSession(streamingType: String, streamingMode: String) {
        // Does nothing without an analyzer. createStreamingSession calls this with the values from
        // the server's session response.
        analyzer?.updateCustomStreamMetaData(streamingType, streamingMode)
    }

    override fun isMobileDataStreamingAllowed(): Boolean {
        // Returns the value cached by the last onStart, or false if onStart has not run.
        return this.mobileDataStreamingAllowed
    }
}
