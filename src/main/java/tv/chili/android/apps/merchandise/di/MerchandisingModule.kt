/*
 * Supplies the merchandise use cases and repository to Dagger. The repository is a MerchandiseApi
 * built on the shared Volley request queue. Both use cases do their work on the IO scheduler and
 * deliver results on the Android main-thread scheduler.
 */
package tv.chili.android.apps.merchandise.di

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.android.apps.merchandise.interactor.GetMerchandiseUseCase
import tv.chili.catalog.android.merchandise.MerchandiseApi
import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.merchandise.interactors.GetRecommandationUseCase

@Module
class MerchandisingModule {

    /**
     * These providers are unscoped, so Dagger builds a new instance for every injection.
     */
    @Provides
    fun providesGetMerchandiseUseCase(context: Context, requestQueue: RequestQueue): GetMerchandiseUseCase {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        // Delivering results on the main thread lets view-model observers assign LiveData values
        // without posting.
        return GetMerchandiseUseCase(requestQueue, context, ioScheduler, mainThreadScheduler)
    }

    @Provides
    fun providesGetRecommandationUseCase(merchandisingRepository: MerchandiseRepository): GetRecommandationUseCase {
        val ioScheduler = Schedulers.io()
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        return GetRecommandationUseCase(merchandisingRepository, ioScheduler, mainThreadScheduler)
    }

    @Provides
    fun providesMerchandiseRepository(context: Context, requestQueue: RequestQueue): MerchandiseRepository {
        return MerchandiseApi(requestQueue, context)
    }
}
