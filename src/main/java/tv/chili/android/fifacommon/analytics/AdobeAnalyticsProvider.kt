/*
 * Sends app analytics to the Adobe Mobile SDK. init registers the SDK extensions; when
 * registration reports back, it marks the provider initialized, configures the SDK with an
 * environment-specific app id, and requests the Experience Cloud id and URL variables. Those
 * requests go through callbacks that write their results back into this provider. logEvent then
 * copies the stored adobeMc value onto each event. It routes video events to the shared
 * MediaAnalytics tracker and all other events to a generic track event. logLifecycle and
 * unregisterLifecycle attach and detach a process-wide lifecycle observer on the main thread.
 */
package tv.chili.android.fifacommon.analytics

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MediaTracker
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaType
import timber.log.Timber
import tv.chili.common.android.libs.analytics.AnalyticsProvider
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.analytics.models.VideoEvent
import tv.chili.common.android.libs.analytics.models.VideoKoEvent
import tv.chili.common.android.libs.analytics.types.PlayerActionType
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.analytics.types.VideoAssetType
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.isProductionForAnalytics
import tv.chili.services.data.configuration.isStage

class AdobeAnalyticsProvider : AnalyticsProvider {

    companion object {
        /**
         * Any type that is not a state counts as an action, so the two predicates split every
         * event type between them.
         */
        fun isAction(type: TraceEventType) = !isState(type)

        /**
         * Only screen views and onboarding overlay banners are states; logEvent sends these with a
         * "state" key instead of an "action" key.
         */
        fun isState(type: TraceEventType) = when (type) {
            TraceEventType.ScreenView,
            TraceEventType.OnBoardingOverlayBanner -> true
            else -> false
        }

        /**
         * Video and VideoKo events skip the generic track call in logEvent and go to the Media
         * tracker instead.
         */
        fun isVideo(type: TraceEventType) =
                when (type) {
                    TraceEventType.Video,
                    TraceEventType.VideoKo -> true
                    else -> false
                }

        /**
         * Picks the key passed to configureWithAppID. Production-for-analytics is checked before
         * stage, and every other environment gets the development key.
         */
        fun getAdobeId(model: EnvironmentModel): String = when {
            model.isProductionForAnalytics() -> "ADOBE_LAUNCH_APP_ID_PRODUCTION"
            model.isStage() -> "ADOBE_LAUNCH_APP_ID_STAGING"
            else -> "ADOBE_LAUNCH_APP_ID_DEVELOPMENT"
        }
    }

    /**
     * ExpCloudIdCallback writes here once the SDK returns the Experience Cloud id; a null result
     * leaves the current value in place.
     */
    val expCloudIdState: MutableStateFlow<String?> = MutableStateFlow("")

    /**
     * Set only inside the registration completion callback, so logEvent drops any event that
     * arrives before the SDK reports successful registration.
     */
    override var isInitialized = false
    /**
     * Read from the configuration in init; a null configuration leaves analytics disabled.
     */
    private var enabled = false
    private val lifecycleObserver = AdobeLifecycleObserver()

    /**
     * UrlVariablesCallback sets this URL-decoded value. It stays null until that callback
     * succeeds, and logEvent copies it onto every event it sends.
     */
    var adobeMc: String? = null

