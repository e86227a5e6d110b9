/*
 * Creates a checkout from a completed order by handing it to CheckoutRepository.createCheckout and
 * exposing the resulting CreateCheckoutItem as a Single. As in CheckoutStatusUseCase, the
 * configuration setter forwards non-null values to the repository, so set it before the use case
 * runs.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class CreateCheckoutFromOrderUseCase(val checkoutRepository: CheckoutRepository,
                                     subscribeScheduler: Scheduler,
                                     postExecuteScheduler: Scheduler)
    : SingleUseCase<CreateCheckoutRequest.CreateCheckoutItem, CheckoutCompleteOrder>(subscribeScheduler, postExecuteScheduler) {

    var configuration: Configuration? = null
        set(value) {
            // A null value is dropped without effect, leaving any earlier configuration in both
            // this field and the repository.
            if (value != null) {
                field = value
                checkoutRepository.setConfiguration(value)
            }
        }

    /**
     * There are no checks or mapping here, so errors from the repository's Single reach the
     * subscriber unchanged.
     */
    override fun buildUseCaseObservable(params: CheckoutCompleteOrder): Single<CreateCheckoutRequest.CreateCheckoutItem>
            = checkoutRepository.createCheckout(params)
}
