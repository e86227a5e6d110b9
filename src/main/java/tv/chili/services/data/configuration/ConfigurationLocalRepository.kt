/*
 * Contract for storing, clearing and reading back the local configuration, the internal base URL
 * and the device ID.
 */
package tv.chili.services.data.configuration

interface ConfigurationLocalRepository {
    fun saveGandalfConfiguration(configuration: Configuration, isInternal: Boolean = false)
    fun saveInternal(url: String)
    fun clearInternal()
    fun find(): Configuration
    fun saveDeviceID(deviceID: String)
    fun clearDeviceID()
}
