/*
 * Fetches one checkout order for a given string through the repository and exposes it as a
 * SingleUseCase.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetCheckoutUseCase(
    var checkoutRepository: CheckoutRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) :
    SingleUseCase<CheckoutCompleteOrder, String>(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * A non-null value is forwarded to the repository, while null only clears this field.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value

            if (value != null) {
                this.checkoutRepository.setConfiguration(value)
            }
        }

    override fun buildUseCaseObservable(params: String): Single<CheckoutCompleteOrder> {
        // The params string is passed unchanged to getCheckoutOrder, with no checks made here.
        return this.checkoutRepository.getCheckoutOrder(params)
    }

}
