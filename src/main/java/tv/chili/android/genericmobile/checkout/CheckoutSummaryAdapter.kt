/*
 * Turns a checkout result (order status, cart items with their child items, an optional shipping
 * address and totals) into a RecyclerView list with five row kinds. Each of six properties
 * rebuilds a position-to-view-type table in its setter and triggers a full refresh, and
 * getItemCount, getItemViewType and onBindViewHolder all read that table. Binding takes a row's
 * data straight from the adapter's current fields: the header from status, item rows from items
 * through getItem, the address row from shippingAddress and the footer from the totals. Item rows
 * pass watch-now clicks to whatever summaryAdapterInterface holds when the row is bound.
 */
package tv.chili.android.genericmobile.checkout

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable
import tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable.CheckoutCartPreviewCartItemModel
import tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryFooterBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryHeaderBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryListBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryListHeaderBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryShippingAddressBinding
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.checkout.models.CheckoutCartItem

class CheckoutSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each key becomes one item row, in the map's iteration order, and its value list goes into
     * that row's model.
     */
    var items: Map<CheckoutCartItem, List<CheckoutCartItem>> = mutableMapOf()
        set(value) {
            field = value
            checkSlots()
        }

    var shippingCost: Float = 0f
        set(value) {
            field = value
            checkSlots()
        }

    var subtotal: Float = 0f
        set(value) {
            field = value
            checkSlots()
        }

    var currency: String = "EUR"
        set(value) {
            field = value
            checkSlots()
        }

    var status: String = ""
        set(value) {
            field = value
            checkSlots()
        }

    var shippingAddress: CheckoutAddress? = null
        set(value) {
            field = value
            checkSlots()
        }

    /**
     * Unlike the fields above, setting this does not rebuild or refresh the list; it is read only
     * when the header row is next bound.
     */
    var statusReason: String? = null

    /**
     * Keys are positions 0 to n-1 and values are view-type constants.
     */
    private var slots: SparseIntArray = SparseIntArray()

    var summaryAdapterInterface: SummaryAdapterInterface? = null

    // Rebuilds the position -> view type mapping; a rejected order shows only header and footer
    private fun checkSlots() {
        val newSlots = SparseIntArray()

        // Each put uses the current size as its key, so positions stay contiguous from 0. For
        // example, status "PAID" with two items and an address gives 0 header, 1 list header, 2
        // and 3 items, 4 address, 5 footer.
        newSlots.put(newSlots.size(), HEADER_VIEW_HOLDER)

        if (status != "REJECTED") {
            newSlots.put(newSlots.size(), PURCHASE_LIST_HEADER_VIEWHOLDER)
            for (item in items) {
                newSlots.put(newSlots.size(), PURCHASE_LIST_VIEWHOLDER)
            }
            if (shippingAddress != null) {
                newSlots.put(newSlots.size(), SHIPPING_ADDRESS_VIEWHOLDER)
            }
        }
        // The footer is always the last slot, even when nothing else besides the header is shown.
        newSlots.put(newSlots.size(), FOOTER_VIEWHOLDER)
        slots = newSlots
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CheckoutCartPreviewCartItemModel {
        // Keys equal indexes here, so the index of the first item slot is also its position (2 in
        // the example above). Position 3 then maps to map entry 3 - 2 = 1.
        val index = slots.indexOfValue(PURCHASE_LIST_VIEWHOLDER)
        val key = items.keys.elementAt(position - index)
        return CheckoutCartPreviewCartItemModel(key, items[key]!!.toMutableList())
    }

    override fun getItemCount(): Int = slots.size()

    override fun getItemViewType(position: Int): Int {
        return slots.get(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            // The list-header row has no case here because it shows only its layout.
            HEADER_VIEW_HOLDER -> (holder as SummaryHeaderViewHolder).setTextFromStatus(status, statusReason)
            // The listener is set before bind, so the click lambda uses the current interface.
            PURCHASE_LIST_VIEWHOLDER -> (holder as SummaryPurchaseListViewHolder).also {
                holder.summaryAdapterInterface = summaryAdapterInterface
            }.bind(getItem(position))
            // An address slot exists only when shippingAddress was non-null at the last rebuild.
            SHIPPING_ADDRESS_VIEWHOLDER -> (holder as SummaryShippingAddressViewHolder).bind(shippingAddress!!)
            FOOTER_VIEWHOLDER -> (holder as SummaryFooterViewHolder).bind(subtotal, shippingCost, currency)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            HEADER_VIEW_HOLDER -> SummaryHeaderViewHolder(ItemCheckoutSummaryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            PURCHASE_LIST_HEADER_VIEWHOLDER -> SummaryPurchaseListHeaderViewHolder(ItemCheckoutSummaryListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            PURCHASE_LIST_VIEWHOLDER -> SummaryPurchaseListViewHolder(ItemCheckoutSummaryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SHIPPING_ADDRESS_VIEWHOLDER -> SummaryShippingAddressViewHolder(ItemCheckoutSummaryShippingAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // An unknown view type fails here rather than producing an empty row.
            FOOTER_VIEWHOLDER -> SummaryFooterViewHolder(ItemCheckoutSummaryFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("ViewType not found")
        }
    }


    companion object {
        const val HEADER_VIEW_HOLDER = 0
        const val PURCHASE_LIST_HEADER_VIEWHOLDER = 1
        const val PURCHASE_LIST_VIEWHOLDER = 2
        const val SHIPPING_ADDRESS_VIEWHOLDER = 3
        const val FOOTER_VIEWHOLDER = 4
    }

    class SummaryHeaderViewHolder (val dataBinding: ItemCheckoutSummaryHeaderBinding): RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * A status other than the four handled ones leaves the views unchanged, keeping whatever a
         * recycled holder last showed.
         */
        fun setTextFromStatus(status: String, statusReason: String?) {
            when(status) {
                "PAID" -> {
                    dataBinding.checkoutCompleteIcon.visibility = View.VISIBLE
                    dataBinding.title.setText(R.string.checkout_summary_paid)
                    dataBinding.description.setText(R.string.checkout_summary_paid_description)
                }
                "CONFIRMED", "DELIVERED" -> {
                    dataBinding.checkoutCompleteIcon.visibility = View.VISIBLE
                    dataBinding.title.setText(R.string.checkout_summary_tnx)
                    dataBinding.description.setText(R.string.checkout_summary_tnx_description)
                }
                "REJECTED" ->{
                    dataBinding.checkoutCompleteIcon.visibility = View.GONE
                    dataBinding.title.setText(R.string.checkout_summary_reject)
                    // A given reason takes the place of the generic rejection description.
                    if(statusReason != null) {
                        dataBinding.description.text = statusReason
                    } else {
                        dataBinding.description.setText(R.string.checkout_summary_reject_description)
                    }
                }
            }
        }
    }

    class SummaryPurchaseListHeaderViewHolder (dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root)

    class SummaryPurchaseListViewHolder (val dataBinding: ItemCheckoutSummaryListBinding): RecyclerView.ViewHolder(dataBinding.root) {

        var summaryAdapterInterface: SummaryAdapterInterface? = null

        /**
         * Created once per holder and reused, so each bind only swaps its model.
         */
        private val cartItemObservable = CartPreviewCartItemObservable(dataBinding.root.context)

        fun bind(item: CheckoutCartPreviewCartItemModel) {
            cartItemObservable.model = item
            dataBinding.cartItem = cartItemObservable
            // When the model has no item, no click listener, watermark or image is set on this
            // bind.
            item.item?.let { children ->
                dataBinding.watchNow.setOnClickListener { summaryAdapterInterface?.onClickWatchNow(children) }
                // The watermark is passed only for preorder items; otherwise null is passed.
                dataBinding.picture.setPreorderWaterMark(if(children.preorder) "v" else null)
                dataBinding.picture.loadImageUrl(children.coverUrl, itemView.context.resources.getDimensionPixelSize(R.dimen.grid_picture_height_2_3))
            }
        }
    }

    class SummaryShippingAddressViewHolder(val dataBinding: ItemCheckoutSummaryShippingAddressBinding): RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Reused across binds; only its model changes.
         */
        private val observable = CheckoutAddressItemObservable(itemView.context)

        fun bind(checkoutAddress: CheckoutAddress){
            observable.model = checkoutAddress
            dataBinding.setAddress(observable)
        }
    }

    class SummaryFooterViewHolder(val dataBinding: ItemCheckoutSummaryFooterBinding): RecyclerView.ViewHolder(dataBinding.root) {
        private val observable = CheckoutFooterObservable(itemView.context)

        /**
         * All three values are set on the reused observable before it is handed to the binding.
         */
        fun bind(subtotal: Float, shippingCost: Float, currency: String) {
            with(observable) {
                this.currency = currency
                shippingTotal = shippingCost
                subTotal = subtotal
            }
            dataBinding.footerObservable = observable
        }
    }

    /**
     * Receives the cart item of the item row whose watch-now view was clicked.
     */
    interface SummaryAdapterInterface {
        fun onClickWatchNow(checkoutCartItem: CheckoutCartItem)
    }
}
