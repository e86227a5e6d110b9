/*
 * Shows a checkout order as a read-only cart summary in a grid list, and lets the user collapse
 * the item rows or go back to edit the cart. The order arrives as an intent extra and is passed to
 * ListAdapter. The adapter groups the order's items by product option and builds an ordered slot
 * table: a header, an item-count header, one row per group, and an edit-cart button. View holders
 * call back into the activity through CheckoutCartPreviewAdapterListener, which toggles the
 * adapter's expansion or finishes with RESULT_OK.
 */
package tv.chili.android.genericmobile.checkout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.apps.cart.databinding.ShippingInfoHandler
import tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable
import tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityCheckoutCartPreviewBinding
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewCartitemLayoutBinding
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewCartitemsheaderItemLayoutBinding
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewEditcartItemLayoutBinding
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewHeaderItemLayoutBinding
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.billing.android.checkout.models.CheckoutOrder
import tv.chili.common.android.libs.models.PriceModel

class CheckoutCartPreviewActivity : AppCompatActivity(), CheckoutCartPreviewAdapterListener {

    lateinit var binding: ActivityCheckoutCartPreviewBinding
    /**
     * Assigned in onCreate before initUI reads it, then shared with the adapter, which never
     * changes it.
     */
    lateinit var checkoutOrder: CheckoutOrder

    companion object {
        /**
         * The caller must put a CheckoutOrder under this key, because onCreate casts the extra
         * directly and a missing or differently typed value throws.
         */
        const val EXTRA_CHECKOUT_ORDER = "CHECKOUT.ORDER"
        const val REQUEST_CODE = 123
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityCheckoutCartPreviewBinding>(this,
                R.layout.activity_checkout_cart_preview)
        checkoutOrder = intent.extras?.get(EXTRA_CHECKOUT_ORDER) as CheckoutOrder
        initUI()
    }

