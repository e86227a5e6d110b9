/*
 * Factory methods for the merchandise use cases, each returning a new instance on every call with
 * no shared state. Every use case is given Schedulers.io() and then the Android main-thread
 * scheduler. Use cases that reach the backend also take a MerchandiseApi, passed before the
 * schedulers. provideMerchandiseApi builds that MerchandiseApi from a Volley RequestQueue and a
 * Context. The other use cases receive only the two schedulers.
 */
package tv.chili.android.genericmobile.catalog.di

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.android.genericmobile.catalog.interactors.SearchCategoryUseCase
import tv.chili.catalog.android.merchandise.MerchandiseApi
import tv.chili.catalog.android.merchandise.interactors.CheckMissingFranchiseUseCase
import tv.chili.catalog.android.merchandise.interactors.FranchiseListSelectorUseCase
import tv.chili.catalog.android.merchandise.interactors.GetFranchiseUseCase
import tv.chili.catalog.android.merchandise.interactors.GetMerchandiseCategoriesUseCase
import tv.chili.catalog.android.merchandise.interactors.GetMerchandisePriceUseCase
import tv.chili.catalog.android.merchandise.interactors.GetMerchandiseUseCase
import tv.chili.catalog.android.merchandise.interactors.GetSearchableFranchiseUseCase
import tv.chili.catalog.android.merchandise.interactors.MerchandiseFiltersIdSelectorUseCase
import tv.chili.catalog.android.merchandise.interactors.MerchandiseSelectionsListUseCase
import tv.chili.catalog.android.merchandise.interactors.RemoveMerchandiseFilterUseCase
import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.catalog.android.merchandise.models.FranchiseModelFull

class MerchandiseUseCaseModule {

    fun providesFranchiseReository(merchandiseRepository: MerchandiseApi): GetFranchiseUseCase  {
        // Same argument order as every repository-backed provider here: the api, then the io
        // scheduler, then the main-thread scheduler.
        return GetFranchiseUseCase(merchandiseRepository, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun providesGetMerchandiseCategoriesUseCase(merchandiseRepository: MerchandiseApi): GetMerchandiseCategoriesUseCase {
        return GetMerchandiseCategoriesUseCase(merchandiseRepository, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun providesGetMerchandisePriceUseCase(merchandiseRepository: MerchandiseApi) : GetMerchandisePriceUseCase {
        return GetMerchandisePriceUseCase(merchandiseRepository, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun providesGetMerchandiseUseCase(merchandiseRepository: MerchandiseApi): GetMerchandiseUseCase {
        return GetMerchandiseUseCase(merchandiseRepository, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    /**
     * The MerchandiseApi constructor takes the queue first and the context second, the reverse of
     * this method's parameter order.
     */
    fun provideMerchandiseApi(context: Context, requestQueue: RequestQueue) : MerchandiseApi = MerchandiseApi(requestQueue, context)

    fun providesCheckMissingFranchiseUseCase(): CheckMissingFranchiseUseCase {
        // No MerchandiseApi is passed here, so this use case gets only the scheduler pair.
        return CheckMissingFranchiseUseCase(Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun providesFranchiseFilterUseCase(): FranchiseListSelectorUseCase<FranchiseModel> {
        // This and providesFranchiseFullFilterUseCase build the same generic class and differ only
        // in the element type, FranchiseModel or FranchiseModelFull.
        return FranchiseListSelectorUseCase(Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun providesFranchiseFullFilterUseCase(): FranchiseListSelectorUseCase<FranchiseModelFull> {
        return FranchiseListSelectorUseCase(Schedulers.io(), AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other classes here, SearchCategoryUseCase comes from this app's own interactors
     * package, but it is built the same way, with schedulers only.
     */
    fun providesSearchCategoryUseCase(): SearchCategoryUseCase = SearchCategoryUseCase(Schedulers.io(), AndroidSchedulers.mainThread())

    fun providesGetSearchableFranchableListUseCase(merchandiseRepository: MerchandiseApi): GetSearchableFranchiseUseCase {
        // Repository-backed like the getters above, so the api comes before the schedulers.
        return GetSearchableFranchiseUseCase(merchandiseRepository, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    /**
     * Built with schedulers only, like the selector and selection-list use cases below.
     */
    fun providesRemoveMerchandiseFilterUseCase(): RemoveMerchandiseFilterUseCase = RemoveMerchandiseFilterUseCase(Schedulers.io(), AndroidSchedulers.mainThread())

    fun providesMerchandiseFiltersIdSelectorUseCase(): MerchandiseFiltersIdSelectorUseCase {
        return MerchandiseFiltersIdSelectorUseCase(Schedulers.io(), AndroidSchedulers.mainThread())
    }

    fun providesSelectionFilterUseCase(): MerchandiseSelectionsListUseCase {
        return MerchandiseSelectionsListUseCase(Schedulers.io(), AndroidSchedulers.mainThread())
    }
}
