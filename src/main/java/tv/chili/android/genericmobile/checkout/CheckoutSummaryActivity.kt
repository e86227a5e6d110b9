/*
 * Shows the checkout summary of one order as a grid list. onCreate inflates the layout, builds the
 * list and its adapter, then registers observers that copy the view model's costs, grouped items,
 * order status, shipping address and button visibility into the adapter or the button. The order
 * id is read from the intent extras. The checkout is requested only when onConfigurationUpdated
 * passes the configuration to the view model. Every observer casts the list's adapter, so initUI
 * must run before attachObserver.
 */
package tv.chili.android.genericmobile.checkout

import org.apache.commons.lang3.StringUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnero.features.personal_area.MobilePersonalAreaActivity
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.apps.checkout.viewmodel.CheckoutSummaryViewModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.databinding.ActivityCheckoutSummaryBinding
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.ui.ChiliServicesContract

@AndroidEntryPoint
class CheckoutSummaryActivity :
    Hilt_CheckoutSummaryActivity(),
    CheckoutSummaryAdapter.SummaryAdapterInterface, ChiliServicesContract.Listener {
    companion object {
        const val EXTRA_CHECKOUT_ORDER_ID = "EXTRA_CHECKOUT_ORDER_ID"
        const val EXTRA_EXPRESS = "EXTRA_EXPRESS"
        const val EXTRA_STATUS_REASON = "EXTRA_STATUS_REASON"
    }

    /**
     * Scoped to this activity by the viewModels delegate, so the same instance outlives
     * configuration changes such as rotation.
     */
    private val viewModelSummary: CheckoutSummaryViewModel by viewModels()

    lateinit var binding: ActivityCheckoutSummaryBinding

    /**
     * Stays empty unless onIntentExtrasAvailable finds a non-empty order id, and getCheckout is
     * called with whatever value it holds at that moment.
     */
    private var checkoutOrderId: String = ""
    private var express: Boolean = false
    private var statusReason: String? = null
    lateinit var progressAnimator: ChiliProgressIndicator

    /**
     * Acts only on SUCCESS and ignores every other status, so the adapter keeps its previous
     * totals. Missing data falls back to an empty currency and to 0f for shipping and subtotal.
     */
    private val observerCartAmount =
        Observer<LiveDataResult<CheckoutSummaryViewModel.TotalPrice>> {
            it.status?.let { status ->
                when (status) {
                    LiveDataResultStatusType.SUCCESS -> {
                        (binding.checkoutList.adapter as CheckoutSummaryAdapter).currency = it.data?.currency.orEmpty()
                        (binding.checkoutList.adapter as CheckoutSummaryAdapter).shippingCost =
                            it.data?.shippingCost ?: 0f
                        (binding.checkoutList.adapter as CheckoutSummaryAdapter).subtotal =
                            it.data?.subTotal ?: 0f
                    }
                    else -> {}
                }
            }
        }

    /**
     * Each map key is a cart item and its value is the list of cart items grouped under it. Only
     * successful, non-null data replaces the adapter's items.
     */
    private val observerCheckout =
        Observer<LiveDataResult<Map<CheckoutCartItem, List<CheckoutCartItem>>>> {
            it.status?.let { status ->
                when (status) {
                    LiveDataResultStatusType.SUCCESS -> {
                        it.data?.let { data ->
                            (binding.checkoutList.adapter as CheckoutSummaryAdapter).items = data
                        }
                    }
                    else -> {}
                }
            }
        }

    private val observerShippingAddress =
        Observer<CheckoutAddress> {
            (binding.checkoutList.adapter as CheckoutSummaryAdapter).shippingAddress = it
        }

    private val observerStatusOrder =
        Observer<String> {
            (binding.checkoutList.adapter as CheckoutSummaryAdapter).status = it
        }

    private val observerButtonGoToMyChili =
        Observer<Boolean> { visible ->
            binding.goToMyChiliButton.visibility = if (visible) View.VISIBLE else View.GONE
        }

    private fun attachObserver() {
        viewModelSummary.footerCostsLiveData.observe(this, observerCartAmount)
        viewModelSummary.itemsLiveData.observe(this, observerCheckout)
        viewModelSummary.orderStatusLiveData.observe(this, observerStatusOrder)
        viewModelSummary.orderShippingAddressLiveData.observe(this, observerShippingAddress)
        viewModelSummary.myChiliActionButtonVisibilityLiveData.observe(this, observerButtonGoToMyChili)
    }

    private fun initUI() {
        binding.toolbarTitle.text = resources.getString(R.string.checkout_summary_title)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val columns = resources.getInteger(R.integer.cart_grid_columns)
        val gridLayoutManager = GridLayoutManager(this, columns)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL

        // View type 2 takes a single column, every other type spans the whole row
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // If the adapter is not set, the view type is null and the row takes the full
                    // width. With 2 columns, type 2 items sit two to a row.
                    return if (listOf(2)
                            .contains(binding.checkoutList.adapter?.getItemViewType(position))
                    ) {
                        1
                    } else {
                        columns
                    }
                }
            }
        binding.checkoutList.layoutManager = gridLayoutManager

        // Only the decoration at index 0 is removed. Running initUI again therefore replaces the
        // spacing instead of adding a second margin.
        if (binding.checkoutList.itemDecorationCount > 0) {
            binding.checkoutList.removeItemDecorationAt(0)
        }
        binding.checkoutList.addItemDecoration(
            CheckoutSummaryDecoration(
                resources.getDimensionPixelSize(R.dimen.normal_margin),
                columns
            )
        )

        val adapter = CheckoutSummaryAdapter()
        adapter.summaryAdapterInterface = this
        adapter.statusReason = statusReason
        binding.checkoutList.adapter = adapter

        binding.goToMyChiliButton.setOnClickListener {
            Intent(this, MobilePersonalAreaActivity::class.java).apply {
                putExtra("BUNDLE_INITIAL_TAB", 0)
            }.also { startActivity(it) }
            // The summary closes after opening the personal area, so Back does not return to it.
            finish()
        }

        this.progressAnimator = ChiliProgressIndicator(binding.contentsLoader, 1000L, null)
        // The indicator is created for the contents loader and hidden at once.
        progressAnimator.hideProgressIndicator(false)
    }

    override fun onClickWatchNow(checkoutCartItem: CheckoutCartItem) {
        // Items without a catalogRedirectId ignore the tap. Otherwise the id is passed to the
        // detail screen as content_id.
        checkoutCartItem.catalogRedirectId?.let { redirect ->
            intent = Intent(this, DetailComposeActivity::class.java)
            intent.putExtra("content_id", redirect)
            startActivity(intent)
        }
    }

    /**
     * Each new configuration is stored on the view model before getCheckout runs, so the request
     * always uses the latest configuration.
     */
    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)
        viewModelSummary.configuration = configuration
        viewModelSummary.getCheckout(checkoutOrderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_summary)
        initUI()
        attachObserver()
    }

    override fun onIntentExtrasAvailable(extras: Bundle) {
        // StringUtils.isNotEmpty treats a missing extra (null) like an empty string, and either
        // case closes the activity. Because the check passed, toString only converts a non-null
        // value.
        if (StringUtils.isNotEmpty(extras.getString(EXTRA_CHECKOUT_ORDER_ID))) {
            checkoutOrderId = extras.getString(EXTRA_CHECKOUT_ORDER_ID).toString()
            express = extras.getBoolean(EXTRA_EXPRESS, false)
            statusReason = extras.getString(EXTRA_STATUS_REASON)
        } else {
            finish()
        }
    }
}
