/*
 * Builds a single flat list for a payment-method picker from three inputs: pre-approved wallet
 * methods, the currently active method and codes for new methods that can be added. Each input
 * setter rebuilds the private `elements` list and refreshes the whole RecyclerView, so the order
 * in which the setters are called does not matter. Entries are told apart only by runtime type: an
 * `Int` string resource is a section header, a `SavedPaymentMethod` is a saved row and a `String`
 * is an addable method code. Taps on add rows become calls on `onAddPaymentMethodListener`, and
 * saved rows get that listener when their holder is created.
 */
package tv.chili.android.genericmobile.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ItemAddpaymentHeaderBinding
import tv.chili.android.genericmobile.databinding.ItemAddpaymentPaymentmethodBinding
import tv.chili.android.genericmobile.databinding.ItemAddpaymentRowBinding
import tv.chili.android.genericmobile.paymentmethod.viewholder.AddPaymentMethodViewHolder
import tv.chili.android.genericmobile.paymentmethod.viewholder.HeaderViewHolder
import tv.chili.android.genericmobile.paymentmethod.viewholder.SavedPaymentMethodViewHolder
import tv.chili.billing.android.models.wallet.PaymentMethod

class AddPaymentMethodAdapter(val country: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER_VIEW_TYPE = 0
        const val PAYMENT_METHOD_VIEW = 1
        const val PRE_APPROVAL_METHOD = 2
    }

    /**
     * Pre-approved methods shown in the saved section; assigning a new list rebuilds every row.
     */
    var preapprovalPaymentMethod : List<PaymentMethod> = emptyList()
        set(value) {
            field = value
            notifyDataChanged()
        }

    /**
     * Codes of methods that can be added, such as "CREDIT_CARD" or "PAYPAL"; each code becomes one
     * add row.
     */
    var paymentMethods : List<String> = emptyList()
        set(value) {
            field = value
            notifyDataChanged()
        }

    /**
     * Saved-row holders receive this listener only when they are created, so holders made before
     * it is assigned keep the earlier value.
     */
    var onAddPaymentMethodListener : OnAddPaymentMethodListener? = null

    /**
     * The active method only marks which saved row is selected, by matching ids; it is not added
     * as a row of its own.
     */
    var currentPaymentMethod : PaymentMethod? = null
        set(value) {
            field = value
            notifyDataChanged()
        }

    private val elements = mutableListOf<Any>()

    /**
     * Rebuilds the list in a fixed order: the saved header and saved rows first, then the
     * new-payment header and code rows. For example, 2 pre-approved methods and 3 codes give 1 + 2
     * + 1 + 3 = 7 rows.
     */
    private fun notifyDataChanged() {
        elements.clear()
        // The saved header also appears when only `currentPaymentMethod` is set, and then it has
        // no rows under it.
        if (preapprovalPaymentMethod.isNotEmpty() || currentPaymentMethod != null) {
            val activePaymentMethod = currentPaymentMethod?.id ?: ""
            elements.add(R.string.checkout_add_payment_saved_payment)
            for (paymentMethod in preapprovalPaymentMethod) {
                elements.add(SavedPaymentMethod(paymentMethod, activePaymentMethod == paymentMethod.id ))
            }
        }

        // An empty code list drops the "new payment" header as well as its rows.
        if (paymentMethods.isNotEmpty()) {
            elements.add(R.string.checkout_add_payment_new_payment)
            elements.addAll(paymentMethods)
        }
        // The whole list is redrawn because positions can shift in every section.
        notifyDataSetChanged()
    }

    /**
     * After changing the `expanded` flags, the rows are rebuilt and fully redrawn.
     */
    fun collapseAll() {
        elements.filter{ it as? AddPaymentMethodModel != null }.forEach { (it as AddPaymentMethodModel).expanded = false }
        notifyDataChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the class of the element. Any other class throws, so only
        // `Int`, `String` and `SavedPaymentMethod` values can go into `elements`.
        return when(getItem(position)) {
            is Int -> HEADER_VIEW_TYPE
            is String -> PAYMENT_METHOD_VIEW
            is SavedPaymentMethod -> PRE_APPROVAL_METHOD
            else -> throw IllegalStateException("No ViewHolder")
        }
    }

    /**
     * Each view type gets its own binding and holder, and the casts in `onBindViewHolder` depend
     * on this mapping.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                val itemLayout = ItemAddpaymentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(itemLayout)
            }
            PAYMENT_METHOD_VIEW -> {
                val itemLayout = ItemAddpaymentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddPaymentMethodViewHolder(itemLayout)
            }
            PRE_APPROVAL_METHOD -> {
                val itemLayout = ItemAddpaymentPaymentmethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SavedPaymentMethodViewHolder(itemLayout, onAddPaymentMethodListener)
            }
            else -> throw IllegalStateException("ViewHolder not found")
        }
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position)
        when {
            element is Int -> {
                // Only the saved-section header gets the lock icon; every other header gets
                // `null`.
                val icon = if(element == R.string.checkout_add_payment_saved_payment) R.drawable.ic_lock_outline_black_24dp else null
                (holder as HeaderViewHolder).setValues(element, icon)
            }

            element is SavedPaymentMethod -> (holder as SavedPaymentMethodViewHolder).bindData(element)

            element is String -> {
                (holder as AddPaymentMethodViewHolder).setOnHeaderClickListener {
                    // The code is matched exactly and case-sensitively. A code not listed here
                    // still shows a row, but tapping it does nothing.
                    when (element) {
                        "CREDIT_CARD" -> {
                            onAddPaymentMethodListener?.onAddCreditCard()
                        }
                        "SATISPAY" -> {
                            onAddPaymentMethodListener?.onAddSatispay()
                        }
                        "PAYPAL" -> {
                            onAddPaymentMethodListener?.onAddPayPal()
                        }
                        "TRE" -> {
                            onAddPaymentMethodListener?.onAddTre()
                        }
                        "WIND" -> {
                            onAddPaymentMethodListener?.onAddWind()
                        }
                        "PLAY" -> {
                            onAddPaymentMethodListener?.onAddPMPlay()
                        }
                    }
                }
                // `country` is passed with the code so the holder can change how it shows the row.
                holder.bindData(element, country)
            }
        }
    }

    fun getItem(position: Int) = elements[position]

    /**
     * Pairs a wallet method with whether its id matches the active method's id.
     */
    inner class SavedPaymentMethod(val paymentMethod: PaymentMethod, val selected: Boolean)

    interface OnAddPaymentMethodListener {
        fun onAddCreditCard()
        fun onAddSatispay()
        fun onAddPayPal()
        fun onAddTre()
        fun onAddWind()
        fun onAddPMPlay()
        fun onSelectPreApproval(paymentMethod: PaymentMethod)
    }
}
