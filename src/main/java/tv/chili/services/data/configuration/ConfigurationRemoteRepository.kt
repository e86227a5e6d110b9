/*
 * Contract for fetching a configuration remotely and delivering it asynchronously through a
 * callback.
 */
package tv.chili.services.data.configuration

import tv.chili.services.data.common.GenericCallback

interface ConfigurationRemoteRepository {

  fun requestConfiguration(
    platform: String,
    currentConfig: Configuration,
    callback: GenericCallback<Configuration>,
  )
}
