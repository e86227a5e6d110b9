/*
 * Sends a video to a Cast receiver and keeps track of how far the cast got. A subclass first calls
 * setCastSession, which stores the current cast session and the context, routes parental PIN
 * messages to a callback and registers a listener that saves the stream position when the session
 * ends. It then calls loadRemoteMedia, which builds a JSON customData object from account,
 * configuration and asset data, wraps it in a MediaInfo through buildMediaInfo and loads it on the
 * receiver. castPosition, written by that listener, overrides the caller's start position on later
 * loads, and a successful load opens ExpandedControlsActivity.
 */
package tv.core.chromecast

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.mibeno.plus.utils.CrashlyticsUtils
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.images.WebImage
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.user.NScreen
import tv.chili.services.data.configuration.Configuration

open class ChromecastPresenterBase {

    private var castSession: CastSession? = null

    /**
     * Receiver position in milliseconds when a session last ended. When non-null, loadRemoteMedia
     * starts playback here instead of at its position argument.
     */
    protected var castPosition: Long? = null

    /**
     * Set only by setCastSession. loadRemoteMedia uses it to open the controls activity once a
     * load succeeds.
     */
    private var context: Context? = null

    /**
     * Key under which the session-ending listener saves the position. It must be assigned before a
     * session ends, because reading an unassigned lateinit throws.
     */
    protected lateinit var catalogId: String

    /**
     * Sent to the receiver under parentalPin whenever it is non-null.
     */
    protected var parentalPin: String? = null

    /**
     * Must run before loadRemoteMedia, which does nothing while castSession is null. If there is
     * no current cast session, castSession becomes null, but the listener is still registered.
     */
    protected fun setCastSession(context: Context, callback: Cast.MessageReceivedCallback) {
        this.context = context
        val castContext = CastContext.getSharedInstance()
        castContext?.run {
            sessionManager.run {
                castSession = currentCastSession
                // Messages the receiver sends on this namespace reach the caller's callback.
                // Nothing is registered when no session exists.
                castSession?.setMessageReceivedCallbacks("urn:x-cast:com.velnero.cinema.PARENTAL_PIN", callback)
                // Only the latest cast's listener is kept: the one an earlier cast added is removed.
                sessionListener?.let { removeSessionManagerListener(it) }
                addSessionManagerListener(object : SessionManagerListener<Session> {
                    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {}

                    override fun onSessionResuming(session: Session, sessionId: String) {}

                    override fun onSessionEnded(session: Session, error: Int) {}

                    override fun onSessionStarted(session: Session, sessionId: String) {}

                    override fun onSessionStarting(session: Session) {}

                    override fun onSessionSuspended(session: Session, reason: Int) {}

                    override fun onSessionStartFailed(session: Session, error: Int) {}

                    override fun onSessionResumeFailed(session: Session, error: Int) {}

                    override fun onSessionEnding(session: Session) {
                        // cast metadata: get the position
                        val newCastSession = session as CastSession
                        // With no media client this stays null, and the code below then stores 0.
                        castPosition = newCastSession.remoteMediaClient?.approximateStreamPosition
                        // keep the reached position per catalog id
                        val sharedPref = context.getSharedPreferences("CastSharedPrefs", Context.MODE_PRIVATE)
                        with(sharedPref.edit()) {
                            // clear() drops every saved entry first, so the file only ever holds
                            // the position for the latest catalog id.
                            clear()
                            putLong(catalogId, castPosition ?: 0)
                            apply()
                        }
                    }
                }.also { sessionListener = it })
            }
        }
    }

