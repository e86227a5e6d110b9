package tv.chili.android.fifacommon.login.services

import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.services.data.configuration.Configuration

class FifaLoginServiceProvider (
    val configuration: Configuration,
    val legacyFifaLoginService: LegacyFifaLoginService,
    val pingFifaLoginService: OpenIDFifaLoginService,
    val appConfig: AppConfig
) {
    /**
     * Returns the initialised service, never null. Legacy init results
     * are ignored, making legacy the final fallback.
     */
    suspend fun init(
        map: Map<String, String>
    ) : FifaLoginService? {
        if(configuration.isLegacyAuth){
            legacyFifaLoginService.init(configuration, map)
            return legacyFifaLoginService
        }

        if(pingFifaLoginService.init(configuration, map))
            return pingFifaLoginService

        // OpenID init failed: fall back to the legacy service
        legacyFifaLoginService.init(configuration, map)
        return legacyFifaLoginService
    }
}
