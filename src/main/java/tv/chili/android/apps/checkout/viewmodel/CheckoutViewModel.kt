/*
 * Drives a checkout screen: it loads a checkout order, rebuilds it on the server when the payment
 * method, promotion or address changes, confirms payment and polls its status, publishing each
 * result through LiveData. Most changes follow one loop: a method edits the order held in
 * checkoutCompleteOrderLiveData in place, createCheckout sends it, CreateCheckoutObserver stores
 * the new id and calls getCheckout, and GetCheckoutObserver stores the fresh order and fans out to
 * payment methods, gift cards, promotion, addresses and web-view requests. The
 * isGetCheckoutEnabled flag drops getCheckout calls while a create or update is in flight, and the
 * polling flag freezes the progress indicator during a status poll. configuration has to be
 * assigned before the network use cases run, because its setter is what hands it to them.
 */
package tv.chili.android.apps.checkout.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import io.reactivex.SingleObserver

import io.reactivex.observers.DisposableObserver

import io.reactivex.disposables.Disposable

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import tv.chili.android.apps.R
import tv.chili.android.apps.checkout.models.CheckoutStatus
import tv.chili.android.apps.checkout.usecases.AddressConversionUseCase
import tv.chili.android.apps.checkout.usecases.CalculateAmountUseCase
import tv.chili.android.apps.checkout.usecases.CheckoutAddressConversionUseCase
import tv.chili.android.apps.checkout.usecases.CheckoutStatusUseCase
import tv.chili.android.apps.checkout.usecases.CreateCheckoutFromOrderUseCase
import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase
import tv.chili.android.apps.checkout.usecases.PatchCheckoutUseCase
import tv.chili.android.apps.checkout.usecases.UpdateCheckoutUseCase
import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.models.CheckoutOrder
import tv.chili.billing.android.checkout.models.CheckoutStatusModel
import tv.chili.billing.android.checkout.models.OrderTransaction
import tv.chili.billing.android.checkout.models.TotalItem
import tv.chili.billing.android.giftcards.GiftcardModel
import tv.chili.billing.android.giftcards.interactor.GetAllGiftCardUseCase
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethodFactory
import tv.chili.billing.android.models.wallet.Paypal
import tv.chili.billing.android.models.wallet.Play
import tv.chili.billing.android.models.wallet.Satispay
import tv.chili.billing.android.models.wallet.Tim
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.billing.android.promocodes.interactor.GetSinglePromotionUseCase
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.viewmodel.GenericViewModel
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.AddressModel
import tv.chili.userdata.android.address.usecases.GetAddressesUseCase

/**
 * Rx use cases are subscribed with the inner observer classes below, which write back into this
 * class's fields and LiveData; UTM-tagged updates and payment-method lookups run in coroutines
 * instead.
 */
