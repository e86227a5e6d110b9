package tv.chili.billing.android.paymentmethod.interactor

import eg.i_2
import eg.j_2
import tv.chili.billing.android.models.wallet.CreditCard
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.common.android.libs.rx.SingleUseCase

class GetCreditCardsUseCase(private val paymentMethodRepository: PaymentMethodRepository, jobExecutor: i_2, observerExecutor: i_2) : SingleUseCase<List<CreditCard>, Any>(jobExecutor, observerExecutor) {

    /**
     * params is ignored.
     */
    override fun buildUseCaseObservable(params: Any): j_2<List<CreditCard>> {
        return paymentMethodRepository.getAll()
            .f { paymentMethods ->
                val creditCards = ArrayList<CreditCard>()
                for (paymentMethod in paymentMethods) {
                    // Anything that is not a CreditCard is skipped. Input order is kept, and no
                    // cards yields an empty list.
                    if (paymentMethod is CreditCard) {
                        creditCards.add(paymentMethod)
                    }
                }

                j_2.g(creditCards)
            }
    }

}
