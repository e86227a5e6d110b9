/*
 * Dagger module for the archive and search features. It builds ArchiveApi from the configured base
 * URL and the shared OkHttpClient. It provides two ArchiveRepositoryContract bindings: the
 * unqualified one is the local repository, and the one qualified with @APIDataSource is the remote
 * repository built on ArchiveApi and SearchApi. Every use case here is built on the qualified
 * remote repository. None of the providers is scoped, so Dagger calls them again for each
 * injection.
 */
package tv.chili.catalog.android.analytics.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import tv.chili.catalog.android.archive.APIDataSource
import tv.chili.catalog.android.archive.repository.ArchiveLocalRepository
import tv.chili.catalog.android.archive.repository.ArchiveRemoteRepository
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase
import tv.chili.catalog.android.archive.usecase.SearchFiltersUseCase
import tv.chili.catalog.android.search.usecase.SearchUseCase
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.common.android.libs.utils.ApiBuilder
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

@Module
class ArchiveModule {

    @Provides
    fun provideArchiveApi(client: OkHttpClient, configurationDataSource: ConfigurationLocalDatasource): ArchiveApi {
        // The configuration is read each time an ArchiveApi is provided, and its Android API base
        // URL becomes the service's base URL.
        val configuration: Configuration = configurationDataSource.find()
        return ApiBuilder.createService(configuration.androidChiliApiBaseUrl, ArchiveApi::class.java, client)
    }

    /**
     * Any injection of ArchiveRepositoryContract without a qualifier receives this local
     * repository.
     */
    @Provides
    fun provideArchiveLocalRepository(): ArchiveRepositoryContract {
        return ArchiveLocalRepository()
    }

    @Provides
    @APIDataSource
    fun provideArchiveRepositoryContract(
        archiveApi: ArchiveApi,
        searchApi: SearchApi
    ): ArchiveRepositoryContract {
        return ArchiveRemoteRepository(archiveApi, searchApi)
    }

    @Provides
    fun provideConvertDataUseCase(): ConvertDataUseCase {
        return ConvertDataUseCase()
    }

    /**
     * The use case is built from the remote repository.
     */
    @Provides
    fun provideGetFiltersByKindUseCase(
        @APIDataSource remoteRepository: ArchiveRepositoryContract,
        localRepository: ArchiveRepositoryContract
    ): GetFiltersByKindUseCase {
        return GetFiltersByKindUseCase(remoteRepository)
    }

    @Provides
    fun provideSearchCountUseCase(@APIDataSource remoteRepository: ArchiveRepositoryContract): SearchCountUseCase {
        return SearchCountUseCase(remoteRepository)
    }

    @Provides
    fun provideSearchFiltersUseCase(@APIDataSource remoteRepository: ArchiveRepositoryContract): SearchFiltersUseCase {
        return SearchFiltersUseCase(remoteRepository)
    }

    /**
     * SearchUseCase, from the search package, is also backed by the remote archive repository,
     * which holds SearchApi.
     */
    @Provides
    fun provideSearchUseCase(@APIDataSource remoteRepository: ArchiveRepositoryContract): SearchUseCase {
        return SearchUseCase(remoteRepository)
    }
}
