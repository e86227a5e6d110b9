package tv.chili.android.apps.checkout.usecases

import gb.o_2
import gb.p_2
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class PatchCheckoutUseCase(
    val checkoutRepository: CheckoutRepository,
    threadExecutor: o_2,
    postExecutionThread: o_2
) :
    SingleUseCase<Boolean, PatchCheckoutUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only a non-null value is forwarded. Assigning null leaves the repository's previous
     * configuration in effect.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value

            if (value != null) {
                this.checkoutRepository.setConfiguration(value)
            }
        }

    override fun buildUseCaseObservable(params: Params): p_2<Boolean> {
        // Both params are forwarded unchanged, orderId first, then paRes.
        return checkoutRepository.patchCheckout(params.orderId, params.paRes)
    }

    data class Params(val orderId: String, val paRes: String)
}
