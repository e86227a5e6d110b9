/*
 * Loads every stored payment method from the repository and emits only those that are CreditCard
 * instances, keeping repository order; the params value is never read.
 */
package tv.chili.billing.android.paymentmethod.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.models.wallet.CreditCard
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.common.android.libs.rx.SingleUseCase

class GetCreditCardsUseCase(private val paymentMethodRepository: PaymentMethodRepository, jobExecutor: Scheduler, observerExecutor: Scheduler) : SingleUseCase<List<CreditCard>, Any>(jobExecutor, observerExecutor) {

    override fun buildUseCaseObservable(params: Any): Single<List<CreditCard>> {
        return paymentMethodRepository.getAll()
            .flatMap { paymentMethods ->
                val creditCards = ArrayList<CreditCard>()
                for (paymentMethod in paymentMethods) {
                    // Cards are picked by runtime type rather than by a type string. When no card
                    // is stored, the emitted list is empty, and errors from getAll pass through
                    // unchanged.
                    if (paymentMethod is CreditCard) {
                        creditCards.add(paymentMethod)
                    }
                }

                Single.just(creditCards)
            }
    }

}
