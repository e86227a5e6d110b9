/*
 * Persists the remote configuration into a private SharedPreferences file and rebuilds a
 * Configuration object from it on demand. saveGandalfConfiguration writes every field in one
 * editor and commits it. find reads the same keys back, supplies a default for each missing key,
 * and caches the result in memory. String arrays are kept as Jackson JSON and nested objects as
 * Gson JSON, so each save and read pair must use the same library and type. Every write and the
 * uncached read hold the instance's monitor, and saving a configuration or a device ID discards
 * the cache.
 */
package tv.chili.services.data.configuration

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import tv.chili.services.BuildConfig
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.data.optionsclient.CatalogueConfigurations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Implements ConfigurationLocalRepository. Each instance owns its own cache, so separate
 * instances, such as the one readConfiguration creates per call, each read the file again.
 */
class ConfigurationLocalDatasource(val context: Context) : ConfigurationLocalRepository {

    /**
     * Each string here is the on-disk key. Renaming one makes values already stored under the old
     * name unreachable, and find then falls back to its default for that field. The save and the
     * read of a field must use the same constant.
     */
    companion object {
        private const val ADOBE_CAMPAIGNS_MAP_KEY = "Chili.Pref.Configuration.AdobeCampaignsMap"
        private const val ANDROID_ON_BOARDING_SHOWCASE_ID = "Chili.Pref.Configuratio.OnboardingShowcaseIdRebrand"
        private const val API_BASE_URL_KEY = "Chili.Pref.Configuration.ApiBaseUrl"
        private const val ALL_DIGITAL_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.AllDigitalShowcaseIdKey"
        private const val ANALYTICS_COLLECTOR_EVENTS_KEY = "Chili.Pref.Configuration.AnalyticsCollectorEvents"
        private const val ANALYTICS_COLLECTOR_URI_KEY = "Chili.Pref.Configuration.AnalyticsCollectorUri"
        private const val ANALYTICS_COLLECTOR_EVENTS_KEY_V2 = "Chili.Pref.Configuration.AnalyticsCollectorEventsV2"
        private const val ANALYTICS_COLLECTOR_URI_KEY_V2 = "Chili.Pref.Configuration.AnalyticsCollectorUriV2"
        private const val BANNER_ID_KEY = "Chili.Pref.Configuration.BannerId"
        private const val CATALOGUE_CONFIGURATION_KEY = "Chili.Pref.Configuration.catalogue_configuration"
        private const val CHILLEST_ID_KEY = "Chili.Pref.Configuration.ChillestId"
        private const val CHROMECAST_APP_ID_KEY = "Chili.Pref.Configuration.ChromeCastAppId"
        private const val CINEMA_CHANNEL_ID_KEY = "Chili.Pref.Configuration.CinemaChannelId"
        private const val CINEMA_ENABLE_KEY = "Chili.Pref.Configuration.CinemaEnable"
        private const val CINEMA_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.CinemaShowcaseId"
        private const val COLLECTION_CHANNEL_ID_KEY = "Chili.Pref.Configuration.CollectionChannelId"
        private const val CONVIVA_KEY = "Chili.Pref.Configuration.ConvivaKey"
        private const val CONVIVA_ECO_CONFIGURATION_KEY = "Chili.Pref.Configuration.ConvivaEcoConfiguration"
        private const val CONTACT_US_LINK_KEY = "Chili.Pref.Configuration.ContactUsLink"
        private const val CHILI_HOST_KEY = "Chili.Pref.Configuration.ChiliHost"
        private const val DEVELOPER_MODE_KEY = "Chili.Pref.Configuration.DeveloperMode"
        private const val DEVICE_REFRESH_TIMER_K = "Chili.Pref.Configuration.device_refresh_timer"
        private const val EXPLORE_SHOWCASE_ID = "Chili.Pref.Configuration.explore_showcase_id"
        private const val DEFAULT_SHOWCASE_ARCHIVE = "Chili.Pref.Configuration.default_showcase_archive"
        private const val EXTRA_PREF_DEVICEID = "Chili.Pref.DeviceConfig.DeviceID"
        private const val EVENT_DAYS_VISIBILITY = "Chili.Pref.Configuration.EventDaysVisibility"
        private const val ENABLE_HOMEBANNER_AUTOSCROLLING = "Chili.Pref.Configuration.EnableHomeBannerAutoscrolling"
        private const val FACEBOOK_APP_ID_KEY = "Chili.Pref.Configuration.FacebookAppId"
        private const val FACEBOOK_LINK_KEY = "Chili.Pref.Configuration.FacebookLink"
        private const val FAQ_LINK_KEY = "Chili.Pref.Configuration.FaqLink"
        private const val FIRETV_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.FireTVShowcaseIdKey"
        private const val HELP_LINK_K = "Chili.Pref.Configuration.helpLinkKey"
        private const val HOME_CHILLEST_ID_KEY = "Chili.Pref.Configuration.HomeChillestId"
        private const val HOME_MOVIE_ID_KEY = "Chili.Pref.Configuration.HomeMovieId"
        private const val HOME_SERIES_ID_KEY = "Chili.Pref.Configuration.HomeSeriesId"
        private const val HOME_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.HomeShowcaseIdKey"
        private const val HOW_TO_LINK_KEY = "Chili.Pref.Configuration.HowToLink"
        private const val INSTAGRAM_LINK_KEY = "Chili.Pref.Configuration.InstagramLink"
        private const val INTERNAL_API_BASE_URL_KEY = "Chili.Pref.Configuration.InternalApiBaseUrl"
        private const val IS_TIM_PROMO_ENABLED = "Chili.Pref.Configuration.IsTimPromoEnabled"
        private const val LANDING_FIRETV_SHOWCASE_ID = "Chili.Pref.Configuration.FireLandingId"
        private const val LANDING_SHOWCASE_ID = "Chili.Pref.Configuration.LandingId"
        private const val LOG_LEVEL_KEY = "Chili.Pref.Configuration.LogLevel"
        private const val MAIN_MENU_ID = "Chili.Pref.Configuration.MainMenuId"
        private const val MAIN_MENU_ID_MOBILE = "Chili.Pref.Configuration.MainMenuIdMobile"
        private const val MAIN_MENU_ID_SMART_TV = "Chili.Pref.Configuration.MainMenuIdSmartTv"
        private const val MAX_NUMBER_OF_ITEMS_IN_CART_KEY = "Chili.Pref.Configuration.MaxNumberOfItemsInCart"
        private const val MERCHANDISE_ENABLE_KEY = "Chili.Pref.Configuration.MerchandiseEnable"
        private const val MERCHANDISE_TIM_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.MerchandiseTimShowcaseId"
        private const val MOST_CLICKED_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.MostClickedShowcaseId"
        private const val MOVIE_ID_KEY = "Chili.Pref.Configuration.MovieId"
        private const val PARENTAL_CONTROL_ENABLED_KEY = "Chili.Pref.Configuration.ParentalControlEnabled"
        private const val PARENTAL_CONTROL_LINK_KEY = "Chili.Pref.Configuration.ParentalControlLink"
        private const val PAYMENT_METHODS_KEY = "Chili.Pref.Configuration.AvailablePaymentMethods"
        private const val RECCOMENDATION_ID_KEY = "Chili.Pref.Configuration.ReccomendationId"
        private const val SERIES_ID_KEY = "Chili.Pref.Configuration.SeriesId"
        private const val SUGGESTION_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.SuggestionShowcaseId"
        private const val TIM_ANDROID_PROMOTIONS_GROUP_KEY = "Chili.Pref.Configuration.TimAndroidPromotionsGroupKey"
        private const val TIM_WELCOME_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.TimWelcomeShowcaseId"
        private const val TOP_BANNER_SHOWCASE_ID_KEY = "Chili.Pref.Configuration.TopBannerShowcaseId"
        private const val TVSERIES_CHANNEL_ID_KEY = "Chili.Pref.Configuration.TvSeriesChannelId"
        private const val VIDEO_PLAYER_NOTIFICATION_RATE_KEY = "Chili.Pref.Configuration.PlayerNotificationRate"
        /**
         * This key and the next lack the Chili.Pref.Configuration prefix, and stored values are
         * found only under these exact names.
         */
        private const val VIDEO_PLAYER_NOTIFICATION_MIN_INTERVAL_KEY = "PlayerNotificationMinInterval"
        private const val VIDEO_PLAYER_NOTIFICATION_MAX_INTERVAL_KEY = "PlayerNotificationMaxInterval"
        private const val VOUCHER_ENABLE_KEY = "Chili.Pref.Configuration.VoucherEnable"
        private const val WELCOME_ID_KEY = "Chili.Pref.Configuration.WelcomeId"
        private const val YOUTUBE_LINK_KEY = "Chili.Pref.Configuration.YoutubeLink"
        private const val SUBSCRIPTION_PATH = "Chili.Pref.Configuration.SubscriptionPath"
        private const val SVOD_ENABLED_KEY = "Chili.Pref.Configuration.SvodEnabledKey"
        private const val HUAWEI_STORE_LINK_K = "Chili.Pref.Configuration.huaweiKey"
        private const val FIRE_STORE_LINK_K = "Chili.Pref.Configuration.firedKey"
        private const val GALAXY_STORE_LINK_K = "Chili.Pref.Configuration.galaxyKey"
        private const val PLAY_STORE_LINK_K = "Chili.Pref.Configuration.playstoreKey"
        private const val PRIVACY_POLICY_LINK_K = "Chili.Pref.Configuration.privacypolicyKey"
        private const val TERMS_CONDITION_LINK_K = "Chili.Pref.Configuration.termsconditionsKey"
        private const val ARCHIVE_KINDS = "Chili.Pref.Configuration.archive_kinds"
        private const val STREAMING_AUDIO_LANGUAGE_KEY = "Chili.Pref.Configuration.streaming_audio_key"
        private const val AUTH_METHODS_KEY = "Chili.Pref.Configuration.auth_method_key"
        private const val WELCOME_ANDROID_SPLASH_ID_KEY = "Chili.Pref.Configuration.branding2025_welcomeCTVSplashId"
        private const val EXTERNAL_ACCOUNT_LINK = "Chili.Pref.Configuration.external_account_link"
        private const val LIVE_SCHEDULE_SHOWCASE_ID = "Chili.Pref.Configuration.LiveScheduleShowcaseId"
        private const val RENDITION_SEMANTIC_TAGS_KEY = "Chili.Pref.Configuration.RenditionSemanticTags"
        private const val NEXT_EPISODE_COUNTER_SECONDS = "Chili.Pref.Configuration.nextEpisodeCounterSeconds"
        private const val WATCH_NEXT_COUNTER_SECONDS = "Chili.Pref.Configuration.watchNextCounterSeconds"
        private const val WATCH_NEXT_COUNTER_SECONDS_TV = "Chili.Pref.Configuration.watchNextCounterSecondsTv"
        private const val WATCH_NEXT_MAX_NUMBER_OF_AUTOPLAY = "Chili.Pref.Configuration.watchNextMaxNoOfAutoplay"
        private const val WATCH_NEXT_RELATED_CALL_TRIGGER_PERCENTAGE = "Chili.Pref.Configuration.watchNextRelatedCallTriggerPercentage"
        private const val IS_LIVE_SCHEDULE_ENABLED = "Chili.Pref.Configuration.isLiveScheduleEnabled"

        private const val WATCH_FROM_START_ENABLED_KEY = "Chili.Pref.Configuration.watchFromStartEnabledKey"
        private const val TAG = "ConfigDatasource"
    }

