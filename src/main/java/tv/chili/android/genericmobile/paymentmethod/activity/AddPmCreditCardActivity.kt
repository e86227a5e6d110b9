/*
 * Credit-card form built on the abstract base. It inflates a data-binding layout, exposes its
 * root, loader and toolbar as the base's view properties, and adds formatting watchers to the card
 * number and date fields. A new credit-card model is requested from the view model in onCreate and
 * bound at once. Later models posted on addPaymentMethodLiveData replace it and are bound again.
 * Each bind also turns the model's numeric validationStatus into an error message on one field.
 * Pressing add passes the current model to the view model's addCreditCard.
 */
package tv.chili.android.genericmobile.paymentmethod.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityAddpmCreditcardBinding
import tv.chili.android.genericmobile.paymentmethod.utils.DateFormatWatcher
import tv.chili.android.genericmobile.paymentmethod.utils.FourDigitCardFormatWatcher
import tv.chili.common.android.libs.widgets.ChiliLoaderView

class AddPmCreditCardActivity : AbstractAddPaymentMethodActivity() {
    /**
     * Assigned in onCreateView, which the base runs first in onCreate, so the getters below are
     * valid from initUI onward.
     */
    lateinit var dataBinding: ActivityAddpmCreditcardBinding
    /**
     * Stays null until onCreate loads a model; while it is null, pressing add does nothing.
     */
    var model: AddPaymentCreditCardModel? = null

    override val parentLayout: ConstraintLayout
        get() = dataBinding.parentLayout
    override val contentLoaderView: ChiliLoaderView
        get() = dataBinding.contentsLoader
    override val toolbar: Toolbar
        get() = dataBinding.toolbar
    override val toolbarTitleView: TextView
        get() = dataBinding.toolbarTitle

    override fun initUI() {
        super.initUI()

        // The watchers are added once, when the base runs initUI during onCreate.
        dataBinding.txtCardNumber.addTextChangedListener(FourDigitCardFormatWatcher())
        dataBinding.txtDate.addTextChangedListener(DateFormatWatcher())
    }
    /**
     * Receives the model of the payment method being created and binds
     * the layout to it.
     */
    private val pmObserver = Observer<AddPaymentMethodModel> { pm ->
        model = pm as AddPaymentCreditCardModel
        // Expects only credit-card models here; any other subtype makes this cast throw.
        bind()
    }

    override fun onAttachObservers() {
        super.onAttachObservers()
        // Adds a fourth observer on top of the three the base attaches.
        addPaymentMethodViewModel.addPaymentMethodLiveData.observe(this, pmObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // load a new model of creditCard for this activity
        model = addPaymentMethodViewModel.getNewPaymentMethod("CREDIT_CARD", this) as AddPaymentCreditCardModel
        // Runs after super.onCreate, so dataBinding exists, and the new model is shown at once
        // without waiting for LiveData.
        bind()
    }

    override fun onCreateView() {
        //  Set main view ...
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_addpm_creditcard)
    }

    private fun bind() {
        // Bind the model to the layout once it holds a payment method ...
        if (null != model && null != model!!.paymentMethod) {
            // If the model or its paymentMethod is null, the previous binding stays, but errors
            // are still cleared and the status below is still applied.
            dataBinding.addPaymentMethod = model
        }

        // Ensure any previous errors (if any) are not shown
        dataBinding.txtCardNumberWrapper.error = null
        // All four errors are cleared first, so only the error for the current status stays
        // visible.
        dataBinding.txtCvvWrapper.error = null
        dataBinding.txtFullName.error = null
        dataBinding.txtDateWrapper.error = null

        // Show the "set as default" option only while the card is to be saved ...
        dataBinding.ckSaveCreditCard.setOnClickListener { view ->
            val checked = (view as CompoundButton).isChecked
            // Reacts only to clicks, so the option's visibility before the first click is whatever
            // the layout sets; rebinding replaces this listener.
            dataBinding.ckSetDefaultCreditCard.visibility =  if(checked) View.VISIBLE else View.GONE
        }

        // Process current status ...
        val currentStatus = model?.validationStatus

        // Codes 1 and 2 go to the card number, 3 and 4 to the CVV, 7 to the name, and 5, 6 and 9
        // to the date. For example, 2 shows the card-number-required error. Null or any other
        // value, such as 0 or 8, leaves every field without an error.
        if (currentStatus != null && currentStatus == 2) {
            // Show warning message -> Credit card required ...
            dataBinding.txtCardNumberWrapper.error = getString(R.string.err_credit_card_number_required)
        } else if (currentStatus != null && currentStatus == 1) {
            dataBinding.txtCardNumberWrapper.error = getString(R.string.err_credit_card_number_format_error)
        } else if (currentStatus != null && currentStatus == 4) {
            dataBinding.txtCvvWrapper.error = getString(R.string.err_ccv_required)
        } else if (currentStatus != null && currentStatus == 3) {
            dataBinding.txtCvvWrapper.error = getString(R.string.err_ccv_format)
        } else if (currentStatus != null && currentStatus == 7) {
            // Unlike the other checks, this sets the error on the name field itself rather than on
            // a wrapper.
            dataBinding.txtFullName.error = getString(R.string.err_full_name_required)
        } else if (currentStatus != null && currentStatus == 6) {
            dataBinding.txtDateWrapper.error = getString(R.string.err_expiration_year_required)
        } else if (currentStatus != null && currentStatus == 5) {
            dataBinding.txtDateWrapper.error = getString(R.string.err_expiration_month_not_valid)
        } else if (currentStatus != null && currentStatus == 9) {
            dataBinding.txtDateWrapper.error = getString(R.string.err_expiration_month_required)
        }
    }

    /**
     * Add credit card
     */
    override fun onPressAddMethod() {
        // Sends the model as it was last bound; nothing happens while it is null.
        model?.let { addPaymentMethodViewModel.addCreditCard(it) }
    }
}
