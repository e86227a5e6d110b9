/*
 * Selects the ids of filters whose type equals a requested type and delivers them through a
 * Single. No repository or configuration is involved, so the result depends only on the Input.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.catalog.android.merchandise.models.MerchandiseFilter
import tv.chili.common.android.libs.rx.SingleUseCase

class MerchandiseFiltersIdSelectorUseCase(
        subscribeScheduler: Scheduler,
        observerScheduler: Scheduler
) : SingleUseCase<List<String>, MerchandiseFiltersIdSelectorUseCase.Input>(subscribeScheduler, observerScheduler) {

    override fun buildUseCaseObservable(params: Input): Single<List<String>> {
        // Ids keep the order of params.filters, duplicates are kept, and no match yields an empty
        // list rather than an error.
        return Single.create {
            val filteredIds: List<String> = mutableListOf<String>().apply {
                for (item in params.filters) {
                    if (item.getType() == params.filterType) { add(item.getId()) }
                }
            }
            it.onSuccess(filteredIds)
        }
    }

    data class Input(
            val filters: List<MerchandiseFilter>,
            val filterType: String
    )

}
