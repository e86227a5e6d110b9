/*
 * Holds client configuration read from JSON with Gson, mapping snake_case keys onto Kotlin
 * properties through SerializedName. It has no logic of its own. It bundles showcase and menu ids,
 * feature flags, links, analytics and messaging keys, and nested config objects. Equality,
 * hashCode and copy come from the data class, so any changed option yields an unequal instance.
 */
package tv.chili.services.data.optionsclient

import com.google.gson.annotations.SerializedName

/**
 * The suppression covers the long constructor. isAdobeEnabled and developerModeEnable carry no
 * SerializedName, so under Gson's default naming they bind to JSON keys spelled exactly like the
 * property names. Defaults apply when the constructor is called from Kotlin. For example,
 * ClientOptions(convivaVideoPlayerNotification = n) gives nextEpisodeCounterSeconds 15 and
 * liveContentsLoadingMaxDuration 0. convivaVideoPlayerNotification is the only parameter without a
 * default, so it must be passed. Most string ids default to an empty string and optional values to
 * null. websiteHost is the exception: it is nullable but starts as an empty string.
 */
@Suppress("LongParameterList")
data class ClientOptions(
    @SerializedName("onetrust_data_id")
    val onetrustId: String? = null,
    @SerializedName("home_showcase_id")
    val homeShowcaseId: String = "",
    @SerializedName("banner_showcase_id")
    val bannerShowcaseId: String = "",
    @SerializedName("catalogue_pages_configurations")
    val cataloguePagesConfigurations: CatalogueConfigurations? = null,
    @SerializedName("showcase_archive")
    val showcaseArchive: String = "",
    @SerializedName("showcase_explore")
    val showcaseExplore: String = "",
    @SerializedName("default_showcase_search")
    val defaultShowcaseSearch: String = "",
    @SerializedName("main_menu_id")
    val mainMenuId: String = "",
    @SerializedName("ping_sso_config")
    val pingSSOConfig: PingSSOConfig? = null,
    @SerializedName("is_watch_from_start_enabled")
    val isWatchFromStartEnabled: Boolean = false,
    @SerializedName("is_legacy_auth")
    val isLegacyAuth: Boolean = false,
    @SerializedName("is_live_schedule_enabled")
    val isLiveScheduleEnabled: Boolean = false,
    val isAdobeEnabled: Boolean = false,
    val developerModeEnable: Boolean? = null,
    @SerializedName("suggestion_showcase_id")
    val suggestionShowcaseId: String? = null,
    @SerializedName("most_clicked_showcase_id")
    val mostClickedShowcaseId: String? = null,
    @SerializedName("chromecast_app_id")
    val chromecastAppId: String? = null,
    @SerializedName("faq_link")
    val faqLink: String? = null,
    @SerializedName("website_host")
    val websiteHost: String? = "",
    @SerializedName("conviva_key")
    val convivaKey: String = "",
    @SerializedName("analytics_collector_uri_v2")
    val analyticsCollectorUriV2: String? = null,
    @SerializedName("analytics_collector_enable_events_v2")
    val analyticsCollectorEnableEventsV2: List<String>? = null,
    @SerializedName("conviva_video_player_notification")
    val convivaVideoPlayerNotification: ConvivaVideoPlayerNotification,
    @SerializedName("store_link")
    val storeLink: String? = null,
    @SerializedName("privacy_policy_link")
    val privacyPolicyLink: String? = null,
    @SerializedName("terms_of_service_link")
    val termsOfServiceLink: String? = null,
    @SerializedName("streaming_audio_available_languages")
    val streamingAudioAvailableLanguages: List<String>? = null,
    @SerializedName("welcome_modal_showcase_id")
    val welcomeModalShowcaseId: String? = null,
    @SerializedName("adobe_campaigns_map")
    val adobeCampaignsMap: AdobeCampaignsMap? = null,
    @SerializedName("conviva_eco_enabled")
    val convivaECOEnabled: Boolean? = null,
    @SerializedName("appsflyer_key")
    val appsflyerKey: String? = null,
    @SerializedName("external_user_profile_page")
    val externalUserProfilePage: String? = null,
    @SerializedName("watch_next_config")
    val watchNextConfig: WatchNextConfig? = null,
    @SerializedName("live_schedule_showcase_menu_id")
    val liveScheduleShowcaseMenuId: String? = null,
    @SerializedName("airship_key")
    val airshipKey: AirshipKey? = null,
    @SerializedName("airship_preference_center_id")
    val airshipPreferenceCenterId: Map<String, String>? = null,
    @SerializedName("next_episode_counter_seconds")
    val nextEpisodeCounterSeconds: Int = 15,
    @SerializedName("live_contents_loading_max_duration")
    val liveContentsLoadingMaxDuration: Int = 0,
    @SerializedName("live_schedule_showcase_id")
    val liveScheduleShowcaseId: String? = null,
    @SerializedName("depublish_data")
    val depublishData: DepublishData? = null
)
