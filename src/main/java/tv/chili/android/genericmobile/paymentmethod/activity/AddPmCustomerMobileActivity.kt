/*
 * Screen for adding a Wind or Tre payment method that is tied to a mobile phone number. onCreate
 * reads the payment type extra, asks the shared view model for a matching
 * AddPaymentMobileCustomerModel and binds it. Every later emission of addPaymentMethodLiveData
 * replaces that model and binds again. bind pushes the model into one lazily created observable
 * that the layout is bound to, and sets the carrier description, the phone prefix adapter and the
 * phone number error. Pressing add hands the current model to addMobileCustomer.
 */
package tv.chili.android.genericmobile.paymentmethod.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentMobileCustomerModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityAddpmMobileCustomerBinding
import tv.chili.billing.android.models.wallet.Tre
import tv.chili.billing.android.models.wallet.Wind
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter
import tv.chili.common.android.libs.widgets.ChiliLoaderView

class AddPmCustomerMobileActivity : AbstractAddPaymentMethodActivity() {

    /**
     * Null until onCreate fetches a supported type, and it stays null when the type is
     * unsupported. Each LiveData emission replaces it.
     */
    var model: AddPaymentMobileCustomerModel? = null
    val observable: PaymentMethodMobileCustomerObservable by lazy {
        PaymentMethodMobileCustomerObservable(this)
    }

    lateinit var dataBinding: ActivityAddpmMobileCustomerBinding
    lateinit var paymentType: String

    companion object {
        const val EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE"
    }

    override fun onAttachObservers() {
        super.onAttachObservers()

        addPaymentMethodViewModel.addPaymentMethodLiveData.observe(
            this,
            pmObserver
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which matches neither supported type and so
        // leads to finish().
        paymentType = intent.getStringExtra(EXTRA_PAYMENT_TYPE) ?: ""

        // Only Wind and Tre are handled here; any other type closes the screen
        if (paymentType == "WIND" || paymentType == "TRE") {
            // The cast throws ClassCastException if the view model returns anything other than the
            // mobile customer model for these two types.
            model =
                addPaymentMethodViewModel.getNewPaymentMethod(paymentType, this) as AddPaymentMobileCustomerModel
        } else {
            finish()
        }

        // This line reads dataBinding, so onCreateView must already have assigned it. Reading a
        // lateinit property before it is assigned throws.
        if (paymentType == "WIND") {
            dataBinding.title.text = getString(R.string.payment_transaction_wind)
        } else if (paymentType == "TRE") {
            dataBinding.title.text = getString(R.string.payment_transaction_tre)
        }

        bind()
    }

    override fun onCreateView() {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_addpm_mobile_customer
        )
    }

    /**
     * Each emission of the shared payment-method LiveData is cast to the mobile model and rebound,
     * so the bound views follow the view model's latest state.
     */
    private val pmObserver = Observer<AddPaymentMethodModel> {
        model = it as AddPaymentMobileCustomerModel
        bind()
    }

    override fun onPressAddMethod() {
        model?.let {
            addPaymentMethodViewModel.addMobileCustomer(it)
        }
    }

    private fun bind() {
        observable.setModel(model)
        dataBinding.model = observable

        // The description is chosen by the runtime type of paymentMethod. If model is null or the
        // type is neither Wind nor Tre, the text is left unchanged.
        when (model?.paymentMethod) {
            is Wind -> {
                dataBinding.customerPhoneDescription.text =
                    getString(R.string.payment_customer_mobile_wind_description)
            }
            is Tre -> {
                dataBinding.customerPhoneDescription.text =
                    getString(R.string.payment_customer_mobile_tre_description)
            }
        }

        // The adapter is set only on the first bind. Later rebinds from pmObserver keep that first
        // adapter, even if the new model carries a different one.
        if (dataBinding.txtPhonenumberPrefix.adapter == null) {
            val adapter: PhonePrefixAdapter? =
                model?.prefixAdapter
            dataBinding.txtPhonenumberPrefix.setAdapter(adapter)
        }

        dataBinding.txtPhonenumberWrapper.error = observable.getPhoneNumberError()
    }

    /**
     * These getters read dataBinding on every access to give the base class its views, so they are
     * usable only after onCreateView has run.
     */
    override val contentLoaderView: ChiliLoaderView
        get() = dataBinding.contentsLoader
    override val parentLayout: View
        get() = dataBinding.parentLayout
    override val toolbar: Toolbar
        get() = dataBinding.toolbar
    override val toolbarTitleView: TextView
        get() = dataBinding.toolbarTitle
}
