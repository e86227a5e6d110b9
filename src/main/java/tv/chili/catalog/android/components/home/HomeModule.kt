package tv.chili.catalog.android.components.home

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase

/**
 * Dependency injection module for the Home module.
 *
 * This module is responsible for providing the Use cases
 */
@Module
@InstallIn(SingletonComponent::class)
internal class HomeModule {
    /**
     * Provides GetHomeShowcasesUseCase.
     *
     * @param api The ShowcasesApi.
     * @return The GetHomeShowcasesUseCase.
     */
    @Provides
    fun provideGetHomeShowcasesUseCase(
        api: ShowcasesApi
    ): GetHomeShowcasesUseCase {
        // ShowcasesApi is bound in RetrofitContentDetailsModule in the same component. That
        // binding is unscoped, so this use case gets a fresh instance.
        return GetHomeShowcasesUseCase(api)
    }
}
