package tv.chili.services.data.optionsclient

import tv.chili.services.data.configuration.Configuration

/**
 * Builds Configuration from the response. Every field except country is read from options, and
 * country is null whenever metadata is absent.
 */
fun OptionsResponse.toDomain() =
    Configuration(
        country = metadata?.country,
        onetrustId = options.onetrustId,
        websiteHost = options.websiteHost,
        homeShowcaseId = options.homeShowcaseId,
        bannerShowcaseId = options.bannerShowcaseId,
        showcaseExplore = options.showcaseExplore,
        showcaseArchive = options.showcaseArchive,
        defaultShowcaseSearch = options.defaultShowcaseSearch,
        mainMenuId = options.mainMenuId,
        legacyAuth = options.isLegacyAuth,
        liveScheduleEnabled = options.isLiveScheduleEnabled,
        watchFromStartEnabled = options.isWatchFromStartEnabled,
        adobeEnabled = options.isAdobeEnabled,
        suggestionShowcaseId = options.suggestionShowcaseId,
        mostClickedMediaShowcaseId = options.mostClickedShowcaseId,
        convivaKey = options.convivaKey,
        analyticsCollectorEnableEventsV2 = options.analyticsCollectorEnableEventsV2,
        analyticsCollectorUriV2 = options.analyticsCollectorUriV2,
        adobeCampaignsMap = options.adobeCampaignsMap,
        convivaECOEnabled = options.convivaECOEnabled,
        appsFlyerKey = options.appsflyerKey,
        convivaVideoPlayerNotification = options.convivaVideoPlayerNotification,
        streamingAudioAvailableLanguages = options.streamingAudioAvailableLanguages,
        liveScheduleShowcaseMenuId = options.liveScheduleShowcaseMenuId,
        nextEpisodeCounterSeconds = options.nextEpisodeCounterSeconds,
        watchNextConfig = (options.watchNextConfig ?: WatchNextConfig()),
        chromecastAppId = options.chromecastAppId ?: "",
        liveContentsMaximumDuration = options.liveContentsLoadingMaxDuration,
        liveScheduleShowcaseId = options.liveScheduleShowcaseId,
        faqLink = options.faqLink,
        storeLink = options.storeLink,
        privacyPolicyLink = options.privacyPolicyLink,
        termsOfServiceLink = options.termsOfServiceLink,
        cataloguePageConfigurations = options.cataloguePagesConfigurations,
        pingSSOConfig = options.pingSSOConfig,
        welcomeModalShowCaseId = options.welcomeModalShowcaseId,
        externalUserProfilePage = options.externalUserProfilePage,
        airshipPreferenceCenterId = options.airshipPreferenceCenterId,
        airshipKey = options.airshipKey,
        depublishData = options.depublishData
    )
