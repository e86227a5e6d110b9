/*
 * Fetches merchandise categories for a set of taxonomy ids, optionally narrowed by a price range
 * and a discount flag. The configuration property forwards to the repository in the same way
 * GetFranchiseUseCase does.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.merchandise.models.MerchandiseCategoryModel
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetMerchandiseCategoriesUseCase(
    private val merchandiseRepository: MerchandiseRepository,
    subscribeScheduler: Scheduler,
    observerScheduler: Scheduler
) : SingleUseCase<List<MerchandiseCategoryModel>, GetMerchandiseCategoriesUseCase.Input>(
    subscribeScheduler,
    observerScheduler
) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            merchandiseRepository.setConfiguration(value)
        }

    /**
     * The arguments are passed by position in the interface's order: ids, minPrice, maxPrice,
     * discounted.
     */
    override fun buildUseCaseObservable(params: Input): Single<List<MerchandiseCategoryModel>> = merchandiseRepository.fetchCategories(params.taxonomiesIds,params.minPrice, params.maxPrice, params.discounted)

    /**
     * Here discounted defaults to false, even though the repository requires it explicitly.
     * Omitting both prices sends null for each.
     */
    data class Input(
        val taxonomiesIds: List<String>,
        val minPrice: Int? = null,
        val maxPrice: Int? = null,
        val discounted: Boolean = false)

}
