/*
 * Shows the user's cart as a grid and drives it towards checkout through CartViewModel. When the
 * services configuration arrives, the cart is synced, and the items observer fills the adapter,
 * computes the total, loads shipping options when needed and shows or hides the checkout button.
 * Adapter callbacks for quantity, removal, shipping choice and item taps are passed to the view
 * model or open a detail screen. The checkout button asks the view model for a checkout, and its
 * observer opens CheckoutActivity with the new id. An error text passed in the launching intent is
 * shown once on resume.
 */
package tv.chili.android.genericmobile.cart

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.apps.cart.viewmodels.CartViewModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.cart.adapter.CartListAdapter
import tv.chili.android.genericmobile.cart.decorations.CarttemsDecoration
import tv.chili.android.genericmobile.checkout.CheckoutActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.databinding.ActivityCartBinding
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartItemWithVariants
import tv.chili.userdata.android.cart.throwables.OutOfMaxQuantityAllowedException
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.shippings.ShippingCostItem
import org.apache.commons.lang3.StringUtils

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity(), CartListAdapter.Listener, ChiliServicesContract.Listener {
    lateinit var binding: ActivityCartBinding
    val cartViewModel by viewModels<CartViewModel>()
    private val digitalPurchaseDialogHandler: Handler = Handler(Looper.getMainLooper())

    private var digitalPurchaseDialog: AlertDialog? = null
    private lateinit var errorSnackbar: Snackbar
    private lateinit var progressAnimator: ChiliProgressIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        initUI()

        this.cartViewModel.progressLiveData.observe(this, progressObserver)
        this.cartViewModel.createCheckoutLiveData.observe(this, createCheckoutObserver)
    }

    /**
     * Replacing the stored intent lets onResume read an error extra that arrives while this
     * activity is already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        this.cartViewModel.checkPendingCheckoutSession()
    }

    override fun onResume() {
        super.onResume()

        // The extra is removed after showing it, so a later resume does not show the same message
        // again; a null value leaves the extra in place and shows nothing.
        if (intent.hasExtra(EXTRA_ERROR_MESSAGE)) {
            val errorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE)

            if (errorMessage != null) {
                errorSnackbar.setText(errorMessage)
                errorSnackbar.show()

                intent.removeExtra(EXTRA_ERROR_MESSAGE)
            }
        }
    }

    override fun onDestroy() {
        digitalPurchaseDialogHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button and does not open a parent screen.
        if (item.itemId == android.R.id.home) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCartItemClicked(cartItem: CartItem) {
        // Only these catalog types open the detail screen, with the redirect id as both the
        // content id and the selected id; any other type gives a null intent, so the tap does
        // nothing.
        val intent: Intent? = when (cartItem.catalogRedirectType) {
            "SEASON",
            "SERIES",
            "COLLECTION",
            "MOVIE",
            "CHAPTER" -> {
                Intent(
                    this,
                    DetailComposeActivity::class.java
                ).apply {
                    putExtra("content_id", cartItem.catalogRedirectId)
                    putExtra("content_selected_id", cartItem.catalogRedirectId)
                }
            }
            else -> null
        }
        intent?.let { startActivity(it) }
    }

    /**
     * Configuration arrives through the services listener: the view model gets it first, the
     * adapter gets the cart's quantity cap, and only then is the cart synced, with the result
     * going to cartItemsObserver.
     */
    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)

        this.cartViewModel.setNewConfiguration(configuration)
        (binding.list.adapter as CartListAdapter).cartMaxAvailableQuantity = configuration.maxNumberOfItemsInCart
        cartViewModel.syncCart(this).observe(this, cartItemsObserver)
    }

    override fun onQuantityChangedForItem(cartItem: CartItem, newQuantity: Int) {
        // The returned result is watched only for errors; updateCartObserver does nothing on
        // success.
        this.cartViewModel.updateCart(this, cartItem, newQuantity).observe(this, updateCartObserver)
    }

    override fun onRemoveItemRequested(cartItem: CartItem, currentQuantity: Int) {
        this.cartViewModel.removeFromCart(this, cartItem)
        // The removal is traced with the quantity the item had before it was removed.
        this.cartViewModel.traceRemoveFromCart(cartItem, currentQuantity)
    }

    override fun onShippingSelected(shippingCostItem: ShippingCostItem) {
        this.cartViewModel.selectedShipping = shippingCostItem
    }

    // region Private

    private fun initUI() {
        binding.toolbarTitle.text = resources.getString(R.string.purchase_step_1_title)
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        progressAnimator = ChiliProgressIndicator(binding.contentsLoader, 1000L, null)

        val columns = resources.getInteger(R.integer.cart_grid_columns)
        val layoutManager = GridLayoutManager(this, columns)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        // The lookup reads the adapter when it is called, so a null adapter gives a full-row span.
        // With 3 columns, items of type 1 or 2 sit three to a row, and every other type fills a
        // whole row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view types 1 and 2 take a single column, all others span the full row
                val isRowPerColumnType =
                    listOf(
                        1,
                        2
                    )
                        .contains(binding.list.adapter?.getItemViewType(position))
                if (isRowPerColumnType) {
                    return 1
                }
                return columns
            }
        }
        binding.list.layoutManager = layoutManager
        // Removing an existing decoration first keeps margins from stacking if the list already
        // has one.
        if (binding.list.itemDecorationCount > 0) {
            binding.list.removeItemDecorationAt(0)
        }
        binding.list.addItemDecoration(
            CarttemsDecoration(
                resources.getDimensionPixelSize(R.dimen.normal_margin),
                columns
            )
        )
        binding.list.adapter = CartListAdapter(this)

        binding.goToCheckoutButton.setOnClickListener {
            this.cartViewModel.createCheckout()
        }

        // The snackbar is built once with empty text and reused; onResume sets its text before
        // showing it.
        errorSnackbar = Snackbar.make(binding.snackbarContainer, "", Snackbar.LENGTH_LONG)
        errorSnackbar.view.setBackgroundColor(Color.RED)
    }

    /**
     * A null value is ignored, so the loader keeps its current state.
     */
    private val progressObserver = Observer<Boolean?> { isLoading ->
        isLoading?.let { isLoading ->
            if (isLoading) {
                progressAnimator.showProgressIndicator(true)
            } else {
                progressAnimator.hideProgressIndicator(true)
            }
        }
    }

    private val updateCartObserver = Observer<LiveDataResult<Boolean>?> { result ->
        result?.let { result ->
            // The error is the throwable's text: the class name for these message-less throwables.
            result.err?.let { throwable ->
                if (throwable == OutOfMaxQuantityAllowedException::class.java.name) {
                    this@CartActivity.showMessage(
                        this@CartActivity.resources.getString(R.string.max_items_in_cart_exceeded)
                    )
                    binding.list.adapter?.notifyDataSetChanged()
                } else {
                    if (StringUtils.isNotBlank(throwable)) {
                        this@CartActivity.showMessage(throwable)
                    }
                    binding.list.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private val cartItemsObserver: Observer<List<CartItem>?> = Observer { cartItems ->
        // The repository hands the items with their variants folded in; the adapter takes them paired.
        val items = cartItems?.map { CartItemWithVariants(it, it.variants ?: listOf()) }
        digitalPurchaseDialogHandler.removeCallbacksAndMessages(null)

        val isPurchaseDisabled =
            !AppFeatureManager.getInstance(this@CartActivity).isPurchaseActive
        // selectedCartItems is set before syncTotal, which takes no arguments and so works from
        // the view model's state. Shippings are loaded only when the total says they apply;
        // otherwise any earlier choice and list are cleared.
        if (items != null && items.isNotEmpty()) {
            this@CartActivity.cartViewModel.selectedCartItems = items
            val totalItem = this@CartActivity.cartViewModel.syncTotal()
            if (totalItem.hasShippings) {
                this@CartActivity.cartViewModel.syncShippings(this@CartActivity)
                    .observe(this@CartActivity, shippingItemsObserver)
            } else {
                this@CartActivity.cartViewModel.selectedShipping = null
                (binding.list.adapter as CartListAdapter).shippingItems = null
            }
            (binding.list.adapter as CartListAdapter).totalItem = totalItem

            // The button needs a non-empty cart and the purchase feature turned on; an empty or
            // null cart always hides it.
            binding.goToCheckoutButton.visibility =
                if (isPurchaseDisabled) View.GONE else View.VISIBLE
        } else {
            binding.goToCheckoutButton.visibility = View.GONE
        }
        (binding.list.adapter as CartListAdapter).setCartItems(items)

        progressAnimator.hideProgressIndicator(true)
        this.cartViewModel.traceCheckoutStep()
    }

    /**
     * The first option is preselected before syncTotal, so the shown total includes its cost. An
     * empty or null list changes nothing, and the previous shipping state stays.
     */
    private val shippingItemsObserver = Observer<List<ShippingCostItem>?> { shippings ->
        if (shippings != null && shippings.isNotEmpty()) {
            this@CartActivity.cartViewModel.selectedShipping = shippings[0]
            (binding.list.adapter as CartListAdapter).totalItem = this@CartActivity.cartViewModel.syncTotal()
            (binding.list.adapter as CartListAdapter).shippingItems = shippings
        }
    }

    private val createCheckoutObserver =
        Observer<LiveDataResult<CreateCheckoutRequest.CreateCheckoutItem>?> { result ->
            result?.data?.let { item ->
                val intent = Intent(
                    this@CartActivity,
                    CheckoutActivity::class.java
                ).apply {
                    putExtra("EXTRA_CHECKOUT_ID", item.id)
                }
                this@CartActivity.cartViewModel.removeCurrentCheckout()
                startActivity(intent)
            }
            result?.err?.let { throwable ->
                this@CartActivity.showMessage(throwable)
            }
        }

    // endregion

    companion object {
        /**
         * Callers put an error text under this key, and onResume shows it in the red snackbar.
         */
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
    }
}
