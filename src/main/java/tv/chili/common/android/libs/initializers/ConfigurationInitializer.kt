/*
 * Builds the app's Configuration during App Startup and blocks the calling thread until a
 * configuration is fetched or launch fails. Hilt fills the injected fields first. The first fetch
 * sends the stored feature-flag map as parameters. After a failed result or a caught Exception, it
 * fetches again with no parameters. If that retry fails too, an IllegalStateException that wraps
 * the cause is thrown.
 */
package tv.chili.common.android.libs.initializers

import android.content.Context

import androidx.startup.Initializer

import com.mibeno.plus.data.repo.UserPreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import timber.log.Timber

import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase
import tv.chili.services.data.configuration.Configuration

class ConfigurationInitializer : Initializer<Configuration> {

    /**
     * These three fields are set only by the inject call in create; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var getOptionsClientUseCase: GetOptionsClientUseCase

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    /**
     * Create and initialize the Configuration object.
     *
     * This function blocks until the Configuration has been initialized or the initialization has failed.
     */
    override fun create(context: Context): Configuration {
        // This must run before any field is read, because App Startup, not Hilt, creates this
        // instance.
        ConfigurationInitializerEntryPoint.resolve(context).inject(this)

        // runBlocking holds the thread that calls create until the block returns a Configuration
        // or throws.
        return runBlocking {
            try {
                // Try to fetch configuration with override parameters
                val params = emptyMap<String, Boolean>().toMutableMap()
                // The String-to-Boolean feature-flag map becomes the override parameters of the
                // first fetch.
                params.putAll(userPreferencesRepository.getFeatureFlagsMap())
                val getConfigurationInput = GetOptionsClientUseCase.Input(
                    appConfig.deviceStore.deviceStoreValue,
                    appConfig.deviceProfile,
                    params
                )
                val result = getOptionsClientUseCase(getConfigurationInput)

                // Each branch ends runBlocking through a labeled return, so the fold value itself
                // is not used.
                result.fold(
                    onSuccess = { configuration ->
                        Timber.tag("options-client")
                            .d("Successfully fetched configuration with parameters")
                        return@runBlocking configuration
                    },
                    onFailure = { throwable ->
                        Timber.tag("options-client").e(
                            throwable,
                            "Failed to fetch configuration with parameters: ${throwable.message}",
                        )

                        // Configuration is required for app launch - retry without overrides
                        Timber.tag("options-client")
                            .w("Retrying configuration fetch without parameters...")
                        return@runBlocking retryConfigurationFetch()
                    },
                )
            } catch (e: Exception) {
                // This also catches the IllegalStateException that retryConfigurationFetch throws
                // when called from onFailure, so a failed first result can lead to a third fetch.
                Timber.tag("options-client").e(e, "Exception during configuration initialization: ${e.message}")
                Timber.tag("options-client").w("Retrying configuration fetch without parameters after exception...")

                // Try retry even if there was an exception
                return@runBlocking retryConfigurationFetch()
            }
        }
    }

    /**
     * This repeats the fetch with the same store value and profile but an empty parameter map, and
     * either returns a Configuration or throws IllegalStateException.
     */
    private suspend fun retryConfigurationFetch(): Configuration {
        return try {
            val retryInput = GetOptionsClientUseCase.Input(
                appConfig.deviceStore.deviceStoreValue,
                appConfig.deviceProfile,
                emptyMap()
            )
            val result = getOptionsClientUseCase(retryInput)

            // Because fold is inline, return inside onSuccess returns from this function, not just
            // from the lambda.
            result.fold(
                onSuccess = { configuration ->
                    Timber.tag("options-client")
                        .d("Successfully fetched configuration on retry without override parameters")
                    return configuration
                },
                onFailure = { throwable ->
                    // Configuration failed to fetch even on retry - this is critical
                    Timber.tag("options-client")
                        .e(throwable, "Failed to fetch configuration on retry: ${throwable.message}")
                    throw IllegalStateException(
                        "Configuration is mandatory for app launch but could not be fetched",
                        throwable
                    )
                }
            )
        } catch (e: Exception) {
            // This also catches the IllegalStateException thrown in onFailure and wraps it again.
            Timber.tag("options-client").e(e, "Critical failure: Unable to fetch mandatory configuration")
            throw IllegalStateException("Configuration is mandatory for app launch but could not be fetched", e)
        }
    }

    /**
     * An empty list means App Startup runs no other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
