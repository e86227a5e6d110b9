/*
 * Hosts the form for adding a SATISPAY payment method with the same flow as the PLAY screen, minus
 * the terms checkbox. onCreate gets a new model from the shared view model, and bind() hands it to
 * a PaymentMethodSatispayObservable that the layout reads. Each model emitted by
 * addPaymentMethodLiveData replaces the current one and rebinds.
 */
package tv.chili.android.genericmobile.paymentmethod.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import tv.chili.android.apps.checkout.databinding.PaymentMethodSatispayObservable
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentSatispayModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityAddpmSatispayBinding
import tv.chili.common.android.libs.widgets.ChiliLoaderView

class AddPmSatispayActivity : AbstractAddPaymentMethodActivity() {

    lateinit var dataBinding: ActivityAddpmSatispayBinding
    var model: AddPaymentSatispayModel? = null

    override val contentLoaderView: ChiliLoaderView
        get() = dataBinding.contentsLoader

    override val parentLayout: View
        get() = dataBinding.parentLayout

    override val toolbar: Toolbar
        get() = dataBinding.toolbar

    override val toolbarTitleView: TextView
        get() = dataBinding.toolbarTitle

    override fun onAttachObservers() {
        super.onAttachObservers()
        addPaymentMethodViewModel.addPaymentMethodLiveData.observe(this, pmObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the returned model is not an AddPaymentSatispayModel.
        model = addPaymentMethodViewModel.getNewPaymentMethod("SATISPAY", this) as AddPaymentSatispayModel
        bind()
    }

    private fun bind() {
        observable.setModel(model)
        // Unlike the PLAY screen, every bind shows the observable's current validation error for
        // the newly set model.
        dataBinding.txtSatispayPhoneWrapper.error = observable.getError()
        // Assigned only once, so rebinding with a later model keeps the first adapter and ignores
        // that model's prefixAdapter.
        if (dataBinding.txtSatispayPhonePrefix.adapter == null) {
            dataBinding.txtSatispayPhonePrefix.adapter = model?.prefixAdapter
        }
        dataBinding.setAddPaymentMethod(observable)
    }

    override fun onCreateView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_addpm_satispay)
    }

    override fun onPressAddMethod() {
        // Sends the current model as it stands; a null model sends nothing.
        model?.let {
            addPaymentMethodViewModel.addSatispay(it)
        }
    }

    private val pmObserver: Observer<AddPaymentMethodModel> = Observer {
        // Fails with ClassCastException if the live data emits a model of another payment type.
        model = it as AddPaymentSatispayModel
        bind()
    }

    /**
     * Lazy so getString is called only on first access from bind, after the activity has been
     * created.
     */
    val observable: PaymentMethodSatispayObservable by lazy {
        PaymentMethodSatispayObservable(
            this,
            getString(R.string.err_satispay_number_required),
            getString(R.string.err_satispay_number_format_error)
        )
    }
}
