/*
 * Casts a video asset to a Cast receiver and exposes connection, loading, error and
 * parental-dialog state to the UI as state flows. A call to castContent stores its inputs in
 * CastingData and may fetch ad metadata. It then binds to the current cast session and builds a
 * JSON customData payload and media info, which it loads on the remote media client. The session
 * listener keeps the flows in step with session events and saves the playback position when a
 * session ends. Receiver messages can open a PIN dialog, and confirming it casts the same content
 * again with the PIN added.
 */
package tv.core.chromecast

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.mibeno.plus.utils.CrashlyticsUtils
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.avodmetadata.usecase.Input
import tv.chili.common.android.libs.models.JacksonApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.ifNullOrEmpty
import tv.chili.services.data.configuration.Configuration
import tv.core.chromecast.usecase.GetVideoAssetUseCase

/**
 * The view model also serves as the message callback that setupCastSession registers, so receiver
 * messages on the parental-PIN namespace arrive in onMessageReceived.
 */
@HiltViewModel
class ChromecastViewModel @Inject constructor(
    private val avodMetadataUseCase: AvodMetadataUseCase,
    private val getVideoAssetUseCase: GetVideoAssetUseCase,
    private val configuration: Configuration,
    private val chiliAccessTokenManager: ChiliAccessTokenManager,
    private val chiliAccountManager: ChiliAccountManager,
    private val analyticsEvents: AnalyticsEvents,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), Cast.MessageReceivedCallback {

    /**
     * Set true by session start and resume events, and by checkConnection, which counts a session
     * that is still connecting as connected.
     */
    private val _connectionState = MutableStateFlow(false)
    val connectionState = _connectionState.asStateFlow()

    /**
     * Starts as UNKNOWN, but init replaces it at once through checkConnection.
     */
    private val _castingState = MutableStateFlow(CastingState.UNKNOWN)
    val castingState = _castingState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Receives the exception message when castContent fails, or a fixed text when the receiver
     * rejects the load.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _showParentalDialog = MutableStateFlow(false)
    val showParentalDialog = _showParentalDialog.asStateFlow()

    /**
     * Set by confirmParentalPin and then sent as "parentalPin" with this load and every later one,
     * since nothing in this class clears it.
     */
    private var parentalPin: String? = null
    /**
     * Only assigned in setupCastSession; until then isSessionConnected reports false and
     * loadRemoteMedia returns early.
     */
    private var castSession: CastSession? = null
    private var currentCastingData: CastingData? = null
    /**
     * Receiver position captured when a session ends. loadRemoteMedia prefers it over the
     * requested start position, and initializeCastingData drops it when a different catalogId is
     * cast.
     */
    private var castPosition: Long? = null
    /**
     * Catalog of the latest cast, also used as the shared-preferences key for the saved position.
     */
    private var catalogId: String = ""

    private val sessionManagerListener = object : SessionManagerListener<Session> {
        override fun onSessionStarting(session: Session) {
            _castingState.value = CastingState.CONNECTING
        }

        override fun onSessionStarted(session: Session, sessionId: String) {
            _connectionState.value = true
            _castingState.value = CastingState.CONNECTED
        }

        override fun onSessionStartFailed(session: Session, error: Int) {
            _connectionState.value = false
            _castingState.value = CastingState.NOT_CONNECTED
        }

        override fun onSessionEnding(session: Session) {
            // A null remote media client leaves castPosition null, so 0 is stored below.
            castPosition = (session as CastSession).remoteMediaClient?.approximateStreamPosition

            // remember the last cast position for the current catalog
            currentCastingData?.let {
                it.context.getSharedPreferences("CastSharedPrefs", Context.MODE_PRIVATE)?.edit()?.apply {
                    // clear() wipes every entry first, so the file only keeps the position of the
                    // most recent catalog. Example: casting catalog "A" and then "B" leaves only
                    // the key "B".
                    clear()
                    putLong(catalogId, castPosition ?: 0L)
                    apply()
                }
            }
        }

        override fun onSessionEnded(session: Session, error: Int) {
            _connectionState.value = false
            _castingState.value = CastingState.NOT_CONNECTED
        }

        override fun onSessionResuming(session: Session, sessionId: String) {
            _castingState.value = CastingState.CONNECTING
        }

        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            _connectionState.value = true
            _castingState.value = CastingState.CONNECTED
        }

        override fun onSessionResumeFailed(session: Session, error: Int) {
            _connectionState.value = false
            _castingState.value = CastingState.NOT_CONNECTED
        }

        // A suspended session is reported the same way as an ended one.
        override fun onSessionSuspended(session: Session, reason: Int) {
            _connectionState.value = false
            _castingState.value = CastingState.NOT_CONNECTED
        }
    }

    init {
        // castSession is still null at this point, so this first check always yields false and
        // NOT_CONNECTED.
        checkConnection()
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Any exception from the Cast framework is only logged, so clearing the view model
            // does not fail on it.
            CastContext.getSharedInstance()?.sessionManager?.removeSessionManagerListener(
                sessionManagerListener,
                Session::class.java
            )
        } catch (e: Exception) {
            Timber.e(e, "Error removing session manager listener")
        }
    }

    /**
     * Unlike isSessionConnected, this asks the Cast framework for its current session rather than
     * using the stored field, so it can report true before setupCastSession has run. It returns
     * false when the availability check fails or CastContext throws.
     */
    fun isChromecastConnected(context: Context): Boolean {
        // Check if Google Play Services is available using CrashlyticsUtils
        var castSession: Session? = null
        if (CrashlyticsUtils.checkPlayServicesAvailability(context)) {
            // Only try to get CastContext if Play Services is available
            try {
                castSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
            } catch (e: RuntimeException) {
                // Log runtime exceptions
                Timber.tag("Chromecast").e(e, "Error with CastContext")
            }
        }
        return castSession != null && (castSession.isConnecting || castSession.isConnected)
    }

    fun checkConnection() {
        // Uses the stored session field, not the framework's current session.
        val isSessionConnected = isSessionConnected()
        _connectionState.value = isSessionConnected
        _castingState.value = if (isSessionConnected) CastingState.CONNECTED else CastingState.NOT_CONNECTED
    }

    fun castContent(
        context: Context,
        position: Long,
        autoPlay: Boolean,
        videoAssetMetadataModel: VideoAssetMetadataModel,
        catalogId: String,
        duration: Long,
        freeMode: String,
    ) {
        // Must run first, because getAvodMetadata, loadRemoteMedia and the parental-PIN tracing
        // all read currentCastingData.
        initializeCastingData(
            context,
            position,
            autoPlay,
            videoAssetMetadataModel,
            catalogId,
            duration,
            freeMode,
        )
        val shouldPlayAdvertisement = shouldPlayAdvertisement(videoAssetMetadataModel, freeMode)
        Timber.d("chromecast castContent: ${videoAssetMetadataModel.title}, $freeMode, $shouldPlayAdvertisement")

        // The loading flag is cleared in finally whether the load succeeded, returned early or
        // threw.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                if (shouldPlayAdvertisement) {
                    // The ad metadata is attached before loading so that loadRemoteMedia can add
                    // it to customData.
                    currentCastingData?.avodMetadata = getAvodMetadata(context)
                }
                // Check Google Play Services availability first
                if (CrashlyticsUtils.checkPlayServicesAvailability(context)) {
                    // When the availability check fails, castSession keeps its earlier value,
                    // which is null on a first cast, and loadRemoteMedia then logs and returns
                    // without loading.
                    setupCastSession(context)
                }
                val accessToken = chiliAccessTokenManager.getAccessToken(false)
                val language = getPreferredLanguage()
                loadRemoteMedia(accessToken, language)
            } catch (e: Exception) {
                Timber.e(e, "Error during cast content initialization")
                // Ends up here: failures of the ad fetch (including a missing asset id), the token
                // call, and JSON errors that loadRemoteMedia rethrows.
                _errorMessage.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Also called after each successful load, so RequestParentalPinOk is traced there whether or
     * not a dialog was shown.
     */
    fun dismissParentalDialog() {
        _showParentalDialog.value = false
        traceParentalPin(eventType = TraceEventType.RequestParentalPinOk)
    }

    /** The PIN entered in the parental dialog is kept and the same content is cast again with it. */
    fun confirmParentalPin(pin: String) {
        traceParentalPin(eventType = TraceEventType.ConfirmRequestParentalPin)
        parentalPin = pin
        // The recast rebuilds CastingData from the same values, so catalogId stays equal and a
        // saved castPosition is kept. The dialog stays visible until a successful load calls
        // dismissParentalDialog.
        currentCastingData?.run { castContent(context, position, autoPlay, videoAsset, catalogId, duration, freeMode) }
    }

    /** The parental dialog was closed without a PIN the receiver accepted. */
    fun closeParentalDialog() {
        // The guard keeps a repeated close from tracing the popup close twice.
        if (!_showParentalDialog.value) return
        _showParentalDialog.value = false
        traceParentalPin(eventType = TraceEventType.PopupCloseRequestParentalPin)
    }

    override fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String) {
        Timber.d("onMessageReceived castDevice: $castDevice, namespace: $namespace, message: $message")
        try {
            // The whole message is mapped to JacksonApiError; text that does not parse is only
            // logged and the state stays unchanged.
            val jacksonApiError = ObjectMapper().readValue(message, JacksonApiError::class.java)
            handleCastMessage(jacksonApiError)
        } catch (e: Exception) {
            Timber.e(e, "Error processing cast message")
        }
    }

    private fun initializeCastingData(
        context: Context,
        position: Long,
        autoPlay: Boolean,
        videoAsset: VideoAssetMetadataModel,
        catalogId: String,
        duration: Long,
        freeMode: String,
    ) {
        this.currentCastingData = CastingData(
            context = context,
            position = position,
            autoPlay = autoPlay,
            videoAsset = videoAsset,
            catalogId = catalogId,
            duration = duration,
            freeMode = freeMode,
        ).also {
            // Switching to another catalog discards the saved position so the new title starts at
            // its requested position; casting the same catalog again keeps it.
            if (this.catalogId != catalogId) castPosition = null
            this.catalogId = catalogId
        }
    }

    /**
     * && binds tighter than ||. A main asset with freeMode "FREE_ADS" gives true, and a main asset
     * with any other mode gives false. A non-main asset that is not premium gives true whatever
     * the mode, and a non-main premium asset gives false.
     */
    private fun shouldPlayAdvertisement(videoAsset: VideoAssetMetadataModel, freeMode: String): Boolean =
        videoAsset.isMain && freeMode == "FREE_ADS" || !videoAsset.isMain && !videoAsset.isPremium

    private suspend fun getAvodMetadata(context: Context): AvodMetadataModel? {
        val castingData = currentCastingData ?: return null
        val videoAsset = castingData.videoAsset ?: return null

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        // A default of -1 tells a missing key apart from one explicitly set to 0
        val iabtcfGdprApplies = sharedPreferences.getInt("IABTCF_gdprApplies", -1)
        val iabtcfString = sharedPreferences.getString("IABTCF_TCString", null)

        // The id!! below throws when the asset has no id; castContent's catch turns that into an
        // error message.
        return avodMetadataUseCase.invoke(
            Input(
                id = videoAsset.id!!,
                type = videoAsset.type,
                catalogId = castingData.catalogId,
                freeMode = castingData.freeMode,
            ),
        )
    }

    @Throws(IOException::class)
    private fun setupCastSession(context: Context) {
        try {
            // Initialize Cast V3 API
            CastContext.getSharedInstance()?.let { castContext ->
                castSession = castContext.sessionManager.currentCastSession

                // Set up message callback
                castSession?.setMessageReceivedCallbacks(PARENTAL_PIN_NAMESPACE, this)

                // Add session manager listener
                castContext.sessionManager.addSessionManagerListener(
                    sessionManagerListener,
                    Session::class.java,
                )
            }

            // Reports whether the session just bound is connecting or connected.
            Timber.d("Cast session setup completed. Session connected: ${isSessionConnected()}")
        } catch (e: RuntimeException) {
            Timber.e(e, "Error with Cast V3 API CastContext")
        }
    }

    private suspend fun getPreferredLanguage(): String {
        val preferredLanguage = userPreferencesRepository.getStreamingLanguage()
        // When this fallback is used, a null selectedCountry gives an empty language string.
        return preferredLanguage.ifNullOrEmpty {
            configuration.selectedCountry ?: ""
        }
    }

    private fun loadRemoteMedia(accessToken: String?, language: String) {
        // The local copy lets the null check smart-cast the mutable field.
        val castSession = castSession
        Timber.tag("Chromecast").d("loadRemoteMedia called - castSession: $castSession, isConnected: ${isSessionConnected()}")

        if (castSession == null) {
            Timber.tag("Chromecast").w("Cast session is null, cannot load remote media")
            return
        }

        val remoteMediaClient = castSession.remoteMediaClient
        if (remoteMediaClient == null) {
            Timber.tag("Chromecast").w("Remote media client is null, cannot load remote media")
            return
        }

        Timber.tag("Chromecast").d("Remote media client available, proceeding with media load")

        // Without casting data nothing is loaded and nothing is logged.
        val castingData = currentCastingData ?: return

        // Keys are only added when their value is present, except language, which is always sent;
        // catalogId is skipped when blank.
        val customData = JSONObject()
        try {
            accessToken?.let {
                customData.put("accessToken", it)
            }
            chiliAccountManager.getAccountInfo()?.let {
                customData.put("userId", it.id)
                customData.put("country", it.country)
            }
            customData.put("language", language)
            if (castingData.catalogId.isNotBlank()) {
                customData.put("catalogId", castingData.catalogId)
            }
            castingData.videoAsset.availableLanguages?.let {
                // The languages are sent as a JSON string produced by Jackson, not as a nested
                // JSON array.
                customData.put("availableLanguages", ObjectMapper().writeValueAsString(it))
            }
            parentalPin?.let {
                customData.put("parentalPin", it)
            }
            castingData.avodMetadata?.let {
                customData.put("avodMetadata", it)
            }
            castingData.videoAsset.standardTitle?.let {
                customData.put("standardTitle", it)
            }
        } catch (e: JSONException) {
            // Wrapping in RuntimeException lets the error travel out to castContent's catch, which
            // reports it.
            throw RuntimeException(e)
        } catch (ex: JsonProcessingException) {
            throw RuntimeException(ex)
        }

        Timber.tag("Chromecast").d("vast url customData: $customData")

        // If the asset has no id, buildMediaInfo returns null and only the error below is logged.
        buildMediaInfo(customData, castingData.videoAsset, castingData.duration)?.let { mediaInfo ->
            Timber.tag("Chromecast").d("MediaInfo built successfully: contentId=${mediaInfo.contentId}, contentType=${mediaInfo.contentType}")
            // Example: after a session ended at 120000 ms on the same catalog, casting it again
            // starts at 120000 rather than at castingData.position.
            val mediaLoadOptions = MediaLoadOptions.Builder()
                .setAutoplay(castingData.autoPlay)
                .setPlayPosition(castPosition ?: castingData.position) // Return to the last cast position if it exists
                .setCustomData(customData)
                .build()

            Timber.tag("Chromecast").d("Loading media with autoPlay=${castingData.autoPlay}, position=${castPosition ?: castingData.position}")

            // The callback runs when the receiver answers. On success it starts the expanded
            // controls screen with the context stored in CastingData; on failure it sets a fixed
            // error text.
            remoteMediaClient.load(mediaInfo, mediaLoadOptions).setResultCallback { result ->
                Timber.tag("Chromecast").d("chromecast resultCallback: ${result.status}, isSuccess=${result.status.isSuccess}")

                if (result.status.isSuccess) {
                    Timber.tag("Chromecast").i("Media loaded successfully on Chromecast")
                    dismissParentalDialog()

                    val intent = Intent(castingData.context, ExpandedControlsActivity::class.java)
                    castingData.context.startActivity(intent)
                } else {
                    Timber.tag("Chromecast").e("Failed to load media on Chromecast: ${result.status}")
                    _errorMessage.value = "Failed to load media on Chromecast"
                }
            }
        } ?: run {
            Timber.tag("Chromecast").e("Failed to build MediaInfo, cannot proceed with casting")
        }
    }

    /**
     * @param customData It may contain:
     * * - accessToken
     * * - userId
     * * - country
     * * - language: The preferred streaming language, or the selected country if none is set
     * * - availableLanguages: The languages available for the media
     * * - catalogId
     * * - parentalPin
     * * - avodMetadata
     * * - standardTitle: The media title
     * @param videoAsset the media to cast
     * @param duration the duration of a media
     */
    private fun buildMediaInfo(customData: JSONObject, videoAsset: VideoAssetMetadataModel, duration: Long): MediaInfo? {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        // Takes the first non-null of backdrop, cover, wide cover and poster; if all are null the
        // metadata has no image.
        val imageUrl = videoAsset.backdropUrl ?: videoAsset.coverUrl ?: videoAsset.wideCoverUrl ?: videoAsset.posterUrl
        imageUrl?.let {
            movieMetadata.addImage(WebImage(Uri.parse(it)))
        }

        videoAsset.title?.let { title ->
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title)
        }

        // set the media standard title in the metadata as well
        videoAsset.standardTitle?.let { standardTitle ->
            movieMetadata.putString("standardTitle", standardTitle)
        }

        // The asset id becomes the content id, and a null id makes the whole result null.
        return videoAsset.id?.let {
            // The stream duration is set in milliseconds, so the value is multiplied by 1000: a
            // duration of 90 becomes 90000.
            val builder = MediaInfo.Builder(it)
                .setStreamType(if (videoAsset.isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/dash+xml")
                .setMetadata(movieMetadata)
                .setStreamDuration(duration * 1000)
                .setCustomData(customData)
            builder.build()
        }
    }

    /**
     * A session that is still connecting counts as connected, and no stored session means false.
     */
    fun isSessionConnected(): Boolean = castSession?.let { it.isConnecting || it.isConnected } ?: false

    private fun handleCastMessage(jacksonApiError: JacksonApiError) {
        // Other codes are ignored. INVALID_PARENTAL_PIN only records analytics and leaves the
        // dialog as it is.
        when (jacksonApiError.code()) {
            "INVALID_PARENTAL_PIN" -> {
                traceParentalPin(eventType = TraceEventType.RequestParentalPinKo)
            }

            "PARENTAL_PIN_REQUIRED" -> {
                showParentalControlDialog()
            }
        }
    }

    /**
     * avodMetadata is a var because castContent fills it in after the object is built.
     */
    private data class CastingData(
        val context: Context,
        val position: Long = 0,
        val autoPlay: Boolean = false,
        val videoAsset: VideoAssetMetadataModel,
        val catalogId: String = "",
        val duration: Long = 0,
        val freeMode: String = "",
        var avodMetadata: AvodMetadataModel? = null,
    )

    private fun traceParentalPin(eventType: TraceEventType) {
        /**
         * Does nothing before the first cast; a missing asset id is sent as an empty string.
         */
        currentCastingData?.let {
            val screenType = ScreenType.Player
            analyticsEvents.traceParentalPinEvent(
                eventType,
                it.catalogId,
                it.videoAsset.id ?: "",
                screenType.screenType,
                screenType,
                ScreenType2.Player,
            )
        }
    }

    private fun showParentalControlDialog() {
        traceParentalPin(eventType = TraceEventType.PopupOpenRequestParentalPin)
        _showParentalDialog.value = true
    }

    companion object {
        /**
         * Must match the namespace on which the receiver sends parental-PIN messages, or
         * onMessageReceived is never called.
         */
        private const val PARENTAL_PIN_NAMESPACE = "urn:x-cast:com.velnero.cinema.PARENTAL_PIN"
    }
}
