/*
 * Lets the user add or pick a payment method and returns the chosen one to the calling screen as
 * an activity result. onCreate binds the layout, builds the list and its adapter, and subscribes
 * to the view model's LiveData. The payment data in the launching intent is loaded only when
 * onConfigurationUpdated delivers a Configuration, which is stored on the view model before that
 * data is read. Adapter callbacks either open a dedicated add-method screen for a result or mark a
 * pre-approved method as current. Both a child screen's result and the view model's
 * paymentMethodToUseLiveData end in setResult, which returns RESULT_OK and finishes.
 */
package tv.chili.android.genericmobile.paymentmethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.apps.checkout.viewmodel.AddPaymentMethodViewModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityPaymentmethodBinding
import tv.chili.android.genericmobile.paymentmethod.activity.AddPmCreditCardActivity
import tv.chili.android.genericmobile.paymentmethod.activity.AddPmCustomerMobileActivity
import tv.chili.android.genericmobile.paymentmethod.activity.AddPmPaypalActivity
import tv.chili.android.genericmobile.paymentmethod.activity.AddPmPlayActivity
import tv.chili.android.genericmobile.paymentmethod.activity.AddPmSatispayActivity
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.ui.ChiliServicesContract

/**
 * The Add new payment method. user can choose to add PayPal, credit cart.
 * User can also choose to get pre-approved payment method like PM-Play
 */
