/*
 * Builds AddPaymentMethodViewModel with real AddPaymentMethodUseCase and
 * ValidateMobileCustomerNumberUseCase on trampoline schedulers, over an in-memory Wallet and an
 * empty customer store. Work dispatched to Dispatchers.Main runs on Robolectric's main looper, so
 * the tests idle it before reading LiveData that such work sets. One test checks which payment
 * methods are offered and in what order. The card tests check that a failed validation stops
 * before any progress or save, and that a valid card not meant to be saved is handed over for one
 * use.
 */
package tv.chili.android.apps.checkout.viewmodel

import android.accounts.AccountManager
import android.os.Looper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.joda.time.format.ISODateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine
import tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel
import tv.chili.billing.android.models.wallet.CreditCard
import tv.chili.billing.android.models.customers.MobileBaseModel
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.paymentmethod.CustomerRepository
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.billing.android.paymentmethod.interactor.AddPaymentMethodUseCase
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.services.data.configuration.Configuration

/**
 * The checkout's add-payment-method view model with the billing use cases and data sources it is
 * built with: which payment methods it offers, and how it answers a card that fails validation.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaymentMethodViewModelTest {

    /** The wallet as the billing service would keep it: every save is recorded. */
    private class Wallet : PaymentMethodRepository {
        /**
         * Records every saved PaymentMethod in order. Ids are "pm-" plus the 1-based position, so
         * "pm-2" maps back to index 1 in getById.
         */
        val saved = mutableListOf<PaymentMethod>()
        override fun setConfiguration(configuration: Configuration?) {}
        override fun getAll(): Single<List<PaymentMethod>> = Single.just(saved.toList())
        /**
         * fromCallable runs only on subscription, so an entry appears only if the use case
         * actually subscribes to save. The card tests assert that nothing does.
         */
        override fun save(element: PaymentMethod): Single<String> = Single.fromCallable { saved += element; "pm-${saved.size}" }
        override fun delete(element: PaymentMethod): Single<Boolean> = Single.just(saved.remove(element))
        override fun deleteAll(): Single<Boolean> = Single.fromCallable { saved.clear(); true }
        override fun getByPaymentType(paymentType: String): Single<List<PaymentMethod>> = Single.just(saved.filter { it.type == paymentType })
        override fun getById(id: String): Single<PaymentMethod> = Single.just(saved[id.removePrefix("pm-").toInt() - 1])
        override suspend fun getAllAsync(): List<PaymentMethod> = saved.toList()
    }

    /**
     * Has no customers, and saving one fails with UnsupportedOperationException.
     */
    private class NoCustomers : CustomerRepository {
        override fun setConfiguration(configuration: Configuration?) {}
        override fun getAll(): Single<List<MobileBaseModel>> = Single.just(emptyList())
        override fun save(element: MobileBaseModel): Single<String> = Single.error(UnsupportedOperationException())
        override fun delete(element: MobileBaseModel): Single<Boolean> = Single.just(false)
        override fun deleteAll(): Single<Boolean> = Single.just(false)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val wallet = Wallet()
    /**
     * The dispatchers are passed in, so the tests decide where the view model's coroutines run.
     */
    private val viewModel = AddPaymentMethodViewModel(
        Dispatchers.Main,
        Dispatchers.Unconfined,
        GetPaymentMethodsCoroutine(),
        AddPaymentMethodUseCase(Schedulers.trampoline(), Schedulers.trampoline(), wallet),
        ValidateMobileCustomerNumberUseCase(NoCustomers(), Schedulers.trampoline(), Schedulers.trampoline()),
        ChiliAccountManagerImpl(
            AccountManager.get(context), "tv.chili.test", "access", "refresh", ArrayList(), ISODateTimeFormat.date()
        ),
    )

    @Test
    fun offersTheConfiguredSupportedMethodsInTheConfigurationsOrder() {
        viewModel.configuration = Configuration().apply {
            paymentMethods = arrayOf("PAYPAL", "DIGITAL_COIN", "CREDIT_CARD", "SATISPAY")
        }

        // The available list is in a different order from the configuration, but the result
        // follows the configuration: CREDIT_CARD before SATISPAY. PAYPAL is configured but absent
        // from this list, so it is not offered.
        viewModel.fillPaymentMethodsList(listOf("SATISPAY", "CREDIT_CARD", "DIGITAL_COIN", "TIM"))
        // The list is published from coroutine work on the main looper, so it is empty until the
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle()

        // DIGITAL_COIN is configured but billing does not support it; TIM is not configured.
        assertEquals(listOf("CREDIT_CARD", "SATISPAY"), viewModel.listPaymentMethodsLiveData.value)
    }

    @Test
    fun aCardThatFailsValidationKeepsItsCodeAndGoesNoFurther() {
        val card = CreditCard().apply {
            setFullName("Ada Lovelace")
            // This number fails the card-number check, as the status assertion below shows.
            setCardNumber("41111111")
            setCcv2("123")
            setExpirationMonth(12)
            setExpirationYear(2099)
        }
        // The status starts as VALID_CARD, and addCreditCard overwrites it with the validation
        // result.
        val model = AddPaymentCreditCardModel("CREDIT_CARD", card, CreditCard.VALID_CARD, savePaymentMethod = true)

        // No idle follows: the failed validation is already visible when addCreditCard returns.
        viewModel.addCreditCard(model)

        assertEquals(CreditCard.ERROR_INVALID_CARD_NUMBER, model.validationStatus)
        // The same model is posted back so the form can show its error code. The progress
        // indicator was never set, which leaves it null rather than false.
        assertSame(model, viewModel.addPaymentMethodLiveData.value)
        assertNull(viewModel.paymentMethodToUseLiveData.value)
        assertNull(viewModel.progressIndicatorLiveData.value)
        assertEquals(emptyList<PaymentMethod>(), wallet.saved)
    }

    @Test
    fun aValidCardThatIsNotSavedIsUsedOnceAtOnce() {
        val card = CreditCard().apply {
            setFullName("Ada Lovelace")
            // This number passes validation, unlike the one in the previous test.
            setCardNumber("4111111111111111")
            setCcv2("123")
            setExpirationMonth(12)
            setExpirationYear(2099)
        }
        // savePaymentMethod is false, so the card should go straight to use instead of into the
        // wallet.
        val model = AddPaymentCreditCardModel("CREDIT_CARD", card, CreditCard.VALID_CARD, savePaymentMethod = false)

        viewModel.addCreditCard(model)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CreditCard.VALID_CARD, model.validationStatus)
        val toUse = viewModel.paymentMethodToUseLiveData.value!!
        assertSame(card, toUse.paymentMethod)
        // oneshot marks the card for this payment only, and the wallet stays empty.
        assertEquals(true, toUse.oneshot)
        assertEquals(emptyList<PaymentMethod>(), wallet.saved)
    }
}
