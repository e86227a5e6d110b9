/*
 * Declares the Retrofit options call and a Gson deserializer for catalogue configurations.
 * getOptions always sends profile, store and version, and adds every pair in overrideParams as an
 * extra query parameter; by default there are none.
 */
package tv.chili.services.api

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import tv.chili.services.data.optionsclient.CatalogueConfiguration
import tv.chili.services.data.optionsclient.CatalogueConfigurations
import tv.chili.services.data.optionsclient.OptionsResponse

interface OptionsClientApi {
    @GET("api/v1/options-client/options")
    suspend fun getOptions(
        @Query("profile") profile: String,
        @Query("store") store: String,
        @Query("version") version: String,
        @QueryMap overrideParams: Map<String, String> = mapOf()
    ): Response<OptionsResponse>

    companion object {
        // Reads the JSON element as an object mapping keys to CatalogueConfiguration, using a new
        // Gson that has no adapters from the outer parser, and wraps the map. Any failure,
        // including a value that is not an object, is printed and gives null rather than
        // propagating.
        val catalogueConfigurationDeserializer =
            JsonDeserializer<CatalogueConfigurations> { json, _, _ ->
                try {
                    val type = object : TypeToken<Map<String, CatalogueConfiguration>>() {}.type
                    val map: Map<String, CatalogueConfiguration> =
                        Gson().fromJson(json.asJsonObject, type)
                    CatalogueConfigurations(map)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
    }
}
