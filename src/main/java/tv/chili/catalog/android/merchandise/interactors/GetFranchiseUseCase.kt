/*
 * Loads taxonomies as FranchiseModelFull items, passing the use case's Int parameter through as
 * the element count. Assigning configuration pushes it into the repository before the fetch runs.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.merchandise.models.FranchiseModelFull
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetFranchiseUseCase(private val merchandiseRepository: MerchandiseRepository,
                          subscribeScheduler: Scheduler,
                          observerScheduler: Scheduler
) : SingleUseCase<List<FranchiseModelFull>, Int>(subscribeScheduler, observerScheduler) {


    /**
     * Each assignment, including null, is forwarded to the injected repository. If another use
     * case holds the same repository instance, the last assignment from either one is what the
     * repository keeps.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            merchandiseRepository.setConfiguration(value)
        }

    /**
     * This is the observable creator
     */
    override fun buildUseCaseObservable(params : Int): Single<List<FranchiseModelFull>> {
        return merchandiseRepository.fetchTaxonomies(params)
    }
}
