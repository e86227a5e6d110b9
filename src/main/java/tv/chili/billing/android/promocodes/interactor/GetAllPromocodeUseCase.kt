/*
 * Loads every promocode from the repository and marks the one whose id matches the given id,
 * ignoring case, as selected. Setting the configuration forwards it to the repository, so it is
 * applied to the next getAll call. The emitted list keeps the repository's order and includes
 * every model.
 */
package tv.chili.billing.android.promocodes.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetAllPromocodeUseCase(private val promocodeRepository: PromocodesRepository, jobExecutor: Scheduler, observerExecutor: Scheduler) : SingleUseCase<List<PromocodeModel>, String?>(jobExecutor, observerExecutor) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            promocodeRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: String?): Single<List<PromocodeModel>> {
        return promocodeRepository.getAll().flatMap { models ->
            var selectedExistsInList = false
            val list = ArrayList<PromocodeModel>()
            // Marks the promocode whose id matches params (case-insensitive) as selected
            for (model in models) {
                // Every matching model is selected, not just the first one. A null params matches
                // only a null id.
                model.isSelected = model.id.equals(params, ignoreCase = true)
                if (model.isSelected && !selectedExistsInList) {
                    selectedExistsInList = true
                }
                list.add(model)
            }
            // getAll's result is swapped for the copied list, wrapped as a Single so flatMap can
            // return it.
            Single.just(list)
        }
    }
}