    protected fun loadRemoteMedia(nScreen: NScreen?, chiliAccountManager: ChiliAccountManager, configuration: Configuration?, preferredLanguage: String?, catalogId: String?, videoAssetMetadataModel: VideoAssetMetadataModel, autoPlay: Boolean, position: Long, duration: Long, avodMetadata: AvodMetadataModel?) {
        // Without a session or a media client, the call returns silently.
        val session = castSession ?: return
        val remoteMediaClient = session.remoteMediaClient ?: return

        val customData = JSONObject()
        try {
            if (nScreen?.code != null && nScreen.code.isNotEmpty()) {
                customData.put(MEDIA_INFO_CODE, nScreen.code)
            }

            // A signed-in account supplies both userId and country. Only when there is no account
            // does the configuration's selected country fill in, and it is skipped if blank.
            if (null != chiliAccountManager.getAccountInfo()) {
                customData.put(MEDIA_INFO_USER_ID, chiliAccountManager.getAccountInfo()?.id)
                customData.put(MEDIA_INFO_COUNTRY, chiliAccountManager.getAccountInfo()?.country)
            } else {
                configuration?.run {
                    if (!configuration.selectedCountry.isNullOrBlank()) {
                        customData.put(MEDIA_INFO_COUNTRY, configuration.selectedCountry)
                    }
                }
            }

            // With org.json, putting a null value removes the key, so a null preferredLanguage
            // leaves language out.
            customData.put(MEDIA_PREF_LANGUAGE, preferredLanguage)

            // The catalogId parameter shadows the property, so the id sent here need not match the
            // key the saved position uses.
            if (!catalogId.isNullOrBlank()) {
                customData.put(MEDIA_INFO_CATALOG_ID, catalogId)
            }

            videoAssetMetadataModel.availableLanguages?.let { languages ->
                val mapper = ObjectMapper()
                // Jackson turns the languages into JSON text, which is stored as a single string
                // value rather than as a nested JSON array.
                val json = mapper.writeValueAsString(languages)
                customData.put(MEDIA_AVAILABLE_LANGUAGES, json)
            }

            parentalPin?.let { customData.put(MEDIA_PARENTAL_PIN, parentalPin) }

            avodMetadata?.run {
                customData.put(MEDIA_AVOD_METADATA, this)
            }

            videoAssetMetadataModel.standardTitle?.run {
                customData.put(STANDARD_TITLE, this)
            }
        } catch (e: JSONException) {
            throw IllegalStateException(e)
        } catch (e: JsonProcessingException) {
            throw IllegalStateException(e)
        }

        Timber.d("vast url customData: $customData")
        val mediaInfo = buildMediaInfo(customData, videoAssetMetadataModel, duration)
        // buildMediaInfo returns null when the asset has no id. In that case nothing is loaded and
        // no callback runs.
        if (mediaInfo != null) {
            // The same customData goes both into the MediaInfo and into the load options. Playback
            // starts at castPosition if a session end stored one, otherwise at position.
            remoteMediaClient.load(
                mediaInfo,
                MediaLoadOptions.Builder()
                    .setAutoplay(autoPlay)
                    .setPlayPosition(castPosition ?: position)
                    .setCustomData(customData)
                    .build()
            ).setResultCallback(object : ResultCallback<RemoteMediaClient.MediaChannelResult> {
                override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
                    Timber.d("chromecast resultCallback: ${result.status}")
                    // Only a successful load dismisses the parental dialog (when this is a
                    // ChromecastPresenter) and opens the expanded controls. Failures are only
                    // logged.
                    if (result.status.isSuccess) {
                        (this@ChromecastPresenterBase as? ChromecastPresenter)?.dismissParentalDialog()
                        val intent = Intent(this@ChromecastPresenterBase.context, ExpandedControlsActivity::class.java)
                        this@ChromecastPresenterBase.context?.startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * Returns null when videoAsset.id is null, because MediaInfo.Builder needs that id as the
     * content id.
     */
    private fun buildMediaInfo(customData: JSONObject, videoAsset: VideoAssetMetadataModel, duration: Long): MediaInfo? {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        // The first non-null of the backdrop, cover, wide cover and poster URLs becomes the only
        // image. If all are null, no image is added.
        val posterBackdrop = if (videoAsset.backdropUrl != null) {
            videoAsset.backdropUrl
        } else if (videoAsset.coverUrl != null) {
            videoAsset.coverUrl
        } else if (videoAsset.wideCoverUrl != null) {
            videoAsset.wideCoverUrl
        } else {
            videoAsset.posterUrl
        }
        posterBackdrop?.let { movieMetadata.addImage(WebImage(Uri.parse(posterBackdrop))) }
        videoAsset.title?.run {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, this)
        }
        videoAsset.standardTitle?.run {
            movieMetadata.putString(STANDARD_TITLE, this)
        }
        return videoAsset.id?.let {
            // duration is multiplied by 1000 because setStreamDuration takes milliseconds, so a
            // duration of 5400 becomes 5,400,000.
            MediaInfo.Builder(it)
                .setStreamType(
                    when {
                        // Live assets are marked as a live stream, and every other asset as
                        // buffered.
                        videoAsset.isLive -> MediaInfo.STREAM_TYPE_LIVE
                        else -> MediaInfo.STREAM_TYPE_BUFFERED
                    }
                )
                .setContentType("videos/mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration(duration * 1000)
                .setCustomData(customData)
                .build()
        }
    }

    /**
     * True while the stored session is connecting or connected. False when setCastSession found no
     * session.
     */
    protected fun isSessionConnected() = castSession?.run { isConnecting || isConnected }?: false

    companion object {
        /**
         * Key names for the customData sent to the receiver. The non-private ones can also be read
         * from other classes.
         */
        private const val MEDIA_INFO_CODE = "authorizationCode"
        private const val MEDIA_INFO_USER_ID = "userId"
        const val MEDIA_INFO_COUNTRY = "country"
        private const val MEDIA_INFO_CATALOG_ID = "catalogId"
        private const val MEDIA_INFO_PERSON_ID = "personId"
        const val MEDIA_PREF_LANGUAGE = "language"
        const val MEDIA_AVAILABLE_LANGUAGES = "availableLanguages"
        const val MEDIA_AVAILABLE_SUB = "availableSubtitles"
        const val MEDIA_PARENTAL_PIN = "parentalPin"
        const val MEDIA_AVOD_METADATA = "avodMetadata"
        const val STANDARD_TITLE = "standardTitle"
        const val IAB_TCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val IAB_TCF_TC_STRING = "IABTCF_TCString"

        /** The session listener the latest setCastSession added; it saves that cast's position when the session ends. */
        private var sessionListener: SessionManagerListener<Session>? = null

        /**
         * Checks the current session directly instead of the stored one, so no presenter instance
         * is needed. Play services are checked first, and a RuntimeException from CastContext is
         * logged and treated as no session.
         */
        fun isChromecastConnected(context: Context): Boolean {
            val castSession = if (CrashlyticsUtils.checkPlayServicesAvailability(context)) {
                try {
                    CastContext.getSharedInstance()?.sessionManager?.currentCastSession
                } catch (e: RuntimeException) {
                    Timber.e(e, "Error with CastContext")
                    null
                }
            } else {
                null
            }
            // Elvis binds tighter than ||, so this reads as (connecting or false) || (connected or
            // false). With no session, the result is false.
            return castSession?.isConnecting ?: false || (castSession?.isConnected ?: false)
        }
    }
}
