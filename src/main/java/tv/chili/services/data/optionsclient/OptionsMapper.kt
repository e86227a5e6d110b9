package tv.chili.services.data.optionsclient

import tv.chili.services.data.configuration.Configuration

/**
 * Builds Configuration from the response. Every field except selectedCountry is read from options, and
 * selectedCountry is null whenever metadata is absent.
 */
fun OptionsResponse.toDomain() =
    Configuration(
        selectedCountry = metadata?.country,
        onetrustId = options.onetrustId,
        websiteHost = options.websiteHost,
        homeShowcaseId = options.homeShowcaseId,
        bannerShowcaseId = options.bannerShowcaseId,
        showcaseExplore = options.showcaseExplore,
        showcaseArchive = options.showcaseArchive,
        defaultShowcaseSearch = options.defaultShowcaseSearch,
        mainMenuId = options.mainMenuId,
        isLegacyAuth = options.isLegacyAuth,
        isLiveScheduleEnabled = options.isLiveScheduleEnabled,
        isWatchFromStartEnabled = options.isWatchFromStartEnabled,
        isAdobeEnabled = options.isAdobeEnabled,
        suggestionShowcaseId = options.suggestionShowcaseId,
        mostClickedShowcaseId = options.mostClickedShowcaseId,
        convivaKey = options.convivaKey,
        analyticsCollectorEnableEventsV2 = options.analyticsCollectorEnableEventsV2,
        analyticsCollectorUriV2 = options.analyticsCollectorUriV2,
        adobeCampaignsMap = options.adobeCampaignsMap,
        convivaECOEnabled = options.convivaECOEnabled,
        appsflyerKey = options.appsflyerKey,
        convivaVideoPlayerNotification = options.convivaVideoPlayerNotification,
        streamingAudioAvailableLanguages = options.streamingAudioAvailableLanguages,
        liveScheduleShowcaseMenuId = options.liveScheduleShowcaseMenuId,
        nextEpisodeCounterSeconds = options.nextEpisodeCounterSeconds,
        watchNextConfig = (options.watchNextConfig ?: WatchNextConfig()),
        chromecastAppId = options.chromecastAppId ?: "",
        liveContentsLoadingMaxDuration = options.liveContentsLoadingMaxDuration,
        liveScheduleShowcaseId = options.liveScheduleShowcaseId,
        faqLink = options.faqLink,
        storeLink = options.storeLink,
        privacyPolicyLink = options.privacyPolicyLink,
        termsOfServiceLink = options.termsOfServiceLink,
        cataloguePagesConfigurations = options.cataloguePagesConfigurations,
        pingSSOConfig = options.pingSSOConfig,
        welcomeModalShowcaseId = options.welcomeModalShowcaseId,
        externalUserProfilePage = options.externalUserProfilePage,
        airshipPreferenceCenterId = options.airshipPreferenceCenterId,
        airshipKey = options.airshipKey,
        depublishData = options.depublishData
    )
