/*
 * Binds PrivacyConsentManager to a single app-wide FifaPrivacyConsentManager. It is built from the
 * OneTrust headless SDK, environment, notifications, app config, user preferences, a coroutine
 * dispatcher and configuration. LegacyFifaLoginService in FifaAuthModule receives this same
 * instance.
 */
package tv.chili.android.fifacommon.di

import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import tv.chili.android.fifacommon.analytics.FifaPrivacyConsentManager
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentRepository

@Module
@InstallIn(SingletonComponent::class)
class PrivacyModule {

    @Provides
    @Singleton
    fun providePrivacyConsentManager(
        sdk: OTPublishersHeadlessSDK,
        environmentRepository: EnvironmentRepository,
        notificationInterface: NotificationInterface,
        appConfig: AppConfig,
        userPreferencesRepository: UserPreferencesRepository,

        dispatcher: CoroutineDispatcher,
        configuration: Configuration,
    ): PrivacyConsentManager {
        // appConfig and notificationInterface are passed in the reverse of their parameter order,
        // matching the constructor; the dispatcher is unqualified, so it comes from the plain
        // CoroutineDispatcher binding.
        return FifaPrivacyConsentManager(
            sdk,
            environmentRepository,
            appConfig,
            notificationInterface,
            userPreferencesRepository,
            dispatcher,
            configuration,
        )
    }

}
