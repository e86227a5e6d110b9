/*
 * Toggles one merchandise filter in a list and emits the result through an RxJava Single. The
 * caller passes the current filters plus the id, type, label and franchise type of the filter to
 * toggle. A copy of the list gains a new entry when no filter matches both id and type, and loses
 * a match otherwise.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter
import tv.chili.common.android.libs.rx.SingleUseCase

class MerchandiseSelectionsListUseCase(subscribeScheduler: Scheduler, observerScheduler: Scheduler) :
    SingleUseCase<List<MerchandiseFilter>, MerchandiseSelectionsListUseCase.Input>(subscribeScheduler, observerScheduler) {

    class Input(val id: String, val filterType: String, val label: String, val franchiseType: String, val merchandiseFilter: List<MerchandiseFilter>)

    override fun buildUseCaseObservable(params: Input): Single<List<MerchandiseFilter>> {
        return Single.create {
            // toMutableList builds a new list, so the caller's list stays unchanged.
            val regionList = params.merchandiseFilter.toMutableList()
            val itemMatched = regionList.filter {
                it.type == params.filterType && it.id == params.id
            }
            if (itemMatched.isEmpty()) {
                val regionItem = MerchandiseFilter(params.id, params.filterType, params.label, params.franchiseType)
                regionList.add(regionItem)
            } else {
                // Only one entry is removed, so further duplicates with the same id and type stay
                // in the list.
                regionList.remove(itemMatched[0])
            }
            it.onSuccess(regionList)
        }
    }
}
