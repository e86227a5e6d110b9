package tv.chili.common.android.libs.analytics

import android.content.Context
import android.content.res.Resources

import com.mibeno.plus.data.repo.UserPreferencesRepository

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import timber.log.Timber

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.analytics.models.Action
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.analytics.models.BaseItem
import tv.chili.common.android.libs.analytics.models.DownloadKoEvent
import tv.chili.common.android.libs.analytics.models.LiveScheduleClickEvent
import tv.chili.common.android.libs.analytics.models.LiveScheduleRecentSearchClickEvent
import tv.chili.common.android.libs.analytics.models.LiveScheduleSearchEvent
import tv.chili.common.android.libs.analytics.models.LiveScheduleSearchResultClickEvent
import tv.chili.common.android.libs.analytics.models.LoginEvent
import tv.chili.common.android.libs.analytics.models.LoginKoEvent
import tv.chili.common.android.libs.analytics.models.LogoutEvent
import tv.chili.common.android.libs.analytics.models.OnboardingEvent
import tv.chili.common.android.libs.analytics.models.OtherEvent
import tv.chili.common.android.libs.analytics.models.ParentalControlEvent
import tv.chili.common.android.libs.analytics.models.ScreenViewEvent
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.models.SearchClickEvent
import tv.chili.common.android.libs.analytics.models.SearchEventQuery
import tv.chili.common.android.libs.analytics.models.SearchLoadEvent
import tv.chili.common.android.libs.analytics.models.SelectItemEvent
import tv.chili.common.android.libs.analytics.models.SelectPromotionEvent
import tv.chili.common.android.libs.analytics.models.ShowcaseSeeAllEvent
import tv.chili.common.android.libs.analytics.models.SignUpCloseEvent
import tv.chili.common.android.libs.analytics.models.SignUpEvent
import tv.chili.common.android.libs.analytics.models.SignUpKoEvent
import tv.chili.common.android.libs.analytics.models.SignUpUpdateEvent
import tv.chili.common.android.libs.analytics.models.UserStatusEvent
import tv.chili.common.android.libs.analytics.models.VideoEvent
import tv.chili.common.android.libs.analytics.models.VideoKoEvent
import tv.chili.common.android.libs.analytics.models.ViewItemEvent
import tv.chili.common.android.libs.analytics.models.ViewItemListEvent
import tv.chili.common.android.libs.analytics.models.ViewPromotionEvent
import tv.chili.common.android.libs.analytics.models.WatchFromStartAssetClickEvent
import tv.chili.common.android.libs.analytics.models.WatchNextAssetClickEvent
import tv.chili.common.android.libs.analytics.models.WatchNextOverlayBannerEvent
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase
import tv.chili.common.android.libs.analytics.types.AuthenticationType
import tv.chili.common.android.libs.analytics.types.PlayerActionType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.analytics.types.VideoAssetType
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.models.contentdetails.SemanticTag
import tv.chili.common.android.libs.models.contentdetails.SemanticTags
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.AndroidBuildInformation
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform

