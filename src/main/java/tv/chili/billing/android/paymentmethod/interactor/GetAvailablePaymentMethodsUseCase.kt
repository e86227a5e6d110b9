/*
 * Builds the list of payment methods to offer from three optional inputs. A DigitalCoin built from
 * the first digital coin transaction comes first, followed by the user's stored methods whose type
 * is both listed as usable and one of four accepted names. The list is emitted once, and the
 * Single never errors; a missing input only leaves its part out.
 */
package tv.chili.billing.android.paymentmethod.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.checkout.models.OrderTransaction
import tv.chili.billing.android.models.wallet.DigitalCoin
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.common.android.libs.rx.SingleUseCase

class GetAvailablePaymentMethodsUseCase(jobScheduler: Scheduler,
                                         observerScheduler: Scheduler,
                                         paymentMethodRepository: PaymentMethodRepository)
    : SingleUseCase<List<PaymentMethod>, GetAvailablePaymentMethodsUseCase.Params>(jobScheduler, observerScheduler) {

    /**
     * When usablePaymentMethods is null, no stored method is returned even if userPaymentMethods
     * is set.
     */
    data class Params(val userPaymentMethods: List<PaymentMethod>? = null,
                      val usablePaymentMethods: List<String>? = null,
                      val transactions: List<OrderTransaction>? = null)

    override fun buildUseCaseObservable(params: Params): Single<List<PaymentMethod>> {
        return Single.create { emitter ->
            val paymentMethodList : MutableList<PaymentMethod> = ArrayList()
            // attach the digital coin payment method
            params.transactions?.let { transactions ->
                transactions.firstOrNull { it.paymentMethodType == "DIGITAL_COIN" }
                    ?.let {
                        val digitalCoin = DigitalCoin()
                        digitalCoin.balance = it.balance
                        paymentMethodList.add(digitalCoin)
                    }
            }

            params.usablePaymentMethods?.let { usablePaymentMethods ->
                val usablePaymentMethodsFiltered : MutableList<String> = ArrayList()

                // Names outside the four accepted ones are dropped, and order is kept. For
                // example, ["PAYPAL","FOO","CREDIT_CARD"] becomes ["PAYPAL","CREDIT_CARD"], so
                // stored methods come out in that order.
                for(paymentMethod in usablePaymentMethods) {

                    if (paymentMethod == "CREDIT_CARD" ||
                        paymentMethod == "PAYPAL" ||
                        paymentMethod == "SATISPAY" ||
                        paymentMethod == "VODAFONE") {

                        usablePaymentMethodsFiltered.add(paymentMethod)
                    }
                }

                params.userPaymentMethods?.let { userPaymentMethods ->

                    for(usablePaymentMethod in usablePaymentMethodsFiltered) {
                        // For each kept name, only the first stored method of that type is added,
                        // and a name with no match adds nothing. A name listed twice adds the same
                        // method twice.
                        userPaymentMethods.firstOrNull{ it.type == usablePaymentMethod}?.let {
                            paymentMethodList.add(it)
                        }
                    }
                }
            }
            // If no input yields a method, the emitted list is empty.
            emitter.onSuccess(paymentMethodList)
        }
    }

}
