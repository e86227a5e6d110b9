/*
 * Splits a checkout order's final price into three parts: what promotional gift cards paid, what
 * the digital wallet paid and what is left for a payment method. buildUseCaseObservable walks the
 * order's transactions and sums amounts by payment type, adding through BigDecimal built from each
 * float's string form, then emits one Output.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.math.BigDecimal
import tv.chili.billing.android.checkout.models.CheckoutOrder
import tv.chili.common.android.libs.rx.SingleUseCase

class CalculateAmountUseCase(subscribeScheduler: Scheduler, observerScheduler: Scheduler) : SingleUseCase<CalculateAmountUseCase.Output, CheckoutOrder>(subscribeScheduler, observerScheduler) {

    override fun buildUseCaseObservable(params: CheckoutOrder): Single<Output> {
        return Single.create({ emitter: SingleEmitter<Output> ->
            val originalPrice = params.price?.getFinalPrice() ?: 0f
            val transactions = params.transactions
            var amountPayedWithPromotion = 0f
            var amountPayedWithDigitalWallet = 0f
            var remainingBalance = 0f
            transactions?.let {
                for (transaction in transactions) {
                    // Only "GIFTCARD" with giftcardType "STANDARD" or "PROMOTIONAL", and
                    // "DIGITAL_COIN", are counted; any other type or gift card kind is skipped
                    // without error. Standard gift cards and digital coins both feed the wallet
                    // total and the remaining balance.
                    when (transaction.paymentMethodType) {
                        "GIFTCARD" -> {
                            when (transaction.giftcardType) {
                                "STANDARD" -> {
                                    // Each float becomes its decimal string before adding, so the
                                    // sum is done in decimal and rounded back to float only once
                                    // per step.
                                    amountPayedWithDigitalWallet = BigDecimal(amountPayedWithDigitalWallet.toString()).add(BigDecimal(transaction.amount.toString())).toFloat()
                                    // A null balance adds 0, and the balances of several wallet
                                    // transactions add up.
                                    remainingBalance = BigDecimal(remainingBalance.toString()).add(BigDecimal(((transaction.balance ?: 0f).toString()))).toFloat()
                                }
                                "PROMOTIONAL" -> {
                                    amountPayedWithPromotion = BigDecimal(amountPayedWithPromotion.toString()).add(BigDecimal(transaction.amount.toString())).toFloat()
                                }
                            }
                        }
                        "DIGITAL_COIN" -> {
                            amountPayedWithDigitalWallet = BigDecimal(amountPayedWithDigitalWallet.toString()).add(BigDecimal(transaction.amount.toString())).toFloat()
                            remainingBalance = BigDecimal(remainingBalance.toString()).add(BigDecimal(((transaction.balance ?: 0f).toString()))).toFloat()
                        }
                    }
                }
            }
            // Example: price 10, promotional 3 and wallet 4 give amountToPayWithPM 3 and
            // amountNotPayedWithPromotion 7. These subtractions use plain float arithmetic, and
            // nothing clamps them at zero.
            emitter.onSuccess(Output(
                    originalPrice - amountPayedWithPromotion - amountPayedWithDigitalWallet,
                    amountPayedWithDigitalWallet,
                    amountPayedWithPromotion,
                    originalPrice - amountPayedWithPromotion,
                    remainingBalance))
        })
    }


    /**
     * Field order must match the positional constructor call above: the amount for the payment
     * method comes first and the remaining wallet value comes last.
     */
    data class Output(val amountToPayWithPM: Float, val amountPayedWithDigitalWallet: Float,
                      val amountPayedWithPromotion: Float, val amountNotPayedWithPromotion: Float,
                      val remainingWalletValue: Float)
}
