/*
 * Lets the user add and toggle promocodes during checkout, then hands the chosen promotion ID back
 * to the calling screen. onCreate binds the layout, builds the list and its adapter, seeds the
 * view model with the promotion passed in the intent, and then attaches observers. Promotions are
 * fetched when a configuration arrives and again after each successful code registration. Adapter
 * callbacks route user actions into the view model, whose LiveData streams drive the list
 * contents, error messages and the progress indicator.
 */
package tv.chili.android.genericmobile.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.apps.checkout.viewmodel.CheckoutPromocodeViewModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityCheckoutPromotionBinding
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.ui.ChiliServicesContract

@AndroidEntryPoint
class CheckoutPromocodeActivity : Hilt_CheckoutPromocodeActivity(),
    CheckoutPromocodeAdapter.CheckoutPromocodeInterface, ChiliServicesContract.Listener {

    /**
     * EXTRA_CURRENT_ELECTED_PROMOTION is read from the launching intent in onCreate, and
     * EXTRA_SELECTED_PROMOTION carries the result back in onConfirmSelection.
     */
    companion object {
        const val EXTRA_CURRENT_ELECTED_PROMOTION = "EXTRA_CURRENT_ELECTED_PROMOTION"
        const val EXTRA_SELECTED_PROMOTION = "EXTRA_SELECTED_PROMOTION"
        const val REQUEST_CODE = 331
    }

    val checkoutPromocodeViewModel: CheckoutPromocodeViewModel by viewModels()
    lateinit var binding: ActivityCheckoutPromotionBinding
    lateinit var progressAnimator: ChiliProgressIndicator

    /**
     * Only a SUCCESS result with non-null data replaces the adapter's list. Every other status,
     * and null data, leaves the list on screen unchanged. The cast relies on initUI having
     * installed a CheckoutPromocodeAdapter.
     */
    private val promotionsObserver =
        Observer<LiveDataResult<List<PromocodeModel>>> { liveDataResult ->
            when (liveDataResult.status) {
                LiveDataResultStatusType.SUCCESS -> {
                    if (liveDataResult.data != null) {
                        (binding.promotionList.adapter as CheckoutPromocodeAdapter).promocodeList =
                            liveDataResult.data!!
                    }
                }
                else -> Unit
            }
        }

    /**
     * A successful registration makes the returned string the current promotion and refetches, so
     * the list shows the newly added code.
     */
    private val promotionRegistrationObserver =
        Observer<LiveDataResult<String>> { liveDataResult ->
            when (liveDataResult.status) {
                LiveDataResultStatusType.SUCCESS -> {
                    checkoutPromocodeViewModel.currentPromotionID = liveDataResult.data!!
                    checkoutPromocodeViewModel.fetchPromotions(this)
                }
                LiveDataResultStatusType.ERROR -> {
                    // Falls back to the generic error text when the result carries no message.
                    val message =
                        liveDataResult.err ?: getString(R.string.generic_error)
                    showMessage(message)
                }
                else -> Unit
            }
        }

    /**
     * The indicator is shown and hidden with animation, whereas initUI hides it without animation.
     */
    private val progressAnimatorObserver =
        Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                progressAnimator.showProgressIndicator(true)
            } else {
                progressAnimator.hideProgressIndicator(true)
            }
        }

    /**
     * Function used to attache All observers
     */
    private fun attachObservers() {
        // Each observer is bound to this activity's lifecycle. onCreate calls this after initUI
        // because the observers use the adapter and progressAnimator, which initUI creates.
        checkoutPromocodeViewModel.promotionListLiveData.observe(
            this,
            promotionsObserver
        )
        checkoutPromocodeViewModel.promotionRegistrationLiveData.observe(
            this,
            promotionRegistrationObserver
        )
        checkoutPromocodeViewModel.progressAnimationLiveData.observe(
            this,
            progressAnimatorObserver
        )
    }

    private fun closeKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused there is no window token to hide the keyboard from.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
    }

    private fun initUI() {
        binding.toolbarTitle.text = resources.getString(R.string.checkout_promotion_title)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The indicator starts hidden so it only appears when the view model reports loading.
        progressAnimator = ChiliProgressIndicator(binding.contentsLoader, 1000L, null)
        progressAnimator.hideProgressIndicator(false)
        binding.promotionList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Guards against stacking a second spacing decoration on the same list.
        if (binding.promotionList.itemDecorationCount == 0) {
            val itemDecoration = CheckoutPromocodeDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.normal_margin
                )
            )
            binding.promotionList.addItemDecoration(itemDecoration)
        }
        binding.promotionList.adapter = CheckoutPromocodeAdapter()
        (binding.promotionList.adapter as CheckoutPromocodeAdapter).promocodeInterface = this

        binding.acceptPayButton.setOnClickListener {
            onConfirmSelection()
        }
    }

    /**
     * Returns whatever ID the view model holds at this moment. That is the launch value unless a
     * registration has replaced it, and it may be null if the intent had no extra.
     */
    private fun onConfirmSelection() {
        val returnIntent = Intent().apply {
            putExtra(EXTRA_SELECTED_PROMOTION, checkoutPromocodeViewModel.currentPromotionID)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Closing the keyboard hides the input once the code has been submitted. The result comes back
     * through promotionRegistrationObserver.
     */
    override fun onAddPromocode(promocode: String) {
        checkoutPromocodeViewModel.registerProcomode(promocode)
        closeKeyboard()
    }

    override fun onChangePromocodeActivation(changedPromoCode: PromocodeModel) {
        checkoutPromocodeViewModel.onChangePromocode(changedPromoCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_promotion)
        initUI()
        // The ID is seeded before the observers attach, so any registration success later
        // overwrites it rather than being overwritten.
        checkoutPromocodeViewModel.currentPromotionID = intent.getStringExtra(
            EXTRA_CURRENT_ELECTED_PROMOTION)
        attachObservers()
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)

        // The configuration must be stored before fetchPromotions, which runs with the view
        // model's current state.
        checkoutPromocodeViewModel.configuration = configuration
        checkoutPromocodeViewModel.fetchPromotions(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow acts as back, so the activity finishes without calling
            // setResult and the caller gets the default cancelled result.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
