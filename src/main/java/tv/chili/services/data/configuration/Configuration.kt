package tv.chili.services.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.data.optionsclient.AirshipKey
import tv.chili.services.data.optionsclient.CatalogueConfigurations
import tv.chili.services.data.optionsclient.ConvivaVideoPlayerNotification
import tv.chili.services.data.optionsclient.DepublishData
import tv.chili.services.data.optionsclient.PingSSOConfig
import tv.chili.services.data.optionsclient.WatchNextConfig
import tv.chili.services.data.optionsclient.CatalogueConfiguration

@Parcelize
data class Configuration(
    val selectedCountry: String? = null,
    val onetrustId: String? = null,
    val websiteHost: String? = "",
    val homeShowcaseId: String? = null,
    val bannerShowcaseId: String? = null,
    val showcaseExplore: String? = null,
    val showcaseArchive: String? = null,
    val defaultShowcaseSearch: String? = null,
    val mainMenuId: String? = null,
    val isLegacyAuth: Boolean = false,
    val isLiveScheduleEnabled: Boolean = true,
    val isWatchFromStartEnabled: Boolean = true,
    val isAdobeEnabled: Boolean = false,
    val suggestionShowcaseId: String? = null,
    val mostClickedShowcaseId: String? = null,
    val convivaKey: String = "",
    val analyticsCollectorEnableEventsV2: List<String>? = null,
    val analyticsCollectorUriV2: String? = null,
    val adobeCampaignsMap: AdobeCampaignsMap? = null,
    val convivaECOEnabled: Boolean? = null,
    val appsflyerKey: String? = null,
    val convivaVideoPlayerNotification: ConvivaVideoPlayerNotification =
        ConvivaVideoPlayerNotification(),
    val streamingAudioAvailableLanguages: List<String>? = null,
    val liveScheduleShowcaseMenuId: String? = null,
    val nextEpisodeCounterSeconds: Int = 15,
    val watchNextConfig: WatchNextConfig = WatchNextConfig(),
    val chromecastAppId: String = "",
    val liveContentsLoadingMaxDuration: Int = 0,
    val liveScheduleShowcaseId: String? = null,
    val faqLink: String? = null,
    val storeLink: String? = null,
    val privacyPolicyLink: String? = null,
    val termsOfServiceLink: String? = null,
    var cataloguePagesConfigurations: CatalogueConfigurations? = null,
    val pingSSOConfig: PingSSOConfig? = null,
    val welcomeModalShowcaseId: String? = null,
    val externalUserProfilePage: String? = null,
    val airshipPreferenceCenterId: Map<String, String>? = null,
    val airshipKey: AirshipKey? = null,
    val depublishData: DepublishData? = null,
) : Parcelable

/**
 * Returns null when the page configurations, the map or the key is absent.
 */
fun Configuration.getCatalogueConfig(catalogueType: String): CatalogueConfiguration? {
    return cataloguePagesConfigurations?.catalogueConfiguration?.get(catalogueType)
}
