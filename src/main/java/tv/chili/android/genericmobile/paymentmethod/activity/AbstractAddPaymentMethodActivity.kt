/*
 * Base screen for adding a payment method: subclasses supply the layout views and the add action,
 * and this class connects the shared view model to a loader, a red error snackbar and the activity
 * result. onCreate calls onCreateView, then onAttachObservers, then initUI, so a subclass must set
 * its content view first, because the abstract view properties are read after that. When the view
 * model publishes the payment method to use, the activity returns it with RESULT_OK and finishes.
 * The add button listener is attached in onResume and hides the keyboard before running the
 * subclass action.
 */
package tv.chili.android.genericmobile.paymentmethod.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import tv.chili.android.apps.checkout.viewmodel.AddPaymentMethodViewModel
import tv.chili.android.genericmobile.R
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.common.android.libs.widgets.ChiliLoaderView
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.ui.ChiliServicesContract

abstract class AbstractAddPaymentMethodActivity : Hilt_AbstractAddPaymentMethodActivity(),
    ChiliServicesContract.Listener {

    /**
     * Scoped to this activity through viewModels(), so subclasses share the same instance and it
     * survives configuration changes.
     */
    protected val addPaymentMethodViewModel: AddPaymentMethodViewModel by viewModels()

    /* Internal */
    private lateinit var progressAnimator: ChiliProgressIndicator
    /**
     * Built once in initUI with empty text and reused for every error, with its text replaced each
     * time.
     */
    private lateinit var errorSnackbar: Snackbar

    /**
     * Ends the screen: each payment method the view model publishes is returned to the caller and
     * the activity finishes.
     */
    private val observerOnPaymentMethodReady = Observer<AddPaymentMethodViewModel.PaymentMethodToUse> {
        setResult(it.paymentMethod, it.oneshot)
    }

    /**
     * Reads progressAnimator, so it relies on initUI having run before any value is delivered.
     */
    private val progressIndicatorObserver = Observer<Boolean> {
        if (it) {
            progressAnimator.showProgressIndicator(true)
        } else {
            progressAnimator.hideProgressIndicator(true)
        }
    }

    private val errorMessagesObserver = Observer<String?> {
        showErrorMessage(it)
    }

    /**
     * Must set the content view, since the view getters below are read in initUI right after this
     * call.
     */
    abstract fun onCreateView()
    abstract fun onPressAddMethod()
    abstract val contentLoaderView: ChiliLoaderView
    abstract val parentLayout: View
    abstract val toolbar: Toolbar
    abstract val toolbarTitleView: TextView

    /**
     * Overrides must call super, because this creates errorSnackbar and progressAnimator, which
     * the observers and showErrorMessage read.
     */
    open fun initUI() {
        errorSnackbar = Snackbar.make(parentLayout, "", Snackbar.LENGTH_LONG)
        progressAnimator = ChiliProgressIndicator(
            contentLoaderView, 1000L,
            null
        )
        // The loader starts hidden until the view model reports progress.
        progressAnimator.hideProgressIndicator(false)

        toolbarTitleView.text = resources.getString(R.string.checkout_add_single_payment_title)
        setSupportActionBar(toolbar)
        // The on-screen title is drawn in toolbarTitleView instead. The !! relies on
        // setSupportActionBar having been called just above.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    protected open fun onAttachObservers() {
        addPaymentMethodViewModel.paymentMethodToUseLiveData.observe(this, observerOnPaymentMethodReady)
        addPaymentMethodViewModel.progressIndicatorLiveData.observe(this, progressIndicatorObserver)
        addPaymentMethodViewModel.errorMesssagesLiveData.observe(this, errorMessagesObserver)
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)
        addPaymentMethodViewModel.configuration = configuration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onCreateView()

        // LiveData delivers values only once the activity is started, which happens after initUI
        // below has set the lateinit fields the observers use.
        onAttachObservers()

        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces the previous listener. Each subclass layout must
        // contain a Button with id add_payment_button, or this call fails.
        findViewById<Button>(R.id.add_payment_button).setOnClickListener {
            closeKeyboard()
            onPressAddMethod()
        }
    }

    private fun closeKeyboard() {
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus there is no window token, so nothing is hidden.
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
    }

    private fun setResult(paymentMethod: PaymentMethod, oneshot: Boolean) {
        val intent = Intent()
        intent.putExtra("EXTRA_PAYMENT_METHOD", paymentMethod)
        intent.putExtra("EXTRA_PAYMENT_IS_ONE_SHOT", oneshot)
        this.setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * A null message means there is no error, so nothing is shown; each message is shown for
     * LENGTH_LONG on a red background.
     */
    private fun showErrorMessage(message: String?) {
        if (message != null) {
            errorSnackbar.apply {
                view.setBackgroundColor(Color.RED)
                setText(message)
                show()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 342
    }
}
