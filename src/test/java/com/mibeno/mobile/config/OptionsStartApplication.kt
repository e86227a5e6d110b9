/*
 * Gives the test Application a hand-built component that injects ConfigurationInitializer with the
 * three members the program's graph would give it: its AppConfig, the options use case and the
 * user preferences. Each inject call builds all of them anew: a DataStore on its own file,
 * AppConfig through AppConfigModule, and an options API at baseUrl. baseUrl is read inside inject,
 * so it must be set before the initializer asks to be injected.
 */
package com.mibeno.mobile.config

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.mobile.config.di.AppConfigModule
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase
import tv.chili.common.android.libs.dagger.modules.ApiModule
import tv.chili.common.android.libs.initializers.ConfigurationInitializer
import tv.chili.common.android.libs.initializers.ConfigurationInitializerEntryPoint
import tv.chili.common.android.libs.initializers.ConfigurationInitializer_MembersInjector
import tv.chili.common.android.libs.locale.FIFAAppPlatform
import tv.chili.common.android.libs.locale.FifaLocaleProvider
import tv.chili.services.data.optionsclient.repo.OptionsClientRepositoryImpl
import tv.chili.services.di.ChiliServicesModule

/**
 * An Application whose component hands the options initializer the members the program's graph gives it (the
 * program's own AppConfig and the options use case), with the REST host at [baseUrl].
 */
class OptionsStartApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * A new component object is made on each call; it implements
     * ConfigurationInitializerEntryPoint, so the initializer's lookup reaches inject.
     */
    override fun generatedComponent(): Any = object : ConfigurationInitializerEntryPoint, GeneratedComponent {
        override fun inject(initializer: ConfigurationInitializer) {
            val app = this@OptionsStartApplication
            // This one preferences instance serves both the locale provider and the initializer
            // itself.
            val preferences = UserPreferencesRepositoryImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(app.filesDir, "options-start.preferences_pb") })
            )
            val module = AppConfigModule()
            val appConfig = module.provideAppConfig(
                module.provideMenuBuilder(), FifaLocaleProvider(app, preferences), FIFAAppPlatform(), app
            )
            // baseUrl is read at this moment, so a value set after injection does not reach this
            // API.
            val api = ChiliServicesModule.provideOptionsClientApi(ApiModule().provideConfigurationClient(app), baseUrl)
            ConfigurationInitializer_MembersInjector.injectAppConfig(initializer, appConfig)
            ConfigurationInitializer_MembersInjector.injectGetOptionsClientUseCase(
                initializer, GetOptionsClientUseCase(OptionsClientRepositoryImpl(api))
            )
            ConfigurationInitializer_MembersInjector.injectUserPreferencesRepository(initializer, preferences)
        }
    }

    companion object {
        var baseUrl: String = ""
    }
}
