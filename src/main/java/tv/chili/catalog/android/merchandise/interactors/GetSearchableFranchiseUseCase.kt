/*
 * Returns up to 20 franchises as a Single, choosing between two repository queries by whether
 * search text is present. With no text it asks for top taxonomies, otherwise for taxonomies
 * matching the query. Both calls get the same category, price bounds and discount flag. Writing
 * configuration forwards the value to the repository.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetSearchableFranchiseUseCase(
    private val merchandiseRepository: MerchandiseRepository,
    subscribeScheduler: Scheduler,
    observerScheduler: Scheduler
) : SingleUseCase<List<FranchiseModel>, GetSearchableFranchiseUseCase.Input>(subscribeScheduler, observerScheduler) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            merchandiseRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: Input): Single<List<FranchiseModel>> {
        // A null query and an empty one both take this branch; a query of even one character
        // switches to the search call.
        return if (params?.query.isNullOrEmpty()) {
            merchandiseRepository.fetchTopTaxonomies(
                categoryId = params?.categoryId,
                limit = LIMIT_SEARCHABLE_ELEMENTS,
                minPrice = params?.minPrice,
                maxPrice = params?.maxPrice,
                discounted = params?.discounted ?: false)
        } else {
            // Uses the same limit of 20 as the top-taxonomies call, so switching branches does not
            // change the page size.
            merchandiseRepository.fetchSearchableTaxonomies(
                query = params?.query ?: "",
                limit = LIMIT_SEARCHABLE_ELEMENTS,
                categoryId = params?.categoryId,
                minPrice = params?.minPrice,
                maxPrice = params?.maxPrice,
                discounted = params?.discounted ?: false)
        }
    }

    data class Input(
        val query: String?,
        val categoryId: String? = null,
        val minPrice: Int? = null,
        val maxPrice: Int? = null,
        val discounted: Boolean = false
    )

    companion object {
        private const val LIMIT_SEARCHABLE_ELEMENTS = 20
    }

}
