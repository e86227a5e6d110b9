/*
 * Shows a shopping cart as one RecyclerView list: either a single empty-state row, or a header,
 * one row per distinct product variation, an optional shipping row and a closing summary.
 * Assigning the cart entries (through setCartItems) or shippingItems rebuilds a
 * position-to-view-type table and redraws the whole list. onCreateViewHolder picks a layout from
 * that table, and onBindViewHolder maps each position back to its data. The hosting context must
 * implement Listener, since every user action in a row is reported through it. totalItem must be
 * set before any header, shipping or summary row binds.
 */
package tv.chili.android.genericmobile.cart.adapter

import android.app.Activity
import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.apps.cart.databinding.CartHeaderItemObservable
import tv.chili.android.apps.cart.databinding.CartItemObservable
import tv.chili.android.apps.cart.databinding.CartMerchItemObservable
import tv.chili.android.apps.cart.databinding.CartSummaryItemObservable
import tv.chili.android.apps.cart.databinding.ShippingInfoHandler
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.CartItemLayoutBinding
import tv.chili.android.genericmobile.databinding.CartMerchItemLayoutBinding
import tv.chili.android.genericmobile.databinding.CartNoneItemLayoutBinding
import tv.chili.android.genericmobile.databinding.HeaderCartItemLayoutBinding
import tv.chili.android.genericmobile.databinding.ShippingsCartItemBinding
import tv.chili.android.genericmobile.databinding.SummaryCartItemLayoutBinding
import tv.chili.android.genericmobile.widget.TTextView
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartItemWithVariants
import tv.chili.userdata.android.cart.VariantOption
import tv.chili.userdata.android.cart.models.TotalItem
import tv.chili.userdata.android.shippings.ShippingCostItem

class CartListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast runs at construction, so a context that does not implement Listener throws
     * ClassCastException right away.
     */
    private val listener = context as Listener
    /**
     * Maps each position to a view type. Keys stay contiguous from 0 because checkSlots always
     * uses the current size() as the next key.
     */
    private var slots = SparseIntArray()
    /**
     * Each key is one representative entry per product variation, and its value holds every entry
     * of that variation. The map is built with toMap, which keeps insertion order, so key order
     * matches the order of the item slots.
     */
    private var cartItems: Map<CartItemWithVariants, List<CartItemWithVariants>>? = null
        set(value) {
            field = value
            checkSlots()
        }
    /**
     * Upper limit for the whole cart. Merch rows receive this limit minus currentCartQuantity as
     * the remaining room: with a limit of 10 and 7 entries, that is 3.
     */
    var cartMaxAvailableQuantity = 0
    /**
     * Counts every entry passed to setCartItems, including duplicates, not distinct products.
     * Passing null leaves it unchanged.
     */
    private var currentCartQuantity = 0
    /**
     * A non-empty list adds one SHIPPING row, but only while the cart is non-empty.
     */
    var shippingItems: List<ShippingCostItem>? = null
        set(value) {
            field = value
            checkSlots()
        }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException when a
     * header, shipping or summary row binds.
     */
    lateinit var totalItem: TotalItem

    /**
     * Groups duplicate entries by productId and productOptionId, so a variation's quantity is its
     * number of entries. For example, A(p1,o1), B(p1,o1), C(p2,o2) becomes {A:[A,B], C:[C]} with
     * currentCartQuantity 3. A null list clears the cart and shows the empty row.
     */
    fun setCartItems(items: List<CartItemWithVariants>?) {
        items?.let { cartList ->
            currentCartQuantity = cartList.size

            // distinctBy keeps the first entry of each pair as the key. The filter then scans the
            // full list, so each value includes that key itself.
            val filteredList = cartList.asSequence()
                    .distinctBy { Pair(it.cartItem.productId, it.cartItem.productOptionId) }
                    .map { currentCartItem ->
                        //take items from list with the same product variation
                        val numberOfItems = cartList.filter { currentCartItem.cartItem.productId == it.cartItem.productId &&
                                currentCartItem.cartItem.productOptionId == it.cartItem.productOptionId }
                        currentCartItem to numberOfItems
                    }
                    .toMap()
            // Going through the setter is what rebuilds the slots and notifies the list.
            cartItems = filteredList
        } ?: run {
            cartItems = null
        }
    }

    /**
     * Rebuilds the slots in a fixed order. For example, two products plus shipping give 0 HEADER,
     * 1–2 item rows, 3 SHIPPING and 4 SUMMARY, for 5 rows in all. A null or empty cart gives a
     * single NONE row.
     */
    private fun checkSlots() {
        val newSlots = SparseIntArray()

        if (cartItems.isNullOrEmpty()) {
            newSlots.put(0, NONE)
        } else {
            newSlots.put(0, HEADER)

            cartItems?.forEach {
                // The two branches are exact opposites, so every key gets exactly one row, chosen
                // by multiPurchasable.
                if (it.key.cartItem.multiPurchasable) {
                    newSlots.put(newSlots.size(), CART_ITEM_MERCHANDISE)
                } else if (!it.key.cartItem.multiPurchasable) {
                    newSlots.put(newSlots.size(), CART_ITEM)
                }
            }

            shippingItems?.let {
                if (it.isNotEmpty()) {
                    newSlots.put(newSlots.size(), SHIPPING)
                }
            }

            newSlots.put(newSlots.size(), SUMMARY)
        }

        slots = newSlots
        // Every row is rebound, because the slot layout may have shifted entirely.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return slots.size()
    }

    override fun getItemViewType(position: Int): Int {
        // SparseIntArray.get returns 0 (HEADER) for a missing key. Positions below getItemCount
        // always have an entry.
        return slots.get(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoneViewHolder -> holder.bind(context as Activity)
            is HeaderViewHolder -> holder.bindData(context, totalItem)
            is CartItemViewHolder -> {
                // Position 0 is the header, so item row n reads the map key at index n - 1.
                holder.bindData(context, listener, cartItems!!.keys.elementAt(position - 1))
            }

            is CartMerchItemViewHolder -> {
                val cartItem = cartItems!!.keys.elementAt(position - 1)
                // The quantity is the number of grouped entries for this variation.
                val itemQuantity = cartItems!![cartItem]!!.size

                // The last argument is the room left in the whole cart, which can be 0 or negative
                // if the limit is below the entry count.
                holder.bindData(context, listener, cartItem, itemQuantity, cartMaxAvailableQuantity - currentCartQuantity)
            }

            is CartShippingsItemViewHolder -> {
                // A SHIPPING slot exists only when shippingItems is non-empty, because every
                // assignment rebuilds the slots.
                holder.bindData(listener, shippingItems!!, totalItem.subTotal)
            }

            is SummaryViewHolder -> {
                holder.bindData(context, totalItem)
            }
        }
    }

    /**
     * Each type inflates its own binding with attachToRoot false, because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NONE -> {
                val binding = CartNoneItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                NoneViewHolder(binding)
            }
            HEADER -> {
                val binding = HeaderCartItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                HeaderViewHolder(binding)
            }
            CART_ITEM -> {
                val binding = CartItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                CartItemViewHolder(binding)
            }
            CART_ITEM_MERCHANDISE -> {
                val binding = CartMerchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                CartMerchItemViewHolder(binding)
            }
            SHIPPING -> {
                val binding = ShippingsCartItemBinding.inflate(LayoutInflater.from(context), parent, false)
                CartShippingsItemViewHolder(context, binding)
            }
            SUMMARY -> {
                val binding = SummaryCartItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                SummaryViewHolder(binding)
            }
            else -> throw IllegalStateException("Invalid view type $viewType")
        }
    }


    /**
     * A fresh observable is built on each bind. The handler needs the context to be an Activity.
     */
    class SummaryViewHolder(private val binding: SummaryCartItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(context: Context, item: TotalItem) {
            val summaryItemObservable = CartSummaryItemObservable(context)
            summaryItemObservable.model = item

            binding.summaryItem = summaryItemObservable
            binding.handler = ShippingInfoHandler(context as Activity)
        }
    }

    class HeaderViewHolder(private val binding: HeaderCartItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(context: Context, item: TotalItem) {
            val headerItemObservable = CartHeaderItemObservable(context)
            headerItemObservable.model = item

            binding.headerItem = headerItemObservable
        }
    }

    /**
     * One ShippingsCostAdapter lives as long as this holder and is reused across binds.
     */
    class CartShippingsItemViewHolder(context: Context, private val binding: ShippingsCartItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = ShippingsCostAdapter(context)

        fun bindData(listener: Listener, items: List<ShippingCostItem>, currentTotal: Float) {

            // The list adapter is replaced only when the items or subtotal change, so an
            // unchanged list keeps its current selection.
            if(adapter.items != items || adapter.currentTotal != currentTotal) {
                adapter.currentTotal = currentTotal
                adapter.items = items
                // Reassigning the adapter makes the list redraw its entries.
                binding.list.adapter = adapter
            }

            // Replaced on each bind so the callback captures the current items. checkedPosition is
            // stored in the adapter before the Listener hears the choice.
            binding.list.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    adapter.checkedPosition = position
                    listener.onShippingSelected(items[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Lets the user pick a quantity for a variation. Quantities are one more than the chooser
     * position, so position 0 means 1.
     */
    class CartMerchItemViewHolder(private val binding: CartMerchItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(context: Context, listener: Listener, item: CartItemWithVariants, itemQuantity: Int,
                     cartAvailableQuantity: Int) {
            val itemObservable = CartMerchItemObservable(context)
            itemObservable.model = item

            binding.cartItem = itemObservable
            binding.price.setPrice(item.cartItem.price)
            // Forces the bound observable's values into the views now rather than on the next
            // frame.
            binding.executePendingBindings()
            binding.picture.setOnClickListener { listener.onCartItemClicked(item.cartItem) }
            binding.buttonRemove.setOnClickListener {
                // Reports the quantity currently selected in the chooser, not the grouped count.
                listener.onRemoveItemRequested(item.fullCartItem, binding.quantityChoiceList.selectedItemPosition + 1)
            }
            binding.iconCartRemove.setOnClickListener {
                listener.onRemoveItemRequested(item.fullCartItem, binding.quantityChoiceList.selectedItemPosition + 1)
            }

            //bind variants list
            item.variantOptions?.also {
                // getView ignores convertView and inflates a new view for every call. It reads the
                // option by position, and the layout root must be a TTextView or the cast throws.
                val adapter = object : ArrayAdapter<VariantOption> (context, R.layout.cart_item_variant_layout, it) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup) : View{
                        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        return layoutInflater.inflate(R.layout.cart_item_variant_layout, parent, false).apply {
                            val variantObject = item.variantOptions!![position]

                            (this as TTextView).text = "${variantObject.variantName}: ${variantObject.variantOptionName}"
                        }
                    }
                }

                binding.variantsList.adapter = adapter

            } ?: run { binding.variantsList.adapter = null }




            // Quantity choices come from the observable, based on this variation's count and the
            // remaining cart room.
            val availableQuantity = itemObservable.getAvailableQuantity(itemQuantity, cartAvailableQuantity)

            // A recycled holder still has the previous row's listener. Clearing it stops setItems
            // and setSelection from reporting through that listener.
            binding.quantityChoiceList.onItemSelectedListener = null

            // The first onItemSelected after attaching is treated as the initial selection and
            // ignored. For example, with itemQuantity 2 the chooser selects position 1 silently;
            // picking position 3 afterwards reports a new quantity of 4.
            var isOnCreate = true
            if (availableQuantity.isNotEmpty()) {
                binding.quantityChoiceList.setItems(availableQuantity)
                // Chooser position is quantity minus one.
                binding.quantityChoiceList.setSelection(itemQuantity - 1)
                binding.quantityChoiceList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if(!isOnCreate)
                            listener.onQuantityChangedForItem(item.fullCartItem, position + 1)

                        isOnCreate = false
                    }
                }
            } else {
                // With no choices, the chooser is emptied and no listener is attached.
                binding.quantityChoiceList.adapter = null
            }

            // A watermark string is passed only for preorder items; null removes it.
            binding.picture.setPreorderWaterMark(if (item.cartItem.preorder) "v" else null)
            // The load is posted so that measuredHeight is read once the view has been laid out,
            // instead of during binding.
            binding.picture.post {
                binding.picture.loadImageUrl(item.cartItem.coverUrl, binding.picture.measuredHeight, R.drawable.placeholder_portrait, R.drawable.placeholder_portrait)
            }
        }
    }

    /**
     * Rows that cannot be bought in multiples have no quantity chooser, so both remove controls
     * always report quantity 1.
     */
    class CartItemViewHolder(private val cartItemLayoutBinding: CartItemLayoutBinding) : RecyclerView.ViewHolder(cartItemLayoutBinding.root) {
        fun bindData(context: Context, listener: Listener, item: CartItemWithVariants) {
            val itemObservable = CartItemObservable(context)
            itemObservable.model = item

            cartItemLayoutBinding.cartItem = itemObservable
            cartItemLayoutBinding.price.setPrice(item.cartItem.price)
            cartItemLayoutBinding.executePendingBindings()
            cartItemLayoutBinding.picture.setOnClickListener { listener.onCartItemClicked(item.cartItem) }
            cartItemLayoutBinding.buttonRemove.setOnClickListener { listener.onRemoveItemRequested(item.fullCartItem, 1) }
            cartItemLayoutBinding.iconCartRemove.setOnClickListener { listener.onRemoveItemRequested(item.fullCartItem, 1) }

            cartItemLayoutBinding.picture.setPreorderWaterMark(if (item.cartItem.preorder) "v" else null)
            cartItemLayoutBinding.picture.post {
                cartItemLayoutBinding.picture.loadImageUrl(item.cartItem.coverUrl, cartItemLayoutBinding.picture.measuredHeight, R.drawable.placeholder_portrait, R.drawable.placeholder_portrait)
            }
        }
    }

    /**
     * The empty-state layout is static, so binding sets nothing.
     */
    class NoneViewHolder(private val binding: CartNoneItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(activity: Activity) {
        }
    }

    /**
     * Implemented by the hosting context. Quantities passed here are counts starting at 1.
     */
    interface Listener {
        fun onCartItemClicked(cartItem: CartItem)
        fun onRemoveItemRequested(cartItem: CartItem, currentQuantity: Int)
        fun onQuantityChangedForItem(cartItem: CartItem, newQuantity: Int)
        fun onShippingSelected(shippingCostItem: ShippingCostItem)
    }

    /**
     * View type codes stored in slots. HEADER is 0, which is also what SparseIntArray.get returns
     * for a missing key.
     */
    companion object {
        const val NONE = -1
        const val HEADER = 0
        const val CART_ITEM = 1
        const val CART_ITEM_MERCHANDISE = 2
        const val SHIPPING = 3
        const val SUMMARY = 4
    }
}