class CheckoutViewModel(
    mainDispatcher: MainCoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getAllGiftCardUseCase: GetAllGiftCardUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val updateCheckoutUseCase: UpdateCheckoutUseCase,
    private val createCheckoutFromOrderUseCase: CreateCheckoutFromOrderUseCase,
    private val checkoutStatusUseCase: CheckoutStatusUseCase,
    private val patchCheckoutUseCase: PatchCheckoutUseCase,
    private val calculateAmountUseCase: CalculateAmountUseCase,
    private val checkoutAddressConversionUseCase: CheckoutAddressConversionUseCase,
    private val addressConversionUseCase: AddressConversionUseCase,
    private val getSinglePromotionUseCase: GetSinglePromotionUseCase,
    private val validateMobileCustomerNumberUseCase: ValidateMobileCustomerNumberUseCase,
    private val getPaymentMethodsCoroutine: GetPaymentMethodsCoroutine,
    private val getUtmParameterUseCase: GetUtmParameterUseCase
) : GenericViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Receives the same list that fillAlternativePaymentMethodsList stores in
     * alternativePaymentMethods, once its coroutine has finished.
     */
    val alternativePaymentMethodUpdatedLiveData = MutableLiveData<List<PaymentMethod>>()

    private val log = ChiliLoggerFactory.getInstance(CheckoutViewModel::class.java)

    /**
     * Replaced by every syncTotal call; CalculateAmountUseCaseObserver reads its currency when it
     * builds amountToPay.
     */
    var total: TotalItem? = null
    /**
     * Built in CalculateAmountUseCaseObserver from amountToPayWithPM plus the currency of total.
     */
    var amountToPay: PriceModel? = null
    var amountNotPayedWithPromotion: Float = 0.0f
    var amountPayedWithDigitalWallet: Float = 0.0f
    var alternativePaymentMethods: List<PaymentMethod>? = null

    /**
     * Remembered by setOneShotPaymentMethod so that renderPaymentMethod can fall back to it when
     * the order has no selected method.
     */
    private var oneShotPaymentMethod: PaymentMethod? = null
    /**
     * Passed unchanged as the API version in each UpdateCheckoutUseCase.Params built by
     * processPayment and updateCheckoutOrder.
     */
    var billApiVersion: String = "2.2"

    /**
     * The setter hands the value to the ten use cases that take a configuration; the amount,
     * address conversion and UTM use cases are not given it.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            // value and field are the same object here, because field was assigned on the line
            // before.
            getAddressesUseCase.configuration = value
            getAllGiftCardUseCase.configuration = field
            getCheckoutUseCase.configuration = field
            updateCheckoutUseCase.configuration = field
            createCheckoutFromOrderUseCase.configuration = field
            checkoutStatusUseCase.configuration = field
            patchCheckoutUseCase.configuration = field
            getSinglePromotionUseCase.configuration = field
            validateMobileCustomerNumberUseCase.configuration = field
            getPaymentMethodsCoroutine.configuration = field
        }

    var checkoutAlreadyTraced: Boolean = false

    var purchaseAlreadyTraced: Boolean = false

    var stepLiveData = MutableLiveData<Int>()
    val giftCardLiveData = MutableLiveData<LiveDataResult<List<GiftcardModel>>>()
    val promocodesLiveData = MutableLiveData<PromocodeModel>()
    val checkoutCreatedIDLiveData = MutableLiveData<LiveDataResult<String>>()

    val addressesLiveData = MutableLiveData<List<AddressModel>>()
    val currentAddressLiveData = MutableLiveData<CheckoutAddress>()
    val editedAddressLiveData = MutableLiveData<AddressModel>()
    val checkoutCompleteOrderLiveData = MutableLiveData<LiveDataResult<CheckoutCompleteOrder>>()
    val checkoutStatusModelLiveData = MutableLiveData<LiveDataResult<CheckoutStatusModel>>()
    val toastErrorMessageLiveData = MutableLiveData<String>()
    val toastPositiveMessageLiveData = MutableLiveData<String>()
    /**
     * Set by checkOrderWithPromocode in place of applying the promotion when the order already
     * holds a promotional gift card transaction.
     */
    val chooseDialogForPromocodeLiveData = SingleLiveEvent<String>()
    val currentPaymentMethodLiveData = MutableLiveData<PaymentMethod>()
    /**
     * True from pollingCheckStatus until PollingCheckObserver completes or fails; while it is
     * true, setProgressVisible changes nothing.
     */
    private var polling: Boolean = false
    val updateCheckoutLiveData = MutableLiveData<LiveDataResult<Boolean>>()
    val confirmCheckoutLiveData = MutableLiveData<LiveDataResult<Boolean>>()
    /**
     * Null means no web step is pending; GetCheckoutObserver only raises the PayPal or PSD2 dialog
     * while this is null, so onResetStep has to clear it before a new request can appear.
     */
    val webViewRequest = MutableLiveData<CheckoutStatus>()
    val progressIndicatorMessageLiveData = SingleLiveEvent<String>()
    val progressIndicatorLiveData = MutableLiveData<Boolean>()

    /**
     * Replaced asynchronously by fillAvailablePaymentMethodsList, and becomes an empty list when
     * the lookup returns null.
     */
    var availablePaymentMethods: List<String> = listOf()

    private var isTimUser = false

    fun traceCheckoutStep(step: Int, items: List<CheckoutCartItem>, isExpressCheckout: Boolean) {
    }

    /**
     * Calls made while isGetCheckoutEnabled is false are dropped rather than queued; the result is
     * handled by GetCheckoutObserver.
     */
    fun getCheckout(checkoutOrderId: String) {
        if (isGetCheckoutEnabled) {
            setProgressVisible(true)
            getCheckoutUseCase.execute(checkoutOrderId).subscribe(GetCheckoutObserver())
        }
    }

    /**
     * Reuses the id of the last loaded order and throws IllegalStateException when no order has
     * been loaded yet; a loaded order whose id is null fails on the !! instead.
     */
    fun getCheckout() {
        getLastOrder()?.let {
            getCheckout(it.id!!)
        } ?: run {
            throw IllegalStateException("last order is null")
        }
    }

    /**
     * Null when nothing has been stored yet or when the stored result carries no data, so every
     * caller that uses it turns into a no-op in that case.
     */
    private fun getLastOrder(): CheckoutCompleteOrder? {
        return checkoutCompleteOrderLiveData.value?.let {
            it.data
        }
    }

    // While polling the progress indicator stays as it is
    private fun setProgressVisible(value: Boolean?) {
        // Both the private flag and the LiveData are skipped together, so the indicator keeps its
        // polling state until polling is cleared.
        if (!polling) {
            isProgressVisible = value
            progressIndicatorLiveData.value = value
        }
    }

    /**
     * The converted address goes to ChangeAddressObserver, which puts it on the last order and
     * sends an update.
     */
    fun changeAddress(address: AddressModel) {
        checkoutAddressConversionUseCase.execute(address).subscribe(ChangeAddressObserver())
    }

    /**
     * Clears any pending web step, makes the given method the selected one in place of a one-shot
     * method, and rebuilds the checkout; nothing happens when no order is loaded.
     */
    fun changePaymentMethod(paymentMethod: PaymentMethod) {
        onResetStep()
        getLastOrder()?.let {
            it.selectedPaymentMethod = paymentMethod
            it.oneShotPaymentMethod = null
            createCheckout(it)
        }
    }

    /**
     * Forces the indicator on while a poll is running, since setProgressVisible is blocked during
     * polling.
     */
    fun checkIfPollingOn() {
        if (polling) {
            progressIndicatorLiveData.value = true
        }
    }

    /**
     * With id "P1" and an order whose transactions include a GIFTCARD of type PROMOTIONAL, only
     * the dialog event fires; with no such transaction, or with a null id, setCurrentPromotionID
     * applies it, and a null id clears the promotion.
     */
    fun checkOrderWithPromocode(promotionID: String?) {
        promotionID?.let {
            checkoutCompleteOrderLiveData.value?.let {
                val usablePaymentMethods =
                    it.data?.order?.transactions?.filter { it.paymentMethodType == "GIFTCARD" && it.giftcardType == "PROMOTIONAL" }
                if (!usablePaymentMethods.isNullOrEmpty()) {
                    chooseDialogForPromocodeLiveData.value = promotionID
                    return
                }
            }
        }
        setCurrentPromotionID(promotionID)
    }

    /**
     * getCheckout stays blocked until CreateCheckoutObserver re-enables it and fetches the new
     * checkout by its returned id.
     */
    fun createCheckout(checkoutCompleteOrder: CheckoutCompleteOrder) {
        isGetCheckoutEnabled = false
        setProgressVisible(true)
        createCheckoutFromOrderUseCase.execute(checkoutCompleteOrder).subscribe(CreateCheckoutObserver())
    }

    fun editSelectedAddress(checkoutAddress: CheckoutAddress) {
        // Only a successful conversion reaches editedAddressLiveData.
        addressConversionUseCase.execute(checkoutAddress)
            .subscribe(object : SingleObserver<AddressModel> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(addressModel: AddressModel) {
                    editedAddressLiveData.value = addressModel
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    fun fetchGiftCards(transactions: List<OrderTransaction>?) {
        // FetchGiftCardObserver keeps only the PROMOTIONAL cards from the result.
        getAllGiftCardUseCase.execute(transactions).subscribe(FetchGiftCardObserver())
    }

    fun fetchShippingAddress() {
        getAddressesUseCase.execute(Any()).subscribe(FetchAddressObserver())
    }

    fun fillAlternativePaymentMethodsList(
        list: List<PaymentMethod>?,
        currentPaymentMethod: PaymentMethod?
    ) {
        // Has to run before uiScope and ioScope are used; when uiScope is still null nothing is
        // launched, and a null ioScope fails inside the coroutine, where the handler below only
        // logs it.
        initializeCoroutineFeatures()

        // Only logs the failure, so after an error alternativePaymentMethods and its LiveData keep
        // their previous values.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log.error("Fill payment methodlist coroutine error", exception)
            }
        }
        uiScope?.launch(exceptionHandler) {

            // The lookup runs on ioScope; the LiveData is written after it returns, back in the
            // uiScope coroutine.
            alternativePaymentMethods = getPaymentMethodsCoroutine
                .getDataFromPaymentMethods(ioScope!!, list, currentPaymentMethod)

            alternativePaymentMethodUpdatedLiveData.value = alternativePaymentMethods
        }
    }

    fun fillAvailablePaymentMethodsList(list: List<String>?) {
        initializeCoroutineFeatures()

        // TIM is kept only for a TIM user; otherwise, for example, ["CREDIT_CARD", "TIM"] becomes
        // ["CREDIT_CARD"] before the lookup.
        val validTypes = if (isTimUser) {
            list
        } else {
            list?.filter { type -> type != "TIM" }
        }

        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log.error("Fill payment methodlist coroutine error", exception)
            }
        }
        uiScope?.launch(exceptionHandler) {

            // A null result, or a null input list, leaves an empty list and not null.
            availablePaymentMethods = getPaymentMethodsCoroutine
                .getDataFromTypes(ioScope!!, validTypes) ?: listOf()
        }
    }

    fun generateOTP(mobileCustomer: MobileCustomerPaymentMethod, context: Context) {
        // ValidateMobileCustomerObserver hides the progress indicator again and shows a success or
        // error toast, taking the strings from context.
        setProgressVisible(true)
        validateMobileCustomerNumberUseCase.execute(mobileCustomer)
            .subscribe(ValidateMobileCustomerObserver(context))
    }

    fun onConfirmStep(type: String) {
        // The type names the flow, for example "paypal" or "psd2", and the status marks the web
        // view as opened.
        webViewRequest.value = CheckoutStatus(type, "WEBVIEW_OPENED")
    }

    fun onResetStep() {
        // Clearing this lets GetCheckoutObserver raise a new PayPal or PSD2 dialog after the next
        // fetch.
        webViewRequest.value = null
    }

    fun parseTIMRedirectURL(url: String?, queryParameter: String): String? {
        // For url "a?code=ab12&state=z" and queryParameter "code" the group is "ab12": the value
        // runs up to the next & or to the end, and the result is null when url is null or the
        // parameter is missing.
        return Regex("$queryParameter=([^&]*)")
            .find(url ?: "")
            ?.groupValues?.get(1)
    }

    fun patchCheckout(orderId: String, paRes: String) {
        // Only failures are observed here; they are logged.
        patchCheckoutUseCase.execute(
            PatchCheckoutUseCase.Params(
                orderId,
                paRes
            )
        ).subscribe(GetPatchCheckoutObserver())
    }

    fun pollingCheckStatus(checkoutOrderId: String? = null) {
        // An explicit id wins over the last order's id; checkNotNull throws IllegalStateException
        // with this message when neither exists.
        val orderId = checkoutOrderId ?: getLastOrder()?.id
        checkNotNull(orderId) { "Checkout orderID must be not null" }
        // Has to run before polling is set, because setProgressVisible ignores calls once polling
        // is true.
        setProgressVisible(true)
        polling = true
        checkoutStatusUseCase.execute(orderId)
            .subscribe(PollingCheckObserver())
    }

    /**
     * Nothing happens without a loaded order; every branch that returns early has to restore
     * isGetCheckoutEnabled and hide the indicator, as the missing-OTP branch does.
     */
    fun processPayment(context: Context) {
        getLastOrder()?.let { checkoutOrder ->
            isGetCheckoutEnabled = false
            setProgressVisible(true)

            // Only an order that already uses a one-shot method has it replaced by the method
            // currently shown; Satispay and Play also get their own loader text.
            if (checkoutOrder.oneShotPaymentMethod != null) {
                checkoutOrder.oneShotPaymentMethod =
                    currentPaymentMethodLiveData.value

                with(checkoutOrder.oneShotPaymentMethod) {
                    when (this) {
                        is Satispay -> progressIndicatorMessageLiveData.value =
                            context.getString(R.string.purchase_satispay_confirm_payment_loader)
                        is Play -> progressIndicatorMessageLiveData.value =
                            context.getString(R.string.purchase_play_confirm_payment_loader)
                    }
                }
            }

            // A mobile customer method without an OTP stops here with an error toast, and nothing
            // is sent.
            if (checkoutOrder.oneShotPaymentMethod is MobileCustomerPaymentMethod &&
                (checkoutOrder.oneShotPaymentMethod as MobileCustomerPaymentMethod).otp.isNullOrEmpty()
            ) {
                toastErrorMessageLiveData.value =
                    context.getString(R.string.checkout_process_missing_otp)
                isGetCheckoutEnabled = true
                setProgressVisible(false)
                return
            }

            // On a TIM order's first pass processUrl is false, so it is set to true and the
            // checkout is rebuilt; on the next processPayment call the flag is true and the update
            // branch runs.
            if (checkoutOrder.oneShotPaymentMethod is Tim &&
                (checkoutOrder.oneShotPaymentMethod as? Tim)?.processUrl == false
            ) {
                // First TIM pass: mark the URL for processing and recreate the checkout
                ((checkoutOrder.oneShotPaymentMethod) as? Tim)?.processUrl = true
                log.debug(
                    "TIM processUrl set to TRUE. Create CHECKOUT"
                )
                createCheckout(checkoutOrder)
            } else {
                log.debug(
                    "TIM processUrl already TRUE. Update CHECKOUT"
                )
                setProgressVisible(true)
                // Sends the update with the confirm flag set to true; success reports on
                // confirmCheckoutLiveData and then re-fetches the checkout.
                viewModelScope.launch(
                    Dispatchers.IO) {
                    // The UTM value is read by its key and attached to the update request.
                    val utmFlowParameter = flow { emit(getUtmParameterUseCase.invoke("utm-parameter")) }.flowOn(Dispatchers.IO)
                    utmFlowParameter.collect { utmParameter ->
                        updateCheckoutUseCase.update(
                            UpdateCheckoutUseCase.Params(
                                checkoutOrder,
                                true,
                                billApiVersion,
                                utmParameter
                            ),
                            successCallback = {
                                isGetCheckoutEnabled = true
                                setProgressVisible(false)
                                confirmCheckoutLiveData.value = LiveDataResult.success(true)
                                checkoutCreatedIDLiveData.value?.let {
                                    // isGetCheckoutEnabled was set back to true just before, so
                                    // this re-fetch by the last created checkout id is not
                                    // dropped.
                                    it.data?.let(::getCheckout)
                                }
                            },
                            errorCallback = {
                                isGetCheckoutEnabled = true
                                setProgressVisible(false)
                                checkoutOrder.status = null
                                confirmCheckoutLiveData.value = LiveDataResult.error(Exception(it))
                                log.error("Error on UpdateCheckoutOnPayment {}", it)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Precedence is the order's selected method, then the remembered one-shot method, then null;
     * each case goes through the amount calculation.
     */
    fun renderPaymentMethod(order: CheckoutCompleteOrder?) {
        if (order?.selectedPaymentMethod != null) {
            setCurrentPaymentMethod(order.selectedPaymentMethod)
        } else if (oneShotPaymentMethod != null) {
            setCurrentPaymentMethod(oneShotPaymentMethod)
        } else {
            setCurrentPaymentMethod(null)
        }
    }

    fun selectPromotion(promotionID: String?) {
        // A null id clears promocodesLiveData; otherwise GetPromotionObserver publishes the
        // fetched promotion.
        promotionID?.let {
            getSinglePromotionUseCase.execute(it)
                .subscribe(GetPromotionObserver())
        } ?: run {
            promocodesLiveData.value = null
        }
    }

    fun setCurrentPaymentMethod(currPaymentMethod: PaymentMethod?) {
        // The method is only published after the amounts are recomputed, so observers of
        // currentPaymentMethodLiveData find the amount fields already updated; nothing happens
        // without a loaded order.
        getLastOrder()?.order?.let { order ->
            calculateAmountUseCase.execute(order)
                .subscribe(CalculateAmountUseCaseObserver(currPaymentMethod))
        }
    }

    fun setCurrentPromotionID(promotionID: String?) {
        // Edits the loaded order in place and rebuilds the checkout; nothing happens when no order
        // is loaded.
        checkoutCompleteOrderLiveData.value?.data?.let {
            it.order?.promotionReferenceId = promotionID
            createCheckout(it)
        }
    }

    fun setOneShotPaymentMethod(paymentMethod: PaymentMethod) {
        onResetStep()
        oneShotPaymentMethod = paymentMethod
        getLastOrder()?.let {
            it.selectedPaymentMethod = null
            // PAYPAL and TIM objects are kept as given; any other type is replaced by a new
            // instance built from its type alone, so fields set on the passed object are not sent.
            it.oneShotPaymentMethod = when (paymentMethod.type) {
                "PAYPAL", "TIM" -> paymentMethod
                else -> PaymentMethodFactory.getInstance()
                    .createPaymentMethod(paymentMethod.type)
            }
            createCheckout(it)
        }
    }

    /**
     * For rejected items (p1, "Film"), (p1, "Film") and (p2, "Film"), distinctBy leaves two items
     * and the grouping by title gives ["Film"]; with a null or empty list, rejectedItems is left
     * at the TotalItem default.
     */
    fun syncTotal(order: CheckoutOrder, rejectedItems: List<CheckoutCartItem>?): TotalItem {
        total = TotalItem()
        total?.let {
            it.numItems = order.items.size
            it.total = order.price ?: PriceModel()
            it.promocodeName = order.promotion
            rejectedItems?.let { items ->
                val validItems = items.distinctBy(CheckoutCartItem::productId)
                if (validItems.isNotEmpty()) {
                    it.rejectedItems = validItems.groupBy(CheckoutCartItem::title).keys.toList()
                }
            }
            it.hasShippings = order.shippingItem != null
        }
        return total!!
    }

    fun tracePurchase(items: List<CheckoutCartItem>, order: CheckoutCompleteOrder) {
    }

    fun updateCheckoutOrder() {
        getLastOrder()?.let { checkoutOrder ->
            isGetCheckoutEnabled = false
            // Marks the order as pending before sending; unlike processPayment, this update sends
            // false as the confirm flag.
            checkoutOrder.status = "PENDING"
            setProgressVisible(true)

            if (checkoutOrder.oneShotPaymentMethod != null)
                // Only an order that already uses a one-shot method picks up the method currently
                // shown.
                checkoutOrder.oneShotPaymentMethod = currentPaymentMethodLiveData.value

            // Runs on viewModelScope's default dispatcher, so the callbacks below write LiveData
            // values directly.
            viewModelScope.launch {
                flow { emit(getUtmParameterUseCase.invoke("utm-parameter")) }.collect { utmParameter ->
                    updateCheckoutUseCase.update(
                        UpdateCheckoutUseCase.Params(
                            checkoutOrder,
                            false,
                            billApiVersion,
                            utmParameter
                        ),
                        successCallback = {
                            isGetCheckoutEnabled = true
                            setProgressVisible(false)
                            updateCheckoutLiveData.value = LiveDataResult.success(true)
                            checkoutCreatedIDLiveData.value?.let {
                                // Re-fetches the checkout by the last created id once getCheckout
                                // has been enabled again.
                                it.data?.let(::getCheckout)
                            }
                        },
                        errorCallback = {
                            isGetCheckoutEnabled = true
                            setProgressVisible(false)
                            updateCheckoutLiveData.value =
                                LiveDataResult.error(Exception("Error on UpdateCheckout"))
                            log.error("Error on UpdateCheckout", "")
                        }
                    )
                }
            }
        }
    }

    private var isProgressVisible: Boolean? = false

    /**
     * Copied from the CalculateAmountUseCase output on each successful calculation.
     */
    var remainingWalletValue: Float? = 0f

    private var isGrandfather: Boolean? = false

    /**
     * Set to false by createCheckout, processPayment and updateCheckoutOrder, and back to true in
     * their success and error callbacks.
     */
    private var isGetCheckoutEnabled: Boolean = true

    /**
     * Central handler of a fetched order: it stores the order, then starts every dependent load
     * and web-view request from that order.
     */
    inner class GetCheckoutObserver : SingleObserver<CheckoutCompleteOrder> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(order: CheckoutCompleteOrder) {
            setProgressVisible(false)

            // Stored first, so getLastOrder already returns this order for renderPaymentMethod and
            // the other calls below.
            checkoutCompleteOrderLiveData.value = LiveDataResult.success(order)

            order.usablePaymentMethods?.let {
                fillAvailablePaymentMethodsList(it)
            }

            fillAlternativePaymentMethodsList(
                order.alternativePaymentMethods,
                order.selectedPaymentMethod
            )

            order.order?.let {
                if (it.shippingItem != null) {
                    order.address?.apply { currentAddressLiveData.postValue(this) }
                }
                // Gift cards and the promotion are reloaded on every fetch of the checkout.
                fetchGiftCards(it.transactions)
                selectPromotion(it.promotionReferenceId)
            }

            order.order?.let {
                if (it.shippingItem != null) {
                    // Addresses are loaded only for orders with a shipping item, and
                    // FetchAddressObserver may pick the default address and send an update.
                    fetchShippingAddress()
                }
            }
            order.address?.apply { currentAddressLiveData.value = this }

            // The PayPal dialog opens only when the order is PENDING, the one-shot method has no
            // status yet, a redirect URL exists and no other web step is pending.
            order.oneShotPaymentMethod?.also { paymentMethod ->
                if (order.status == "PENDING" && paymentMethod.status == null) {
                    with(paymentMethod) {
                        if (this is Paypal &&
                            !paypalRedirectUrl.isNullOrEmpty() &&
                            webViewRequest.value == null
                        ) {
                            webViewRequest.value = CheckoutStatus(
                                "paypal",
                                "SHOW_DIALOG",
                                this.paypalRedirectUrl
                            )
                        }
                    }
                }
            }

            // Credit card transactions without a 3DS exemption need the PSD2 redirect
            order.order?.let {
                // Only the first credit card transaction is checked; authLevel3DS equal to
                // GRANDFATHER or MOTO, with matching case, skips the redirect, while a null or any
                // other value asks for the PSD2 dialog when a redirect URL exists.
                it.transactions?.firstOrNull { transaction ->
                    transaction.paymentMethodType == "CREDIT_CARD"
                }?.let { transaction ->
                    if (!transaction.authLevel3DS.equals("GRANDFATHER", false) &&
                        !transaction.authLevel3DS.equals("MOTO", false)
                    ) {
                        transaction.redirectUrl?.let {
                            if (webViewRequest.value == null) {
                                webViewRequest.value =
                                    CheckoutStatus("psd2", "SHOW_DIALOG", it)
                            }
                        }
                    }
                }
            }

            // Runs last, after the order is stored, and recomputes amounts for the method shown.
            renderPaymentMethod(order)
        }

        override fun onError(error: Throwable) {
            setProgressVisible(false)
            // On failure the error result replaces the stored order, so getLastOrder returns no
            // order data afterwards.
            checkoutCompleteOrderLiveData.value = LiveDataResult.error(error)
            log.error("Error on GetCheckout", error)
        }
    }

    inner class CreateCheckoutObserver :
        SingleObserver<CreateCheckoutRequest.CreateCheckoutItem> {
        override fun onSubscribe(d: Disposable) {
        }

        /**
         * The disclaimer is shown through the error toast channel; the new id is stored before the
         * fetch so later updates can re-fetch by it.
         */
        override fun onSuccess(t: CreateCheckoutRequest.CreateCheckoutItem) {
            isGetCheckoutEnabled = true
            setProgressVisible(false)
            if (!t.disclaimer.isNullOrEmpty()) {
                toastErrorMessageLiveData.value = t.disclaimer
            }
            checkoutCreatedIDLiveData.value = LiveDataResult.success(t.id)
            getCheckout(t.id)
        }

        override fun onError(e: Throwable) {
            isGetCheckoutEnabled = true
            setProgressVisible(false)
            // Re-enables getCheckout even on failure, so the screen can be loaded again.
            checkoutCreatedIDLiveData.value = LiveDataResult.error(e)
            log.error("Error on CreateCheckout", e)
        }
    }

    /**
     * Keeps only the latest status emitted and publishes it when the stream completes; a stream
     * that completes without items only hides the indicator.
     */
    inner class PollingCheckObserver :
        DisposableObserver<CheckoutStatusModel>() {
        private var lastCheckoutStatus: CheckoutStatusModel? = null

        override fun onNext(t: CheckoutStatusModel) {
            lastCheckoutStatus = t
        }

        override fun onError(e: Throwable) {
            // polling is cleared before setProgressVisible so that hiding the indicator takes
            // effect.
            polling = false
            setProgressVisible(false)
            checkoutStatusModelLiveData.value = LiveDataResult.error(e)
            log.error("Error on Polling", e)
        }

        override fun onComplete() {
            polling = false
            setProgressVisible(false)
            lastCheckoutStatus?.let {
                checkoutStatusModelLiveData.value = LiveDataResult.success(lastCheckoutStatus)
            }
        }
    }

    inner class GetPatchCheckoutObserver : SingleObserver<Boolean> {

        override fun onSuccess(success: Boolean) {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            log.error("Error on PatchCheckout", e)
        }
    }

    inner class ChangeAddressObserver : SingleObserver<CheckoutAddress> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: CheckoutAddress) {
            // Puts the converted address on the loaded order and sends the update; with no loaded
            // order the update is skipped too.
            getLastOrder()?.address = t
            updateCheckoutOrder()
        }

        override fun onError(e: Throwable) {
            log.error("Error on ChangeAddress", e)
        }
    }

    inner class FetchAddressObserver : SingleObserver<List<AddressModel>> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * A default address is picked only when none is shown and the loaded order has none, which
         * sends it through changeAddress and an update.
         */
        override fun onSuccess(list: List<AddressModel>) {
            addressesLiveData.postValue(list)
            if (currentAddressLiveData.value == null) {
                val result = list.firstOrNull { it.isDefaultAddress == true }
                if (result != null && getLastOrder()?.address == null) {
                    changeAddress(result)
                }
            }
        }

        override fun onError(e: Throwable) {
            log.error("Error on FetchAddress", e)
        }
    }

    inner class FetchGiftCardObserver :
        SingleObserver<List<GiftcardModel>> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Keeps only PROMOTIONAL cards; for example, two cards of types PROMOTIONAL and STANDARD
         * leave one.
         */
        override fun onSuccess(t: List<GiftcardModel>) {
            val filteredGiftCards =
                t.filter { giftcardModel -> giftcardModel.giftCardType == "PROMOTIONAL" }
            giftCardLiveData.postValue(LiveDataResult.success(filteredGiftCards))
        }

        override fun onError(e: Throwable) {
            giftCardLiveData.value = LiveDataResult.error(e)
            log.error("Error on FetchGiftCard", e)
        }
    }

    inner class GetPromotionObserver :
        SingleObserver<PromocodeModel> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: PromocodeModel) {
            // A failed lookup only logs, so the previous promotion stays published.
            promocodesLiveData.value = t
        }

        override fun onError(e: Throwable) {
            log.error("Error on GetPromotion", e)
        }
    }

    inner class CalculateAmountUseCaseObserver(val currPaymentMethod: PaymentMethod?) :
        SingleObserver<CalculateAmountUseCase.Output> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Copies the calculated amounts into the fields, then publishes the method that was passed
         * in when the calculation started.
         */
        override fun onSuccess(t: CalculateAmountUseCase.Output) {
            amountNotPayedWithPromotion = t.amountNotPayedWithPromotion
            amountPayedWithDigitalWallet = t.amountPayedWithDigitalWallet
            amountToPay = PriceModel(
                t.amountToPayWithPM,
                0f,
                null,
                total?.total?.currency ?: ""
            )
            currentPaymentMethodLiveData.postValue(currPaymentMethod)
            remainingWalletValue = t.remainingWalletValue
        }

        override fun onError(e: Throwable) {
            log.error("Error on CalculateAmountUseCase", e)
        }
    }

    inner class ValidateMobileCustomerObserver(val context: Context) :
        SingleObserver<String> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Success only hides the indicator and shows the confirmation toast; the returned string
         * is not used.
         */
        override fun onSuccess(t: String) {
            setProgressVisible(false)
            toastPositiveMessageLiveData.value =
                context.getString(R.string.checkout_otp_sended)
        }

        override fun onError(e: Throwable) {
            setProgressVisible(false)
            toastErrorMessageLiveData.value =
                context.getString(R.string.checkout_otp_send_error)
            log.error("Error on ValidateMobileCustomer", e)
        }
    }
}
