/*
 * Collects the playback parameters for one title, resolves which video asset to cast, and then
 * asks the base class to load it on the cast receiver. There are three entry points: the
 * castContent overload that takes a model, the castContent overload that takes only a catalog id
 * and fetches assets first, and readPosition, which fetches assets and then a bookmark before
 * calling the model overload. Each path stores its parameters in mutable fields that
 * loadRemoteMedia reads later, after ad metadata, session setup and NScreen token creation finish
 * in coroutines. onStart must run first, because the view and preferredLanguage are lateinit.
 * Messages from the receiver are parsed as API errors and drive a parental PIN dialog; confirming
 * the PIN runs authentication and loading again.
 */
package tv.core.chromecast

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager

import com.android.volley.RequestQueue
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.mibeno.plus.utils.CrashlyticsUtils

import timber.log.Timber

import tv.chili.common.android.libs.GetVideoAssetMetadataApiRequest
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.avodmetadata.usecase.Input
import tv.chili.common.android.libs.dialog.DialogMessage
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.extensions.showParentalError
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.utils.Resource
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.preferences.ChiliPreferenceManager
import tv.chili.userdata.android.api.GetBookmarkVolleyApiRequest
import tv.chili.userdata.android.bookmark.Bookmark
import tv.core.chromecast.usecase.CreateNScreenTokenUseCase
import tv.core.chromecast.usecase.GetVideoAssetUseCase

/**
 * The [ChromecastPresenterBase] implementation.
 */