@Suppress("TooManyFunctions", "LargeClass")
class AnalyticsEvents(
    val context: Context,
    val accountManager: ChiliAccountManager,
    val userPreferencesRepo: UserPreferencesRepository,
    val traceBiRequestUseCase: TraceBiRequestUseCase,
    val analytics: AnalyticsWrapper,
    val notification: NotificationInterface,
    val appConfig: AppConfig,
    val privacyConsentManager: PrivacyConsentManager,
    val configuration: Configuration,
    coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * The SupervisorJob keeps one failed collector request from cancelling the scope. Later events
     * can still launch their requests.
     */
    val ioScope = CoroutineScope(coroutineDispatcher + SupervisorJob())

    /**
     * The device id is read from preferences the first time it is used. After that the same value
     * is kept for the life of this instance, even if the stored value changes.
     */
    val deviceID: String by lazy {
        userPreferencesRepo.deviceId
    }

    /**
     * deviceModel and appVersion are fixed when this object is built. Events do not read them
     * again.
     */
    private val deviceModel: String = AndroidBuildInformation.getDisplayName()

    private val appVersion: String = appConfig.appVersionName

    /**
     * Falls back to the Google Play store value when the application does not implement
     * CoreApplicationInterface or reports no store.
     */
    private val deviceStore: String = (context.applicationContext as? CoreApplicationInterface)?.deviceStore
        ?: DeviceStore.GooglePlay.deviceStoreValue

    /**
     * This value is rebuilt on every access. A single event reads it several times, so each read
     * can see the current account state. When an account exists but has no country, that country
     * is assigned on the object returned by accountInfo. The fallback order is the selected
     * country, then the default locale's country, then its language when the country is empty. For
     * example, a locale of "en" with no region gives "en".
     */
    private val user: User
        get() = accountManager.getAccountInfo()?.apply {
            if (country == null) {
                country = configuration.selectedCountry
                    ?: Locale.getDefault().country.ifEmpty { Locale.getDefault().language }
            }
        } ?: User().apply {
            id = ""
            country = configuration.selectedCountry
                ?: Locale.getDefault().country.ifEmpty { Locale.getDefault().language }
        }

    /**
     * Read on every access. The application's own value takes priority over the string resource.
     */
    private val platform: String
        get() = (context.applicationContext as? CoreApplicationInterface)?.platform
            ?: context.resources.getString(R.string.platform)

    /**
     * Uses the system display metrics and is read again for every event. After a rotation, width
     * and height can swap. A 1080 by 2340 screen gives "1080*2340".
     */
    private val resolution: String
        get() {
            val displayResolution = Resources.getSystem().displayMetrics
            val width = displayResolution.widthPixels
            val height = displayResolution.heightPixels
            return "$width*$height"
        }

    /**
     * The stored value is a string. An empty or unparseable value gives the current time in
     * milliseconds, not zero.
     */
    val targetingLastUpdate: Long
        get() = userPreferencesRepo.targetingLastUpdate.toLongOrNull() ?: DateTime().millis

    /**
     * The screen name falls back to the screen type's name when params.screenName is null. The
     * event is logged before the notification screen tracking runs.
     */
    fun traceScreenView(params: ScreenViewParams) {
        logEvent(
            ScreenViewEvent(
                screenName = params.screenName ?: params.screenType.screenType,
                screenType = params.screenType,
                screenType2 = params.screenType2,
                screenType3 = params.screenType3,
                appVersion = appVersion,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                intCmp = params.intCmp,
                videoAssetId = params.videoAssetId,
                videoSessionId = params.videoSessionId,
                catalogId = params.catalogId,
                target = params.target,
                utmSource = params.utmSource,
                utmMedium = params.utmMedium,
                utmCampaign = params.utmCampaign,
                utmTerm = params.utmTerm,
                utmContent = params.utmContent,
                contentTags = SemanticTags(params.contentTags),
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
        // A failure in notification screen tracking is only printed. It does not affect the event
        // already logged above.
        try {
            notification.trackScreen(params.screenType.screenType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun traceLoginEvent(authenticationType: AuthenticationType, screenName: String) {
        logEvent(
            LoginEvent(
                method = authenticationType.authenticationName,
                screenName = screenName,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * A null action logs nothing. The screen name defaults to "Login". This is the only event here
     * that carries the user's birth date.
     */
    fun traceUserStatusEvent(action: Action?, screenName: String = "Login") {
        action ?: return
        logEvent(
            UserStatusEvent(
                action = action,
                screenName = screenName,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                dateOfBirth = user.birthDate
            )
        )
    }

    fun traceLoginKoEvent(authenticationType: AuthenticationType, screenName: String, error: String) {
        logEvent(
            LoginKoEvent(
                method = authenticationType.authenticationName,
                error = error,
                screenName = screenName,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceLogoutEvent(screenName: String) {
        logEvent(
            LogoutEvent(
                screenName = screenName,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * An explicit userId takes priority over the current account's id. With no screen type given,
     * Registration is used.
     */
    fun traceSignUpEvent(
        authenticationType: AuthenticationType,
        userId: String? = null,
        screenName: String,
        screenType: ScreenType?,
        screenType2: ScreenType2?
    ) {
        logEvent(
            SignUpEvent(
                method = authenticationType.authenticationName,
                screenName = screenName,
                screenType = screenType ?: ScreenType.Registration,
                screenType2 = screenType2,
                deviceId = deviceID,
                userId = userId ?: user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * This event carries no user id field.
     */
    fun traceSignUpKoEvent(authenticationType: AuthenticationType, screenName: String, error: String) {
        logEvent(
            SignUpKoEvent(
                method = authenticationType.authenticationName,
                error = error,
                screenName = screenName,
                deviceId = deviceID,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Like the sign-up failure event, this one carries no user id field.
     */
    fun traceSignUpCloseEvent(authenticationType: AuthenticationType, screenName: String) {
        logEvent(
            SignUpCloseEvent(
                method = authenticationType.authenticationName,
                screenName = screenName,
                deviceId = deviceID,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Each consent flag is passed on as given. null means the caller did not supply that flag.
     */
    fun traceSignUpUpdateEvent(
        recommendation: Boolean? = null,
        indirectMarketing: Boolean? = null,
        thirdParties: Boolean? = null,
        personalizedAdvertising: Boolean? = null,
        screenName: String
    ) {
        logEvent(
            SignUpUpdateEvent(
                recommendation = recommendation,
                indirectMarketing = indirectMarketing,
                thirdParties = thirdParties,
                personalizedAdvertising = personalizedAdvertising,
                screenName = screenName,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Builds the player event. Duration and position are divided by 1000 before sending. A null
     * tag list stays null in the event.
     */
    @Suppress("LongParameterList")
    fun traceVideoEvent(
        action: PlayerActionType,
        videoAssetType: VideoAssetType,
        subtitleLanguage: String? = null,
        videoLanguage: String,
        videoQuality: String,
        videoDuration: Long,
        videoPosition: Long,
        videoCdnUrl: String,
        videoResolution: String,
        videoBitrate: Int,
        error: String? = null,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
        catalogId: String,
        videoAssetId: String,
        videoSessionId: String,
        localVideoTitle: String?,
        creativeId: String? = null,
        adDuration: Double? = null,
        adId: String? = null,
        adName: String? = null,
        publisherId: String?,
        publisherChannelId: String?,
        tags: List<SemanticTag>?,
        autoplay: Boolean = false,
        previousVideo: String? = null,
        previousInteraction: String? = null
    ) {
        logEvent(
            VideoEvent(
                action = action.action,
                videoAssetType = videoAssetType.videoAssetName,
                subtitleLanguage = subtitleLanguage,
                videoLanguage = videoLanguage,
                videoQuality = videoQuality,
                videoDuration = videoDuration / 1000,
                videoPosition = videoPosition / 1000,
                videoCdnUrl = videoCdnUrl,
                videoResolution = videoResolution,
                videoBitrate = videoBitrate,
                error = error,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                catalogId = catalogId,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                videoAssetId = videoAssetId,
                videoSessionId = videoSessionId,
                localVideoTitle = localVideoTitle,
                creativeId = creativeId,
                adId = adId,
                adName = adName,
                adDuration = adDuration?.toInt(),
                deviceStore = deviceStore,
                contentTags = tags?.let { SemanticTags(it) },
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                publisherId = publisherId,
                publisherChannelId = publisherChannelId,
                autoplay = autoplay,
                previousVideo = previousVideo,
                previousInteraction = previousInteraction
            )
        )
    }

    /**
     * The player failure event uses the same division by 1000 as traceVideoEvent. Here the tag
     * list is always wrapped in SemanticTags, even when it is null.
     */
    @Suppress("LongParameterList")
    fun traceVideoKoEvent(
        videoAssetType: VideoAssetType,
        videoDuration: Long,
        videoPosition: Long,
        videoCdnUrl: String,
        error: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3,
        catalogId: String,
        videoAssetId: String,
        videoSessionId: String,
        publisherId: String?,
        publisherChannelId: String?,
        tags: List<SemanticTag>?
    ) {
        logEvent(
            VideoKoEvent(
                error = error,
                videoAssetType = videoAssetType.videoAssetName,
                videoDuration = videoDuration / 1000,
                videoPosition = videoPosition / 1000,
                videoCdnUrl = videoCdnUrl,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                catalogId = catalogId,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                videoAssetId = videoAssetId,
                videoSessionId = videoSessionId,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                publisherId = publisherId,
                publisherChannelId = publisherChannelId,
                contentTags = SemanticTags(tags)
            )
        )
    }

    /**
     * General parental-control event where the caller picks the event type. The methods below do
     * the same thing with a fixed type and require a non-null catalog id and all three screen
     * types.
     */
    fun traceParentalPinEvent(
        event: TraceEventType,
        catalogId: String? = null,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = event,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceOpenRequestParentalPinEvent(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.PopupOpenRequestParentalPin,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceCloseRequestParentalPinEvent(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.PopupCloseRequestParentalPin,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceRequestParentalForgottenPinClick(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.RequestParentalForgottenPinClick,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceRequestParentalPinKoEvent(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.RequestParentalPinKo,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceRequestParentalPinOkEvent(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.RequestParentalPinOk,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceConfirmRequestParentalPinEvent(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.ConfirmRequestParentalPin,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceOpenRequestParentalWebSettingsEvent(
        catalogId: String,
        videoAssetId: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            ParentalControlEvent(
                catalogId = catalogId,
                videoAssetId = videoAssetId,
                event = TraceEventType.OpenRequestParentalWebSettings,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                deviceId = deviceID,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Only the single chosen item fills catalogId, catalogType, businessModel and price. The full
     * list still goes into items.
     */
    @Suppress("LongParameterList")
    fun traceViewItemEvent(
        currency: String? = null,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
        value: Double? = null,
        items: List<BaseItem>,
        bItem: BaseItem? = null,
        publisherId: String? = null,
        publisherChannelId: String? = null,
        itemListName: String? = null,
        dataPlatformOnly: Boolean = false
    ) {
        // An explicit bItem wins over the list. With no bItem and an empty list, all the
        // item-level fields are null.
        val item: BaseItem? = bItem ?: items.firstOrNull()
        logEvent(
            ViewItemEvent(
                currency = currency,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                value = value,
                catalogId = item?.catalogId,
                catalogType = item?.catalogType,
                businessModel = item?.businessModel,
                price = item?.price,
                items = items,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                publisherId = publisherId,
                publisherChannelId = publisherChannelId,
                itemListName = itemListName
            ),
            dataPlatformOnly = dataPlatformOnly
        )
    }

    @Suppress("LongParameterList")
    fun traceViewItemListEvent(
        itemListId: String? = null,
        itemListName: String? = null,
        position: Int,
        type: String,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
        filterTags: List<String>? = null,
        filterApplied: List<String>? = null,
        items: List<BaseItem>,
        publisherId: String? = null,
        publisherChannelId: String? = null
    ) {
        logEvent(
            ViewItemListEvent(
                itemListId = itemListId,
                itemListName = itemListName,
                type = type,
                position = position,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                items = items,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                publisherId = publisherId,
                publisherChannelId = publisherChannelId,
                filterTags = filterTags,
                filterApplied = filterApplied
            )
        )
    }

    /**
     * This event is never passed to the analytics wrapper, because dataPlatformOnly is always
     * true. It reaches only the collector, and only when enabled there. position defaults to 0
     * when not given.
     */
    @Suppress("LongParameterList")
    fun traceSelectItemEvent(
        catalogId: String? = null,
        itemListId: String? = null,
        itemListName: String? = null,
        position: Int = 0,
        type: String? = null,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
        items: List<BaseItem>,
        publisherId: String? = null,
        publisherChannelId: String? = null
    ) {
        logEvent(
            SelectItemEvent(
                itemListId = itemListId,
                itemListName = itemListName,
                type = type,
                position = position,
                catalogId = catalogId,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                items = items,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                publisherId = publisherId,
                publisherChannelId = publisherChannelId
            ),
            dataPlatformOnly = true
        )
    }

    /**
     * When screenName is null, the screen type's name is sent instead.
     */
    @Suppress("LongParameterList")
    fun traceViewPromotionEvent(
        creativeName: String,
        creativeSlot: String,
        promotionId: String,
        promotionName: String,
        position: Int,
        items: List<BaseItem>,
        currency: String? = null,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            ViewPromotionEvent(
                creativeName = creativeName,
                creativeSlot = creativeSlot,
                promotionId = promotionId,
                promotionName = promotionName,
                position = position,
                items = items,
                currency = currency,
                screenName = screenName ?: screenType.screenType,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                resolution = resolution,
                platform = platform,
                userId = user.id,
                country = user.country ?: "",
                deviceModel = deviceModel,
                deviceId = deviceID,
                appVersion = appVersion,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * As with view promotion, a null screenName falls back to the screen type's name.
     */
    @Suppress("LongParameterList")
    fun traceSelectPromotionEvent(
        creativeName: String,
        creativeSlot: String,
        promotionId: String,
        promotionName: String,
        position: Int,
        items: List<BaseItem>,
        currency: String? = null,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            SelectPromotionEvent(
                creativeName = creativeName,
                creativeSlot = creativeSlot,
                promotionId = promotionId,
                promotionName = promotionName,
                position = position,
                currency = currency,
                items = items,
                screenName = screenName ?: screenType.screenType,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Sent as a plain BaseEvent. The screen types are passed as their string names, and the
     * optional ones as null.
     */
    fun traceContentHowToWatchItEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.ContentHowToWatchIt,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2?.screenType,
                sType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceContentHowToWatchItPopupCloseEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.ContentHowToWatchItPopupClose,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2?.screenType,
                sType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * OtherEvent takes the screen type objects directly and adds the changed setting in value.
     * value is forwarded as the caller's string.
     */
    fun traceSettingsAudioLanguageChangedEvent(
        value: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            OtherEvent(
                event = TraceEventType.SettingsAudioLanguageChanged,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                value = value,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceSettingsMobileDataUsageChangedEvent(
        value: String,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            OtherEvent(
                event = TraceEventType.SettingsMobileDataUsageChanged,
                screenName = screenName,
                screenType = screenType,
                screenType2 = screenType2,
                screenType3 = screenType3,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                value = value,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceMenuOpenEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuOpen,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2?.screenType,
                sType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceMenuMyDetailsEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuMyDetails,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2?.screenType,
                sType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Unlike the menu open, details and payment methods events, this one and the next three
     * require all three screen types.
     */
    fun traceMenuSettingsEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuSettings,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2.screenType,
                sType3 = screenType3.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceMenuSupportEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuSupport,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2.screenType,
                sType3 = screenType3.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceMenuLoginEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuLogin,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2.screenType,
                sType3 = screenType3.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceMenuSignupEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuSignup,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2.screenType,
                sType3 = screenType3.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    fun traceMenuPaymentMethodsEvent(
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            BaseEvent(
                event = TraceEventType.MenuPaymentMethods,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2?.screenType,
                sType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * The caller picks the event type. screenType2 is required here, but screenType3 is not.
     */
    fun traceBottomBarEvent(
        event: TraceEventType,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            BaseEvent(
                event = event,
                screenName = screenName,
                sType = screenType.screenType,
                sType2 = screenType2.screenType,
                sType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * position is sent one higher than given, so an index of 0 is reported as 1. A null screen
     * name is sent as "".
     */
    fun traceShowcaseSeeAllEvent(
        title: String,
        position: Int,
        catalogId: String,
        screenName: String?,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null
    ) {
        logEvent(
            ShowcaseSeeAllEvent(
                title = title,
                position = position + 1,
                catalogId = catalogId,
                screenName = screenName ?: "",
                screenType = screenType.screenType,
                screenType2 = screenType2?.screenType,
                screenType3 = screenType3?.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * The same campaign value fills both campaignId and campaignSource. It is "" when no campaigns
     * map is configured or the map has no value for this platform and entry point. The screen type
     * defaults to Other.
     */
    fun traceOnboardingEvent(
        event: TraceEventType,
        campaignPlatform: CampaignPlatform,
        campaignEntrypoint: CampaignEntrypoint,
        screenType: ScreenType = ScreenType.Other,
        screenType2: ScreenType2? = null
    ) {
        // getCampaignAssetValue is declared in the AdobeCampaignsMap companion
        val trackingId = configuration.adobeCampaignsMap?.let { campaignsMap ->
            with(AdobeCampaignsMap) {
                campaignsMap.getCampaignAssetValue(
                    platform = campaignPlatform,
                    entrypoint = campaignEntrypoint
                )
            }
        }.orEmpty()

        logEvent(
            OnboardingEvent(
                event = event,
                asset = trackingId,
                screenType = screenType,
                screenType2 = screenType2,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Screen name and both screen types are fixed to the courtesy page. No screen type 3 is set.
     */
    fun traceServerErrorRetry() {
        val screenType = ScreenType.CourtesyPage
        logEvent(
            BaseEvent(
                event = TraceEventType.ServerErrorRetry,
                screenName = screenType.screenType,
                sType = screenType.screenType,
                sType2 = ScreenType2.CourtesyPage.screenType,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * A blank or null content tag sends no filter tag. Otherwise the whole string is wrapped in
     * commas: "sport" becomes ",sport,", and "a,b" becomes ",a,b,".
     */
    fun traceSearchLoad(
        searchTerm: String? = null,
        screenViewParams: ScreenViewParams,
        filterApplied: String? = null,
        filterContentTag: String? = null,
        filterSearchTerms: String? = null,
        numberOfFilters: Int? = null,
        quickSearch: Boolean? = null
    ) {
        logEvent(
            SearchLoadEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                searchTerm = searchTerm,
                filterApplied = filterApplied,
                filterContentTag = filterContentTag?.takeIf { it.isNotBlank() }?.let { ",$it," },
                filterSearchTerms = filterSearchTerms,
                numberOfFilters = numberOfFilters,
                quickSearch = quickSearch
            )
        )
    }

    /**
     * Uses the same comma wrapping for filter tags as traceSearchLoad. With no screen params
     * given, ScreenViewParams.defaultScreenViewParams() is used.
     */
    fun traceSearchClick(
        searchTerm: String? = null,
        screenViewParams: ScreenViewParams = ScreenViewParams.defaultScreenViewParams(),
        navigateToPage: String,
        filterApplied: String? = null,
        filterContentTag: String? = null,
        filterSearchTerms: String? = null,
        numberOfFilters: Int? = null,
        quickSearch: Boolean? = null
    ) {
        logEvent(
            SearchClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                filterApplied = filterApplied,
                filterContentTag = filterContentTag?.takeIf { it.isNotBlank() }?.let { ",$it," },
                filterSearchTerms = filterSearchTerms,
                numberOfFilters = numberOfFilters,
                searchTerm = searchTerm,
                navigateToPage = navigateToPage,
                quickSearch = quickSearch
            )
        )
    }

    /**
     * Shares its event type with traceNextEpisodeAssetClick. Only pageName tells the two apart:
     * "WatchNextVideo" here.
     */
    fun traceWatchNextAssetClick(
        screenViewParams: ScreenViewParams,
        clickAction: String,
        navigateToPage: String? = null,
        assetName: String? = null
    ) {
        logEvent(
            WatchNextAssetClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                assetType = "WatchNextVideo",
                assetName = assetName,
                clickAction = clickAction,
                navigateToPage = navigateToPage
            )
        )
    }

    /**
     * The navigation location is taken from the screen params' own screen name. It may be null.
     */
    fun traceWatchNextOverlayBannerEvent(screenViewParams: ScreenViewParams) {
        logEvent(
            WatchNextOverlayBannerEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                previousVideo = screenViewParams.screenName
            )
        )
    }

    /**
     * Same event type as traceWatchNextAssetClick, but with pageName "WatchNextEpisode".
     */
    fun traceNextEpisodeAssetClick(
        screenViewParams: ScreenViewParams,
        clickAction: String,
        navigateToPage: String? = null,
        assetName: String? = null
    ) {
        logEvent(
            WatchNextAssetClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                assetType = "WatchNextEpisode",
                assetName = assetName,
                clickAction = clickAction,
                navigateToPage = navigateToPage
            )
        )
    }

    /**
     * clickAction decides which field gets the screen name. The return-to-live, seek and restart
     * actions fill assetName. The watch-live and watch-from-start actions fill navigationLocation
     * instead. Any other string leaves both null. The match is exact and case-sensitive.
     */
    fun traceWatchFromStartAssetClick(screenViewParams: ScreenViewParams, clickAction: String) {
        logEvent(
            WatchFromStartAssetClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                assetType = "WatchLiveVideo",
                assetName = when (clickAction) {
                    "Navigation Click - Return to Live",
                    "Navigation Click - Stream seek",
                    "Navigation Click - Restart Playback" -> screenViewParams.screenName
                    else -> null
                },
                clickAction = clickAction,
                navigateToPage = when (clickAction) {
                    "Navigation Click - Watch Live", "Navigation Click - Watch From Start" ->
                        screenViewParams.screenName
                    else -> null
                }
            )
        )
    }

    /**
     * Note the parameter order here: assetName comes before navigateToPage. Named arguments avoid
     * swapping them.
     */
    fun traceLiveScheduleAssetClick(
        screenViewParams: ScreenViewParams,
        clickAction: String,
        assetName: String? = null,
        navigateToPage: String? = null
    ) {
        logEvent(
            LiveScheduleClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                assetType = "LiveSchedule",
                assetName = assetName,
                clickAction = clickAction,
                navigateToPage = navigateToPage
            )
        )
    }

    /**
     * The query becomes a one-element list of SearchEventQuery. This event never goes to the
     * analytics wrapper, because dataPlatformOnly is always true.
     */
    fun traceLiveScheduleSearchQuery(
        query: String,
        screenViewParams: ScreenViewParams,
    ) {
        val searchQueries = listOf(SearchEventQuery.fromQuery(query))
        logEvent(
            LiveScheduleSearchEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                filterQuery = searchQueries
            ),
            dataPlatformOnly = true
        )
    }

    /**
     * The raw query is sent as searchTerm and also as a one-element searchQueries list. itemId and
     * itemName are sent as the airing id and airing name. This event goes only to the collector
     * path.
     */
    @Suppress("LongParameterList")
    fun traceLiveScheduleSearchResultClick(
        query: String,
        itemId: String,
        itemName: String,
        kind: String,
        sortBy: String,
        position: Int,
        screenViewParams: ScreenViewParams,
    ) {
        val searchQueries = listOf(SearchEventQuery.fromQuery(query))
        logEvent(
            LiveScheduleSearchResultClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                position = position,
                itemId = itemId,
                itemName = itemName,
                kind = kind,
                sortBy = sortBy,
                query = query,
                filterQuery = searchQueries
            ),
            dataPlatformOnly = true
        )
    }

    /**
     * Unlike the search result click, this event has no query or search term. It also goes only to
     * the collector path.
     */
    fun traceLiveScheduleRecentSearchClick(
        itemId: String,
        itemName: String,
        kind: String,
        sortBy: String,
        position: Int,
        screenViewParams: ScreenViewParams,
    ) {
        logEvent(
            LiveScheduleRecentSearchClickEvent(
                userId = user.id,
                country = user.country.orEmpty(),
                platform = platform,
                appVersion = appVersion,
                deviceId = deviceID,
                deviceModel = deviceModel,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence,
                screenViewParams = screenViewParams,
                position = position,
                itemId = itemId,
                itemName = itemName,
                kind = kind,
                sortBy = sortBy
            ),
            dataPlatformOnly = true
        )
    }

    /** A failed download: the error with the quality and language asked for, on the given screen. */
    fun traceDownloadKoEvent(
        error: String,
        videoQuality: String? = null,
        videoLanguage: String? = null,
        screenType: String? = null,
        screenTypeFrom: ScreenType
    ) {
        logEvent(
            DownloadKoEvent(
                error = error,
                videoQuality = videoQuality,
                videoLanguage = videoLanguage,
                screenName = screenType,
                screenType = screenTypeFrom,
                deviceId = deviceID,
                userId = user.id,
                country = user.country ?: "",
                platform = platform,
                deviceModel = deviceModel,
                appVersion = appVersion,
                resolution = resolution,
                deviceStore = deviceStore,
                countryOfResidence = user.additionalParameters?.countryOfResidence
            )
        )
    }

    /**
     * Every trace method passes through here. The three shared fields are set on the event before
     * it goes to either destination, so both receive the same values. With dataPlatformOnly true,
     * the event skips the analytics wrapper. It can still reach the collector if its name is
     * enabled there.
     */
    private fun <T : BaseEvent> logEvent(event: T, dataPlatformOnly: Boolean = false) {
        event.crmChannelId = notification.channelId
        event.targetingCookie = privacyConsentManager.getTargetingConsent()
        // Uses the same rule as targetingLastUpdate: a stored value that is empty or does not
        // parse falls back to the current time. The value is read again for each event.
        event.targetingCookieLastUpdate = userPreferencesRepo.targetingLastUpdate.toLongOrNull() ?: DateTime().millis

        if (!dataPlatformOnly) {
            analytics.logEvent(event)
        }
        // The collector gate compares against the event's own biEventName, not the name of the
        // trace method that was called.
        sendTracingToCollectorApi(event.biEventName, event)
    }

    /**
     * Sends one event to the collector endpoint. It returns without doing anything when the
     * collector URI is not configured, when the enabled-event list is missing, or when the list
     * has no match for eventName. The match ignores case, so "Login" and "login" are treated as
     * the same event.
     */
    private fun <T : BaseEvent> sendTracingToCollectorApi(eventName: String, eventPayload: T) {
        val analyticsCollectorUri = configuration.analyticsCollectorUriV2 ?: return

        // Logs the enabled event names as one comma-joined line. A missing list logs null.
        Timber.d(configuration.analyticsCollectorEnableEventsV2?.joinToString(","))
        // only events enabled in the configuration are sent to the collector
        configuration.analyticsCollectorEnableEventsV2?.firstOrNull { it.equals(eventName, ignoreCase = true) }
            ?: return
        // The try covers only serialization and starting the coroutine. The request itself runs
        // later on ioScope, so anything thrown while it runs does not reach this catch block.
        try {
            // The payload is turned into data here, on the calling thread, before the coroutine
            // starts. Later changes to the event object do not change what gets sent.
            val data = eventPayload.toBiJson()
            ioScope.launch {
                // eventUri is the configured URI minus its first character. A configured value of
                // "/a/b" is sent as "a/b".
                val traceResponse = traceBiRequestUseCase(
                    TraceBiRequestUseCase.Input(
                        url = analyticsCollectorUri.drop(1),
                        body = data
                    )
                )
                // A response with a non-null error is logged as an error. Every other result,
                // including a null response, takes the success branch.
                if (traceResponse?.error != null) {
                    Timber.e("ERROR in event $eventName: $traceResponse ")
                } else {
                    Timber.d("$eventName $traceResponse SUCCESSFUL")
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception, "$eventName ERROR: ${exception.localizedMessage}")
        }
    }
}
