/*
 * Hosts the form for adding a PLAY payment method. onCreate asks the shared view model for a new
 * PLAY model, and bind() pushes it into a PaymentMethodPlayObservable that the layout binding
 * reads. The form is submitted only once the terms checkbox is ticked; otherwise an error is shown
 * on the checkbox and in a snackbar. Each model emitted by the view model's live data replaces the
 * current one and reruns bind(), so bind() must tolerate repeated calls. bind() reads dataBinding,
 * which onCreateView assigns, so the view must exist before onCreate calls bind().
 */
package tv.chili.android.genericmobile.paymentmethod.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentPlayModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityAddpmPlayBinding
import tv.chili.common.android.libs.widgets.ChiliLoaderView

class AddPmPlayActivity : AbstractAddPaymentMethodActivity() {

    lateinit var dataBinding: ActivityAddpmPlayBinding
    var model: AddPaymentPlayModel? = null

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
        // The cast throws ClassCastException if the view model returns a model of any other type
        // for the PLAY key.
        model = addPaymentMethodViewModel.getNewPaymentMethod("PLAY", this) as AddPaymentPlayModel
        bind()
    }

    private fun bind() {
        // Runs first so the observable holds the current model before the layout receives it
        // below; the first call here also builds the lazy observable.
        observable.setModel(model)
        // Clears the phone error on every bind, so a model delivered by the observer starts
        // without a stale message; errors are set again only from onPressAddMethod.
        dataBinding.txtSatispayPhoneWrapper.error = null
        dataBinding.termsCheckboxLabel.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.txtSatispayPhone.setOnFocusChangeListener { _, isFocused ->
            dataBinding.txtSatispayPhoneWrapper.isHintEnabled = isFocused
            if (isFocused) {
                dataBinding.txtSatispayPhoneWrapper.hint = getString(R.string.action_holder_satispay_phone)
                dataBinding.txtSatispayPhone.hint = "es 333 1234567"
            } else {
                dataBinding.txtSatispayPhone.hint = getString(R.string.action_holder_satispay_phone)
            }
        }
        // Assigned only once, so later binds with a new model keep the spinner's first adapter and
        // ignore that model's prefixAdapter.
        if (dataBinding.txtSatispayPhonePrefix.adapter == null) {
            dataBinding.txtSatispayPhonePrefix.adapter = model?.prefixAdapter
        }
        dataBinding.setAddPaymentMethod(observable)
        // The phone field is usable only while the terms are accepted, and toggling also clears
        // any earlier not-checked error.
        dataBinding.termsCheckbox.setOnCheckedChangeListener { _, checked ->
            dataBinding.txtSatispayPhone.isEnabled = checked
            dataBinding.termsCheckbox.error = null
        }
    }

    override fun onCreateView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_addpm_play)
    }

    override fun onPressAddMethod() {
        // With terms accepted, the observable's current validation error is shown on the phone
        // field, and the model is then sent to the view model whatever that error is; a null model
        // sends nothing.
        if (dataBinding.termsCheckbox.isChecked) {
            dataBinding.txtSatispayPhoneWrapper.error = observable.getError()
            model?.let {
                addPaymentMethodViewModel.addPMPlay(it)
            }
        } else {
            dataBinding.termsCheckbox.error = getString(R.string.txt_pm_play_terms_checkbox_not_checked_error)
            // -65536 is opaque red
            showSnackbar(
                findViewById<View>(R.id.parentLayout),
                getString(R.string.txt_pm_play_terms_checkbox_not_checked_error),
                0,
                -1,
                null,
                -1,
                -65536
            )
        }
    }

    /**
     * Fires for each value of addPaymentMethodLiveData once onAttachObservers registers it; the
     * cast fails if anything other than a Play model is emitted.
     */
    private val pmObserver: Observer<AddPaymentMethodModel> = Observer {
        model = it as AddPaymentPlayModel
        bind()
    }

    /**
     * Lazy so getString runs on first use, after the activity is created, rather than during
     * construction. The strings supply the required and format errors and the three pieces of the
     * terms label.
     */
    val observable: PaymentMethodPlayObservable by lazy {
        PaymentMethodPlayObservable(
            this,
            getString(R.string.err_satispay_number_required),
            getString(R.string.err_satispay_number_format_error),
            getString(R.string.txt_pm_play_terms_checkbox_text_start),
            getString(R.string.txt_pm_play_terms_checkbox_text_link),
            getString(R.string.txt_pm_play_terms_checkbox_text_end),
            object : PaymentMethodPlayObservable.Listener {
                // Opens the terms document in whichever app handles ACTION_VIEW for that URI;
                // startActivity throws ActivityNotFoundException if none does.
                override fun onTermsLinkClick() {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.play.pl/resources/pdf/2019/Regulamin-Zaplac-z-Play_10.12.2019.pdf")
                    startActivity(intent)
                }
            }
        )
    }
}
