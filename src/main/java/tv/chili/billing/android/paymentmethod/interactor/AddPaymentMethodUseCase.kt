package tv.chili.billing.android.paymentmethod.interactor

import eg.i_2
import eg.j_2
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class AddPaymentMethodUseCase(
    jobScheduler: i_2,
    observerScheduler: i_2,
    private val paymentMethodRepository: PaymentMethodRepository
) : SingleUseCase<PaymentMethod, PaymentMethod>(jobScheduler, observerScheduler) {

    /**
     * Setting this also pushes the same value, including null, to the repository, so it must be
     * set before the use case runs.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            paymentMethodRepository.setConfiguration(value)
        }

    // Saves the payment method, then reloads it by the id returned from the save
    override fun buildUseCaseObservable(params: PaymentMethod): j_2<PaymentMethod> {
        return paymentMethodRepository.save(params)
            .f { paymentMethodRepository.getById(it) }
    }
}
