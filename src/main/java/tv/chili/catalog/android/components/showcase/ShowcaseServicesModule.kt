/*
 * A Dagger module that binds ShowcaseRepository to a ShowcaseDatasource built from the Context and
 * Volley RequestQueue in the graph. It then wraps that repository in each showcase use case. No
 * method here carries a scope annotation, so Dagger calls the method again for each injection.
 */
package tv.chili.catalog.android.components.showcase

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import javax.inject.Named
import tv.chili.catalog.android.repositories.ShowcaseDatasource
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine
import tv.chili.catalog.android.use_cases.GetShowcaseChildrenCoroutine
import tv.chili.catalog.android.use_cases.GetShowcaseDetailsCoroutine
import tv.chili.catalog.android.use_cases.GetShowcaseFullResultCoroutine

/**
 * The showcase repository (Volley) and the coroutine use cases built on it.
 */
@Module
class ShowcaseServicesModule {

    /**
     * Callers ask for the interface, so switching the implementation only requires changing this
     * method.
     */
    @Provides
    fun provideShowcaseRepository(requestQueue: RequestQueue, context: Context): ShowcaseRepository =
        ShowcaseDatasource(context, requestQueue)

    @Provides
    fun provideGetShowcaseDetailsCoroutine(showcaseRepository: ShowcaseRepository) =
        GetShowcaseDetailsCoroutine(showcaseRepository)

    @Provides
    fun provideGetShowcaseChildrenCoroutine(showcaseRepository: ShowcaseRepository) =
        GetShowcaseChildrenCoroutine(showcaseRepository)

    @Provides
    @Named("banner")
    fun provideGetBannerChildrenCoroutine(showcaseRepository: ShowcaseRepository) =
        GetShowcaseChildrenCoroutine(showcaseRepository)

    @Provides
    fun provideGetShowcaseFullResultCoroutine(showcaseRepository: ShowcaseRepository) =
        GetShowcaseFullResultCoroutine(showcaseRepository)

    @Provides
    fun provideGetShowcaseGenresCoroutine(showcaseRepository: ShowcaseRepository) =
        GetShowcaseGenresCoroutine(showcaseRepository)

    @Provides
    fun provideGetShowcaseYearsCoroutine(showcaseRepository: ShowcaseRepository) =
        GetShowcaseYearsCoroutine(showcaseRepository)
}
