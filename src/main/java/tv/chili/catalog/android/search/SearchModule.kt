/*
 * Hilt module that builds the search chain in the singleton component: the API from the named base
 * URL and client, a remote repository around the API, and the use case around the repository.
 */
package tv.chili.catalog.android.search

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import tv.chili.catalog.android.search.usecase.SearchPageUseCase
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.services.utils.ApiBuilder

@Module
@InstallIn(SingletonComponent::class)
class SearchModule {

    /**
     * Without a scope annotation, Dagger builds a new instance on each injection.
     */
    @Provides
    fun provideSearchApi(
        @Named("baseUrl") baseUrl: String,
        @Named("standardClient") client: OkHttpClient
    ): SearchApi {
        return ApiBuilder.createService(baseUrl, SearchApi::class.java, client)
    }

    /**
     * Binds the interface to the remote implementation, so paging code depends only on the
     * interface.
     */
    @Provides
    fun provideSearchRemoteRepository(api: SearchApi): RepositoryContract {
        return SearchRemoteRepository(api)
    }

    @Provides
    fun provideSearchUseCase(repo: RepositoryContract): SearchPageUseCase {
        return SearchPageUseCase(repo)
    }
}
