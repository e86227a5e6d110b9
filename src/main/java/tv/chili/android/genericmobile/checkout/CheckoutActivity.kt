/*
 * Runs one order's checkout by feeding the view model's LiveData into the row adapter and routing
 * the adapter's clicks back. onCreate binds the layout and attaches every observer, but nothing is
 * fetched until onConfigurationUpdated hands the configuration to the view model and asks for the
 * checkout by id. Editing screens are started for a result, and onActivityResult passes their
 * answers to the view model, whose updates reach the rows through the same observers. Paying goes
 * from the accept button to confirmation, status polling and then openSummary, which replaces this
 * activity. The 3-D Secure and PayPal web views join the same polling through their callbacks.
 */
package tv.chili.android.genericmobile.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.apps.checkout.models.CheckoutStatus
import tv.chili.android.apps.checkout.viewmodel.CheckoutViewModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.address.AddAddressActivity
import tv.chili.android.genericmobile.checkout.dialogs.CheckoutAddressChoicesDialog
import tv.chili.android.genericmobile.checkout.dialogs.CheckoutChoicesListDialog
import tv.chili.android.genericmobile.databinding.ActivityCheckoutBinding
import tv.chili.android.genericmobile.paymentmethod.AddPaymentMethodActivity
import tv.chili.android.genericmobile.paymentmethod.WebViewFragment
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.address.AddressModel

