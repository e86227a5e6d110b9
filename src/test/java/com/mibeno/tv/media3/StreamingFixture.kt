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
import com.mibeno.tv.media3.builder.MediaItemBuilder
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.repositories.SessionData
import java.io.File
import java.lang.reflect.Proxy
import org.joda.time.format.ISODateTimeFormat
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase
import tv.chili.services.data.configuration.Configuration

/** The streaming part's classes wired to the backend stand-in, as the Hilt graph's StreamingModule wires them. */
class StreamingFixture(val context: Context, val backend: Backend, dir: File, bandwidthSelected: String? = null) {
    /**
     * The same client serves Retrofit, StreamingUtils and the DRM builder.
     */
    val client = OkHttpClient()
    /**
     * The country matches the "IT" that session() passes to session creation.
     */
    val configuration = Configuration(selectedCountry = "IT")
    /**
     * Retrofit rejects a base URL whose path does not end in '/', so backend.url must end with
     * one.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.url).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
    val api: StreamingApi = retrofit.create(StreamingApi::class.java)
    /**
     * The file lives under dir, so fixtures given different dirs do not share preferences.
     */
    val userPreferences = UserPreferencesRepositoryImpl(
        PreferenceDataStoreFactory.create(produceFile = { File(dir, "prefs.preferences_pb") })
    )
    val streamingUtils = StreamingUtils(configuration, context, client)
    /**
     * Its stream types feed both the session call and the URL call in session().
     */
    val streamTypesBuilder = StreamTypesBuilder(isH265Supported = false, isHDRSupported = false)
    val createSessionUseCase = CreateSessionUseCase(
        api, GetUtmParametersUseCase(UtmParametersRepositoryImpl(userPreferences, Json)), configuration
    )
    val getUrlsSessionUseCase = GetUrlsSessionUseCase(api, bandwidthSelected, streamingUtils, userPreferences)
    val refreshSessionUseCase = RefreshSessionUseCase(api)
    /**
     * The consent manager is a dynamic proxy: getTargetingConsent answers false, and any other
     * method throws UnsupportedOperationException naming that method, so an unexpected use fails
     * at once.
     */
    val avodMetadataUseCase = AvodMetadataUseCase(
        object : AdvertisingIdClientRepository {
            // There is never an advertising id.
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
    /**
     * Built on the platform AccountManager for this context; the literal arguments are passed as
     * they stand.
     */
    val accountManager = ChiliAccountManagerImpl(
        AccountManager.get(context), "tv.chili.account", "access", "refresh", emptyList(), ISODateTimeFormat.dateTime()
    )

    val drmBuilder = DrmBuilder(backend.url, client)

    /** A new streaming session for [assetId] and its stream URLs, through the session and URL use cases. */
    fun session(assetId: String): Pair<String, List<SessionUrl>> = runBlocking {
        // The types are the map's values, in the map's iteration order.
        val types = streamTypesBuilder.getStreamTypes().values.toList()
        // The cast throws on any result other than Success, and values!! throws when a success
        // carries no session.
        val session = (createSessionUseCase(CreateSessionUseCase.Input(assetId, "IT", types, "1920", "1080", null, false))
            as StreamingApiResult.Success).values!!
        // The URL call uses the same types as the session call, and its result is cast the same
        // way.
        session.id to (getUrlsSessionUseCase(GetUrlsSessionUseCase.Input(session.id, types)) as StreamingApiResult.Success).values
    }

    /** The media item the player gets for a new session of [asset]. */
    fun mediaItem(asset: VideoAssetMetadataModel, catalogId: String): CustomMediaItem {
        // asset.id!! throws for an asset without an id, and each call opens a new session.
        val (sessionId, urls) = session(asset.id!!)
        // The !! throws if the builder returns no media item.
        return MediaItemBuilder(drmBuilder).buildMediaItem(asset, SessionData(sessionId, urls, null, null, asset.id, 0L, true), catalogId)!!
    }

    /** The player as PlayBackViewModel has it built: WPlayer.Builder with the DRM builder's session manager. */
    fun player(): WPlayer = WPlayer.Builder().apply {
        // Qualified with the fixture's name, because the builder has a context property of its
        // own.
        context = this@StreamingFixture.context
        // Each player() call gets a new DRM session manager.
        drm = drmBuilder.buildDrmSessionManager()
    }.build()!!
}
