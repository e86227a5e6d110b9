/*
 * Builds the archive and search layer of the app-wide Hilt graph. The ArchiveApi service comes
 * from the named OkHttp client and base URL. It is combined with the search and showcase APIs into
 * a remote repository, which the use cases receive. Two ArchiveRepositoryContract bindings
 * coexist, told apart only by @APIDataSource: the qualified one is remote and the unqualified one
 * is local. No provider has a scope annotation, so Dagger calls each again for every injection.
 */
package tv.chili.catalog.android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import tv.chili.catalog.android.archive.APIDataSource
import tv.chili.catalog.android.archive.repository.ArchiveLocalRepository
import tv.chili.catalog.android.archive.repository.ArchiveRemoteRepository
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase
import tv.chili.catalog.android.archive.usecase.GetKindsUseCase
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase
import tv.chili.catalog.android.archive.usecase.SearchFiltersByTagGroupUseCase
import tv.chili.catalog.android.archive.usecase.SearchFiltersUseCase
import tv.chili.catalog.android.search.usecase.SearchUseCase
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.services.utils.ApiBuilder

@InstallIn(SingletonComponent::class)
@Module
class ArchiveModule {

    @Provides
    fun provideArchiveApi(@Named("standardClient") client: OkHttpClient, @Named("baseUrl") baseUrl: String): ArchiveApi {
        return ApiBuilder.createService(baseUrl, ArchiveApi::class.java, client)
    }

    @Provides
    fun provideSearchFiltersUseCase(
        @APIDataSource repository: ArchiveRepositoryContract
    ): SearchFiltersUseCase {
        return SearchFiltersUseCase(repository)
    }

    @Provides
    fun provideSearchCountUseCase(
        @APIDataSource repository: ArchiveRepositoryContract
    ): SearchCountUseCase {
        return SearchCountUseCase(repository)
    }

    @Provides
    fun provideSearchUseCase(
        @APIDataSource repository: ArchiveRepositoryContract
    ): SearchUseCase {
        return SearchUseCase(repository)
    }

    @Provides
    fun provideGetKindsUseCase(
        @APIDataSource repository: ArchiveRepositoryContract
    ): GetKindsUseCase {
        return GetKindsUseCase(repository)
    }

    @Provides
    @APIDataSource
    fun provideArchiveRepositoryContract(
        archiveApi: ArchiveApi,
        searchApi: SearchApi,
        showcasesApi: ShowcasesApi
    ): ArchiveRepositoryContract {
        return ArchiveRemoteRepository(archiveApi, searchApi, showcasesApi)
    }

    /**
     * This binding is unqualified, so any plain ArchiveRepositoryContract injection gets this
     * local repository.
     */
    @Provides
    fun provideArchiveLocalRepository(): ArchiveRepositoryContract{
        return ArchiveLocalRepository()
    }

    @Provides
    fun provideGetFiltersByKindUseCase(
        @APIDataSource remoteRepository: ArchiveRepositoryContract,
        localRepository: ArchiveRepositoryContract
    ): GetFiltersByKindUseCase {
        return GetFiltersByKindUseCase(
            remoteRepository
        )
    }

    @Provides
    fun provideGetFiltersByTagGroupUseCase(
        @APIDataSource remoteRepository: ArchiveRepositoryContract,
        localRepository: ArchiveRepositoryContract
    ): SearchFiltersByTagGroupUseCase {
        // This use case receives both sources, remote first and then local, in its constructor
        // order.
        return SearchFiltersByTagGroupUseCase(
            remoteRepository,
            localRepository
        )
    }

    @Provides
    fun provideConvertDataUseCase(): ConvertDataUseCase {
        return ConvertDataUseCase()
    }

    /**
     * Binds the unqualified CoroutineContext type to the main dispatcher, so every plain
     * CoroutineContext injection in the singleton graph resolves to the main thread.
     */
    @Provides
    fun provideTestDispatcher(): CoroutineContext {
        return Dispatchers.Main
    }
}
