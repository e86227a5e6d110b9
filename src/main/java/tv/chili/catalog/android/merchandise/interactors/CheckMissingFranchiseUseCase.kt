/*
 * Merges franchise filters that the user has applied into the franchise list the UI will show. A
 * filter of type "franchise" whose id is absent from the list becomes a new FranchiseModel marked
 * temporary. The result places those temporaries first, followed by the whole given list in its
 * original order. For example, filters with ids a and b and a list with ids b and c yield a
 * (temporary), b, c.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter
import tv.chili.common.android.libs.rx.SingleUseCase

class CheckMissingFranchiseUseCase(
    subscribeScheduler: Scheduler,
    observerScheduler: Scheduler
) : SingleUseCase<List<FranchiseModel>, CheckMissingFranchiseUseCase.Input>(subscribeScheduler, observerScheduler) {

    /**
     * This is the observable creator
     */
    override fun buildUseCaseObservable(params: Input): Single<List<FranchiseModel>> {
        return Single.create { emitter ->
            val missingFranchiseFiltersList: ArrayList<FranchiseModel> = ArrayList()
            // If two franchise filters share an id, associate keeps the later one. The map also
            // serves as a working set that matching ids are removed from.
            val listOfRealFranchiseId = params.merchandiseFilters
                .filter { it.type == "franchise" }
                .associate { Pair(it.id, it) }.toMutableMap()
            params.franchiseList.forEach { franchise ->
                if (listOfRealFranchiseId.containsKey(franchise.id)) {
                    listOfRealFranchiseId.remove(franchise.id)
                }
            }

            // associate builds a LinkedHashMap, so the temporary entries appear in the same order
            // as their filters. A null franchiseType becomes an empty string.
            listOfRealFranchiseId.forEach { (id, filter) ->
                missingFranchiseFiltersList.add(FranchiseModel(id, filter.franchiseType?:"", filter.label, isTemporary = true))
            }
            // Inserting at index size is a plain append, which keeps the temporary entries ahead
            // of the real ones.
            missingFranchiseFiltersList.addAll(missingFranchiseFiltersList.size, params.franchiseList)
            emitter.onSuccess(missingFranchiseFiltersList)
        }
    }

    data class Input(val franchiseList: List<FranchiseModel>, val merchandiseFilters: List<MerchandiseFilter>)
}