    private fun initUI() {
        binding.toolbarTitle.text = resources.getString(R.string.purchase_step_5_title)
        setSupportActionBar(binding.toolbar)
        // The title is left blank so only the custom toolbarTitle text shows in the toolbar.
        supportActionBar!!.setTitle("")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val columns = resources.getInteger(R.integer.cart_grid_columns)
        val manager = GridLayoutManager(this, columns)
        manager.orientation = RecyclerView.VERTICAL
        // Cart items take a single cell; every other slot spans the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is read when layout runs. If none is attached yet, the view type is
                // null and the row gets the full span.
                val view = binding.list.adapter?.getItemViewType(position)
                return if (view == ListAdapter.SLOT_CART_ITEM)
                    1
                else
                    columns
            }
        }
        binding.list.layoutManager = manager
        // Any existing decoration is removed first so spacing does not stack if initUI runs more
        // than once.
        if (binding.list.itemDecorationCount > 0)
            binding.list.removeItemDecorationAt(0)
        binding.list.addItemDecoration(CartPreviewDecoration(resources.getDimensionPixelSize(R.dimen.normal_margin),
                columns))

        // The activity is passed as the context, so view holders can cast it to
        // CheckoutCartPreviewAdapterListener and to Activity.
        binding.list.adapter = ListAdapter(this, checkoutOrder)
    }

    class ListAdapter(private val context: Context,
                      private val checkoutOrder: CheckoutOrder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Maps each adapter position to one of the SLOT_ constants. checkSlots replaces it whole.
         */
        private var slots: SparseIntArray = SparseIntArray()
        /**
         * Insertion-ordered map from the first item of each product-option group to every item in
         * that group. Binding cart rows by index depends on this order.
         */
        private var items: MutableMap<CheckoutCartItem, List<CheckoutCartItem>> = mutableMapOf()
        /**
         * Cart rows start out visible, and each call to expandItems flips this flag.
         */
        private var expandedItems = true

        companion object {
            const val SLOT_HEADER = 0
            const val SLOT_CART_ITEMS_HEADER = 1
            const val SLOT_CART_ITEM = 2
            const val SLOT_EDIT_CART = 3
        }

        init {
            // Group the order items by product option, keeping the first occurrence as key
            val itemsSet: MutableList<CheckoutCartItem> = mutableListOf()
            val allItemIds = mutableSetOf<String?>()

            for (item in checkoutOrder.items)
                // A set add returns false for a repeat, so only the first item with each
                // productOptionId becomes a key. Items with a null id form one group of their own.
                if (allItemIds.add(item.productOptionId))
                    itemsSet.add(item)

            for (item in itemsSet) {
                val items: MutableList<CheckoutCartItem> = mutableListOf()
                // Rescans the whole order for each group, so every item lands in exactly one list.
                for (itemAux in checkoutOrder.items)
                    if (item.productOptionId == itemAux.productOptionId)
                        items.add(itemAux)
                this.items[item] = items
            }

            checkSlots()
        }

        /**
         * Each slot's position is taken from size() just before it is added. Example: three groups
         * expanded give 0 header, 1 items header, 2 to 4 cart items and 5 edit cart, six rows in
         * all. Collapsed, the edit cart button moves to position 2.
         */
        private fun checkSlots() {
            val slots = SparseIntArray()
            slots.put(slots.size(), SLOT_HEADER)
            slots.put(slots.size(), SLOT_CART_ITEMS_HEADER)
            if (expandedItems) {
                for (item in items) {
                    slots.put(slots.size(), SLOT_CART_ITEM)
                }
            }
            slots.put(slots.size(), SLOT_EDIT_CART)
            this.slots = slots
            // A full refresh is used because rows appear or disappear and the items header icon
            // also changes.
            this.notifyDataSetChanged()
        }

        fun expandItems() {
            expandedItems = !expandedItems
            checkSlots()
        }

        override fun getItemCount(): Int {
            return slots.size()
        }

        override fun getItemViewType(position: Int): Int {
            return slots.get(position)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                holder is HeaderViewHolder -> holder.bindData(context, checkoutOrder.price, checkoutOrder.shippingItem)
                // The label counts every order item, not the grouped rows. Two copies of A plus
                // one B show 3 over two rows.
                holder is CartItemsHeaderViewHolder -> holder.bindData(context, checkoutOrder.items.size, expandedItems)
                holder is CartItemViewHolder -> {
                    // Cart rows follow the two headers, so position 2 maps to the first group key.
                    // This only holds while checkSlots puts exactly two slots before them.
                    val item = items.keys.elementAt(position - 2)
                    holder.bindData(context, item, items[item]!!)
                }
                holder is EditCartViewHolder -> holder.bindData(context)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // These literal cases match the SLOT_ constant values, and any other type throws.
            return when (viewType) {
                0 -> HeaderViewHolder(CheckoutCartPreviewHeaderItemLayoutBinding.inflate(LayoutInflater.from(context),
                        parent, false))
                1 -> CartItemsHeaderViewHolder(CheckoutCartPreviewCartitemsheaderItemLayoutBinding.inflate(LayoutInflater.from(context),
                        parent, false))
                2 -> CartItemViewHolder(CheckoutCartPreviewCartitemLayoutBinding.inflate(LayoutInflater.from(context),
                        parent, false))
                3 -> EditCartViewHolder(CheckoutCartPreviewEditcartItemLayoutBinding.inflate(LayoutInflater.from(context),
                        parent, false))
                else -> throw IllegalStateException("Invalid view type $viewType")
            }
        }

        class HeaderViewHolder(private val binding: CheckoutCartPreviewHeaderItemLayoutBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindData(context: Context, price: PriceModel?, shipping: CheckoutCartItem?) {
                binding.overallTotalValue.setPrice(price)
                val itemObservable = CartPreviewHeaderItemObservable(context)
                itemObservable.price = price
                itemObservable.shipping = shipping
                binding.summaryItem = itemObservable
                // This cast holds because the adapter is created with the hosting activity as its
                // context.
                binding.handler = ShippingInfoHandler(context as Activity)
            }
        }

        class CartItemsHeaderViewHolder(private val binding: CheckoutCartPreviewCartitemsheaderItemLayoutBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindData(context: Context, numItems: Int, expanded: Boolean) {
                if (numItems == 1)
                    binding.number.text = context.resources.getString(R.string.cart_header_num_one_item_label,
                            numItems.toString())
                else
                    binding.number.text = context.resources.getString(R.string.cart_header_num_items_label,
                            numItems.toString())

                // The tap goes to the activity, which flips expandedItems and rebuilds the slots.
                // That rebinds this header with the new icon.
                binding.card.setOnClickListener {
                    (context as CheckoutCartPreviewAdapterListener).onExpandItemsRequested()
                }
                // Collapsed shows the expand-more icon and expanded shows expand-less.
                binding.expandIcon.setImageResource(if (!expanded) R.drawable.ic_expand_more_black_24dp
                else R.drawable.ic_expand_less_black_24dp)
            }
        }

        class CartItemViewHolder(private val binding: CheckoutCartPreviewCartitemLayoutBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindData(context: Context, item: CheckoutCartItem, occurrences: List<CheckoutCartItem>) {
                val itemObservable = CartPreviewCartItemObservable(context)
                // Occurrences are copied into a new mutable list for the model.
                val model = CartPreviewCartItemObservable.CheckoutCartPreviewCartItemModel(item, occurrences.toMutableList())
                itemObservable.model = model
                binding.cartItem = itemObservable
                // Preorder items get the watermark, and all other items pass null.
                binding.picture.setPreorderWaterMark(if (item.preorder) "v" else null)
                // Load the cover once the view has been measured
                binding.picture.post {
                    binding.picture.loadImageUrl(item.coverUrl, binding.picture.measuredHeight)
                }
            }
        }

        class EditCartViewHolder(private val binding: CheckoutCartPreviewEditcartItemLayoutBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindData(context: Context) {
                // The tap goes to the activity, which ends the preview with RESULT_OK.
                binding.button.setOnClickListener {
                    (context as CheckoutCartPreviewAdapterListener).onEditCartRequested()
                }
            }
        }
    }

    /**
     * This cast holds because initUI always installs a ListAdapter on this list.
     */
    override fun onExpandItemsRequested() {
        (binding.list.adapter as ListAdapter).expandItems()
    }

    override fun onEditCartRequested() {
        // Leaving by back or up keeps the default RESULT_CANCELED. A caller waiting for a result
        // can therefore tell an edit-cart request apart from a plain exit.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The toolbar up arrow acts as back and consumes the event. Other menu items fall through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == android.R.id.home) {
                super.onBackPressed()
                true
            } else
                super.onOptionsItemSelected(item)
}