    override fun init(application: Application, model: EnvironmentModel, configuration: Configuration?) {
        this.enabled = configuration?.isAdobeEnabled ?: false
        // The application is handed to MobileCore before the extensions are registered.
        MobileCore.setApplication(application)
        try {
            // App id configuration and the identity requests run only inside the completion
            // callback, so they happen after registration. An exception thrown here is logged and
            // leaves isInitialized false.
            MobileCore.registerExtensions(listOf(Analytics.EXTENSION, Identity.EXTENSION, Lifecycle.EXTENSION, UserProfile.EXTENSION, Signal.EXTENSION, Media.EXTENSION)) {
                Timber.d("Analytics registration SUCCESSFUL - id: ${getAdobeId(model)}")
                isInitialized = true
                MobileCore.configureWithAppID(getAdobeId(model))
                Identity.getExperienceCloudId(ExpCloudIdCallback(this))
                Identity.getUrlVariables(UrlVariablesCallback(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e, "Analytics registration UNSUCCESFUL")
        }
    }

    override fun logEvent(event: BaseEvent) {
        // Events are sent only when the configuration flag is on and registration has succeeded.
        if (!enabled || !isInitialized) return
        event.adobeMc = adobeMc

        // Routing follows the event's type. A video-typed event that is neither a VideoEvent nor a
        // VideoKoEvent matches no branch and still returns without being sent.
        if (isVideo(event.event)) {
            when (event) {
                is VideoEvent -> MediaAnalytics.logVideoEvent(event)
                is VideoKoEvent -> MediaAnalytics.logVideoKoEvent(event)
            }
            return
        }

        val eventData = HashMap<String, Any>()
        when {
            isState(event.event) -> {
                // States are named by screenName, falling back to sType. The exclusion list below
                // comes from reflection: the name of the first member property whose Java type is
                // TraceEventType, or null when there is no such property.
                eventData["state"] = event.screenName ?: event.sType
                // Exclude the property holding the event type from the context data
                eventData["contextdata"] = event.toAnalyticsMap(event::class.memberProperties
                        .firstOrNull { it.returnType.javaType == TraceEventType::class.java }?.let {
                            listOf(it.name)
                        })
            }
            isAction(event.event) -> {
                // Actions carry the event type's name together with the full property map.
                eventData["action"] = event.event.eventName
                eventData["contextdata"] = event.toAnalyticsMap()
            }
            else -> {
                eventData["contextdata"] = event.toAnalyticsMap()
            }
        }

        // Every non-video event becomes one generic track request built from the eventData map.
        MobileCore.dispatchEvent(
                Event.Builder(
                        "Analytics Track",
                        "com.adobe.eventType.generic.track",
                        "com.adobe.eventSource.requestContent"
                )
                        .setEventData(eventData)
                        .build()
        )
    }

    override suspend fun logLifecycle(platform: String, startNow: Boolean) {
        // androidx lifecycle requires observers to be added and removed on the main thread, so the
        // whole block runs there.
        withContext(Dispatchers.Main) {
            // The platform is stored before lifecycleStart, so the first start includes it; the
            // observer reuses the same map on every later resume.
            lifecycleObserver.setPlatform(platform)
            // When startNow is false, the first lifecycle start is left to the observer's
            // onResume.
            if (startNow) {
                MobileCore.lifecycleStart(lifecycleObserver.getLifecycleParams())
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }

    override suspend fun unregisterLifecycle() {
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        }
    }

    /**
     * Adobe Media SDK Analytics Tracker
     */
    object MediaAnalytics {

        /**
         * Channel and player name handed to the single tracker created below.
         */
        var config: MutableMap<String, String> = HashMap<String, String>().apply {
            put("config.channel", "Chili")
            put("media.playerName", "Chili")
        }
        /**
         * Created once, when MediaAnalytics is first accessed, so all video sessions share this
         * tracker.
         */
        val mediaTracker: MediaTracker = Media.createTracker(config)

        fun logVideoEvent(event: VideoEvent) {
            // A non-blank error is reported as a tracker error, and the event's action is then
            // ignored.
            if (!event.error.isNullOrBlank()) {
                mediaTracker.trackError(event.error ?: "")
                return
            }

            // Actions are compared as strings against each PlayerActionType's action value.
            // PrePlay opens the session, passing the media object and the event's property map as
            // context data.
            when (event.action) {
                PlayerActionType.PrePlay.action ->
                    mediaTracker.trackSessionStart(event.toMediaObject(), event.toAnalyticsMap())
                PlayerActionType.Play.action, PlayerActionType.Resume.action ->
                    mediaTracker.trackPlay()
                PlayerActionType.Pause.action ->
                    mediaTracker.trackPause()
                PlayerActionType.End.action ->
                    mediaTracker.trackComplete()
                PlayerActionType.Exit.action ->
                    mediaTracker.trackSessionEnd()
                // The playhead is taken from videoPosition.
                PlayerActionType.Position.action ->
                    mediaTracker.updateCurrentPlayhead(event.videoPosition)
                // Ad break and ad events build their objects with toAdBreakObject and toAdObject,
                // which set the position to 1.
                PlayerActionType.AdBreakBegin.action ->
                    mediaTracker.trackEvent(
                            Media.Event.AdBreakStart,
                            event.toAdBreakObject(),
                            null
                    )
                PlayerActionType.AdBegin.action ->
                    mediaTracker.trackEvent(
                            Media.Event.AdStart,
                            event.toAdObject(),
                            null
                    )
                PlayerActionType.AdComplete.action ->
                    mediaTracker.trackEvent(
                            Media.Event.AdComplete,
                            event.toAdObject(),
                            null
                    )
                PlayerActionType.AdBreakEnd.action ->
                    mediaTracker.trackEvent(
                            Media.Event.AdBreakComplete,
                            event.toAdBreakObject(),
                            null
                    )
                PlayerActionType.AdSkip.action ->
                    mediaTracker.trackEvent(
                            Media.Event.AdSkip,
                            event.toAdObject(),
                            null
                    )
                else -> {
                    // Any remaining action is looked up by name. Only Seek and Bitrate map to a
                    // media event; any other action is logged and skipped.
                    val actionType = PlayerActionType.fromName(event.action)
                    val mediaEvent = actionType?.toMediaEvent()
                    if (mediaEvent != null) {
                        mediaTracker.trackEvent(
                                mediaEvent,
                                event.toMediaObject(),
                                null
                        )
                    } else {
                        Timber.d("skipped video event: ${event.action}")
                    }
                }
            }
        }

        fun PlayerActionType.toMediaEvent(): Media.Event? {
            return when (this) {
                PlayerActionType.Seek -> Media.Event.SeekComplete
                PlayerActionType.Bitrate -> Media.Event.BitrateChange
                else -> null
            }
        }

        /**
         * The name falls back from screenName to localVideoTitle to an empty string.
         */
        fun VideoEvent.toMediaObject(): Map<String, Any> =
                Media.createMediaObject(
                        this.screenName ?: this.localVideoTitle ?: "",
                        this.videoAssetId,
                        this.videoDuration.toDouble(),
                        this.getMediaStreamType(),
                        Media.MediaType.Video
                )

        /**
         * A missing ad name or creative id becomes an empty string, a missing duration becomes
         * 0.0, and the position is always 1.
         */
        fun VideoEvent.toAdObject(): Map<String, Any> =
                Media.createAdObject(
                        this.adName ?: "",
                        this.creativeId ?: "",
                        1,
                        this.adDuration?.toDouble() ?: 0.0
                )

        /**
         * The ad break's start time is the event's current video position.
         */
        fun VideoEvent.toAdBreakObject(): Map<String, Any> =
                Media.createAdBreakObject(
                        this.adName ?: "",
                        1,
                        this.videoPosition
                )

        /**
         * Only the Live asset type name maps to "live"; any other value gives "vod".
         */
        fun VideoEvent.getMediaStreamType(): String =
                if (this.videoAssetType == VideoAssetType.Live.videoAssetName) "live" else "vod"

        /**
         * VideoKo events only record an error on the shared tracker.
         */
        fun logVideoKoEvent(event: VideoKoEvent) {
            mediaTracker.trackError(event.error)
        }
    }
}