    /**
     * Jackson mapper for the string collections that find reads back as Array<String>: payment
     * methods, promotion groups, both analytics event lists, audio languages and authentication
     * methods.
     */
    private val mapper = ObjectMapper()
    /**
     * Every write goes through this MODE_PRIVATE handle, while find opens the same file name on
     * its own.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("ChiliServicesConfig.Pref", Context.MODE_PRIVATE)
    /**
     * The last Configuration built by find; null means the next find rebuilds it from the
     * preferences.
     */
    private var _configuration: Configuration? = null

    /**
     * Stores a base URL under the internal key. find never reads that key. Instead,
     * saveGandalfConfiguration stops overwriting the stored API base URL while the key is
     * non-empty. The cached Configuration is left in place, so an already cached find keeps
     * returning the earlier object.
     */
    override fun saveInternal(url: String) {
        Log.d(TAG, "saveInternal()")
        // The lock is the datasource instance, shared with every other write and with the uncached
        // path of find. It is reentrant, so saveGandalfConfiguration can call this method while
        // already holding it.
        synchronized(this) {
            with(sharedPreferences.edit()) {
                putString(INTERNAL_API_BASE_URL_KEY, url)
                // commit writes synchronously, so the value is stored before the lock is released.
                commit()
            }
        }
    }

