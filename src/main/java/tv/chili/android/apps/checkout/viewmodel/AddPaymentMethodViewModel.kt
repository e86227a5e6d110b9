/*
 * Backs the screen where a user adds or picks a payment method in checkout. getNewPaymentMethod
 * builds a form model for a payment type string, prefilling phone fields from the account through
 * preFillNumber. The view hands that model back to one of the add methods, which validate it. Each
 * add method then either posts the method straight to paymentMethodToUseLiveData or runs a use
 * case whose observer posts it later. The configuration setter pushes one shared Configuration
 * into the coroutine helper and both use cases, and both list loaders call
 * initializeCoroutineFeatures before launching in uiScope.
 */
package tv.chili.android.apps.checkout.viewmodel


import android.content.Context

import androidx.lifecycle.MutableLiveData

import org.apache.commons.lang3.StringUtils
import org.slf4j.LoggerFactory

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import tv.chili.android.apps.R
import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine
import tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentMobileCustomerModel
import tv.chili.android.apps.checkout.models.AddPaymentPaypalModel
import tv.chili.android.apps.checkout.models.AddPaymentPlayModel
import tv.chili.android.apps.checkout.models.AddPaymentSatispayModel
import tv.chili.billing.android.models.wallet.CreditCard
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethodFactory
import tv.chili.billing.android.models.wallet.Paypal
import tv.chili.billing.android.models.wallet.Play
import tv.chili.billing.android.models.wallet.Satispay
import tv.chili.billing.android.models.wallet.Tre
import tv.chili.billing.android.models.wallet.Wind
import tv.chili.billing.android.paymentmethod.interactor.AddPaymentMethodUseCase
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.PhoneValidatorUtils
import tv.chili.common.android.libs.viewmodel.GenericViewModel
import tv.chili.services.data.configuration.Configuration

/**
 * uiScope and ioScope are nullable members reached through GenericViewModel. A launch through
 * uiScope?.launch is skipped silently when uiScope is null, while ioScope!! throws inside the
 * coroutine and lands in that launch's exception handler.
 */
