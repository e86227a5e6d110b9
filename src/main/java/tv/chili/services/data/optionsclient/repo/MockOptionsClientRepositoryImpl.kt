package tv.chili.services.data.optionsclient.repo

import com.google.gson.Gson

import java.io.InputStreamReader

import javax.inject.Inject

import timber.log.Timber

import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.OptionsResponse
import tv.chili.services.data.optionsclient.toDomain

class MockOptionsClientRepositoryImpl @Inject constructor() : OptionsClientRepository {
    /**
     * The store, profile and overrideParams arguments are ignored, so every call returns the same
     * file's contents.
     */
    override suspend fun getOptions(
        store: String,
        profile: String,
        overrideParams: Map<String, String>,
    ): Result<Configuration> {
        return try {
            val optionsData =
                loadJsonFromResources<OptionsResponse>("OptionsResponse.json")
            Result.success(optionsData.toDomain())
        } catch (e: Exception) {
            Timber.e(e, "Error fetching options: ${e.message}")
            Result.failure(e)
        }
    }

    private inline fun <reified T : Any> loadJsonFromResources(fileName: String): T {
        // A null class loader and an absent resource both end in this exception, which getOptions
        // catches.
        val inputStream =
            MockOptionsClientRepositoryImpl::class.java.classLoader?.getResourceAsStream(fileName)
                ?: throw IllegalArgumentException("Cannot find resource file: $fileName")
        return InputStreamReader(inputStream).use { reader ->
            Gson().fromJson(reader, T::class.java)
        }
    }
}
