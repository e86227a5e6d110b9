/*
 * Sends a patch for a checkout order through the repository and exposes its Boolean result as a
 * SingleUseCase. A non-null configuration set on the property is forwarded to the repository.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class PatchCheckoutUseCase(
    val checkoutRepository: CheckoutRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) :
    SingleUseCase<Boolean, PatchCheckoutUseCase.Params>(threadExecutor, postExecutionThread) {

    var configuration: Configuration? = null
        set(value) {
            field = value

            if (value != null) {
                this.checkoutRepository.setConfiguration(value)
            }
        }

    override fun buildUseCaseObservable(params: Params): Single<Boolean> {
        // Both Params fields go unchanged to patchCheckout in this order: orderId first, then
        // paRes.
        return checkoutRepository.patchCheckout(params.orderId, params.paRes)
    }

    /**
     * Both values are non-null strings, and this class does no further validation on them.
     */
    data class Params(val orderId: String, val paRes: String)
}
