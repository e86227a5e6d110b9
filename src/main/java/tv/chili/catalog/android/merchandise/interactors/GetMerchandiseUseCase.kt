/*
 * Fetches a page of merchandise as a Single by mapping an Input onto the named arguments of
 * MerchandiseRepository.fetchMerchandise. A null limit falls back to a page size of 20, while
 * after, the price bounds and the discount flag pass through unchanged. Writing configuration also
 * forwards the value to the repository.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.merchandise.models.MerchandiseModel
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetMerchandiseUseCase(
        private val merchandiseRepository: MerchandiseRepository,
        subscribeScheduler: Scheduler,
        observerScheduler: Scheduler
) : SingleUseCase<List<MerchandiseModel>, GetMerchandiseUseCase.Input>(subscribeScheduler, observerScheduler) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            merchandiseRepository.setConfiguration(value)
        }

    /**
     * Example: Input(limit = null, after = 40) asks for 20 items after 40; an explicit limit of 0
     * stays 0, because only null is replaced.
     */
    override fun buildUseCaseObservable(params: Input): Single<List<MerchandiseModel>> {
        return merchandiseRepository.fetchMerchandise(
            taxonomiesIds = params.taxonomiesIds,
            currentCategoryId = params.categoryId,
            limit = params.limit ?: LIMIT_SEARCHABLE_ELEMENTS,
            after = params.after,
            orderBy = params.orderBy,
            minPrice = params.minPrice,
            maxPrice = params.maxPrice,
            discounted = params.discounted
        )
    }

    /**
     * This is a plain class, not a data class, and categoryId is a var, so it can change after
     * construction; orderBy defaults to RANKING_DESC.
     */
    class Input (
        val taxonomiesIds: List<String>,
        var categoryId: String? = null,
        val limit: Int?,
        val after: Int,
        @GetMerchandiseRequest.OrderBy val orderBy: String = "RANKING_DESC",
        val minPrice: Int? = null,
        val maxPrice: Int? = null,
        val discounted: Boolean = false
    )

    companion object {
        private const val LIMIT_SEARCHABLE_ELEMENTS = 20
    }

}
