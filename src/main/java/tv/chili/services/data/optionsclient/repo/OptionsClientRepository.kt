/*
 * Contract for loading a Configuration for a store and profile, where overrideParams defaults to
 * an empty map.
 */
package tv.chili.services.data.optionsclient.repo

import tv.chili.services.data.configuration.Configuration

interface OptionsClientRepository {
    suspend fun getOptions(
        store: String,
        profile: String,
        overrideParams: Map<String, String> = emptyMap(),
    ): Result<Configuration>
}
