/*
 * Tests two RxJava use cases against an in-memory PaymentMethodRepository built from a fixed list.
 * Both use trampoline schedulers, so blockingGet runs each chain on the calling thread.
 * GetAllGiftCardUseCase takes the order's transactions and is expected to return only the wallet's
 * gift cards, with eligibility and the charged amount set for the cards a transaction pays with.
 * GetAvailablePaymentMethodsUseCase takes the user's methods, the types the order accepts and its
 * transactions. It is expected to put first a DigitalCoin built from a transaction's balance,
 * followed by the user methods the order accepts.
 */
package tv.chili.billing.android.giftcards.interactor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.chili.billing.android.checkout.models.OrderTransaction
import tv.chili.billing.android.giftcards.GiftcardModel
import tv.chili.billing.android.models.wallet.CreditCard
import tv.chili.billing.android.models.wallet.DigitalCoin
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.models.wallet.Paypal
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.billing.android.paymentmethod.interactor.GetAvailablePaymentMethodsUseCase
import tv.chili.services.data.configuration.Configuration

/** Which wallet entries a checkout offers: gift cards by the order's transactions, payment methods by what the order accepts. */
class CheckoutPaymentRulesTest {

    /**
     * Builds a gift card through its setters. Id and amount are the only fields that the
     * assertions later read back.
     */
    private fun giftCard(id: String, amount: Float) = GiftcardModel().apply { setId(id); setAmount(amount) }

    /**
     * Generic over the receiver so the chained setter keeps the concrete type, which lets a
     * CreditCard or Paypal go straight into typed lists.
     */
    private fun <T : PaymentMethod> T.withId(id: String) = apply { setId(id) }

    /** The user's wallet as the payment-method service returns it. */
    private class Wallet(val methods: List<PaymentMethod>) : PaymentMethodRepository {
        override fun getAll(): Single<List<PaymentMethod>> = Single.just(methods)
        override fun getByPaymentType(paymentType: String) = Single.just(methods.filter { it.type == paymentType })
        /**
         * first throws NoSuchElementException when no method has the id, and it does so on the
         * call itself, before any Single exists.
         */
        override fun getById(id: String) = Single.just(methods.first { it.id == id })
        override suspend fun getAllAsync() = methods
        override fun setConfiguration(configuration: Configuration?) {}
        override fun save(element: PaymentMethod): Single<String> = Single.just(element.id)
        /**
         * save echoes the element's id, and both deletions report false. Nothing in this
         * repository records writes.
         */
        override fun delete(element: PaymentMethod): Single<Boolean> = Single.just(false)
        override fun deleteAll(): Single<Boolean> = Single.just(false)
    }

    @Test
    fun onlyGiftCardsTheOrderChargesAreEligibleForTheChargedAmount() {
        // The first transaction charges gc-a 5 of its 20, and gc-b is not charged at all. The
        // credit card must be left out even though a transaction uses it. The expected amounts of
        // 5 and 15 mean a charged card reports the sum charged, while an uncharged card keeps its
        // own amount.
        val wallet = Wallet(listOf(giftCard("gc-a", 20f), CreditCard().withId("cc"), giftCard("gc-b", 15f)))
        val order = listOf(
            OrderTransaction(paymentMethodId = "gc-a", paymentMethodType = "giftcard", amount = 5f),
            OrderTransaction(paymentMethodId = "cc", paymentMethodType = "CREDIT_CARD", amount = 7f))

        val cards = GetAllGiftCardUseCase(wallet, Schedulers.trampoline(), Schedulers.trampoline())
            .buildUseCaseObservable(order).blockingGet()

        assertEquals(listOf("gc-a", "gc-b"), cards.map { it.id })
        assertEquals(listOf(true, false), cards.map { it.isEligible })
        assertEquals(listOf(5f, 15f), cards.map { it.amount })
    }

    @Test
    fun theOrderOffersItsDigitalCoinsThenTheUsersMethodsItAccepts() {
        val paypal = Paypal().withId("pp")
        val firstCard = CreditCard().withId("cc-1")
        val user = listOf(paypal, firstCard, CreditCard().withId("cc-2"))
        val params = GetAvailablePaymentMethodsUseCase.Params(
            userPaymentMethods = user,
            usablePaymentMethods = listOf("CREDIT_CARD", "TIM", "PAYPAL"),
            transactions = listOf(OrderTransaction(paymentMethodType = "DIGITAL_COIN", balance = 3f)))

        // The same user list goes in the params and backs the repository. The expected order, cc-1
        // then pp, matches the order of usablePaymentMethods rather than the wallet order. cc-2 is
        // absent, so only one credit card is offered, and TIM matches no user method.
        val offered = GetAvailablePaymentMethodsUseCase(Schedulers.trampoline(), Schedulers.trampoline(), Wallet(user))
            .buildUseCaseObservable(params).blockingGet()

        assertEquals(listOf(DigitalCoin::class.java, CreditCard::class.java, Paypal::class.java), offered.map { it.javaClass })
        assertEquals(3f, (offered[0] as DigitalCoin).balance)
        assertEquals(listOf("cc-1", "pp"), offered.drop(1).map { it.id })
    }
}
