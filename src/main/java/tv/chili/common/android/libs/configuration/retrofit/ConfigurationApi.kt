/*
 * Declares the suspending Retrofit calls for registering and deleting devices, listing
 * environments and fetching the client configuration. Each call returns a raw Response, so callers
 * check the status and body themselves. The companion holds the Gson deserializers that the DI
 * module registers. Each one reads a JSON string value, parses its text as a nested JSON document
 * with a plain Gson, and returns null on any exception.
 */
package tv.chili.common.android.libs.configuration.retrofit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonDeserializer
import java.util.LinkedHashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tv.chili.common.android.libs.configuration.Device
import tv.chili.common.android.libs.configuration.DeviceRequest
import tv.chili.services.data.configuration.AdobeCampaignsMap
import tv.chili.services.data.configuration.CatalogueConfiguration
import tv.chili.services.data.configuration.CatalogueConfigurations
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConvivaEcoConfiguration
import tv.chili.services.data.configuration.RenditionSemanticTag
import tv.chili.services.data.configuration.WatchFromStartConfiguration

interface ConfigurationApi {
    /**
     * The device id header is optional; when it is left at the default null, Retrofit leaves the
     * header out of the request.
     */
    @POST("api/v2/devices")
    suspend fun createDevice(
        @Body deviceRequest: DeviceRequest,
        @Header("x-chili-device-id")
        chiliDeviceId: String? = null,
    ): Response<Device>

    @DELETE("gatekeeper/api/v1/users/me/devices/{deviceId}")
    suspend fun deleteDevice(@Path("deviceId") deviceId: String): Response<Any>

    @GET("gandalf/api/v1/environments")
    suspend fun getEnvironments(): Response<List<String>>

    /**
     * With null, Retrofit drops the environment query parameter from the URL.
     */
    @GET("gandalf/api/v1/configurations/client/resolution")
    suspend fun getConfiguration(
        @Query("environment") environment: String? = null,
    ): Response<Configuration>

    companion object {
        // Expects the element to be a string that holds JSON, such as an object quoted inside the
        // outer document. The inner Gson has none of the module's registered adapters.
        val adobeCampaignsMapDeserializer: JsonDeserializer<AdobeCampaignsMap?> =
            JsonDeserializer { json, _, _ ->
                try {
                    Gson().fromJson(json.asString, AdobeCampaignsMap::class.java)
                } catch (e: Exception) {
                    // Failures are only printed, not rethrown, so this field becomes null while
                    // the rest of the response still parses.
                    e.printStackTrace()
                    null
                }
            }

        val renditionTagsDeserializer: JsonDeserializer<Array<RenditionSemanticTag>?> =
            JsonDeserializer { json, _, _ ->
                try {
                    // Parses the string as a JSON array of tags; if the inner value is not an
                    // array, the parse throws and the result is null.
                    Gson().fromJson(json.asString, Array<RenditionSemanticTag>::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

        val catalogueConfigurationDeserializer: JsonDeserializer<CatalogueConfigurations?> =
            JsonDeserializer { json, _, _ ->
                try {
                    // The LinkedHashMap type keeps the catalogue entries in the order their keys
                    // appear in the string, so keys "b" then "a" stay in the order b, a.
                    val mapType = object : TypeToken<LinkedHashMap<String, CatalogueConfiguration>>() {}.type
                    val map: Map<String, CatalogueConfiguration> = Gson().fromJson(json.asString, mapType)
                    CatalogueConfigurations(map)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

        val convivaEcoConfigurationDeserializer: JsonDeserializer<ConvivaEcoConfiguration?> =
            JsonDeserializer { json, _, _ ->
                try {
                    Gson().fromJson(json.asString, ConvivaEcoConfiguration::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

        val watchFromStartConfigurationDeserializer: JsonDeserializer<WatchFromStartConfiguration?> =
            JsonDeserializer { json, _, _ ->
                try {
                    Gson().fromJson(json.asString, WatchFromStartConfiguration::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
    }
}