@AndroidEntryPoint
class AddPaymentMethodActivity : Hilt_AddPaymentMethodActivity(), AddPaymentMethodAdapter.OnAddPaymentMethodListener,
    ChiliServicesContract.Listener
{

    // Scoped to this activity by viewModels(), so its LiveData outlive rotation-driven recreation
    // of the activity.
    private val addPaymentMethodViewModel: AddPaymentMethodViewModel by viewModels()
    // Set in initUI; progressIndicatorObserver calls into it, so initUI must run before
    // attachObservers, as onCreate does.
    private lateinit var progressAnimator: ChiliProgressIndicator

    lateinit var binding: ActivityPaymentmethodBinding


    // Shows or hides the loader as the view model's progress flag changes; initUI hides it once
    // with false right after creating it.
    private val progressIndicatorObserver = Observer<Boolean> { show ->
        if (show)
        {
            progressAnimator.showProgressIndicator(true)
        } else
        {
            progressAnimator.hideProgressIndicator(true)
        }
    }


    // The safe cast turns this into a no-op when the list holds no AddPaymentMethodAdapter; a null
    // method is handed to the adapter as is.
    private val currentPaymentMethodObserver = Observer<PaymentMethod?> { paymentMethod ->
        (binding.paymentMethodList.adapter as? AddPaymentMethodAdapter)?.currentPaymentMethod = paymentMethod
    }

    // The add button is shown only when at least one alternative method exists, so an empty list
    // hides it with GONE.
    private val availablePaymentMethodObserver = Observer<List<PaymentMethod>> { paymentMethods ->
        binding.addPaymentButton.visibility =
            if (paymentMethods.isNotEmpty()) View.VISIBLE else View.GONE
        (binding.paymentMethodList.adapter as? AddPaymentMethodAdapter)?.preapprovalPaymentMethod =
            paymentMethods
    }


    private fun attachObservers() {

        // Uses a hard cast, unlike the stored observers, so the adapter must already be set by
        // initUI; a null list becomes an empty mutable list.
        addPaymentMethodViewModel.listPaymentMethodsLiveData.observe(this) { it ->
            val adapter = binding.paymentMethodList.adapter as AddPaymentMethodAdapter
            adapter.paymentMethods = it.orEmpty().toMutableList()
        }

        // Null messages are skipped; each non-null one appears as a long Snackbar anchored on the
        // constraint root.
        addPaymentMethodViewModel.errorMesssagesLiveData.observe(this) {
            it?.let {
                Snackbar.make(binding.constraint, it, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
        // Any non-null value ends this screen through setResult with the method and its one-shot
        // flag.
        addPaymentMethodViewModel.paymentMethodToUseLiveData.observe(this, Observer { data ->
            data?.let { it ->
                setResult(it.paymentMethod, it.oneshot)
            }
        })

        addPaymentMethodViewModel.progressIndicatorLiveData.observe(this, progressIndicatorObserver)
        addPaymentMethodViewModel.currentPaymentMethodLiveData.observe(
            this, currentPaymentMethodObserver
        )
        addPaymentMethodViewModel.availablePaymentMethodsLiveData.observe(
            this, availablePaymentMethodObserver
        )
    }

    // Does nothing when no view has focus, since there is no window token to hide the keyboard
    // from.
    private fun closeKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun initUI() {
        binding.toolbarTitle.text = resources.getString(R.string.purchase_step_4_title)
        setSupportActionBar(binding.toolbar)
        // The !! relies on the toolbar installed just above; the built-in title is blanked because
        // toolbarTitle carries the text.
        supportActionBar!!.let {
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Created and immediately hidden so the loader stays invisible until the view model
        // reports progress.
        progressAnimator = ChiliProgressIndicator(binding.contentsLoader, 1000L, null)
        progressAnimator.hideProgressIndicator(false)
        binding.paymentMethodList.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        binding.paymentMethodList.addItemDecoration(
            AddPaymentMethodListDecorator(
                resources.getDimensionPixelSize(
                    R.dimen.normal_margin
                )
            )
        )
        // The account's country may be null and is passed to the adapter unchanged.
        val adapter =
            AddPaymentMethodAdapter(chiliAccountManager.getAccountInfo()?.country)
        adapter.onAddPaymentMethodListener = this
        binding.paymentMethodList.adapter = adapter
        binding.addPaymentButton.setOnClickListener {
            // Hands this activity to the view model to process the entered data, then dismisses
            // the keyboard.
            addPaymentMethodViewModel.processPaymentMethods(this)
            closeKeyboard()
        }
    }

    /**
     * Get EXTRA_LIST_OF_PAYMENT_METHODS from the intent that contains all valid payment method the user can pick
     * EXTRA_LIST_ALTERNATIVES_PAYMENT_METHODS is the alternatives payment method
     * EXTRA_CURRENT_PAYMENT_METHOD contains the current payment method
     */
    private fun managePaymentMethodsData() {
        // Stays empty when the intent carries no alternatives, so the add button starts hidden.
        var alternativesPm: ArrayList<PaymentMethod> = ArrayList()
        if (intent.hasExtra(EXTRA_LIST_ALTERNATIVES_PAYMENT_METHODS)) {
            alternativesPm =
                intent.getParcelableArrayListExtra(EXTRA_LIST_ALTERNATIVES_PAYMENT_METHODS)!!
        }


        val currentPaymentMethod: PaymentMethod? = if (intent.hasExtra(EXTRA_CURRENT_PAYMENT_METHOD)) {
            intent.getParcelableExtra<PaymentMethod>(EXTRA_CURRENT_PAYMENT_METHOD)
        } else {
            null
        }
        // Alternatives and the current method are set before the full list is filled.
        addPaymentMethodViewModel.setAvailablePaymentMethods(alternativesPm, currentPaymentMethod)


        // EXTRA_LIST_OF_PAYMENT_METHODS is required. A missing array fails at the !!.
        val listOfPaymentMethodsArray = intent.getStringArrayExtra(
            EXTRA_LIST_OF_PAYMENT_METHODS
        )
        addPaymentMethodViewModel.fillPaymentMethodsList(listOfPaymentMethodsArray!!.toList())
    }


    /**
     * set result is valid and put the payment method into the activity result
     */
    private fun setResult(paymentMethod: PaymentMethod, oneshot: Boolean) {
        // Uses the same keys onActivityResult reads, so a child screen's result is forwarded with
        // identical extras.
        val intentResult =
            Intent().also { intentResult ->
                intentResult.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                intentResult.putExtra(EXTRA_PAYMENT_IS_ONE_SHOT, oneshot)
            }
        setResult(Activity.RESULT_OK, intentResult)
        finish()
    }

    // Only RESULT_OK from a REQUEST_RETURN child is forwarded; a cancelled child leaves this
    // screen open. The method extra must be present, and a missing one-shot flag counts as false.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RETURN && resultCode == Activity.RESULT_OK) {
            data?.let {
                val paymentMethod: PaymentMethod =
                    it.getParcelableExtra(EXTRA_PAYMENT_METHOD)!!
                val isOneShot =
                    it.getBooleanExtra(EXTRA_PAYMENT_IS_ONE_SHOT, false)
                setResult(paymentMethod, isOneShot)
            }
        }
    }

    // Every add-method screen is started with REQUEST_RETURN, so onActivityResult treats their
    // results alike.
    override fun onAddCreditCard() {
        val intent = Intent(this, AddPmCreditCardActivity::class.java)
        startActivityForResult(intent, REQUEST_RETURN)
    }


    override fun onAddPayPal() {
        val intent = Intent(this, AddPmPaypalActivity::class.java)
        startActivityForResult(intent, REQUEST_RETURN)
    }


    override fun onAddSatispay() {
        val intent = Intent(this, AddPmSatispayActivity::class.java)
        startActivityForResult(intent, REQUEST_RETURN)
    }


    // Tre and Wind share one screen and differ only in the EXTRA_PAYMENT_TYPE string.
    override fun onAddTre() {
        val intent = Intent(this, AddPmCustomerMobileActivity::class.java).also {
            it.putExtra("EXTRA_PAYMENT_TYPE", "TRE")
        }
        startActivityForResult(intent, REQUEST_RETURN)
    }


    override fun onAddWind() {
        val intent = Intent(this, AddPmCustomerMobileActivity::class.java).also {
            it.putExtra("EXTRA_PAYMENT_TYPE", "WIND")
        }
        startActivityForResult(intent, REQUEST_RETURN)
    }


    override fun onAddPMPlay() {
        val intent = Intent(this@AddPaymentMethodActivity, AddPmPlayActivity::class.java)
        startActivityForResult(intent, REQUEST_RETURN)
    }

    // Each configuration update stores it on the view model and then reloads the intent data, so
    // the lists are built only once a configuration exists.
    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)
        addPaymentMethodViewModel.configuration = configuration
        managePaymentMethodsData()
    }

    // Binding must exist before initUI, and the adapter before attachObservers casts it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paymentmethod)
        initUI()
        attachObservers()
    }

    // Picking a pre-approved method only updates the current-method LiveData, whose observer
    // pushes it to the adapter; the screen is not finished here.
    override fun onSelectPreApproval(paymentMethod: PaymentMethod) {
        addPaymentMethodViewModel.currentPaymentMethodLiveData.value = paymentMethod
        val adapter = binding.paymentMethodList.adapter as AddPaymentMethodAdapter
        adapter.collapseAll()
    }

    companion object {
        const val EXTRA_LIST_OF_PAYMENT_METHODS = "EXTRA_LIST_OF_PAYMENT_METHODS"
        const val EXTRA_LIST_ALTERNATIVES_PAYMENT_METHODS = "EXTRA_LIST_ALTERNATIVES_PAYMENT_METHODS"
        const val EXTRA_CURRENT_PAYMENT_METHOD = "EXTRA_CURRENT_PAYMENT_METHOD"
        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        const val EXTRA_PAYMENT_IS_ONE_SHOT = "EXTRA_PAYMENT_IS_ONE_SHOT"
        const val REQUEST_CODE = 8328

        // Request code for the screens that add a single payment method
        private const val REQUEST_RETURN = 342
    }
}
