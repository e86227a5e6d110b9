package tv.chili.billing.android.promocodes.interactor

import eg.i_2
import eg.j_2
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

/**
 * Each configuration assignment, null included, is forwarded to the repository that this use case
 * queries.
 */
class GetAllPromocodeUseCase(private val promocodeRepository: PromocodesRepository, jobExecutor: i_2, observerExecutor: i_2) : SingleUseCase<List<PromocodeModel>, String>(jobExecutor, observerExecutor) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            promocodeRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: String?): j_2<List<PromocodeModel>> {
        return promocodeRepository.all.f { models ->
            var selectedExistsInList = false
            val list = ArrayList<PromocodeModel>()
            // Marks the promocode whose id matches params (case-insensitive) as selected
            for (model in models) {
                // Every model's flag is overwritten, so earlier selections are cleared. Null
                // params selects none, and several models sharing a matching id would all be
                // selected.
                model.isSelected = model.id.equals(params, ignoreCase = true)
                if (model.isSelected && !selectedExistsInList) {
                    selectedExistsInList = true
                }
                list.add(model)
            }
            j_2.g(list)
        }
    }
}
