/*
 * Closed result of a configuration request: either an ApiError or a Configuration, so a when over
 * it covers every case.
 */
package tv.chili.common.android.libs.configuration

import tv.chili.common.android.libs.models.ApiError
import tv.chili.services.data.configuration.Configuration

sealed class ConfigurationResponse {
    class Error(val apiError: ApiError) : ConfigurationResponse()
    class Success(val configuration: Configuration) : ConfigurationResponse()
}
