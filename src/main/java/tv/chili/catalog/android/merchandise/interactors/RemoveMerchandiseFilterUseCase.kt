/*
 * Drops a merchandise filter from a list and emits the rest through an RxJava Single. Entries
 * match by id alone, so every entry with that id goes, whatever its type. filter builds a new
 * list, so the caller's list is unchanged.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter
import tv.chili.common.android.libs.rx.SingleUseCase

class RemoveMerchandiseFilterUseCase(subscribeScheduler: Scheduler, observerScheduler: Scheduler) :
    SingleUseCase<List<MerchandiseFilter>, RemoveMerchandiseFilterUseCase.Input>(subscribeScheduler, observerScheduler) {

    override fun buildUseCaseObservable(params: Input): Single<List<MerchandiseFilter>> {
        return Single.create {
            val regionList = params.filterList
            val regionItem = regionList.filter { it.id != params.merchandiseFilter.id }
            it.onSuccess(regionItem)
        }
    }

    data class Input(val merchandiseFilter: MerchandiseFilter, val filterList: List<MerchandiseFilter>)
}
