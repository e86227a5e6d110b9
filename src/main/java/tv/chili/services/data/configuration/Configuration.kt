/*
 * Holds the client configuration as a Parcelable that can cross process boundaries. The
 * primary-constructor properties are parcelled, while the many body properties marked
 * @IgnoredOnParcel exist only in the local object. readFromParcel lets an existing instance take
 * in the values a callee wrote back: it updates the mutable constructor properties in place and
 * leaves its vals and body properties alone. getCatalogueConfig is a null-safe lookup into the
 * catalogue page configurations by catalogue type.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.data.optionsclient.AirshipKey
import tv.chili.services.data.optionsclient.CatalogueConfigurations
import tv.chili.services.data.optionsclient.ConvivaVideoPlayerNotification
import tv.chili.services.data.optionsclient.DepublishData
import tv.chili.services.data.optionsclient.PingSSOConfig
import tv.chili.services.data.optionsclient.WatchNextConfig
import tv.chili.services.data.optionsclient.CatalogueConfiguration

/**
 * Parcelize builds the writer and creator from the primary constructor only, so each constructor
 * property, val or var, is written in declaration order, and writer and reader need the same
 * declaration. As a data class, its equals, hashCode, toString and copy also use only these
 * constructor properties.
 */
@Parcelize
data class Configuration(
    var selectedCountry: String? = null,
    val onetrustId: String? = null,
    val websiteHost: String? = "",
    var homeShowcaseId: String? = null,
    var bannerShowcaseId: String? = null,
    val showcaseExplore: String? = null,
    val showcaseArchive: String? = null,
    val defaultShowcaseSearch: String? = null,
    var mainMenuId: String? = null,
    val isLegacyAuth: Boolean = false,
    var isLiveScheduleEnabled: Boolean = true,
    var isWatchFromStartEnabled: Boolean = true,
    val isAdobeEnabled: Boolean = false,
    var suggestionShowcaseId: String? = null,
    var mostClickedShowcaseId: String? = null,
    var convivaKey: String = "",
    var analyticsCollectorEnableEventsV2: List<String>? = null,
    var analyticsCollectorUriV2: String? = null,
    var adobeCampaignsMap: AdobeCampaignsMap? = null,
    var convivaECOEnabled: Boolean? = null,
    val appsflyerKey: String? = null,
    val convivaVideoPlayerNotification: ConvivaVideoPlayerNotification =
        ConvivaVideoPlayerNotification(),
    var streamingAudioAvailableLanguages: List<String>? = null,
    val liveScheduleShowcaseMenuId: String? = null,
    var nextEpisodeCounterSeconds: Int = 15,
    val watchNextConfig: WatchNextConfig = WatchNextConfig(),
    var chromecastAppId: String = "",
    val liveContentsLoadingMaxDuration: Int = 0,
    val liveScheduleShowcaseId: String? = null,
    var faqLink: String? = null,
    val storeLink: String? = null,
    var privacyPolicyLink: String? = null,
    var termsOfServiceLink: String? = null,
    var cataloguePagesConfigurations: CatalogueConfigurations? = null,
    val pingSSOConfig: PingSSOConfig? = null,
    val welcomeModalShowcaseId: String? = null,
    var externalUserProfilePage: String? = null,
    val airshipPreferenceCenterId: Map<String, String>? = null,
    val airshipKey: AirshipKey? = null,
    val depublishData: DepublishData? = null,
) : Parcelable {
    // The settings of the client configuration that the older Gandalf configuration service
    // (ConfigurationLocalDatasource) keeps beside the options; they are not parcelled.
    @IgnoredOnParcel var _developerModeEnable: Boolean? = false
    // Body properties start at these defaults in every new instance, including those made by the
    // parcel creator or by copy(), so their values last only as long as this object; non-null
    // strings use empty rather than null for an unset value.
    @IgnoredOnParcel var androidChiliApiBaseUrl: String = ""
    @IgnoredOnParcel var logLevel: String = ""
    @IgnoredOnParcel var maxNumberOfItemsInCart: Int = 0
    @IgnoredOnParcel var facebookAppId: String = ""
    @IgnoredOnParcel var contactUsLink: String = ""
    @IgnoredOnParcel var howToLink: String = ""
    @IgnoredOnParcel var facebookLink: String? = null
    @IgnoredOnParcel var instagramLink: String? = null
    @IgnoredOnParcel var youtubeLink: String? = null
    @IgnoredOnParcel var cinemaChannelId: String = ""
    @IgnoredOnParcel var cinemaShowcaseId: String? = null
    @IgnoredOnParcel var topBannerHomeShowcaseId: String? = null
    @IgnoredOnParcel var collectionChannelId: String = ""
    @IgnoredOnParcel var tvSeriesChannelId: String = ""
    @IgnoredOnParcel var merchandiseEnable: Boolean = false
    @IgnoredOnParcel var cinemaEnable: Boolean = false
    @IgnoredOnParcel var chiliHost: String? = null
    @IgnoredOnParcel var recommendationsShowcaseId: String? = null
    @IgnoredOnParcel var homeMovieShowcaseId: String? = null
    @IgnoredOnParcel var homeSeriesShowcaseId: String? = null
    @IgnoredOnParcel var homeChillestId: String? = null
    @IgnoredOnParcel var movieShowcaseId: String? = null
    @IgnoredOnParcel var seriesShowcaseId: String? = null
    @IgnoredOnParcel var chillestShowcaseId: String? = null
    @IgnoredOnParcel var welcomeShowcaseId: String? = null
    // Array rather than List, nullable with a null default, so a reader must handle an absent
    // value as well as an empty array.
    @IgnoredOnParcel var paymentMethods: Array<String>? = null
    @IgnoredOnParcel var allDigitalShowcaseId: String? = null
    @IgnoredOnParcel var voucherEnable: Boolean = false
    @IgnoredOnParcel var fireTVShowcaseId: String? = null
    @IgnoredOnParcel var timWelcomeShowcaseId: String? = null
    @IgnoredOnParcel var timAndroidPromotionsGroup: Array<String>? = null
    @IgnoredOnParcel var isTimPromoEnabled: Boolean = false
    @IgnoredOnParcel var merchandiseTIMShowcaseId: String? = null
    @IgnoredOnParcel var analyticsCollectorUri: String? = null
    @IgnoredOnParcel var analyticsCollectorEnableEvents: Array<String>? = null
    @IgnoredOnParcel var mainMenuIdMobile: String? = null
    @IgnoredOnParcel var mainMenuIdSmartTv: String? = null
    @IgnoredOnParcel var androidOnboardingShowcaseIdRebrand: String? = null
    @IgnoredOnParcel var parentalControlEnabled: Boolean = false
    @IgnoredOnParcel var parentalControlLink: String? = null
    // Both default to 0L; no check here relates the minimum to the maximum.
    @IgnoredOnParcel var videoPlayerNotificationMaxInterval: Long = 0L
    @IgnoredOnParcel var videoPlayerNotificationMinInterval: Long = 0L
    @IgnoredOnParcel var videoPlayerNotificationRate: Int = 0
    @IgnoredOnParcel var eventDaysVisibility: Int = 0
    @IgnoredOnParcel var enableHomeBannerAutoScrolling: Boolean = false
    @IgnoredOnParcel var landingShowcaseId: String? = null
    @IgnoredOnParcel var landingFireTVShowcaseId: String? = null
    @IgnoredOnParcel var websiteUrl_svodSubscriptionPath: String? = null
    @IgnoredOnParcel var svodEnabled: Boolean = false
    @IgnoredOnParcel var huaweiAppGalleryLink: String? = null
    @IgnoredOnParcel var fireAppstoreLink: String? = null
    @IgnoredOnParcel var galaxyStoreLink: String? = null
    @IgnoredOnParcel var googlePlayStoreLink: String? = null
    @IgnoredOnParcel var deviceRefreshTimerSeconds: Long = 0L
    @IgnoredOnParcel var helpLink: String? = null
    @IgnoredOnParcel var authenticationMethods: Array<String>? = null
    @IgnoredOnParcel var branding2025_welcomeCTVSplashId: String? = null
    @IgnoredOnParcel var mobileShowcaseExplore: String? = null
    @IgnoredOnParcel var mobileShowcaseArchive: String? = null
    // These counters default to zero and are separate from the constructor's
    // nextEpisodeCounterSeconds, which defaults to 15; readFromParcel updates only that
    // constructor one.
    @IgnoredOnParcel var watchNextCounterSeconds: Int = 0
    @IgnoredOnParcel var watchNextCounterSecondsTv: Int = 0
    @IgnoredOnParcel var watchNextMaxNoOfAutoplay: Int = 0
    @IgnoredOnParcel var watchNextRelatedCallTriggerPercentage: Float = 0f
    @IgnoredOnParcel var renditionSemanticTags: Array<RenditionSemanticTag>? = null
    // Kept by ConfigurationLocalDatasource apart from the configuration saves (saveDeviceID).
    @IgnoredOnParcel var deviceID: String = ""

    /**
     * Reads back the AIDL inout argument of RequestConfigurationCallback: the parcelled form the
     * callee wrote after onResult. Only the constructor vars can have changed there (the vals
     * cannot, and the body fields are not parcelled), so those are copied into this object.
     */
    fun readFromParcel(parcel: Parcel) {
        // Builds a temporary instance from the parcel at its current read position, so the parcel
        // must sit at the start of a Configuration written with the same Parcelize layout; a
        // layout mismatch reads wrong values or throws. The temporary's body properties are
        // defaults and are thrown away.
        val written = parcelableCreator<Configuration>().createFromParcel(parcel)
        // Every constructor var is copied, 21 in all; a var added to the constructor needs its own
        // line here, or its written value is lost.
        selectedCountry = written.selectedCountry
        homeShowcaseId = written.homeShowcaseId
        bannerShowcaseId = written.bannerShowcaseId
        mainMenuId = written.mainMenuId
        isLiveScheduleEnabled = written.isLiveScheduleEnabled
        isWatchFromStartEnabled = written.isWatchFromStartEnabled
        suggestionShowcaseId = written.suggestionShowcaseId
        mostClickedShowcaseId = written.mostClickedShowcaseId
        convivaKey = written.convivaKey
        analyticsCollectorEnableEventsV2 = written.analyticsCollectorEnableEventsV2
        analyticsCollectorUriV2 = written.analyticsCollectorUriV2
        adobeCampaignsMap = written.adobeCampaignsMap
        convivaECOEnabled = written.convivaECOEnabled
        streamingAudioAvailableLanguages = written.streamingAudioAvailableLanguages
        nextEpisodeCounterSeconds = written.nextEpisodeCounterSeconds
        chromecastAppId = written.chromecastAppId
        faqLink = written.faqLink
        privacyPolicyLink = written.privacyPolicyLink
        termsOfServiceLink = written.termsOfServiceLink
        // The whole CatalogueConfigurations reference is replaced, so later getCatalogueConfig
        // calls read what the callee wrote, which may be null.
        cataloguePagesConfigurations = written.cataloguePagesConfigurations
        externalUserProfilePage = written.externalUserProfilePage
    }
}

/**
 * Returns null when there are no catalogue page configurations, when their map is null, or when
 * the type is not a key. Keys match exactly, so getCatalogueConfig("Movies") and
 * getCatalogueConfig("movies") are different lookups.
 */
fun Configuration.getCatalogueConfig(catalogueType: String): CatalogueConfiguration? {
    return cataloguePagesConfigurations?.catalogueConfiguration?.get(catalogueType)
}
