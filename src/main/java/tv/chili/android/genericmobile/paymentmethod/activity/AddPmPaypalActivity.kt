/*
 * Screen for adding a PayPal payment method. onCreate asks the shared view model for a PAYPAL
 * model and binds it, and each later emission of addPaymentMethodLiveData replaces the model and
 * binds again. bind feeds the model into one lazily created observable bound to the layout. It
 * also makes the save checkbox show or hide the set-default checkbox. Pressing add passes the
 * current model to addPaypal.
 */
package tv.chili.android.genericmobile.paymentmethod.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentPaypalModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityAddpmPaypalBinding
import tv.chili.common.android.libs.widgets.ChiliLoaderView

class AddPmPaypalActivity : AbstractAddPaymentMethodActivity() {

    var model: AddPaymentPaypalModel? = null
    val observable: PaymentMethodPaypalObservable by lazy {
        PaymentMethodPaypalObservable(
            this
        )
    }

    lateinit var dataBinding: ActivityAddpmPaypalBinding

    override fun onAttachObservers() {
        super.onAttachObservers()

        addPaymentMethodViewModel.addPaymentMethodLiveData.observe(
            this,
            pmObserver
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the view model returns anything other than a PayPal model for this
        // type.
        model =
            addPaymentMethodViewModel.getNewPaymentMethod(
                "PAYPAL",
                this
            ) as AddPaymentPaypalModel
        bind()
    }

    override fun onCreateView() {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_addpm_paypal
        )
    }

    private val pmObserver = Observer<AddPaymentMethodModel> {
        model = it as AddPaymentPaypalModel
        bind()
    }

    override fun onPressAddMethod() {
        model?.let {
            addPaymentMethodViewModel.addPaypal(it)
        }
    }

    private fun bind() {
        observable.setModel(model)
        // The listener is registered again on every bind and replaces the previous one. The
        // set-default option is shown only while saving is checked. For example, unchecking save
        // sets it to GONE, so it takes no layout space.
        dataBinding.ckSavePaypal.setOnClickListener { v ->
            val checked = (v as CompoundButton).isChecked
            dataBinding.ckSetDefaultPaypal.visibility = if (checked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        dataBinding.paypal = observable
    }

    /**
     * These views are handed to the base class and read from dataBinding on each access.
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
