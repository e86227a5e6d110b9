/*
 * Runs CalculateAmountUseCase with trampoline schedulers, so execute's Single completes on the
 * calling thread and blockingGet returns at once. In the first order the final price is the
 * discounted 10. The promotional gift card's 2 is the promotion. The standard gift card and
 * DIGITAL_COIN together make the wallet: 1.1 + 1.9 = 3. That leaves 10 − 2 − 3 = 5 for the payment
 * method and 10 − 2 = 8 not paid by promotion. The remaining wallet value adds the balances, 4 + 1
 * = 5.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.chili.billing.android.checkout.models.CheckoutOrder
import tv.chili.billing.android.checkout.models.OrderTransaction
import tv.chili.common.android.libs.models.PriceModel

/**
 * The checkout totals: how an order's price is split between gift cards, the digital wallet,
 * promotions and the payment method.
 */
class CalculateAmountUseCaseTest {

    private val useCase = CalculateAmountUseCase(Schedulers.trampoline(), Schedulers.trampoline())

    /**
     * blockingGet throws if the Single fails, so an error inside the use case fails the test.
     */
    private fun amountsOf(order: CheckoutOrder) = useCase.execute(order).blockingGet()

    @Test
    fun walletAndPromotionsAreTakenOffTheFinalPrice() {
        val order = CheckoutOrder(
            price = PriceModel(price = 12f, discountedPrice = 10f, currency = "EUR"),
            transactions = listOf(
                OrderTransaction(paymentMethodType = "GIFTCARD", giftcardType = "PROMOTIONAL", amount = 2f),
                OrderTransaction(paymentMethodType = "GIFTCARD", giftcardType = "STANDARD", amount = 1.1f, balance = 4f),
                OrderTransaction(paymentMethodType = "DIGITAL_COIN", amount = 1.9f, balance = 1f),
            ),
        )

        val amounts = amountsOf(order)

        // The discounted price is the one split: 10 - 2 promotion - 3 wallet.
        assertEquals(5f, amounts.amountToPayWithPM, 0.0001f)
        assertEquals(3f, amounts.amountPayedWithDigitalWallet, 0.0001f)
        assertEquals(2f, amounts.amountPayedWithPromotion, 0.0001f)
        assertEquals(8f, amounts.amountNotPayedWithPromotion, 0.0001f)
        assertEquals(5f, amounts.remainingWalletValue, 0.0001f)
    }

    @Test
    fun otherTransactionsLeaveTheWholePriceToThePaymentMethod() {
        val order = CheckoutOrder(
            price = PriceModel(price = 7.5f, currency = "EUR"),
            transactions = listOf(
                OrderTransaction(paymentMethodType = "CREDIT_CARD", amount = 7.5f),
                OrderTransaction(paymentMethodType = "GIFTCARD", giftcardType = "CORPORATE", amount = 1f, balance = 9f),
            ),
        )

        val amounts = amountsOf(order)

        // A credit card and a corporate gift card add to neither promotion nor wallet, so the
        // payment method and the non-promotion amount each hold the full 7.5.
        assertEquals(CalculateAmountUseCase.Output(7.5f, 0f, 0f, 7.5f, 0f), amounts)
        // An order with no price and no transactions yields zero in every field.
        assertEquals(CalculateAmountUseCase.Output(0f, 0f, 0f, 0f, 0f), amountsOf(CheckoutOrder()))
    }
}