class AddPaymentMethodViewModel(
    mainDispatcher: MainCoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    private val paymentMethodsCoroutine: GetPaymentMethodsCoroutine,
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val validateMobileCustomerNumberUseCase: ValidateMobileCustomerNumberUseCase,
    private val accountManager: ChiliAccountManager
) : GenericViewModel(mainDispatcher, ioDispatcher) {

    //region Global Variables
    val log = LoggerFactory.getLogger(AddPaymentMethodViewModel::class.java)
    //endregion

    //region Live Data
    val paymentMethodToUseLiveData: MutableLiveData<PaymentMethodToUse> = MutableLiveData()
    /**
     * Holds the payment type strings from getDataFromTypes. notifyPaymentMethodsUpdate reposts
     * this same value so observers redraw.
     */
    val listPaymentMethodsLiveData: MutableLiveData<List<String>?> = MutableLiveData()
    val errorMesssagesLiveData: MutableLiveData<String?> = MutableLiveData()
    val availablePaymentMethodsLiveData: MutableLiveData<List<PaymentMethod>> = MutableLiveData()
    val currentPaymentMethodLiveData: MutableLiveData<PaymentMethod?> = MutableLiveData()
    /**
     * Set true just before each use case subscription and set back to false in every success and
     * error callback of both observers.
     */
    val progressIndicatorLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Receives the credit card or mobile customer model after each attempt, so the view can read
     * validationStatus or phoneNumberNotValid from it.
     */
    val addPaymentMethodLiveData: MutableLiveData<AddPaymentMethodModel> = MutableLiveData()
    //endregion

    //region Private methods
    private fun preFillNumber(prefixAdapter: PhonePrefixAdapter): SatispayNumber {
        val phoneUser = accountManager.getAccountInfo()!!.phoneNumber
        return if (StringUtils.isNotEmpty(phoneUser)) {
            var phoneNumber: Phonenumber.PhoneNumber? = null

            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // A failed parse leaves phoneNumber null, so the else branch below falls back to
                // the account country's prefix with an empty number. The account country is the default
                // region for numbers written without a leading "+".
                phoneNumber = phoneUtil.parse(phoneUser, accountManager.getAccountInfo()!!.country)
            } catch (e: NumberParseException) {
            }

            val phoneNumberFormatted : String
            val phonePrefixPosition: Int

            if (phoneNumber != null) {
                phoneNumberFormatted = phoneNumber.nationalNumber.toString()
                // first prefix whose country code matches the parsed number, else the first entry
                phonePrefixPosition = (0 until prefixAdapter.count)
                    .firstOrNull { prefixAdapter.getItem(it)!!.number == phoneNumber.countryCode } ?: 0
            } else {
                // The parse failed, so only the prefix is derived, from the account country, and
                // the number is left blank.
                phonePrefixPosition = prefixAdapter.indexOfCountryCode(accountManager.getAccountInfo()!!.
                    country)
                phoneNumberFormatted = ""
            }
            SatispayNumber(phoneNumberFormatted, phonePrefixPosition)
        } else {
            // No stored phone: same result as a failed parse, a blank number with the account
            // country's prefix.
            SatispayNumber("", prefixAdapter.indexOfCountryCode(accountManager.getAccountInfo()!!.country))
        }
    }
    //endregion

    //region Add payment methods
    fun addCreditCard(creditCardModel: AddPaymentCreditCardModel) {
        log.debug("Invoked add CreditCard method")

        // Only a result of 0 counts as valid; any other value skips the add but is still written
        // to validationStatus so the view can show it.
        val validation = (creditCardModel.paymentMethod as CreditCard).isValidCreditCard()
        if (validation == 0) {
            // A saved card goes through AddPaymentMethodUseCase and comes back via
            // AddPaymentMethodObserver with oneshot false. An unsaved card is posted at once with
            // oneshot true.
            if (creditCardModel.savePaymentMethod) {
                progressIndicatorLiveData.value = true
                addPaymentMethodUseCase.execute(creditCardModel.paymentMethod!!).subscribe(
                    AddPaymentMethodObserver())
            } else {
                paymentMethodToUseLiveData.postValue(
                    PaymentMethodToUse(
                        creditCardModel.paymentMethod!!,
                        true
                    )
                )
            }
        }

        creditCardModel.validationStatus = validation
        // Written on every call, valid or not, after any subscription has been started.
        addPaymentMethodLiveData.value = creditCardModel
    }

    /**
     * An empty number only flags the model invalid. Otherwise the flag is cleared and, if the
     * model has a payment method, the number is sent for validation.
     * ValidateMobileCustomerObserver then posts the method. Both branches repost the type list so
     * a list showing the flag redraws.
     */
    fun addMobileCustomer(mobileCustomer: AddPaymentMobileCustomerModel) {
        if (mobileCustomer.numberWithoutPrefix.isEmpty()) {
            mobileCustomer.phoneNumberNotValid = true
            notifyPaymentMethodsUpdate()
        } else {
            mobileCustomer.phoneNumberNotValid = false
            notifyPaymentMethodsUpdate()

            // With a null payment method nothing is validated or posted, and the progress
            // indicator is never shown.
            mobileCustomer.paymentMethod?.let {
                progressIndicatorLiveData.value = true
                validateMobileCustomerNumberUseCase.execute(it as MobileCustomerPaymentMethod)
                    .subscribe(ValidateMobileCustomerObserver(mobileCustomer))
            }
        }
        // Posted in both branches, so the view sees the updated phoneNumberNotValid flag.
        addPaymentMethodLiveData.value = mobileCustomer
    }

    /**
     * The full number is "+" plus the selected prefix plus the typed digits. For example, prefix
     * 39 and "3331234567" give "+393331234567". A null selection position falls back to adapter
     * entry 0. When the number is invalid nothing is posted; the view has to read validNumber from
     * the model.
     */
    fun addPMPlay(playModel: AddPaymentPlayModel) {
        log.debug("Invoked add Play method")
        val numberWithoutPrefix = playModel.prefilledNumber
        val tempAdapter = playModel.prefixAdapter
        val prefixIndex = playModel.prefixSelectionPosition
        val phonePrefix = tempAdapter.getItem(prefixIndex?.toInt() ?: 0)
        val phone = "+" + phonePrefix?.number + numberWithoutPrefix
        playModel.validNumber = true
        if (numberWithoutPrefix.isNullOrEmpty() || !PhoneValidatorUtils.isPhoneValid(phone)) {
            playModel.validNumber = false
        }
        if (playModel.validNumber) {
            (playModel.paymentMethod as Play).phoneNumber = phone
            paymentMethodToUseLiveData.postValue(
                PaymentMethodToUse(
                    playModel.paymentMethod!!, true
                )
            )
        }
    }

    /**
     * PayPal needs no validation. Null default or remind flags become false, and the method is
     * posted at once with oneshot true.
     */
    fun addPaypal(paypalModel: AddPaymentPaypalModel) {
        log.debug("Invoked add Paypal method")
        (paypalModel.paymentMethod as Paypal).run {
            if (default == null) default = false
            if (remind == null) remind = false
        }
        paymentMethodToUseLiveData.postValue(
            PaymentMethodToUse(
                paypalModel.paymentMethod!!,
                true
            )
        )
    }

    /**
     * Same flow as addPMPlay: the phone is built from the prefix and the digits, checked, stored
     * on the Satispay method only when valid, then posted with oneshot true.
     */
    fun addSatispay(satispayModel: AddPaymentSatispayModel) {
        log.debug("Invoked add Satispay method")
        val numberWithoutPrefix = satispayModel.prefilledNumber
        val tempAdapter = satispayModel.prefixAdapter
        val prefixIndex = satispayModel.prefixSelectionPosition
        val phonePrefix = tempAdapter.getItem(prefixIndex?.toInt() ?: 0)
        val phone = "+" + phonePrefix?.number + numberWithoutPrefix
        satispayModel.validNumber = true
        if (numberWithoutPrefix.isNullOrEmpty() || !PhoneValidatorUtils.isPhoneValid(phone)) {
            satispayModel.validNumber = false
        }
        if (satispayModel.validNumber) {
            (satispayModel.paymentMethod as Satispay).phoneNumber = phone
            paymentMethodToUseLiveData.postValue(
                PaymentMethodToUse(
                    satispayModel.paymentMethod!!,
                    true
                )
            )
        }
    }
    //endregion

    //region UseCases:
    fun fillPaymentMethodsList(list: List<String>?) {
        log.debug("Requests the list of payment from $list")
        initializeCoroutineFeatures()
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            log.error("Fill payment methodlist coroutine error", exception)
        }
        uiScope?.launch(exceptionHandler) {
            listPaymentMethodsLiveData.value = paymentMethodsCoroutine
                .getDataFromTypes(ioScope!!, list)
        }
    }

    /**
     * Type strings must match the names PaymentMethodFactory accepts. Any other value throws IllegalArgumentException.
     */
    fun getNewPaymentMethod(paymentType: String, context: Context): AddPaymentMethodModel {
        when (paymentType) {
            "PAYPAL" -> {
                val paymentMethod: Paypal = PaymentMethodFactory.getInstance()
                    .createPaymentMethod("PAYPAL") as Paypal
                // addPaypal replaces only null flags, so remind true and default false set here
                // survive into the posted method.
                paymentMethod.remind = true
                paymentMethod.default = false
                return AddPaymentPaypalModel(paymentType, paymentMethod)
            }

            "PLAY" -> {
                // The adapter is stored in the returned model so the add methods can map
                // prefixSelectionPosition back to a prefix entry.
                val tempAdapter = PhonePrefixAdapter(context)
                val satispayNumber = preFillNumber(tempAdapter)
                val paymentMethod: Play = PaymentMethodFactory.getInstance()
                    .createPaymentMethod("PLAY") as Play
                return AddPaymentPlayModel(
                    paymentType, paymentMethod,
                    satispayNumber.phoneNumber, satispayNumber.phonePrefixPosition, tempAdapter
                )
            }

            "SATISPAY" -> {
                val tempAdapter = PhonePrefixAdapter(context)
                val satispayNumber = preFillNumber(tempAdapter)
                val paymentMethod: Satispay = PaymentMethodFactory.getInstance()
                    .createPaymentMethod("SATISPAY") as Satispay
                return AddPaymentSatispayModel(
                    paymentType, paymentMethod,
                    satispayNumber.phoneNumber,
                    satispayNumber.phonePrefixPosition, tempAdapter
                )
            }

            "CREDIT_CARD" -> {
                val paymentMethod: CreditCard = PaymentMethodFactory.getInstance()
                    .createPaymentMethod("CREDIT_CARD") as CreditCard
                // The cardholder name is prefilled with the account's first and last name joined
                // by one space.
                paymentMethod.fullName = accountManager.getAccountInfo()?.firstName + " " +
                        accountManager.getAccountInfo()?.lastName
                paymentMethod.default = false
                // The validation status starts at -1, which is not 0, so the card is not treated
                // as valid until addCreditCard overwrites it.
                return AddPaymentCreditCardModel(paymentType, paymentMethod, -1, true)
            }
            "WIND" -> {
                val tempAdapter = PhonePrefixAdapter(context)
                val satispayNumber = preFillNumber(tempAdapter)
                val paymentMethod: Wind = PaymentMethodFactory.getInstance()
                    .createPaymentMethod("WIND") as Wind
                val apm = AddPaymentMobileCustomerModel(paymentType, paymentMethod,
                    tempAdapter, false)
                // Falls back to the first prefix entry when preFillNumber returns a null position.
                apm.prefixPosition = satispayNumber.phonePrefixPosition ?: 0
                apm.paymentMethod!!.remind = false
                apm.paymentMethod!!.default = false
                return apm
            }
            "TRE" -> {
                val tempAdapter = PhonePrefixAdapter(context)
                val satispayNumber = preFillNumber(tempAdapter)
                val paymentMethod: Tre = PaymentMethodFactory.getInstance()
                    .createPaymentMethod("TRE") as Tre
                val apm = AddPaymentMobileCustomerModel(paymentType, paymentMethod,
                    tempAdapter, false)
                apm.prefixPosition = satispayNumber.phonePrefixPosition ?: 0
                apm.paymentMethod!!.remind = false
                apm.paymentMethod!!.default = false
                return apm
            }
            else -> throw IllegalArgumentException("Payment Method $paymentType " +
                "doesn't exist")
        }
    }

    /**
     * Posting the current value again fires every observer without changing the data. postValue
     * delivers the update asynchronously on the main thread.
     */
    fun notifyPaymentMethodsUpdate() {
        listPaymentMethodsLiveData.postValue(listPaymentMethodsLiveData.value)
    }

    /**
     * Uses the current selection with oneshot false. With no selection, it sets a localized error
     * message instead and posts nothing.
     */
    fun processPaymentMethods(context: Context) {
        log.debug("Requests to pay")
        if (currentPaymentMethodLiveData.value != null) {
            paymentMethodToUseLiveData.postValue(
                PaymentMethodToUse(
                    currentPaymentMethodLiveData.value!!, false
                )
            )
        } else {
            errorMesssagesLiveData.value = context.getString(R.string.add_payment_method_error_no_selection)
        }
    }

    /**
     * A null currentPaymentMethod leaves the previous selection in place. The exception handler
     * ignores every error, so a failed load leaves availablePaymentMethodsLiveData unchanged and
     * logs nothing.
     */
    fun setAvailablePaymentMethods(
        paymentMethods: List<PaymentMethod>?,
        currentPaymentMethod: PaymentMethod?
    ) {
        initializeCoroutineFeatures()
        if(currentPaymentMethod != null){
            currentPaymentMethodLiveData.value = currentPaymentMethod
        }
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        }
        uiScope?.launch(exceptionHandler) {
            val data = paymentMethodsCoroutine.getDataFromPaymentMethods(
                ioScope!!, paymentMethods,
                currentPaymentMethod
            )
            availablePaymentMethodsLiveData.value = data
        }
    }

    /**
     * Unlike setAvailablePaymentMethods, this accepts null, so it can clear the selection.
     */
    fun setCurrentPaymentMethod(paymentMethod: PaymentMethod?) {
        currentPaymentMethodLiveData.value = paymentMethod
    }
    //endregion

    //region Configuration
    var configuration: Configuration? = null
        set(configuration) {
            field = configuration
            paymentMethodsCoroutine.configuration = field
            addPaymentMethodUseCase.configuration = field
            validateMobileCustomerNumberUseCase.configuration = field
        }
    //endregion


    //region Classes and Global Variables
    class PaymentMethodToUse constructor(var paymentMethod: PaymentMethod, var oneshot: Boolean)

    /**
     * Despite the name, it carries the prefilled digits and prefix index for the Play, Satispay,
     * Wind and Tre forms as well.
     */
    internal class SatispayNumber constructor(
        val phoneNumber: String?,
        val phonePrefixPosition: Int?
    )
    //endregion

    //region Observers
    inner class AddPaymentMethodObserver : SingleObserver<PaymentMethod> {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(t: PaymentMethod) {
            log.debug("Payment added")
            progressIndicatorLiveData.value = false
            // The method returned by the use case is posted, not the one built in the form, with
            // oneshot false.
            paymentMethodToUseLiveData.postValue(PaymentMethodToUse(t, false))
        }

        override fun onError(e: Throwable) {
            log.error("Error on add payment request", e)
            progressIndicatorLiveData.value = false
            // The throwable's message, which may be null, goes straight to the error LiveData.
            errorMesssagesLiveData.value = e.message
        }

    }

    /**
     * Handles the result of mobile number validation for one specific form model, captured at
     * subscription.
     */
    inner class ValidateMobileCustomerObserver constructor(private val mobileCustomer:
                                                              AddPaymentMobileCustomerModel) :
        SingleObserver<String> {

        override fun onSubscribe(d: Disposable) {

        }
        /**
         * The returned string is only logged about, not stored. The form's own payment method is
         * posted with oneshot true.
         */
        override fun onSuccess(t: String) {
            log.debug("Requested OTP for payment")
            mobileCustomer.phoneNumberNotValid = false
            progressIndicatorLiveData.value = false
            paymentMethodToUseLiveData.postValue(PaymentMethodToUse(mobileCustomer.paymentMethod!!, true))
        }

        /**
         * phoneNumberNotValid stays false as addMobileCustomer left it, so the failure is shown
         * only through the error message.
         */
        override fun onError(e: Throwable) {
            log.error("Error on OTP request", e)
            progressIndicatorLiveData.value = false
            errorMesssagesLiveData.value = e.message
        }
    }
    //endregion
}
