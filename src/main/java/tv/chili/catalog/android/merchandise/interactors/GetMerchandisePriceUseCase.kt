/*
 * Exposes a merchandise price lookup as a Single: buildUseCaseObservable unpacks an Input and
 * passes its four fields, in order, to MerchandiseRepository.fetchMerchandisePrice. Writing
 * configuration also forwards the value to that same repository.
 */
package tv.chili.catalog.android.merchandise.interactors

import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.merchandise.models.MerchandisePriceModel
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetMerchandisePriceUseCase(
    private val merchandiseRepository: MerchandiseRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) : SingleUseCase<MerchandisePriceModel, GetMerchandisePriceUseCase.Input>(threadExecutor, postExecutionThread) {

    /**
     * Setting this pushes the value, null included, into the repository; reading it back returns
     * only the stored field.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            merchandiseRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: Input): Single<MerchandisePriceModel> {
        return merchandiseRepository.fetchMerchandisePrice(
            params.taxonomiesIds,
            params.categoryId,
            params.orderBy,
            params.discounted
        )
    }

    /**
     * Only orderBy has no default, so it must always be given; it carries the
     * GetMerchandiseRequest.OrderBy annotation.
     */
    data class Input(
            val taxonomiesIds: List<String> = emptyList(),
            val categoryId: String? = null,
            @GetMerchandiseRequest.OrderBy val orderBy: String,
            val discounted: Boolean = false
    )

}
