/*
 * Fetches the app configuration over Volley and, when the result enables developer mode, chains
 * two more requests before reporting success. The stored environment is loaded and stamped with
 * the platform, then passed to the configuration request. After that the country list is
 * requested, then the environment list, and both are saved into the environment repository. Only
 * after that save does the callback get the configuration.
 */
package tv.chili.services.data.configuration

import android.content.Context

import com.android.volley.RequestQueue

import tv.chili.services.api.configuration.ConfigurationRequest
import tv.chili.services.api.configuration.CountryRequest
import tv.chili.services.api.configuration.EnvironmentsRequest
import tv.chili.services.data.common.GenericCallback
import tv.chili.services.data.developertools.Environment

internal class ConfigurationRemoteDatasource(
  private val context: Context,
  private val requestQueue: RequestQueue,
  private val environmentRepository: EnvironmentRepository,
  private val deviceProfile: String,
  private val deviceStore: String,
) : ConfigurationRemoteRepository {

  override fun requestConfiguration(
    platform: String,
    currentConfig: Configuration,
    callback: GenericCallback<Configuration>,
  ) {
    // The environment is changed in place here, and this method does not save it.
    environmentRepository.find().also {
      it.platform = platform
    }.let { environment ->
      ConfigurationRequest(
        errorListener = { callback.onError(it) },
        responseListener = {
          it?.also {
            // In developer mode countries and environments are fetched before the configuration is delivered
            if (it._developerModeEnable == true) {
              // Success waits until countries and environments are saved, while a null response
              // skips this and reports success with null.
              updateApplicationCountriesFromRemoteService(it, callback)
            } else {
              callback.onSuccess(it)
            }
          } ?: callback.onSuccess(null)

        },
        context = context,
        environmentModel = environment,
        deviceProfile = deviceProfile,
        deviceStore = deviceStore,
      )
    }.also { dataRequest ->
      requestQueue.add(dataRequest)
    }
  }

  private fun updateApplicationCountriesFromRemoteService(configuration: Configuration, callback: GenericCallback<Configuration>) {
    // Any failure in this chain reports onError with null, so the caller gets no Volley error
    // detail.
    CountryRequest(
      configuration.androidChiliApiBaseUrl,
      { callback.onError(null) },
      {
        updateApplicationEnvironmentsFromRemoteService(configuration, it as ArrayList<String>, callback)
      },
      deviceProfile = deviceProfile,
      deviceStore = deviceStore,
    ).also { requestQueue.add(it) }
  }

  private fun updateApplicationEnvironmentsFromRemoteService(configuration: Configuration, countries: java.util.ArrayList<String>, callback: GenericCallback<Configuration>) {
    EnvironmentsRequest(configuration.androidChiliApiBaseUrl,
      { callback.onError(null) },
      { onRemoteEnvironmentsReceived(configuration, countries, it as ArrayList<String>, callback) },
      deviceProfile = deviceProfile,
      deviceStore = deviceStore,
    ).also { requestQueue.add(it) }
  }

  private fun onRemoteEnvironmentsReceived(
    configuration: Configuration,
    countries: ArrayList<String>,
    environments: ArrayList<String>,
    callback: GenericCallback<Configuration>,
  ) {
    // The environment is read again from the repository here rather than reusing the one from
    // requestConfiguration.
    environmentRepository.find().also {
      // Each name serves as both alias and URL, so "dev" becomes Environment(alias = "dev", url =
      // "dev").
      it.environmentsList = environments.map { name -> Environment(alias = name, url = name) }
      it.countriesList = countries
      environmentRepository.save(it)
    }.also {
      callback.onSuccess(configuration)
    }
  }
}
