/*
 * Adds a payment method by saving it through the repository, then emitting the stored record
 * fetched back by the value the save emits. An optional configuration is pushed into the same
 * repository.
 */
package tv.chili.billing.android.paymentmethod.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class AddPaymentMethodUseCase(
    jobScheduler: Scheduler,
    observerScheduler: Scheduler,
    private val paymentMethodRepository: PaymentMethodRepository
) : SingleUseCase<PaymentMethod, PaymentMethod>(jobScheduler, observerScheduler) {

    /**
     * Each assignment, null included, is passed on to the repository as well as kept here.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            paymentMethodRepository.setConfiguration(value)
        }

    // Saves the payment method, then reloads it by the id returned from the save
    override fun buildUseCaseObservable(params: PaymentMethod): Single<PaymentMethod> {
        // getById runs only after save succeeds, so a failed save ends the Single with that error
        // and no lookup is made.
        return paymentMethodRepository.save(params)
            .flatMap { paymentMethodRepository.getById(it) }
    }
}
