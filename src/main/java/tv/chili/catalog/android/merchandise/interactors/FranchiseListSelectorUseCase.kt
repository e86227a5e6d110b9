/*
 * Sets the selected flag on each franchise, making it true only when its id matches a filter of
 * type "franchise". The given objects are changed in place, and the same list instance is emitted
 * rather than a copy.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter
import tv.chili.common.android.libs.rx.SingleUseCase

/**
 * The type parameter lets callers pass a FranchiseModel subtype and get the same subtype back.
 */
class FranchiseListSelectorUseCase<FRANCHISE : FranchiseModel>(
    subscribeScheduler: Scheduler,
    observerScheduler: Scheduler
) : SingleUseCase<List<FRANCHISE>, FranchiseListSelectorUseCase.Input<FRANCHISE>>(
    subscribeScheduler,
    observerScheduler
) {

    /**
     * This is the observable creator
     */
    override fun buildUseCaseObservable(params: Input<FRANCHISE>): Single<List<FRANCHISE>> {
        return Single.create { emitter ->
            val listOfSelectedFranchiseId = params.listOfSelectedFilters
                .filter { it.type == "franchise" }
                .map { it.id }
                .toMutableSet()

            // Every item is assigned a value, not only the matches, so a franchise that was
            // selected earlier is reset to false once its filter is gone.
            params.franchiseModelList
                .forEach { franchise ->
                    franchise.selected = listOfSelectedFranchiseId.contains(franchise.id)
                }
            emitter.onSuccess(params.franchiseModelList)
        }
    }

    class Input<FRANCHISE>(
        val listOfSelectedFilters: List<MerchandiseFilter>,
        val franchiseModelList: List<FRANCHISE>
    )
}
