package com.mibeno.tv.media3

import android.accounts.AccountManager
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import com.mibeno.tv.media3.ads.AdManager
import com.mibeno.tv.media3.api.AdManagerApi
import com.mibeno.tv.media3.api.GetBookmarkApi
import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase
import com.mibeno.tv.media3.drm.StreamTypesBuilder
import java.io.File
import java.lang.reflect.Proxy
import org.joda.time.format.ISODateTimeFormat
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase
import tv.chili.services.data.configuration.Configuration

/** The streaming part's classes wired to the backend stand-in, as the Hilt graph's StreamingModule wires them. */
class StreamingFixture(val context: Context, val backend: Backend, dir: File, bandwidthSelected: String? = null) {
    val client = OkHttpClient()
    val configuration = Configuration(selectedCountry = "IT")
    private val retrofit = Retrofit.Builder().baseUrl(backend.url).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
    val api: StreamingApi = retrofit.create(StreamingApi::class.java)
    val userPreferences = UserPreferencesRepositoryImpl(
        PreferenceDataStoreFactory.create(produceFile = { File(dir, "prefs.preferences_pb") })
    )
    val streamingUtils = StreamingUtils(configuration, context, client)
    val streamTypesBuilder = StreamTypesBuilder(isH265Supported = false, isHDRSupported = false)
    val createSessionUseCase = CreateSessionUseCase(
        api, GetUtmParametersUseCase(UtmParametersRepositoryImpl(userPreferences, Json)), configuration
    )
    val getUrlsSessionUseCase = GetUrlsSessionUseCase(api, bandwidthSelected, streamingUtils, userPreferences)
    val refreshSessionUseCase = RefreshSessionUseCase(api)
    val avodMetadataUseCase = AvodMetadataUseCase(
        object : AdvertisingIdClientRepository {
            override suspend fun getAdvertisingIdClientInfo(context: Context) = null
        },
        context,
        Proxy.newProxyInstance(PrivacyConsentManager::class.java.classLoader, arrayOf(PrivacyConsentManager::class.java)) { _, m, _ ->
            if (m.name == "getTargetingConsent") false else throw UnsupportedOperationException(m.name)
        } as PrivacyConsentManager,
        userPreferences,
        configuration,
    )
    val getBookmarkApi: GetBookmarkApi = retrofit.create(GetBookmarkApi::class.java)
    val getBookmarkUseCase = GetStreamingBookmarkUseCase(getBookmarkApi)
    val adManager = AdManager(retrofit.create(AdManagerApi::class.java))
    val accountManager = ChiliAccountManagerImpl(
        AccountManager.get(context), "tv.chili.account", "access", "refresh", emptyList(), ISODateTimeFormat.dateTime()
    )
}
