/*
 * Provides the live schedule feature's dependencies to Hilt at application scope. Requests go
 * through LiveScheduleApi, built on the named OkHttp client and base URL with a Gson that knows
 * the Joda date types, the domain enums and TitleKind. That API is wrapped in
 * LiveScheduleRemoteRepository, which in turn backs LiveScheduleRailsUseCase. Search history takes
 * a separate path: a JSON-file DataStore wrapped by LiveScheduleSearchRepositoryImpl. Only the
 * DataStore and the search repository are singletons; the other providers have no scope, so each
 * injection builds a new instance.
 */
package tv.chili.android.liveschedule.di

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.LocalDate
import retrofit2.Converter
import tv.chili.android.liveschedule.LiveScheduleSearchHistoryPreference
import tv.chili.android.liveschedule.LiveScheduleSearchHistoryPreference.Companion.LiveScheduleSearchHistoryPreferenceSerializer
import tv.chili.android.liveschedule.LiveScheduleSearchRepository
import tv.chili.android.liveschedule.LiveScheduleSearchRepositoryImpl
import tv.chili.android.liveschedule.domain.LiveScheduleRemoteRepository
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.LiveContentCategory
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailsUseCase
import tv.chili.android.liveschedule.services.retrofit.api.LiveScheduleApi
import tv.chili.services.data.contentdetails.TitleKind
import tv.chili.services.utils.ApiBuilder
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class LiveScheduleModule {

    @Provides
    fun provideLiveScheduleApi(
        @Named("standardClient") client: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): LiveScheduleApi {
        // DateTime and LocalDate each get two adapters registered, while the enums and TitleKind
        // get one each. The enums and TitleKind are therefore handled by Gson's defaults in
        // whichever direction no adapter covers.
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, ApiBuilder.dateTimeSerializer)
            .registerTypeAdapter(DateTime::class.java, ApiBuilder.dateTimeDeserializer)
            .registerTypeAdapter(LocalDate::class.java, LiveScheduleApi.localDateSerializer)
            .registerTypeAdapter(LocalDate::class.java, LiveScheduleApi.localDateDeserializer)
            .registerTypeAdapter(SortOption::class.java, LiveScheduleApi.sortOptionSerializer)
            .registerTypeAdapter(RailSubset::class.java, LiveScheduleApi.railSubsetSerializer)
            .registerTypeAdapter(LiveContentStatus::class.java, LiveScheduleApi.liveContentStatusSerializer)
            .registerTypeAdapter(LiveContentCategory::class.java, LiveScheduleApi.liveContentCategorySerializer)
            .registerTypeAdapter(CalendarDirection::class.java, LiveScheduleApi.calendarDirectionSerializer)
            .registerTypeAdapter(TitleKind::class.java, TitleKind.titleKindDeserializer)
            .create()
        // Retrofit uses the Gson instance for bodies and also receives the two date converter
        // factories. Those factories are offered the LocalDate and DateTime values that the Gson
        // converter does not handle.
        return ApiBuilder.createService(
            baseUrl,
            LiveScheduleApi::class.java,
            client,
            gson = gson,
            additionalConverterFactories = listOf<Converter.Factory>(
                LiveScheduleApi.Companion.DateConverterFactory(),
                LiveScheduleApi.Companion.DateTimeConverterFactory()
            )
        )
    }

    /**
     * Binds the repository contract to the network-backed implementation. Anything injecting the
     * contract therefore talks to LiveScheduleApi directly, with no cache layer in between.
     */
    @Provides
    fun provideLiveScheduleRepositoryContract(
        liveScheduleApi: LiveScheduleApi
    ): LiveScheduleRepositoryContract =
        LiveScheduleRemoteRepository(liveScheduleApi)

    /**
     * The rails use case gets whatever implementation is bound to the contract above. Swapping
     * that binding changes the use case's data source without touching this provider.
     */
    @Provides
    fun provideLiveScheduleSearchUseCase(
        liveScheduleRepository: LiveScheduleRepositoryContract
    ): LiveScheduleRailsUseCase =
        LiveScheduleRailsUseCase(liveScheduleRepository)


    @Provides
    @Singleton
    fun provideLiveScheduleDataStore(
        @ApplicationContext context: Context,
    ): DataStore<LiveScheduleSearchHistoryPreference> =
        DataStoreFactory.create(
            serializer = LiveScheduleSearchHistoryPreferenceSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { LiveScheduleSearchHistoryPreference(emptyList()) }
            ),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = {
                context.dataStoreFile(DATASTORE_FILE_NAME)
            }
        )

    /**
     * Holds the singleton DataStore, so every injected search repository reads and writes the same
     * history file.
     */
    @Provides
    @Singleton
    fun provideLiveScheduleSearchRepository(
        dataStore: DataStore<LiveScheduleSearchHistoryPreference>
    ): LiveScheduleSearchRepository =
        LiveScheduleSearchRepositoryImpl(dataStore)

    companion object {
        // This is resolved by dataStoreFile inside the app's datastore directory. Renaming it
        // leaves the old history file behind and starts with an empty history.
        private const val DATASTORE_FILE_NAME = "live_schedule_search_history_prefs.json"
    }
}