/**
 * The checkout of one order, opened by the cart and by a watch-now purchase with the order's id
 * (EXTRA_CHECKOUT_ID; EXTRA_EXPRESS for the watch-now one). Its rows (CheckoutAdapter) show the
 * total, the shipping address, the gift cards, the promotion and the payment method, each opening
 * the screen that changes it; the accept button pays. Once the payment's status is final, the
 * order's summary replaces this screen.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), CheckoutAdapter.OnCheckoutClickListener,
    WebViewFragment.WebViewCallback, ChiliServicesContract.Listener {

    companion object {
        const val EXTRA_CHECKOUT_ID = "EXTRA_CHECKOUT_ID"
        const val EXTRA_EXPRESS = "EXTRA_EXPRESS"
        /**
         * One request code serves both adding and editing an address, since either result is
         * applied the same way through changeAddress.
         */
        private const val REQUEST_ADDRESS = 1
    }

    private val viewModel: CheckoutViewModel by viewModels()
    lateinit var binding: ActivityCheckoutBinding
    private lateinit var adapter: CheckoutAdapter
    private lateinit var progressAnimator: ChiliProgressIndicator
    /**
     * Read once from the intent; while null, onConfigurationUpdated never requests a checkout and
     * the rows stay empty.
     */
    private var checkoutId: String? = null
    private var express = false

    /** The order as last read; the view model recreates it under a new id on each change. */
    private val order get() = viewModel.checkoutCompleteOrderLiveData.value?.data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        checkoutId = intent.getStringExtra(EXTRA_CHECKOUT_ID)
        express = intent.getBooleanExtra(EXTRA_EXPRESS, false)

        binding.toolbarTitle.text = getString(R.string.checkout_title)
        setSupportActionBar(binding.toolbar)
        // The action bar's own title is blanked because toolbarTitle already shows it; the !!
        // holds because setSupportActionBar has just installed the bar.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progressAnimator = ChiliProgressIndicator(binding.contentsLoader, 1000L, null)
        // The indicator starts hidden and is later driven only by progressIndicatorLiveData.
        progressAnimator.hideProgressIndicator(false)

        adapter = CheckoutAdapter(this)
        adapter.onCheckoutClickListener = this
        binding.checkoutList.layoutManager = LinearLayoutManager(this)
        binding.checkoutList.adapter = adapter
        // The view model is handed the activity and reports back through confirmCheckoutLiveData,
        // not through a return value.
        binding.acceptPayButton.setOnClickListener { viewModel.processPayment(this) }
        // Observers use the activity as lifecycle owner, so they deliver only while it is active
        // and are removed when it is destroyed.
        attachObservers()
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)
        // The configuration must be set before getCheckout runs; every later configuration update
        // stores it again and requests the checkout again.
        viewModel.configuration = configuration
        checkoutId?.let(viewModel::getCheckout)
    }

    private fun attachObservers() {
        // A null value counts as hidden, because only an explicit true shows the indicator.
        viewModel.progressIndicatorLiveData.observe(this) { visible ->
            if (visible == true) progressAnimator.showProgressIndicator(true)
            else progressAnimator.hideProgressIndicator(true)
        }
        viewModel.checkoutCompleteOrderLiveData.observe(this) { result ->
            val order = result.data
            // A result without data is an error; its own message wins, and the generic string
            // covers a null message.
            if (order == null) {
                showMessage(result.err ?: getString(R.string.generic_error))
            } else {
                // Without an inner order nothing changes; otherwise the total row is recomputed
                // with the rejected items taken into account.
                order.order?.let { adapter.totalItem = viewModel.syncTotal(it, order.rejectedItems) }
            }
        }
        viewModel.addressesLiveData.observe(this) { adapter.shippingAddress = it }
        viewModel.currentAddressLiveData.observe(this) { adapter.selectedShippingAddress = it }
        // Only results that carry data replace the gift card list, so an error keeps the previous
        // list on screen.
        viewModel.giftCardLiveData.observe(this) { result -> result.data?.let { adapter.giftCardList = it } }
        viewModel.promocodesLiveData.observe(this) { adapter.promocode = it }
        viewModel.currentPaymentMethodLiveData.observe(this) { paymentMethod ->
            // The amounts come first: only the payment method's setter lays the rows out again.
            adapter.amountPayedWithDigitalWallet = viewModel.amountPayedWithDigitalWallet
            adapter.amountToPayPM = viewModel.amountToPay
            adapter.amountNotPayedWithPromotion = viewModel.amountNotPayedWithPromotion
            adapter.remainingWalletValue = viewModel.remainingWalletValue
            adapter.currentPaymentMethod = paymentMethod
        }
        viewModel.toastErrorMessageLiveData.observe(this) { showMessage(it) }
        viewModel.toastPositiveMessageLiveData.observe(this) { showMessage(it) }
        // Only a successful confirmation starts polling; the polled status arrives through
        // checkoutStatusModelLiveData below.
        viewModel.confirmCheckoutLiveData.observe(this) { result ->
            if (result.status == LiveDataResultStatusType.SUCCESS) viewModel.pollingCheckStatus()
            else showMessage(result.err ?: getString(R.string.generic_error))
        }
        viewModel.checkoutStatusModelLiveData.observe(this) { result ->
            val status = result.data
            // Any non-null status, whatever its value, leaves for the summary with its reason.
            if (status == null) showMessage(result.err ?: getString(R.string.generic_error))
            else openSummary(status.reason)
        }
        // The view model picks the address to edit; the edited one comes back under
        // REQUEST_ADDRESS and is applied in onActivityResult.
        viewModel.editedAddressLiveData.observe(this) { address ->
            val intent = Intent(this, AddAddressActivity::class.java)
            intent.putExtra(AddAddressActivity.EXTRA_ADDRESS_TO_EDIT, address)
            startActivityForResult(intent, REQUEST_ADDRESS)
        }
        // The promotion becomes current only on OK; cancel leaves the gift card as it was.
        viewModel.chooseDialogForPromocodeLiveData.observe(this) { promotionId ->
            AlertDialog.Builder(this)
                .setMessage(R.string.checkout_promocode_replaces_giftcard)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.setCurrentPromotionID(promotionId) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        viewModel.webViewRequest.observe(this) { request ->
            if (request?.status == CheckoutStatus.SHOW_DIALOG) {
                viewModel.onConfirmStep(request.type)
                // setView wires this activity as the web view's callback, which lands in
                // onPsd2CallbackReceived, onPaypalCallbackReceived or the cancel methods.
                WebViewFragment.newInstance(request).also { it.setView(this) }.show(supportFragmentManager, request.type)
            }
        }
    }

    private fun openSummary(statusReason: String?) {
        val intent = Intent(this, CheckoutSummaryActivity::class.java)
        // The id of the order as last read is preferred; the intent's id is used only when no
        // order has loaded.
        intent.putExtra(CheckoutSummaryActivity.EXTRA_CHECKOUT_ORDER_ID, order?.id ?: checkoutId)
        intent.putExtra(CheckoutSummaryActivity.EXTRA_EXPRESS, express)
        intent.putExtra(CheckoutSummaryActivity.EXTRA_STATUS_REASON, statusReason)
        startActivity(intent)
        // Finishing means back from the summary does not return to a checkout that has already
        // been paid.
        finish()
    }

    override fun onHeaderClicked() {
        // The header does nothing until an order has loaded.
        val checkoutOrder = order?.order ?: return
        val intent = Intent(this, CheckoutCartPreviewActivity::class.java)
        intent.putExtra(CheckoutCartPreviewActivity.EXTRA_CHECKOUT_ORDER, checkoutOrder)
        // An OK result closes this screen too (see onActivityResult).
        startActivityForResult(intent, CheckoutCartPreviewActivity.REQUEST_CODE)
    }

    override fun onEditSelectedAddress(addressModel: CheckoutAddress) {
        viewModel.editSelectedAddress(addressModel)
    }

    override fun onClickSelectAnotherAddress() {
        // Before any addresses have loaded, the dialog opens with an empty list; its action button
        // leads to adding an address.
        val dialog = CheckoutAddressChoicesDialog.newInstance(viewModel.addressesLiveData.value.orEmpty())
        dialog.listener = object : CheckoutChoicesListDialog.Listener<AddressModel> {
            override fun onItemClicked(any: AddressModel) = viewModel.changeAddress(any)

            override fun onActionClicked() = onClickAddAddress()
        }
        dialog.show(supportFragmentManager, CheckoutChoicesListDialog.TAG)
    }

    override fun onClickAddAddress() {
        startActivityForResult(Intent(this, AddAddressActivity::class.java), REQUEST_ADDRESS)
    }

    override fun onClickAddPromocode() {
        val intent = Intent(this, CheckoutPromocodeActivity::class.java)
        // The current promotion may be null when none is applied; the extra is then put as null.
        intent.putExtra(CheckoutPromocodeActivity.EXTRA_CURRENT_ELECTED_PROMOTION, order?.order?.promotionReferenceId)
        startActivityForResult(intent, CheckoutPromocodeActivity.REQUEST_CODE)
    }

    override fun onClickGenerateOTP(mobileCustomer: MobileCustomerPaymentMethod) {
        viewModel.generateOTP(mobileCustomer, this)
    }

    override fun onClickChangePaymentMethod() {
        val intent = Intent(this, AddPaymentMethodActivity::class.java)
        intent.putExtra(AddPaymentMethodActivity.EXTRA_LIST_OF_PAYMENT_METHODS, viewModel.availablePaymentMethods.toTypedArray())
        // Alternatives travel as a parcelable ArrayList, while the regular methods travel as an
        // array; the current method is added only when one is set.
        intent.putParcelableArrayListExtra(
            AddPaymentMethodActivity.EXTRA_LIST_ALTERNATIVES_PAYMENT_METHODS,
            ArrayList(viewModel.alternativePaymentMethods.orEmpty())
        )
        viewModel.currentPaymentMethodLiveData.value?.let {
            intent.putExtra(AddPaymentMethodActivity.EXTRA_CURRENT_PAYMENT_METHOD, it)
        }
        startActivityForResult(intent, AddPaymentMethodActivity.REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The user asked to edit the cart, which is the screen below this one.
            CheckoutCartPreviewActivity.REQUEST_CODE -> finish()
            // A result without an address under the edit key is ignored.
            REQUEST_ADDRESS -> data?.getParcelableExtra<AddressModel>(AddAddressActivity.EXTRA_ADDRESS_TO_EDIT)
                ?.let(viewModel::changeAddress)
            CheckoutPromocodeActivity.REQUEST_CODE ->
                viewModel.checkOrderWithPromocode(data?.getStringExtra(CheckoutPromocodeActivity.EXTRA_SELECTED_PROMOTION))
            AddPaymentMethodActivity.REQUEST_CODE -> {
                // Without a chosen method nothing changes; a one-shot method is set for this
                // payment only, any other replaces the current one.
                val paymentMethod = data?.getParcelableExtra<PaymentMethod>(AddPaymentMethodActivity.EXTRA_PAYMENT_METHOD) ?: return
                if (data.getBooleanExtra(AddPaymentMethodActivity.EXTRA_PAYMENT_IS_ONE_SHOT, false)) {
                    viewModel.setOneShotPaymentMethod(paymentMethod)
                } else {
                    viewModel.changePaymentMethod(paymentMethod)
                }
            }
        }
    }

    /** The card issuer's 3-D Secure page answered: its result goes to the order, whose status is then awaited. */
    override fun onPsd2CallbackReceived(uri: Uri) {
        // Before any order has loaded the callback is ignored; a missing PaRes parameter is sent
        // as an empty string, then that same order's status is polled.
        val orderId = order?.id ?: return
        viewModel.patchCheckout(orderId, uri.getQueryParameter("PaRes").orEmpty())
        viewModel.pollingCheckStatus(orderId)
    }

    /** PayPal approved the payment: the order's status is awaited. */
    override fun onPaypalCallbackReceived(uri: Uri) {
        // Unlike the 3-D Secure path, polling here is started without an order id.
        viewModel.pollingCheckStatus()
    }

    /**
     * Cancelling either web view resets the payment step.
     */
    override fun onPsd2Cancel() = viewModel.onResetStep()

    override fun onPaypalCancel() = viewModel.onResetStep()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts exactly like the back button.
        if (item.itemId == android.R.id.home) {
            @Suppress("DEPRECATION")
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