    /**
     * Removes the internal URL, so the next saveGandalfConfiguration again overwrites the API base
     * URL with the remote value. Until then, the stored API base URL and the cached Configuration
     * stay as they are.
     */
    override fun clearInternal() {
        synchronized(this) {
            with(sharedPreferences.edit()) {
                remove(INTERNAL_API_BASE_URL_KEY)
                commit()
            }
        }
    }

    /**
     * The device ID that the gatekeeper gave this device, kept beside the configuration (the
     * configuration saves leave it alone). Like a save, it clears the cached configuration.
     */
    override fun saveDeviceID(deviceID: String) {
        synchronized(this) {
            _configuration = null
            with(sharedPreferences.edit()) {
                putString(EXTRA_PREF_DEVICEID, deviceID)
                commit()
            }
        }
    }

    /**
     * Removes the stored device ID; the next find then gives deviceID the default used for a
     * missing key.
     */
    override fun clearDeviceID() {
        synchronized(this) {
            _configuration = null
            with(sharedPreferences.edit()) {
                remove(EXTRA_PREF_DEVICEID)
                commit()
            }
        }
    }

    /**
     * Writes every field of the configuration in one editor and commits it once, replacing the
     * earlier values; the device ID key is not touched. A null value removes its key, because
     * SharedPreferences treats putString with null as remove, so find then applies that field's
     * default. When isInternal is true and no internal URL is stored yet, the remote API base URL
     * is also recorded as the internal one, which freezes it for later saves.
     */
    override fun saveGandalfConfiguration(configuration: Configuration, isInternal: Boolean) {
        synchronized(this) {
            // Cleared first, so even if a write below throws, the next find reads from the
            // preferences instead of returning the pre-save object.
            _configuration = null
            Log.d(TAG, "Save a new configuration into the shared preferences (configuration: $configuration).")
            with(sharedPreferences.edit()) {
                // The non-null assertion throws when _developerModeEnable is null; the editor is
                // then never committed, so none of this call's values are stored.
                putBoolean(DEVELOPER_MODE_KEY, configuration._developerModeEnable!!)
                // Read through the committed preferences; values put into this editor are not
                // visible here until its commit.
                val deviceConfigurationInternalApi = sharedPreferences.getString(INTERNAL_API_BASE_URL_KEY, "")

                // An internally overridden base URL takes precedence over the remote one
                if (deviceConfigurationInternalApi.isNullOrEmpty()) {
                    // Example: a first save with isInternal true and remote URL A stores A under
                    // both keys. A later save with remote URL B finds the internal key non-empty
                    // and skips this branch, so the API base URL stays A until clearInternal runs.
                    putString(API_BASE_URL_KEY, configuration.androidChiliApiBaseUrl)

                    // saveInternal takes the same lock again on this thread and commits its own
                    // editor at once, before the outer editor's commit.
                    if (isInternal) saveInternal(configuration.androidChiliApiBaseUrl)
                }
                putString(LOG_LEVEL_KEY, configuration.logLevel)
                // The put and get types of each key must match, as here with putInt and getInt in
                // find, because a SharedPreferences getter throws ClassCastException when the
                // stored value has another type.
                putInt(MAX_NUMBER_OF_ITEMS_IN_CART_KEY, configuration.maxNumberOfItemsInCart)
                putString(FACEBOOK_APP_ID_KEY, configuration.facebookAppId)
                putString(CHROMECAST_APP_ID_KEY, configuration.chromecastAppId)
                putString(FAQ_LINK_KEY, configuration.faqLink)
                putString(CONTACT_US_LINK_KEY, configuration.contactUsLink)
                putString(HOW_TO_LINK_KEY, configuration.howToLink)
                putString(FACEBOOK_LINK_KEY, configuration.facebookLink)
                putString(INSTAGRAM_LINK_KEY, configuration.instagramLink)
                putString(YOUTUBE_LINK_KEY, configuration.youtubeLink)
                putString(CINEMA_CHANNEL_ID_KEY, configuration.cinemaChannelId)
                putString(CINEMA_SHOWCASE_ID_KEY, configuration.cinemaShowcaseId)
                putString(TOP_BANNER_SHOWCASE_ID_KEY, configuration.topBannerHomeShowcaseId)
                putString(COLLECTION_CHANNEL_ID_KEY, configuration.collectionChannelId)
                putString(TVSERIES_CHANNEL_ID_KEY, configuration.tvSeriesChannelId)
                putBoolean(MERCHANDISE_ENABLE_KEY, configuration.merchandiseEnable)
                putBoolean(CINEMA_ENABLE_KEY, configuration.cinemaEnable)
                putString(CONVIVA_KEY, configuration.convivaKey)
                putString(CHILI_HOST_KEY, configuration.chiliHost)
                putString(RECCOMENDATION_ID_KEY, configuration.recommendationsShowcaseId)
                putString(HOME_MOVIE_ID_KEY, configuration.homeMovieShowcaseId)
                putString(HOME_SERIES_ID_KEY, configuration.homeSeriesShowcaseId)
                putString(HOME_CHILLEST_ID_KEY, configuration.homeChillestId)
                putString(MOVIE_ID_KEY, configuration.movieShowcaseId)
                putString(SERIES_ID_KEY, configuration.seriesShowcaseId)
                putString(CHILLEST_ID_KEY, configuration.chillestShowcaseId)
                putString(BANNER_ID_KEY, configuration.bannerShowcaseId)
                putString(WELCOME_ID_KEY, configuration.welcomeShowcaseId)
                // Stored as JSON text; find parses it back with the same mapper as an
                // Array<String>.
                putString(PAYMENT_METHODS_KEY, mapper.writeValueAsString(configuration.paymentMethods))
                putString(ALL_DIGITAL_SHOWCASE_ID_KEY, configuration.allDigitalShowcaseId)
                putBoolean(VOUCHER_ENABLE_KEY, configuration.voucherEnable)
                putString(HOME_SHOWCASE_ID_KEY, configuration.homeShowcaseId)
                putString(FIRETV_SHOWCASE_ID_KEY, configuration.fireTVShowcaseId)
                putString(SUGGESTION_SHOWCASE_ID_KEY, configuration.suggestionShowcaseId)
                putString(MOST_CLICKED_SHOWCASE_ID_KEY, configuration.mostClickedShowcaseId)
                putString(TIM_WELCOME_SHOWCASE_ID_KEY, configuration.timWelcomeShowcaseId)
                putString(TIM_ANDROID_PROMOTIONS_GROUP_KEY, mapper.writeValueAsString(configuration.timAndroidPromotionsGroup))
                putBoolean(IS_TIM_PROMO_ENABLED, configuration.isTimPromoEnabled)
                putString(MERCHANDISE_TIM_SHOWCASE_ID_KEY, configuration.merchandiseTIMShowcaseId)
                putString(ANALYTICS_COLLECTOR_URI_KEY, configuration.analyticsCollectorUri)
                putString(ANALYTICS_COLLECTOR_EVENTS_KEY, mapper.writeValueAsString(configuration.analyticsCollectorEnableEvents))
                putString(ANALYTICS_COLLECTOR_URI_KEY_V2, configuration.analyticsCollectorUriV2)
                putString(ANALYTICS_COLLECTOR_EVENTS_KEY_V2, mapper.writeValueAsString(configuration.analyticsCollectorEnableEventsV2))
                putString(MAIN_MENU_ID, configuration.mainMenuId)
                putString(MAIN_MENU_ID_MOBILE, configuration.mainMenuIdMobile)
                putString(ANDROID_ON_BOARDING_SHOWCASE_ID, configuration.androidOnboardingShowcaseIdRebrand)
                putBoolean(PARENTAL_CONTROL_ENABLED_KEY, configuration.parentalControlEnabled)
                putString(PARENTAL_CONTROL_LINK_KEY, configuration.parentalControlLink)
                putLong(VIDEO_PLAYER_NOTIFICATION_MAX_INTERVAL_KEY, configuration.videoPlayerNotificationMaxInterval)
                putLong(VIDEO_PLAYER_NOTIFICATION_MIN_INTERVAL_KEY, configuration.videoPlayerNotificationMinInterval)
                putInt(VIDEO_PLAYER_NOTIFICATION_RATE_KEY, configuration.videoPlayerNotificationRate)
                putInt(EVENT_DAYS_VISIBILITY, configuration.eventDaysVisibility)
                putBoolean(ENABLE_HOMEBANNER_AUTOSCROLLING, configuration.enableHomeBannerAutoScrolling)
                // Written under a literal key outside the configuration prefix. find reads the
                // same literal, so both strings must change together.
                putString("Chili.Pref.Environment.Selected.Country", configuration.selectedCountry)
                putString(LANDING_SHOWCASE_ID, configuration.landingShowcaseId)
                putString(LANDING_FIRETV_SHOWCASE_ID, configuration.landingFireTVShowcaseId)
                putString(SUBSCRIPTION_PATH, configuration.websiteUrl_svodSubscriptionPath)
                putBoolean(SVOD_ENABLED_KEY, configuration.svodEnabled)
                putString(HUAWEI_STORE_LINK_K, configuration.huaweiAppGalleryLink)
                putString(FIRE_STORE_LINK_K, configuration.fireAppstoreLink)
                putString(GALAXY_STORE_LINK_K, configuration.galaxyStoreLink)
                putString(PLAY_STORE_LINK_K, configuration.googlePlayStoreLink)
                putLong(DEVICE_REFRESH_TIMER_K, configuration.deviceRefreshTimerSeconds)
                putString(PRIVACY_POLICY_LINK_K, configuration.privacyPolicyLink)
                putString(TERMS_CONDITION_LINK_K, configuration.termsOfServiceLink)
                putString(STREAMING_AUDIO_LANGUAGE_KEY, mapper.writeValueAsString(configuration.streamingAudioAvailableLanguages))
                putString(HELP_LINK_K, configuration.helpLink)
                putString(AUTH_METHODS_KEY, mapper.writeValueAsString(configuration.authenticationMethods))
                putString(WELCOME_ANDROID_SPLASH_ID_KEY, configuration.branding2025_welcomeCTVSplashId)
                // Gson JSON of the campaigns map, or a removed key when the map is null; find
                // parses it back into AdobeCampaignsMap.
                putString(ADOBE_CAMPAIGNS_MAP_KEY, configuration.adobeCampaignsMap?.let { Gson().toJson(it) })
                // The flag is wrapped in ConvivaEcoConfiguration before serializing, so true
                // becomes an object whose android field is true. find unwraps it through .android.
                putString(CONVIVA_ECO_CONFIGURATION_KEY, configuration.convivaECOEnabled?.let { Gson().toJson(ConvivaEcoConfiguration(it)) })
                putString(EXTERNAL_ACCOUNT_LINK, configuration.externalUserProfilePage)
                putString(EXPLORE_SHOWCASE_ID, configuration.mobileShowcaseExplore)
                putString(DEFAULT_SHOWCASE_ARCHIVE, configuration.mobileShowcaseArchive)
                putInt(WATCH_NEXT_COUNTER_SECONDS, configuration.watchNextCounterSeconds)
                putInt(WATCH_NEXT_COUNTER_SECONDS_TV, configuration.watchNextCounterSecondsTv)
                putInt(WATCH_NEXT_MAX_NUMBER_OF_AUTOPLAY, configuration.watchNextMaxNoOfAutoplay)
                // Stored as a float, which find reads with getFloat.
                putFloat(WATCH_NEXT_RELATED_CALL_TRIGGER_PERCENTAGE, configuration.watchNextRelatedCallTriggerPercentage)
                putString(MAIN_MENU_ID_SMART_TV, configuration.mainMenuIdSmartTv)
                putString(CATALOGUE_CONFIGURATION_KEY, configuration.cataloguePagesConfigurations?.let { Gson().toJson(it) })
                // Always written, even when the flag is false, so after any save the key exists
                // and find replaces the Configuration default with the stored flag.
                putString(WATCH_FROM_START_ENABLED_KEY, Gson().toJson(WatchFromStartConfiguration(configuration.isWatchFromStartEnabled)))
                putInt(NEXT_EPISODE_COUNTER_SECONDS, configuration.nextEpisodeCounterSeconds)
                putBoolean(IS_LIVE_SCHEDULE_ENABLED, configuration.isLiveScheduleEnabled)
                // A null value removes the key; otherwise the tags are stored as Gson JSON that
                // find reads back as an array of RenditionSemanticTag.
                putString(RENDITION_SEMANTIC_TAGS_KEY, configuration.renditionSemanticTags?.let { Gson().toJson(it) })
                // A single commit for the whole batch: this call's values land together, after any
                // separate commit made by saveInternal above.
                commit()
            }
        }
    }