class ChromecastPresenter @Inject constructor(
        private val avodMetadataUseCase: AvodMetadataUseCase,
        private val getVideoAssetUseCase: GetVideoAssetUseCase,
        private val createNScreenTokenUseCase: CreateNScreenTokenUseCase,
        configurationLocalDatasource: ConfigurationLocalDatasource,
        mainCoroutineDispatcher: MainCoroutineDispatcher,
        coroutineDispatcher: CoroutineDispatcher
): ChromecastPresenterBase(), ChromecastContract.Presenter,
        Cast.MessageReceivedCallback {

    /**
     * The injected members are set after construction, so touching any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager
    @Inject
    lateinit var requestQueue: RequestQueue
    @Inject
    lateinit var analyticsEvents: AnalyticsEvents
    @Inject
    lateinit var chiliAccessTokenManager: ChiliAccessTokenManager

    /**
     * Both scopes share one SupervisorJob. A failing child does not cancel its siblings, and
     * cancelling this job would stop work in both scopes.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(mainCoroutineDispatcher + job)
    private val ioScope = CoroutineScope(coroutineDispatcher + job)

    /**
     * Created only in castContent when Play Services are available. Without it,
     * showParentalControlDialog leaves parentalDialog null and no PIN dialog appears.
     */
    private var dialogMessage: DialogMessage? = null
    private var parentalDialog: AlertDialog? = null
    /**
     * The position, duration and autoPlay fields hold the values from the last castContent call,
     * and loadRemoteMedia reads them once authentication completes.
     */
    private var position: Long = 0
    private var duration: Long = 0
    private var autoPlay: Boolean = false
    /**
     * Set in onStart; calling checkConnection or clicking the parental link before that throws
     * because the property is still uninitialised.
     */
    lateinit var view: ChromecastContract.View
    private var videoAsset: VideoAssetMetadataModel? = null
    /**
     * Assigned in onStart and read by getAvodMetadata and loadRemoteMedia, so both depend on
     * onStart having run.
     */
    private lateinit var preferredLanguage: String
    private var context: Context? = null
    /**
     * Compared against "FREE_ADS" when deciding whether to fetch ad metadata.
     */
    private var freeMode: String = ""
    /**
     * Assigned only on the ad path of castContent. When that path is skipped, this keeps whatever
     * an earlier call stored.
     */
    private var avodMetadata: AvodMetadataModel? = null

    /**
     * Returns the application [Configuration].
     */
    private val configuration = configurationLocalDatasource.find()

    companion object {
        const val MEDIA_AVAILABLE_LANGUAGES = "availableLanguages"

        // Delegates to the base class so Java callers can use a static call without an instance.
        @JvmStatic
        fun isChromecastConnected(context: Context): Boolean {
            return ChromecastPresenterBase.isChromecastConnected(context)
        }

    }

    /**
     * The view is cast to Context, so a view that is not a Context makes this throw
     * ClassCastException.
     */
    override fun onStart(view: ChromecastContract.View) {
        this.view = view
        (view as Context).let {
            // Reads the language from multi-process preferences. When the key is absent, it
            // defaults to the ISO 3 code of the device locale, for example "eng" for an English
            // locale.
            val language = ChiliPreferenceManager
                    .getMultiProcessSharedPreferences(it)
                    .getString(it.getString(R.string.general_player_setting_language_key), Locale.getDefault().isO3Language)

            // The fallback string covers a null returned by getString, so preferredLanguage is
            // always initialised after onStart.
            if (language != null) {
                preferredLanguage = language
            } else {
                preferredLanguage = it.getString(R.string.player_setting_language_no_selected_key)
            }
        }
    }

    override fun checkConnection() {
        view.onConnectionChecked(super.isSessionConnected())
    }

    /**
     * Overwrites all the per-cast fields before any async work starts, so a second call before the
     * first coroutine finishes changes what the first one loads.
     */
    override fun castContent(context: Context, position: Long, autoPlay: Boolean, videoAssetMetadataModel: VideoAssetMetadataModel, catalogId: String, duration: Long, freeMode: String) {
        this.context = context
        this.videoAsset = videoAssetMetadataModel
        this.position = position
        this.autoPlay = autoPlay
        this.duration = duration
        this.catalogId = catalogId
        this.freeMode = freeMode

        // ads are played for free-with-ads main content and for non-premium extras
        val computedFreeMode = ((videoAssetMetadataModel.isMain && freeMode == "FREE_ADS") ||
                (!videoAssetMetadataModel.isMain && !videoAssetMetadataModel.isPremium))
        Timber.d("chromecast castContent: ${videoAssetMetadataModel.title}, $freeMode, $computedFreeMode")

        // Worked example: a main asset with freeMode "FREE_ADS" fetches ad metadata; a non-premium
        // extra fetches it whatever freeMode is; a main asset with any other freeMode skips it.
        // The steps run in order inside one coroutine, so avodMetadata is stored before
        // authenticate triggers loadRemoteMedia.
        uiScope.launch {
            if (computedFreeMode) {
                val item = context.let { getAvodMetadata(it) }
                avodMetadata = item
            }

            // The cast session is set only when Play Services are available. A RuntimeException
            // from session setup is logged and authenticate still runs.
            if (CrashlyticsUtils.checkPlayServicesAvailability(context)) {
                try {
                    dialogMessage = DialogMessageImpl(context)
                    super.setCastSession(context, this@ChromecastPresenter)
                } catch (e: RuntimeException) {
                    Timber.e(e, "Error with Cast V3 API CastContext")
                }
            }

            authenticate()
        }
    }

    /**
     * Returns null when no videoAsset is stored. The GDPR values come from the IAB TCF keys in
     * default preferences, giving -1 and null when absent. The asset id and type must be non-null,
     * or the !! throws.
     */
    suspend fun getAvodMetadata(context: Context): AvodMetadataModel? {
        return videoAsset?.let { videoAssetData ->
            val gdpr = PreferenceManager.getDefaultSharedPreferences(context).run {
                getInt("IABTCF_gdprApplies", -1) to getString("IABTCF_TCString", null)
            }
            avodMetadataUseCase.execute(
                    Input(context = context, videoAssetId = videoAssetData.id!!,
                            videoAssetType = videoAssetData.type!!, language = preferredLanguage,
                            catalogId = catalogId, freeMode = freeMode,
                            gdprTcfString = gdpr.second,
                            gdprApplies = gdpr.first))
        }
    }

    /**
     * Asynchronously creates an [NScreen] token.
     */
    private suspend fun createNScreenToken(context: Context): NScreen? =
            if (chiliAccountManager.getAccount() != null) {
                // The token is requested on the IO dispatcher only for a signed-in account.
                // Otherwise null is passed on and loadRemoteMedia receives no NScreen.
                withContext(Dispatchers.IO) {
                    createNScreenTokenUseCase(
                            context.getString(R.string.ctb_oauth2_client_id_chromecast)
                    )?.data as NScreen?
                }
            } else {
                null
            }

    /**
     * Authenticates an [NScreen].
     */
    internal fun authenticate() {
        // Requires context to have been set by castContent, or the !! throws. The token is created
        // off the main thread, then loading moves back to uiScope. The parental PIN confirmation
        // also calls this, so the token and the load are repeated with the entered PIN.
        ioScope.launch {
            val nScreen: NScreen? = createNScreenToken(context!!)
            uiScope.launch { loadRemoteMedia(nScreen) }
        }
    }

    /**
     * Unlike the other overload, this one fetches the asset list for the catalog id first. It then
     * passes the chosen asset to the model overload, which assigns the fields again.
     */
    override fun castContent(context: Context, position: Long, autoPlay: Boolean, catalogId: String, duration: Long, freeMode: String) {
        this.context = context
        this.position = position
        this.autoPlay = autoPlay
        this.duration = duration
        this.catalogId = catalogId
        this.freeMode = freeMode

        Timber.d("Send a new load videoassetmetadata request (id: %s).", catalogId)

        ioScope.launch {
            val videoAssetMetadataResource = getVideoAssetUseCase(catalogId)
            when(videoAssetMetadataResource) {
                is Resource.Success<*> -> {
                    (videoAssetMetadataResource.data as? List<*>)?.filterIsInstance<VideoAssetMetadataModel>()?.let { videoAssetMetadataList ->
                        var videoAsset: VideoAssetMetadataModel? = null
                        // The first main or live asset wins; for example, a list of a trailer then
                        // a main asset picks the main asset. When neither exists, nothing is cast
                        // and only the completion log appears.
                        for (video in videoAssetMetadataList) {
                            if (video.isMain || video.isLive) {
                                videoAsset = video
                                break
                            }
                        }

                        videoAsset?.let {
                            // Runs from the IO coroutine; the called overload starts its own work
                            // on uiScope.
                            castContent(context = context, position = position, autoPlay = autoPlay,
                                videoAssetMetadataModel = it, catalogId = catalogId, duration = duration, freeMode = freeMode)
                        }
                    }
                }
                is Resource.Error<*> -> {
                    withContext(Dispatchers.Main) {
                        Timber.e(videoAssetMetadataResource.text, "castContent getVideoAssetUseCase error")
                    }
                }
            }

            // Logged after both success and error results.
            Timber.i("Load videoassetmetadata request completed.")
        }
    }

    /**
     * Sets no fields itself. The chosen asset and the parameters are passed through to
     * loadBookmark, whose callbacks call castContent.
     */
    override fun readPosition(context: Context, autoPlay: Boolean, catalogId: String, duration: Long) {
        Timber.d("Send a new load videoassetmetadata request (id:%s).", catalogId)

        // Prepares the GET videoAssetMetada api request.
        val videoAssetMetadataApiRequest = GetVideoAssetMetadataApiRequest(
            catalogId,
            null,
            null,
            null,
            { list, _ ->
                Timber.i("Load videoassetmetadata request completed.")

                var videoAsset: VideoAssetMetadataModel? = null

                list?.let {
                    // Only a main asset is accepted here, not a live one. Without one, no bookmark
                    // is read and nothing is cast; request errors below are only logged.
                    for (video in list) {
                        if (video.isMain) {
                            videoAsset = video
                            break
                        }
                    }

                    videoAsset?.let {
                        loadBookmark(context, autoPlay, catalogId, it, duration)
                    }
                }
            },
            object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError) {
                    Timber.e(error, "CHILI's Catalog service load videoassetmetadata.")
                }

                override fun onAuthorizationErrorResponse(error: ApiError) {
                    Timber.e(error, "CHILI's Catalog service load videoassetmetadata, authorization error")
                }
            },
            { context },
            configuration)

        requestQueue.add(videoAssetMetadataApiRequest)
    }

    /**
     * Load the user's bookmark associated to the current video content.
     *
     * @param context the activity context.
     * @param autoPlay true to auto start the loaded content.
     * @param id the video content catalog identifier.
     * @param videoAssetMetadataModel the [VideoAssetMetadataModel] related to the content.
     */
    private fun loadBookmark(context: Context, autoPlay: Boolean, id: String, videoAssetMetadataModel: VideoAssetMetadataModel, duration: Long) {
        Timber.i("Read bookmark for video asset id : %s", videoAssetMetadataModel.id)

        // Builds the get bookmark api request.
        val getBookmarkVolleyApiRequest = GetBookmarkVolleyApiRequest(videoAssetMetadataModel.id!!,
                VolleyResponseListener<List<Bookmark>> { list, _ ->
                    Timber.i("Get a list of bookmarks (video asset id: %s).", videoAssetMetadataModel.id)

                    // Only the first bookmark is used, and its position starts playback. With no
                    // bookmark, playback starts from 0.
                    val bookmark = list?.firstOrNull()

                    val videoAsset = videoAssetMetadataModel

                    // Sets the position to start with using the one in the bookmark, if existent.
                    val playerPosition = bookmark?.position ?: 0L

                    // Start playing
                    castContent(context, playerPosition, autoPlay, videoAsset, id, duration, freeMode)
                },
                object : ApiErrorListener {
                    // On failure, the position field is used instead, which holds the value from
                    // the last castContent call, or 0 if there was none.
                    override fun onErrorResponse(error: ApiError) {
                        Timber.d("Error code: %s, message: %s", error.code, error.message)
                        // Start playing
                        castContent(context, position, autoPlay, videoAssetMetadataModel, id, duration, freeMode)
                    }

                    // An authorization error takes the same path as a plain error, so casting
                    // still starts.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        Timber.d("Authorization error: %s. Managing as a standard error.", error.message)
                        // Start playing
                        castContent(context, position, autoPlay, videoAssetMetadataModel, id, duration, freeMode)
                    }
                },
            AbstractRequest.EnvironmentProvider { context },
            configuration)

        requestQueue.add(getBookmarkVolleyApiRequest)
    }

    /**
     * Helper method that handles load methods.
     */
    internal fun loadRemoteMedia(nScreen: NScreen?) {
        // Requires videoAsset to have been stored by the model overload of castContent, or the !!
        // throws.
        super.loadRemoteMedia(
            nScreen, chiliAccountManager, configuration, preferredLanguage, catalogId, videoAsset!!, autoPlay, position, duration, avodMetadata
        )
    }

    /**
     * Receive a message from the receiver app
     */
    override fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String) {
        Timber.d("onMessageReceived castDevice: $castDevice, namespace: $namespace, message: $message")

        // The receiver message is parsed as JSON; a message that does not parse makes readValue
        // throw inside this callback.
        val parentalApiError = ObjectMapper().readValue(message, JacksonApiError::class.java)

        // Only the two parental codes are handled; any other code is ignored.
        when(parentalApiError.code()) {
            "PARENTAL_PIN_REQUIRED" -> showParentalControlDialog()
            "INVALID_PARENTAL_PIN" -> {
                traceParentalPin(TraceEventType.RequestParentalPinKo)
                // Shows the error inside the dialog already open; if no dialog exists, nothing is
                // shown.
                parentalDialog?.showParentalError(parentalApiError.message())
            }
        }
    }

    override fun onCompleted() {
    }

    /**
     * Dismiss parental dialog
     */
    fun dismissParentalDialog() {
        // The success event is traced only when the dialog is showing, so repeated calls neither
        // trace nor dismiss twice.
        parentalDialog?.let {
            if (it.isShowing) {
                traceParentalPin(TraceEventType.RequestParentalPinOk)
                parentalDialog?.dismiss()
            }
        }
    }

    private fun traceParentalPin(event: TraceEventType) {
        // Reports the catalog id and the current asset id, with the Player screen as context.
        analyticsEvents.traceParentalPinEvent(event,
            catalogId, videoAsset?.id ?: "",
            ScreenType.Player.screenType,
            ScreenType.Player, ScreenType2.Player)
    }

    private fun showParentalControlDialog() {
        traceParentalPin(TraceEventType.PopupOpenRequestParentalPin)

        // The three callbacks, in order, handle confirm, close and forgotten PIN. Confirm stores
        // the entered PIN and runs authenticate again, which creates a fresh token and reloads the
        // media. The forgotten-PIN callback opens the configured link through the view only when
        // one exists.
        parentalDialog = dialogMessage?.showParentalControlDialog(
                R.layout.parental_control_dialog_layout,
                R.string.txt_dialog_confirm,
                {
                    traceParentalPin(TraceEventType.ConfirmRequestParentalPin)
                    parentalPin = it
                    authenticate()
                },
                { traceParentalPin(TraceEventType.PopupCloseRequestParentalPin) },
                {
                    traceParentalPin(TraceEventType.RequestParentalForgottenPinClick)
                    configuration.parentalControlLink?.let { view.onParentalUrlClicked(it) }
                },
                true)
    }
}
