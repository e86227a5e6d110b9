/*
 * Dagger module that creates a new ShowcasePresenter around the injected Volley request queue each
 * time the presenter contract is requested.
 */
package tv.chili.catalog.android.components.showcase

import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides

@Module
class ShowcaseModule {

    @Provides
    fun provideShowcasePresenter(requestQueue: RequestQueue): ShowcaseContract.Presenter = ShowcasePresenter(requestQueue)
}