    /**
     * Returns the cached Configuration when there is one. Otherwise it builds a new one from the
     * preferences under the lock, caches it and returns it. Missing keys take the default given at
     * each read, and JSON values are parsed with the library that wrote them. Callers receive the
     * cached object itself, so changes they make to it are seen by later find calls until
     * something clears the cache.
     */
    override fun find(): Configuration {
        // Fast path without the lock: the let block returns from find, so the synchronized branch
        // after the elvis runs only when the cache is null.
        _configuration?.let {
            Log.d(TAG, "Read the local configuration from volatile memory.")
            return it
        } ?: synchronized(this) {
            Log.d(TAG, "Read the local configuration from shared preferences.")
            // A local handle on the same file, opened with MODE_MULTI_PROCESS. It shadows the
            // field for the rest of this block, so every read below goes through it.
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("ChiliServicesConfig.Pref", Context.MODE_MULTI_PROCESS)
            // A field whose key is missing and which is assigned only inside a let below keeps the
            // value this constructor gives it.
            val configuration = Configuration()
            configuration.androidChiliApiBaseUrl = sharedPreferences.getString(API_BASE_URL_KEY, "") ?: ""
            Log.d("androidChiliApiBaseUrl", configuration.androidChiliApiBaseUrl)
            // Comes from the key that saveDeviceID writes, not from the configuration saves.
            configuration.deviceID = sharedPreferences.getString(EXTRA_PREF_DEVICEID, "") ?: ""
            configuration.logLevel = sharedPreferences.getString(LOG_LEVEL_KEY, "INFO") ?: ""
            // Without a stored value, the build-time BuildConfig constant is used.
            sharedPreferences.getInt(MAX_NUMBER_OF_ITEMS_IN_CART_KEY, BuildConfig.MAX_NUMBER_OF_ITEMS_IN_CART_KEY).let {
                configuration.maxNumberOfItemsInCart = it
            }
            configuration.facebookAppId = sharedPreferences.getString(FACEBOOK_APP_ID_KEY, "YOUR_FACEBOOK_APP_ID") ?: ""
            configuration.chromecastAppId = sharedPreferences.getString(CHROMECAST_APP_ID_KEY, "") ?: ""
            // Example: saving homeMovieShowcaseId as null removes its key, and this read then
            // returns the default given here rather than null. The same holds for every string
            // read with a non-null default.
            configuration.homeMovieShowcaseId = sharedPreferences.getString(HOME_MOVIE_ID_KEY, "")
            configuration.homeSeriesShowcaseId = sharedPreferences.getString(HOME_SERIES_ID_KEY, "")
            configuration.homeChillestId = sharedPreferences.getString(HOME_CHILLEST_ID_KEY, "")
            configuration.movieShowcaseId = sharedPreferences.getString(MOVIE_ID_KEY, "")
            configuration.seriesShowcaseId = sharedPreferences.getString(SERIES_ID_KEY, "")
            configuration.chillestShowcaseId = sharedPreferences.getString(CHILLEST_ID_KEY, "")
            configuration.bannerShowcaseId = sharedPreferences.getString(BANNER_ID_KEY, "")
            configuration.welcomeShowcaseId = sharedPreferences.getString(WELCOME_ID_KEY, "")
            configuration.branding2025_welcomeCTVSplashId = sharedPreferences.getString(WELCOME_ANDROID_SPLASH_ID_KEY, "")
            configuration.recommendationsShowcaseId = sharedPreferences.getString(RECCOMENDATION_ID_KEY, "")
            configuration.chiliHost = sharedPreferences.getString(CHILI_HOST_KEY, "")
            configuration.faqLink = sharedPreferences.getString(FAQ_LINK_KEY, "")
            configuration.contactUsLink = sharedPreferences.getString(CONTACT_US_LINK_KEY, "") ?: ""
            configuration.howToLink = sharedPreferences.getString(HOW_TO_LINK_KEY, "") ?: ""
            configuration.facebookLink = sharedPreferences.getString(FACEBOOK_LINK_KEY, "")
            configuration.instagramLink = sharedPreferences.getString(INSTAGRAM_LINK_KEY, "")
            configuration.youtubeLink = sharedPreferences.getString(YOUTUBE_LINK_KEY, "")
            // Channel IDs fall back to the fixed names cinema, collection and serietv.
            configuration.cinemaChannelId = sharedPreferences.getString(
                CINEMA_CHANNEL_ID_KEY,
                "cinema"
            ) ?: ""
            configuration.cinemaShowcaseId = sharedPreferences.getString(CINEMA_SHOWCASE_ID_KEY, "")
            configuration.topBannerHomeShowcaseId =
                sharedPreferences.getString(TOP_BANNER_SHOWCASE_ID_KEY, "")
            configuration.collectionChannelId = sharedPreferences.getString(COLLECTION_CHANNEL_ID_KEY, "collection") ?: ""
            configuration.tvSeriesChannelId = sharedPreferences.getString(TVSERIES_CHANNEL_ID_KEY, "serietv") ?: ""
            // Merchandise and home banner autoscrolling default to true when absent; every other
            // boolean read in find defaults to false.
            configuration.merchandiseEnable =
                sharedPreferences.getBoolean(MERCHANDISE_ENABLE_KEY, true)
            configuration.cinemaEnable = sharedPreferences.getBoolean(CINEMA_ENABLE_KEY, false)
            configuration._developerModeEnable =
                sharedPreferences.getBoolean(DEVELOPER_MODE_KEY, false)
            configuration.convivaKey = sharedPreferences.getString(
                CONVIVA_KEY,
                "YOUR_CONVIVA_CUSTOMER_KEY"
            ) ?: ""
            // The BuildConfig fallback runs only when the key is absent. The let lambda ends in an
            // assignment, so it yields Unit and never null, and the elvis never fires once a
            // string is stored.
            sharedPreferences.getString(PAYMENT_METHODS_KEY, null)?.let {
                configuration.paymentMethods = mapper.readValue(it, Array<String>::class.java)
            } ?: run {
                configuration.paymentMethods = BuildConfig.PAYMENT_METHODS_KEY
            }
            // A fixed identifier is the default when nothing is stored.
            configuration.allDigitalShowcaseId =
                sharedPreferences.getString(ALL_DIGITAL_SHOWCASE_ID_KEY, "82dc373a-b547-45d1-879c-67e13222e3bc")
            configuration.voucherEnable = sharedPreferences.getBoolean(VOUCHER_ENABLE_KEY, false)
            configuration.homeShowcaseId = sharedPreferences.getString(HOME_SHOWCASE_ID_KEY, "")
            configuration.fireTVShowcaseId = sharedPreferences.getString(FIRETV_SHOWCASE_ID_KEY, "")
            // Read with a null default, so selectedCountry is null until a save has stored one.
            configuration.selectedCountry = sharedPreferences.getString("Chili.Pref.Environment.Selected.Country", null)
            configuration.suggestionShowcaseId =
                sharedPreferences.getString(SUGGESTION_SHOWCASE_ID_KEY, "")
            configuration.mostClickedShowcaseId =
                sharedPreferences.getString(MOST_CLICKED_SHOWCASE_ID_KEY, "")
            configuration.timWelcomeShowcaseId =
                sharedPreferences.getString(TIM_WELCOME_SHOWCASE_ID_KEY, "")
            configuration.merchandiseTIMShowcaseId =
                sharedPreferences.getString(MERCHANDISE_TIM_SHOWCASE_ID_KEY, "")
            // When the key is absent the field is not assigned and keeps its Configuration
            // default.
            sharedPreferences.getString(TIM_ANDROID_PROMOTIONS_GROUP_KEY, null)?.let {
                configuration.timAndroidPromotionsGroup = mapper.readValue(it, Array<String>::class.java)
            }
            configuration.isTimPromoEnabled = sharedPreferences.getBoolean(IS_TIM_PROMO_ENABLED, false)
            // Both events strings are fetched first and parsed only when present; a missing key
            // leaves the Configuration default for that list.
            val analyticsCollectorEnableEventsJson = sharedPreferences.getString(ANALYTICS_COLLECTOR_EVENTS_KEY, null)
            val analyticsCollectorEnableEventsJsonV2 = sharedPreferences.getString(ANALYTICS_COLLECTOR_EVENTS_KEY_V2, null)
            configuration.analyticsCollectorUri = sharedPreferences.getString(ANALYTICS_COLLECTOR_URI_KEY, null)
            configuration.analyticsCollectorUriV2 = sharedPreferences.getString(ANALYTICS_COLLECTOR_URI_KEY_V2, null)
            if (analyticsCollectorEnableEventsJson != null)
                configuration.analyticsCollectorEnableEvents = mapper.readValue(analyticsCollectorEnableEventsJson, Array<String>::class.java)
            if (analyticsCollectorEnableEventsJsonV2 != null)
                // The V2 events are parsed as an array and converted with toList, whereas the
                // first events field stays an array.
                configuration.analyticsCollectorEnableEventsV2 = mapper.readValue(analyticsCollectorEnableEventsJsonV2, Array<String>::class.java)?.toList()
            configuration.mainMenuId = sharedPreferences.getString(MAIN_MENU_ID, "")
            // Example: with mainMenuId stored as m1 and the mobile key removed by saving a null
            // mainMenuIdMobile, mainMenuIdMobile becomes m1 here.
            configuration.mainMenuIdMobile =
                sharedPreferences.getString(MAIN_MENU_ID_MOBILE, null) ?: configuration.mainMenuId
            configuration.androidOnboardingShowcaseIdRebrand =
                sharedPreferences.getString(ANDROID_ON_BOARDING_SHOWCASE_ID, null)
            configuration.parentalControlEnabled =
                sharedPreferences.getBoolean(PARENTAL_CONTROL_ENABLED_KEY, false)
            configuration.parentalControlLink =
                sharedPreferences.getString(PARENTAL_CONTROL_LINK_KEY, null)
            // Defaults when nothing is stored: 600000 for the maximum interval, 60000 for the
            // minimum and 20 for the rate.
            configuration.videoPlayerNotificationMaxInterval =
                sharedPreferences.getLong(VIDEO_PLAYER_NOTIFICATION_MAX_INTERVAL_KEY, 600_000L)
            configuration.videoPlayerNotificationMinInterval =
                sharedPreferences.getLong(VIDEO_PLAYER_NOTIFICATION_MIN_INTERVAL_KEY, 60_000L)
            configuration.videoPlayerNotificationRate =
                sharedPreferences.getInt(VIDEO_PLAYER_NOTIFICATION_RATE_KEY, 20)
            // Defaults to -1 when absent.
            configuration.eventDaysVisibility =
                sharedPreferences.getInt(EVENT_DAYS_VISIBILITY, -1)
            configuration.enableHomeBannerAutoScrolling =
                sharedPreferences.getBoolean(ENABLE_HOMEBANNER_AUTOSCROLLING, true)
            configuration.landingFireTVShowcaseId =
                sharedPreferences.getString(LANDING_FIRETV_SHOWCASE_ID, null)
            configuration.landingShowcaseId = sharedPreferences.getString(LANDING_SHOWCASE_ID, null)
            configuration.websiteUrl_svodSubscriptionPath = sharedPreferences.getString(SUBSCRIPTION_PATH, null)
            configuration.svodEnabled = sharedPreferences.getBoolean(SVOD_ENABLED_KEY, false)
            configuration.huaweiAppGalleryLink = sharedPreferences.getString(HUAWEI_STORE_LINK_K, null)
            configuration.fireAppstoreLink = sharedPreferences.getString(FIRE_STORE_LINK_K, null)
            configuration.galaxyStoreLink = sharedPreferences.getString(GALAXY_STORE_LINK_K, null)
            configuration.googlePlayStoreLink = sharedPreferences.getString(PLAY_STORE_LINK_K, null)
            // Defaults to 0 when no save has stored a refresh timer.
            configuration.deviceRefreshTimerSeconds = sharedPreferences.getLong(DEVICE_REFRESH_TIMER_K, 0L)
            configuration.termsOfServiceLink =  sharedPreferences.getString(TERMS_CONDITION_LINK_K, null)
            configuration.privacyPolicyLink = sharedPreferences.getString(PRIVACY_POLICY_LINK_K, null)
            // Parsed as an array and turned into a list; when the key is absent the field keeps
            // its default.
            sharedPreferences.getString(STREAMING_AUDIO_LANGUAGE_KEY, null)?.let {
                configuration.streamingAudioAvailableLanguages = mapper.readValue(it,  Array<String>::class.java)?.toList()
            }
            configuration.helpLink = sharedPreferences.getString(HELP_LINK_K, null)
            sharedPreferences.getString(AUTH_METHODS_KEY, null)?.let {
                configuration.authenticationMethods = mapper.readValue(it, Array<String>::class.java)
            }
            // Parsed with Gson only when present; otherwise adobeCampaignsMap is set to null.
            val campaignsData = sharedPreferences.getString(ADOBE_CAMPAIGNS_MAP_KEY, null)
            configuration.adobeCampaignsMap =  campaignsData?.let { jsonStr ->
                Gson().fromJson(jsonStr, AdobeCampaignsMap::class.java)
            }
            val convivaConfigurationEco = sharedPreferences.getString(CONVIVA_ECO_CONFIGURATION_KEY, null)
            // Unwraps the flag from the wrapper written by the save; a missing key gives null, not
            // false.
            configuration.convivaECOEnabled = convivaConfigurationEco?.let { jsonStr ->
                Gson().fromJson(jsonStr, ConvivaEcoConfiguration::class.java)
            }?.android
            val catalogueConfiguration = sharedPreferences.getString(CATALOGUE_CONFIGURATION_KEY, null)
            // CatalogueConfigurations here is the optionsclient class named in the imports,
            // because an explicit import takes precedence over this package's class of the same
            // name.
            configuration.cataloguePagesConfigurations = catalogueConfiguration?.let { jsonStr ->
                Gson().fromJson(jsonStr, CatalogueConfigurations::class.java)
            }
            configuration.externalUserProfilePage = sharedPreferences.getString(EXTERNAL_ACCOUNT_LINK, null)
            configuration.mobileShowcaseExplore = sharedPreferences.getString(EXPLORE_SHOWCASE_ID, null)
            configuration.mobileShowcaseArchive = sharedPreferences.getString(DEFAULT_SHOWCASE_ARCHIVE, null)
            // Defaults when absent: 8 and 15 counter seconds, 5 autoplays and a 0.95 trigger
            // percentage.
            configuration.watchNextCounterSeconds = sharedPreferences.getInt(WATCH_NEXT_COUNTER_SECONDS, 8)
            configuration.watchNextCounterSecondsTv = sharedPreferences.getInt(WATCH_NEXT_COUNTER_SECONDS_TV, 15)
            configuration.watchNextMaxNoOfAutoplay = sharedPreferences.getInt(WATCH_NEXT_MAX_NUMBER_OF_AUTOPLAY, 5)
            configuration.watchNextRelatedCallTriggerPercentage = sharedPreferences.getFloat(WATCH_NEXT_RELATED_CALL_TRIGGER_PERCENTAGE, 0.95f)
            configuration.mainMenuIdSmartTv = sharedPreferences.getString(MAIN_MENU_ID_SMART_TV, null)
            // A stored value that can't be read or parsed falls back to a disabled configuration
            val watchFromStartConfiguration = try {
                sharedPreferences.getString(WATCH_FROM_START_ENABLED_KEY, null)?.let { jsonStr ->
                    Gson().fromJson(jsonStr, WatchFromStartConfiguration::class.java)
                }
            } catch (e: Exception) {
                WatchFromStartConfiguration(false)
            }
            // A missing key gives null above, so isWatchFromStartEnabled keeps its Configuration
            // default instead of being set to false.
            watchFromStartConfiguration?.let { configuration.isWatchFromStartEnabled = it.android }
            // Defaults: 15 for the next-episode counter seconds and false for the live schedule.
            configuration.nextEpisodeCounterSeconds = sharedPreferences.getInt(NEXT_EPISODE_COUNTER_SECONDS, 15)
            configuration.isLiveScheduleEnabled = sharedPreferences.getBoolean(IS_LIVE_SCHEDULE_ENABLED, false)
            val renditionSemanticTags = sharedPreferences.getString(RENDITION_SEMANTIC_TAGS_KEY, null)
            // Parsed as an array of RenditionSemanticTag, or null when the key is absent.
            configuration.renditionSemanticTags = renditionSemanticTags?.let { jsonStr ->
                Gson().fromJson(jsonStr, Array<RenditionSemanticTag>::class.java)
            }
            // Stored in the cache only after every field above is set.
            _configuration = configuration
            return configuration
        }
    }
}

/**
 * Wraps a single find result in a Flow that emits it once. find runs when this function is called,
 * not when the flow is collected. A new datasource is created each time, so each call reads the
 * preferences again instead of using an earlier cache.
 */
fun Context.readConfiguration(): Flow<Configuration> {
    return flowOf(ConfigurationLocalDatasource(this).find())
}
